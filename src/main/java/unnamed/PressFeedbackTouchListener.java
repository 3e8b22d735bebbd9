/*
 * Gives a clickable view a press scale animation. Action 0 (down) animates to the pressed scale
 * over 50 ms. Actions 1 and 3 (up, cancel), or a move that leaves the bounds recorded at down,
 * animate back to the released scale over 125 ms. Every path returns false, so the view still
 * handles the event itself.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class PressFeedbackTouchListener implements View.OnTouchListener {
  public final PressScaleAnimator target;
  public boolean moved;
  public Rect bounds;

  public  PressFeedbackTouchListener(PressScaleAnimator target) {
    this.target = target;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    if (v.isClickable()) {
      switch (event.getAction()) {
        case 0: {
          this.moved = false;
          // The bounds are in parent coordinates, so move points are offset by the view's left and
          // top before the contains test.
          this.bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
          this.target.animate(v, this.target.pressedScale, (float)2, 50L, this.target.pressInterpolator);
          return false;
        }

        case 3:
        case 1:
          this.target.animate(v, this.target.releasedScale, 0.0F, 125L, this.target.releaseInterpolator);
          break;
        case 2:
          // moved makes the release animation run only once when a gesture leaves the bounds.
          if (this.bounds != null && !this.moved) {
            int x = v.getLeft() + (int)event.getX();
            int y = v.getTop() + (int)event.getY();
            if (!this.bounds.contains(x, y)) {
              this.moved = true;
              this.target.animate(v, this.target.releasedScale, 0.0F, 125L, this.target.releaseInterpolator);
              return false;
            }
          }
      }
    }

    return false;
  }
}
