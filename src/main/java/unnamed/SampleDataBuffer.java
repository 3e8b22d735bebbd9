/*
 * Serves three unrelated roles through plain Object fields. As a sample queue, pool, head, tail
 * and writeSegment hold a BufferPool and BufferSegment nodes; updateFragment reads writeSegment as
 * a FragmentAdapter and tail as a ViewPager2; build reads the fields as JSON values and a Date. An
 * instance therefore serves one role, and methods of another role fail their casts. In the queue
 * role, preallocate gives the write segment pooled storage and links a new segment after it, the
 * static copy helpers walk the segment chain, readSampleData decodes one sample, and discardUpTo
 * returns consumed segments to the pool.
 */
package unnamed;

import android.media.MediaCodec;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SampleDataBuffer
{
    public Object pool;
    public Object head;
    public Object readSegment;
    public Object writeSegment;
    public Object tail;
    /**
     * The write position in preallocate, the last primary item id in updateFragment, and a plain
     * long argument in build.
     */
    public long offset;

    /**
     * Releases head segments that end at or before absolutePosition, and -1 means nothing to
     * discard. Example: with segments [0, 65536) and [65536, 131072), position 70000 frees only
     * the first.
     */
    public void discardUpTo(long absolutePosition)
    {
        if (absolutePosition == -1L) {
            return;
        }
        BufferSegment segment;
        while (true)
        {
            segment = (BufferSegment) this.head;
            if (absolutePosition < segment.endPosition) {
                break;
            }
            BufferPool bufferPool = (BufferPool) this.pool;
            SegmentData data = (SegmentData) segment.allocation;
            // hand the segment's storage back to the pool and wake up waiting writers
            synchronized (bufferPool) {
                ((SegmentData[]) bufferPool.availableAllocations)[bufferPool.availableCount++] = data;
                bufferPool.allocatedCount--;
                bufferPool.notifyAll();
            }
            // Unlinking clears allocation and next, so the dropped segment holds neither the
            // returned storage nor the rest of the chain.
            BufferSegment current = (BufferSegment) this.head;
            current.allocation = null;
            BufferSegment next = (BufferSegment) current.next;
            current.next = null;
            this.head = next;
        }
        // Moves tail up to the new head if tail still pointed at a released segment.
        if (((BufferSegment) this.tail).startPosition < segment.startPosition) {
            this.tail = segment;
        }
    }

    /**
     * Returns how many of length bytes fit in the write segment from offset, first giving the
     * segment storage if it has none. Example: a segment ending at 65536 with offset 65000 and
     * length 1000 returns 536.
     */
    public int preallocate(int length)
    {
        BufferSegment writeSegment = (BufferSegment) this.writeSegment;

        if ((SegmentData) writeSegment.allocation == null)
        {
            BufferPool bufferPool = (BufferPool) this.pool;
            SegmentData dataBuffer;
            // take a recycled allocation if there is one, otherwise create a new 64 KiB block
            synchronized (bufferPool) {
                // Counted as allocated before choosing between a recycled block and a new one.
                int allocatedCount = ++bufferPool.allocatedCount;
                int availableCount = bufferPool.availableCount;
                if (availableCount > 0) {
                    SegmentData[] available = (SegmentData[]) bufferPool.availableAllocations;
                    availableCount--;
                    bufferPool.availableCount = availableCount;
                    dataBuffer = available[availableCount];
                    dataBuffer.getClass();
                    ((SegmentData[]) bufferPool.availableAllocations)[bufferPool.availableCount] = null;
                } else {
                    dataBuffer = new SegmentData(new byte[65536], 0);
                    SegmentData[] available = (SegmentData[]) bufferPool.availableAllocations;
                    // The free array doubles once live allocations exceed its length, so
                    // discardUpTo has room to return every outstanding block.
                    if (allocatedCount > available.length) {
                        bufferPool.availableAllocations = (SegmentData[]) Arrays.copyOf(available, available.length * 2);
                    }
                }
            }
            // The follow-on segment starts where this one ends, so positions stay contiguous along
            // the chain.
            BufferSegment next = new BufferSegment(((BufferSegment) this.writeSegment).endPosition);
            writeSegment.allocation = dataBuffer;
            writeSegment.next = next;
        }

        int remaining = (int)(((BufferSegment) this.writeSegment).endPosition - offset);
        return Math.min(length, remaining);
    }

    /**
     * Skips segments that end at or before position, then copies length bytes across boundaries
     * and returns the segment holding the next byte. Example: with segments [0, 100) and [100,
     * 200), position 90 and length 20 copy 10 bytes from each segment and return the second.
     */
    public static BufferSegment copyToByteArray(BufferSegment segment, long position, byte[] buffer, int length)
{
    while (position >= segment.endPosition) {
        segment = (BufferSegment) segment.next;
    }

    int copied = 0;
    while (copied < length) {
        int available = (int) (segment.endPosition - position);
        int chunk = Math.min(length - copied, available);
        SegmentData buf = (SegmentData) segment.allocation;
        // Offset of position within the segment, added to the allocation's own offset into its
        // data array.
        int len = (int) (position - segment.startPosition);
        System.arraycopy(buf.data, buf.offset + len, buffer, copied, chunk);
        copied += chunk;
        position += (long) chunk;
        // When a copy ends exactly on a boundary, the next segment is returned, so the caller
        // resumes in the right place.
        if (position == segment.endPosition) {
            segment = (BufferSegment) segment.next;
        }
    }

    return segment;
}

    /**
     * Same walk as copyToByteArray, but it writes into the ByteBuffer and advances its position by
     * length.
     */
    public static BufferSegment copyToByteBuffer(BufferSegment segment, long position, ByteBuffer buffer, int length)
{
    while (position >= segment.endPosition) {
        segment = (BufferSegment) segment.next;
    }

    for (int i = length; i > 0; ) {
        SegmentData buf = (SegmentData) segment.allocation;
        int offsetInBuffer = (int)(position - segment.startPosition);
        int remainingInBuffer = (int)(segment.endPosition - position);
        int bytesToCopy = Math.min(i, remainingInBuffer);
        buffer.put(buf.data, buf.offset + offsetInBuffer, bytesToCopy);
        i -= bytesToCopy;
        position += (long) bytesToCopy;
        if (position == segment.endPosition) {
            segment = (BufferSegment) segment.next;
        }
    }

    return segment;
}

    /**
     * Decodes one sample, described by the start offset and size in extras, into sampleBuffer and
     * returns the segment where reading stopped. Any encryption header is parsed first and removed
     * from extras; the rest goes to data, or to data plus supplementalData.
     */
    public static BufferSegment readSampleData(BufferSegment segment, SampleBuffer sampleBuffer, ReadPosition extras, BufferReader scratch)
{
    // encryption data precedes the sample
    if (sampleBuffer.hasFlag(1073741824)) {
        long position = extras.offset;
        int dataLength = 1;

        scratch.reset(1);
        segment = copyToByteArray(segment, position, scratch.data, 1);
        position++;
        byte signalData = scratch.data[0];
        // The top bit of the signal byte marks subsample encryption and the low seven bits give
        // the IV size. Example: 0x88 means subsamples are on with an 8-byte IV.
        boolean subsampleEncrypted = (signalData & 0x80) != 0;
        int ivSize = signalData & 0x7f;

        CryptoData cryptoData = sampleBuffer.cryptoInfo;
        // The IV array is reused and zero-filled, so an IV shorter than the array leaves zeros
        // rather than bytes from an earlier sample.
        if (cryptoData.iv == null) {
            cryptoData.iv = new byte[16];
        } else {
            Arrays.fill(cryptoData.iv, (byte) 0);
        }

        segment = copyToByteArray(segment, position, cryptoData.iv, ivSize);
        position += ivSize;

        // Without subsample encryption, dataLength stays 1 and one subsample covers the sample.
        if (subsampleEncrypted) {
            scratch.reset(2);
            segment = copyToByteArray(segment, position, scratch.data, 2);
            position += 2;
            dataLength = scratch.readUnsignedShort();
        }

        int[] clearDataSizes = cryptoData.numBytesOfClearData;
        // Existing arrays are reused when big enough; numSubSamples, set below, tells how many
        // entries apply.
        if (clearDataSizes == null || clearDataSizes.length < dataLength) {
            clearDataSizes = new int[dataLength];
        }

        int[] encryptedDataSizes = cryptoData.numBytesOfEncryptedData;
        if (encryptedDataSizes == null || encryptedDataSizes.length < dataLength) {
            encryptedDataSizes = new int[dataLength];
        }

        if (subsampleEncrypted) {
            // Each entry is 6 bytes, a 2-byte unsigned clear count followed by a 4-byte encrypted
            // count, so 2 subsamples read 12 bytes.
            int subsampleDataSize = 6 * dataLength;
            scratch.reset(subsampleDataSize);
            segment = copyToByteArray(segment, position, scratch.data, subsampleDataSize);
            position += subsampleDataSize;
            scratch.setPosition(0);
            for (int i = 0; i < dataLength; i++) {
                clearDataSizes[i] = scratch.readUnsignedShort();
                encryptedDataSizes[i] = scratch.readUnsignedIntToInt();
            }
        } else {
            clearDataSizes[0] = 0;
            // Everything after the header is encrypted. Example: size 1000 with a header of 1
            // signal byte plus 8 IV bytes gives 991.
            encryptedDataSizes[0] = extras.size - (int) (position - extras.offset);
        }

        TrackEncryption encryption = (TrackEncryption) extras.cryptoData;
        byte[] key = encryption.encryptionKey;
        byte[] iv = cryptoData.iv;
        int mode = encryption.cryptoMode;
        int encryptedBlocks = encryption.encryptedBlocks;
        int clearBlocks = encryption.clearBlocks;
        cryptoData.numSubSamples = dataLength;
        cryptoData.numBytesOfClearData = clearDataSizes;
        cryptoData.numBytesOfEncryptedData = encryptedDataSizes;
        cryptoData.key = key;
        cryptoData.iv = iv;
        cryptoData.mode = mode;
        cryptoData.encryptedBlocks = encryptedBlocks;
        cryptoData.clearBlocks = clearBlocks;
        // The same values are mirrored into the framework CryptoInfo, which shares the arrays.
        MediaCodec.CryptoInfo frameworkInfo = cryptoData.frameworkCryptoInfo;
        frameworkInfo.numSubSamples = dataLength;
        frameworkInfo.numBytesOfClearData = clearDataSizes;
        frameworkInfo.numBytesOfEncryptedData = encryptedDataSizes;
        frameworkInfo.key = key;
        frameworkInfo.iv = iv;
        frameworkInfo.mode = mode;
        // CryptoInfo.Pattern and setPattern exist only from API level 24.
        if (AudioUtil.SDK_INT >= 24) {
            ObjectPair patternHolder = cryptoData.patternHolder;
            patternHolder.getClass();
            MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) patternHolder.first;
            pattern.set(encryptedBlocks, clearBlocks);
            ((MediaCodec.CryptoInfo) patternHolder.second).setPattern(pattern);
        }

        // The header bytes are dropped from the sample range so that payload reads start after
        // them.
        int bytesConsumed = (int) (position - extras.offset);
        extras.offset += bytesConsumed;
        extras.size -= bytesConsumed;
    }

    // sample followed by supplemental data
    if (sampleBuffer.hasFlag(268435456)) {
        // A 4-byte length prefixes the main data, and whatever follows that data goes to
        // supplementalData. Example: with size 500 and prefix 400, 496 bytes remain after the
        // prefix, 400 go to data and 96 are supplemental.
        scratch.reset(4);
        segment = copyToByteArray(segment, extras.offset, scratch.data, 4);
        int dataLength = scratch.readUnsignedIntToInt();
        extras.offset += 4;
        extras.size -= 4;

        sampleBuffer.ensureCapacity(dataLength);
        segment = copyToByteBuffer(segment, extras.offset, sampleBuffer.data, dataLength);
        extras.offset += dataLength;
        extras.size -= dataLength;

        // Reallocated only when too small; otherwise clear resets position to 0 and limit to
        // capacity before the copy.
        if (sampleBuffer.supplementalData == null || sampleBuffer.supplementalData.capacity() < extras.size) {
            sampleBuffer.supplementalData = ByteBuffer.allocate(extras.size);
        } else {
            ((Buffer) sampleBuffer.supplementalData).clear();
        }

        segment = copyToByteBuffer(segment, extras.offset, sampleBuffer.supplementalData, extras.size);
    } else {
        // Without supplemental data, the whole remaining range is the sample payload.
        sampleBuffer.ensureCapacity(extras.size);
        segment = copyToByteBuffer(segment, extras.offset, sampleBuffer.data, extras.size);
    }

    return segment;
}

    /**
     * When the pager is idle and its current item has changed, or first is true, caps every other
     * added fragment at STARTED and the current one at RESUMED, sets menu visibility to match, and
     * commits all of it in one transaction.
     */
    public void updateFragment(boolean first)
    {
        FragmentAdapter adapter = (FragmentAdapter) writeSegment;
        LongSparseArray longSparseArray = adapter.fragments;
        androidx.fragment.app.p fragmentManager = adapter.fragmentManager;
        // Exits when fragmentManager.L() is true or the pager is not in scroll state 0, which is
        // idle.
        if (fragmentManager.L() || ((ViewPager2) tail).getScrollState() != 0) {
            return;
        }
        if (longSparseArray.size() == 0 || adapter.getItemCount() == 0) {
            return;
        }
        int currentItem = ((ViewPager2) tail).getCurrentItem();
        if (currentItem >= adapter.getItemCount()) {
            return;
        }
        // The current position is used directly as the key into fragments.
        long itemId = currentItem;
        // offset holds the last primary item, so repeated calls do nothing unless first forces a
        // pass.
        if (itemId == offset && !first) {
            return;
        }
        Fragment fragment = (Fragment) longSparseArray.get(itemId);
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        // Updated before the loop, which compares each key with this new value.
        offset = itemId;
        fragmentManager.getClass();
        androidx.fragment.app.a fragmentTransaction = new androidx.fragment.app.a(fragmentManager);
        Fragment focusedFragment = null;
        for (int i = 0; i < longSparseArray.size(); i++) {
            long itemId2 = longSparseArray.keyAt(i);
            Fragment otherFragment = (Fragment) longSparseArray.valueAt(i);
            if (otherFragment.isAdded()) {
                if (itemId2 != offset) {
                    fragmentTransaction.h(otherFragment, LifecycleState.STARTED);
                } else {
                    focusedFragment = otherFragment;
                }
                otherFragment.setMenuVisibility(itemId2 == offset);
            }
        }
        // Queued after the loop, so the RESUMED change is the last operation in the transaction.
        if (focusedFragment != null) {
            fragmentTransaction.h(focusedFragment, LifecycleState.RESUMED);
        }
        // With no queued operations there is nothing to commit.
        if (fragmentTransaction.a.isEmpty()) {
            return;
        }
        // If g is unset, h is cleared and the transaction is passed to q.y; otherwise illegalState
        // is called.
        if (!fragmentTransaction.g) {
            fragmentTransaction.h = false;
            fragmentTransaction.q.y(fragmentTransaction, false);
        } else {
            CoroutineErrors.illegalState("This transaction is already being added to the back stack");
        }
    }

    /**
     * Reads the fields in the event role, and a field that holds another type throws
     * ClassCastException.
     */
    public AnalyticsEvent build() throws JSONException {
        return new AnalyticsEvent((JSONObject) this.pool, (Date) this.head, (JSONArray) this.tail, (JSONObject) this.readSegment, this.offset, (JSONArray) this.writeSegment);
    }

    /**
     * Returns the parent when it is a ViewPager2; otherwise reports it through Errors.unexpected
     * and returns null if that call returns.
     */
    public static ViewPager2 getViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        Errors.unexpected(parent, "Expected ViewPager2 instance. Got: ");
        return null;
    }
}
