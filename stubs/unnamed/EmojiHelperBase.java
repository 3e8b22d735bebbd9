// Stand-in for AndroidX emoji2's EmojiTextViewHelper.HelperInternal that R8 merged under this name: what a text
// view's emoji helper does, per platform.
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/**
 * Every method is abstract here, while emoji2's HelperInternal defaults return their input
 * unchanged and isEnabled false.
 */
public abstract class EmojiHelperBase {
    public abstract boolean isEnabled();

    public abstract void applyTransformation(boolean apply);

    public abstract void setEnabled(boolean enabled);

    public abstract TransformationMethod wrapTransformation(TransformationMethod transformationMethod);

    public abstract InputFilter[] updateFilters(InputFilter[] filters);
}
