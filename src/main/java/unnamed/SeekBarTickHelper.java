/*
 * Draws and tints tick marks for an AppSeekBar. loadFromAttributes reads the thumb, the tick
 * drawable, its tint mode and its tint list from styled attributes, and moves the drawable
 * callback from the old tick to the seek bar. applyTickTint tints only when a has flag is set.
 * drawTickMarks spaces max + 1 ticks evenly across the padded width, centred vertically.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.appsflyer.R;

public final class SeekBarTickHelper extends PlatformExecutor {
	/**
	 * The tint values apply only while hasTickTintList or hasTickTintMode is true.
	 */
	public ColorStateList tickTintList = null;
	public PorterDuff.Mode tickTintMode = null;
	public boolean hasTickTintList = false;
	public boolean hasTickTintMode = false;

	public Drawable tickMark;
	public final AppSeekBar seekBar;

	public SeekBarTickHelper(AppSeekBar seekBar) {
		super(seekBar, 1);
		this.seekBar = seekBar;
	}

	public final void applyTickTint() {
		if (tickMark != null && (hasTickTintList || hasTickTintMode)) {
			// mutate() gives this drawable its own state, so tinting it does not change other
			// drawables that share the same resource.
			Drawable tickMark = this.tickMark.mutate();
			this.tickMark = tickMark;
			if (hasTickTintList) {
				tickMark.setTintList(tickTintList);
			}
			if (hasTickTintMode) {
				this.tickMark.setTintMode(tickTintMode);
			}
			// Copying the seek bar's drawable state lets a stateful tint list pick its color for
			// the current state.
			if (this.tickMark.isStateful()) {
				this.tickMark.setState(seekBar.getDrawableState());
			}
		}
	}

	public final void drawTickMarks(Canvas canvas) {
		if (tickMark != null) {
			AppSeekBar seekBar = this.seekBar;
			int max = seekBar.getMax();
			// A max of 0 or 1 draws no ticks at all.
			if (max > 1) {
				int intrinsicWidth = tickMark.getIntrinsicWidth();
				int intrinsicHeight = tickMark.getIntrinsicHeight();
				// A negative intrinsic size falls back to a half-size of 1. A width of 10 gives
				// horizontal bounds -5 to 5, centred on the origin.
				int i = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
				int i2 = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
				tickMark.setBounds(-i, -i2, i, i2);

				// This value is the step between ticks, despite its name. Example: width 220,
				// paddings 10 and 10, and max 4 give 50, so ticks sit at 0, 50, … 200 past the
				// left padding.
				float paddingLeft =
						(seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight())
								/ (float) max;
				// restoreToCount undoes every translate in the loop, so later drawing on the
				// canvas is not shifted.
				int save = canvas.save();
				canvas.translate(
						seekBar.getPaddingLeft(),
						seekBar.getHeight() / 2);
				for (int i3 = 0; i3 <= max; i3++) {
					tickMark.draw(canvas);
					canvas.translate(paddingLeft, 0.0f);
				}
				canvas.restoreToCount(save);
			}
		}
	}

	@Override
	public final void loadFromAttributes(AttributeSet set, int defStyle) {
		// defStyle is ignored; both the superclass and this class use seekBarStyle.
		super.loadFromAttributes(set, R.attr.seekBarStyle);
		AppSeekBar seekBar = this.seekBar;
		Context context = seekBar.getContext();
		int[] styleableAttrs = Styleables.SEEK_BAR;
		AdLoader2 attributes =
				AdLoader2.obtainStyledAttributes(R.attr.seekBarStyle, 0, context, set, styleableAttrs);
		TypedArray typedArray = (TypedArray) attributes.typedArray;
		ViewTagRegistry.saveAttributeData(seekBar, seekBar.getContext(), styleableAttrs, set, (TypedArray) attributes.typedArray, R.attr.seekBarStyle);

		Drawable thumb = attributes.getDrawableIfKnown(0);
		if (thumb != null) {
			seekBar.setThumb(thumb);
		}

		Drawable newTickMark = attributes.getDrawable(1);
		Drawable drawable = tickMark;
		if (drawable != null) {
			// Clearing the old tick's callback stops it from invalidating the seek bar after it is
			// replaced.
			drawable.setCallback(null);
		}
		tickMark = newTickMark;
		if (newTickMark != null) {
			newTickMark.setCallback(seekBar);
			newTickMark.setLayoutDirection(seekBar.getLayoutDirection());
			if (newTickMark.isStateful()) {
				newTickMark.setState(seekBar.getDrawableState());
			}
			// This call uses any tint flags left from an earlier load; the call after recycle
			// applies the tints read by this load.
			applyTickTint();
		}
		seekBar.invalidate();
		if (typedArray.hasValue(3)) {
			tickTintMode =
					DrawableUtils.parseTintMode(typedArray.getInt(3, -1), tickTintMode);
			hasTickTintMode = true;
		}
		if (typedArray.hasValue(2)) {
			tickTintList = attributes.getColorStateList(2);
			hasTickTintList = true;
		}
		// The tint values are already copied into fields, so recycling before the final
		// applyTickTint is fine.
		attributes.recycle();
		applyTickTint();
	}
}
