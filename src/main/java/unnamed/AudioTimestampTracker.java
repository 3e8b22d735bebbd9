/*
 * Pairs an AudioTrack with one reusable AudioTimestamp, plus fields for the last playhead and
 * timestamp frames, their system time and a stop position; hasTimestamp starts false.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampTracker {
    public final AudioTimestamp audioTimestamp;
    public final AudioTrack audioTrack;
    public long lastPlayheadFrames;
    public long lastTimestampFrames;
    public long lastTimestampSystemUs;
    public boolean hasTimestamp = false;
    public long stopPositionFrames;

    public AudioTimestampTracker(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
        this.audioTimestamp = new AudioTimestamp();
    }
}
