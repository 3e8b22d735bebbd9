/*
 * Reads two TextView settings through TextAutoSizeHelper.invokeWithDefault, naming each by its
 * getter and giving a fallback value, then applies one to a layout builder and returns the other.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextLayoutCompat {
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        // FIRSTSTRONG_LTR is passed as the default, and the result is cast to
        // TextDirectionHeuristic before it is set on the builder.
        builder.setTextDirection((TextDirectionHeuristic) TextAutoSizeHelper.invokeWithDefault(textView, TextDirectionHeuristics.FIRSTSTRONG_LTR, "getTextDirectionHeuristic"));
    }

    public boolean jsonName(TextView textView) {
        // Boolean.FALSE is passed as the default, and the result is cast and unboxed, so a
        // non-Boolean result would fail the cast.
        return ((Boolean) TextAutoSizeHelper.invokeWithDefault(textView, Boolean.FALSE, "getHorizontallyScrolling")).booleanValue();
    }
}
