/*
 * Adds a mutable long timestamp to SampleBuffer; the constructor argument passes straight through.
 */
package unnamed;

public class TimedRecord extends SampleBuffer {
    public long timestamp;

    public TimedRecord(int i) {
        super(i);
    }
}
