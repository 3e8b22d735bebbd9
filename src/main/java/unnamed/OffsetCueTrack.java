/*
 * Cue timeline that shifts another timeline by offsetUs and can be recycled as a decoder output.
 * The time-based queries pass the query time minus the offset to inputCues and return event times
 * plus the offset. Each of these queries needs inputCues set, and clear() drops it again. The
 * constructor used decides how release works: the no-argument one picks pool return (mode 0), the
 * decoder one hands the object back to that decoder (mode 1).
 */
package unnamed;

import java.util.List;

public final class OffsetCueTrack extends DecoderOutput implements CueTimeline {
    public CueTimeline inputCues;
    public long offsetUs;
    public final int mode;
    public Object source;

    public OffsetCueTrack(CueDecoder decoder) {
        super();
        this.mode = 1;
        this.source = decoder;
    }

    @Override
    public final void clear() {
        super.clear();
        this.inputCues = null;
    }

    @Override
    public final void release() {
        switch (mode) {
            case 0:
                // Mode 0 needs source set after construction to a ChipCheckListener whose target
                // is a CueBufferPool. The object is cleared before being added to
                // availableOutputs, so reused outputs carry no old cues.
                CueBufferPool pool = (CueBufferPool) ((ChipCheckListener) this.source).target;
                clear();
                pool.availableOutputs.add(this);
                return;
            default:
                ((CueDecoder) this.source).releaseOutput(this);
                return;
        }
    }

    public OffsetCueTrack() {
        super();
        this.mode = 0;
    }

    @Override
    public final List getCues(long timeUs) {
        CueTimeline timeline = this.inputCues;
        // Throws NullPointerException if called after clear() or before inputCues is set, and the
        // same holds for the other queries.
        timeline.getClass();
        // With offsetUs 1,000,000, a query at 1,200,000 reads the input at 200,000. An input event
        // at 500,000 is reported at 1,500,000.
        return timeline.getCues(timeUs - this.offsetUs);
    }

    @Override
    public final long getEventTime(int index) {
        CueTimeline timeline = this.inputCues;
        timeline.getClass();
        return timeline.getEventTime(index) + this.offsetUs;
    }

    @Override
    public final int getEventTimeCount() {
        CueTimeline timeline = this.inputCues;
        timeline.getClass();
        return timeline.getEventTimeCount();
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        CueTimeline timeline = this.inputCues;
        timeline.getClass();
        return timeline.getNextEventTimeIndex(timeUs - this.offsetUs);
    }
}
