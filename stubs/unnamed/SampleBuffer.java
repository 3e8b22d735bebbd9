// Stand-in for Media3's decoder input buffer base TimedRecord extends, made with its buffer mode.
package unnamed;

public class SampleBuffer {
    public final int mode;
    // Presentation time of the sample it holds.
    public long timeUs;

    public SampleBuffer(int mode) {
        this.mode = mode;
    }
}
