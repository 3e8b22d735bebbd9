/*
 * Forwards state-change and page-selection callbacks to static AppCompatTextView methods, passing
 * along the wrapped text view and the received int unchanged.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoSizeTextHelper extends MultiRoleHandler2 {

    public final AppCompatTextView textView;

    public AutoSizeTextHelper(AppCompatTextView textView) {
        // The parent receives the same view plus the fixed code 7.
        super(textView, 7);
        this.textView = textView;
    }

    @Override
    public final void onStateChanged(int state) {
        AppCompatTextView.e(textView, state);
    }

    @Override
    public final void onPageSelected(int position) {
        AppCompatTextView.d(textView, position);
    }

}
