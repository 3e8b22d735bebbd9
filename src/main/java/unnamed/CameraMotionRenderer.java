/*
 * Renders a camera-motion track by accepting only the application/x-camera-motion format and, on
 * each render call, reading samples up to 100 ms ahead of the playback position. A sample at or
 * after the stream start whose payload is exactly 16 bytes is parsed into three floats, and then
 * the listener set through message 8 is notified. lastTimeUs records the newest sample read, so
 * the loop stops once reading is far enough ahead. Position resets and disabling tell the listener
 * to reset.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends RendererBase {
    public MotionListener listener;
    public final BufferReader scratch;
    public final SampleBuffer buffer;
    public long lastTimeUs;

    public CameraMotionRenderer() {
        super(6);
        this.buffer = new SampleBuffer(1);
        this.scratch = new BufferReader();
    }

    @Override
    public final String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public final void handleMessage(int what, Object message) {
        if( what == 8 ) {
            this.listener = (MotionListener) message;
        }
    }

    @Override
    public final boolean isSourceReady() {
        return this.hasReachedEnd();
    }

    @Override
    public final boolean isEnded() {
        return true;
    }

    @Override
    public final void onDisabled() {
        MotionListener listener = this.listener;
        if (listener != null) {
            listener.onReset();
        }
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        // Long.MIN_VALUE makes the look-ahead test pass at once after a seek, so reading restarts.
        this.lastTimeUs = Long.MIN_VALUE;
        MotionListener listener = this.listener;
        if (listener != null) {
            listener.onReset();
        }
    }

    @Override
    public final void onStreamChanged(androidx.media3.common.b[] formats, long startPositionUs, long offsetUs) {
    }

    @Override
    public final void renderAndRead(long positionUs, long elapsedRealtimeUs) {
        // Example: at positionUs 2,000,000, reading goes on until a sample with timeUs at or past
        // 2,100,000 has been read, or until the source has ended.
        while( !this.hasReachedEnd() && this.lastTimeUs < positionUs + 100000L ) {
            SampleBuffer buffer = this.buffer;
            // Both the sample buffer and the input holder are cleared before each read, so no
            // state from the previous sample is left in them.
            buffer.clear();
            DialogBinding binding = this.inputHolder;
            binding.clear();
            // Reading continues only while readSource returns -4 and the buffer lacks flag 4; any
            // other result ends the loop.
            if( this.readSource(binding, buffer, 0) == -4 && !buffer.hasFlag(4) ) {
                this.lastTimeUs = buffer.timeUs;
                // Samples before the stream start still advance lastTimeUs but are not delivered.
                boolean isBefore = this.lastTimeUs < this.startPositionUs;
                MotionListener listener = this.listener;
                if( listener != null && !isBefore ) {
                    buffer.flip();
                    ByteBuffer byteBuffer = buffer.data;
                    int audioUtil = AudioUtil.sdkInt;
                    float[] array = null;
                    // Only a 16-byte payload is parsed: the first 4 bytes are skipped and the
                    // remaining 12 are read as the int bits of three floats.
                    if( byteBuffer.remaining() == 16 ) {
                        byte[] bytes = byteBuffer.array();
                        int limit = byteBuffer.limit();
                        BufferReader reader = this.scratch;
                        reader.reset(bytes, limit);
                        reader.setPosition(byteBuffer.arrayOffset() + 4);
                        array = new float[3];
                        int index = 0;

                        while(true) {
                            if( index < 3 ) {
                                array[index] = Float.intBitsToFloat(reader.readInt());
                                ++index;
                                continue;
                            }
                            break;
                        }
                    }

                    if (array != null) {
                        listener.onMotion();
                    }
                }
            } else {
                break;
            }
        }
    }

    @Override
    public final int supportsFormat(androidx.media3.common.b format) {
        // A format with any other sample MIME type gets capability 0.
        return "application/x-camera-motion".equals(format.m) ? RendererBase.capabilities(4, 0, 0, 0) : RendererBase.capabilities(0, 0, 0, 0);
    }
}
