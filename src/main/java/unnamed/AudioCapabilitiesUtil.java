/*
 * Uses AudioTrack's direct-playback check with the context's audio attributes to find which
 * encodings, and how many channels, the device can play directly.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.Iterator;

public abstract class AudioCapabilitiesUtil {
    public static int getMaxChannelCount(int audioEncoding, int sampleRate, PlaybackContext playbackContext) {
        // Tries channel counts from 10 down to 1 and returns the first one that direct playback
        // accepts, which makes it the largest supported count. A count whose channel mask is 0 is
        // skipped without being probed.
        for (int channelCount = 10; channelCount > 0; channelCount--) {
            int channelMask = AudioUtil.getChannelMask(channelCount);
            if (channelMask != 0 && AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setEncoding(audioEncoding).setSampleRate(sampleRate).setChannelMask(channelMask).build(), (AudioAttributes) playbackContext.getAttributes().audioAttributes)) {
                return channelCount;
            }
        }
        // Returns 0 when no count from 1 to 10 passed the check.
        return 0;
    }

    public static FrozenList getDirectPlaybackEncodings(PlaybackContext playbackContext) {
        FrozenListBuilder builder = FrozenList.builder();
        Iterator iterator = AudioFormats.ENCODINGS.keySet().unmodifiableIterator();
        while (iterator.hasNext()) {
            Integer num = (Integer) iterator.next();
            int intValue = num.intValue();
            // Each known encoding is probed with mask 12 at 48000 Hz. It is left out when
            // getEncodingBytes for it exceeds SDK_INT, or when the probe fails.
            if (AudioUtil.SDK_INT < AudioUtil.getEncodingBytes(intValue) || !AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setChannelMask(12).setEncoding(intValue).setSampleRate(48000).build(), (AudioAttributes) playbackContext.getAttributes().audioAttributes)) {
                continue;
            }
            builder.add(num);
        }
        // Encoding 2 is appended whatever the probes returned, so the built list always holds at
        // least one entry.
        builder.add(2);
        return builder.build();
    }
}
