// Stand-in for the swipe controller a TranslationResetListener puts back: its view and where the item now stands.
package unnamed;

import android.view.View;

public abstract class TranslationAnimator {
    public View view;

    public abstract void updatePosition(int position, float offset, boolean reverse);
}
