/*
 * Maps a progress value onto a set of keyframes and produces interpolated values from it.
 * setProgress clamps the progress to the range of the keyframe set, stores it and notifies
 * listeners when the set reports a change. getValue then either reuses the cached value or asks
 * the subclass to compute one for the current keyframe through getValueAt or getSplitValue. The
 * start and end of that range are read lazily and kept in minProgress and maxProgress, where -1
 * means not read yet.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeValueAnimation {
    public HeaderProvider valueCallback;
    public final KeyframeSet keyframes;
    public final ArrayList listeners = new ArrayList(1);
    public boolean discrete = false;
    public float progress = 0.0f;
    public Object cachedValue = null;
    public float minProgress = -1.0f;
    public float maxProgress = -1.0f;

    public KeyframeValueAnimation(List list) {
        // An empty list gives a ByteStringFactory(18), a list with one element gives a
        // SingleKeyframeSet, and a longer list gives a MultiKeyframeSet.
        this.keyframes = list.isEmpty() ? new ByteStringFactory(18) : list.size() == 1 ? new SingleKeyframeSet(list) : new MultiKeyframeSet(list);
    }

    public final void addListener(KeyframeListener listener) {
        this.listeners.add(listener);
    }

    public float getEndProgress() {
        if (this.maxProgress == -1.0f) {
            this.maxProgress = this.keyframes.getEndProgress();
        }
        return this.maxProgress;
    }

    public final float getInterpolatedProgress() {
        AnimationKeyframe keyframe = this.keyframes.getCurrentKeyframe();
        // Gives 0 when there is no current keyframe, the keyframe is static, or it has no
        // interpolator.
        if (keyframe != null && !keyframe.isStatic()) {
            TimeInterpolator timeInterpolator = keyframe.interpolator;
            if (timeInterpolator != null) {
                return timeInterpolator.getInterpolation(getLinearProgress());
            }
        }
        return 0.0f;
    }

    public final float getLinearProgress() {
        AnimationKeyframe keyframe;
        // When the animation is not discrete, the current keyframe is dereferenced here without a
        // null check.
        if (this.discrete || (keyframe = this.keyframes.getCurrentKeyframe()).isStatic()) {
            return 0.0f;
        }
        // Gives the position inside the current keyframe. For example, a progress of 0.5 in a
        // keyframe spanning 0.4 to 0.6 gives 0.1 / 0.2 = 0.5.
        return (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public Object getValue() {
        float linearProgress = getLinearProgress();
        // The cached value is reused only when there is no value callback, the keyframe set
        // reports that this progress is cached, and the animation has no split dimensions.
        if (this.valueCallback == null && this.keyframes.isCached(linearProgress) && !hasSplitDimensions()) {
            return this.cachedValue;
        }
        AnimationKeyframe keyframe = this.keyframes.getCurrentKeyframe();
        TimeInterpolator timeInterpolator = keyframe.xInterpolator;
        // The split path runs only when both the x and y interpolators exist, and it receives the
        // linear progress along with each axis's interpolated progress. Otherwise the single
        // interpolated progress is used.
        Object value = (timeInterpolator == null || keyframe.yInterpolator == null) ? getValueAt(keyframe, getInterpolatedProgress()) : getSplitValue(keyframe, linearProgress, timeInterpolator.getInterpolation(linearProgress), keyframe.yInterpolator.getInterpolation(linearProgress));
        this.cachedValue = value;
        return value;
    }

    public abstract Object getValueAt(AnimationKeyframe keyframe, float f);

    /**
     * getValue reaches this method whenever a keyframe has both x and y interpolators, regardless
     * of what hasSplitDimensions returns.
     */
    public Object getSplitValue(AnimationKeyframe keyframe, float linearKeyframeProgress, float xInterpolatedKeyframeProgress, float yInterpolatedKeyframeProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public boolean hasSplitDimensions() {
        return false;
    }

    public void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            ((KeyframeListener) this.listeners.get(i)).onValueChanged();
        }
    }

    public void setProgress(float progress) {
        KeyframeSet keyframeSet = this.keyframes;
        // With no keyframes, progress stays unchanged and no listener is notified.
        if (keyframeSet.isEmpty()) {
            return;
        }
        if (this.minProgress == -1.0f) {
            this.minProgress = keyframeSet.getStartProgress();
        }
        float start = this.minProgress;
        if (progress < start) {
            // This re-reads the start in case the first read itself returned -1. For example, with
            // a range of 0 to 1, a progress of -0.2 is clamped to 0 and a progress of 1.3 is
            // clamped to 1.
            if (start == -1.0f) {
                this.minProgress = keyframeSet.getStartProgress();
            }
            progress = this.minProgress;
        } else if (progress > getEndProgress()) {
            progress = getEndProgress();
        }
        // Setting the same progress again stores nothing and notifies no one.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        // Listeners hear only about moves that the keyframe set reports as changing the value.
        if (keyframeSet.isValueChanged(progress)) {
            notifyListeners();
        }
    }

    public final void setValueCallback(HeaderProvider headerProvider) {
        HeaderProvider previous = this.valueCallback;
        if (previous != null) {
            previous.getClass();
        }
        this.valueCallback = headerProvider;
    }
}
