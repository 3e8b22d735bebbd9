/*
 * Keeps a TextView's transformation method and input filters in step with one enabled flag.
 * setEnabled stores the flag and then reapplies both wrapTransformation and updateFilters, which
 * read the flag through isEnabled(). When enabled, the view gets an emoji transformation wrapper
 * and this helper's own EmojiInputFilter. When disabled, the wrapper is unwrapped and emoji
 * filters are removed.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewEmojiHelper extends EmojiHelperBase {
    public boolean enabled;
    public final EmojiInputFilter inputFilter;
    public final TextView textView;

    public TextViewEmojiHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.inputFilter = new EmojiInputFilter(textView);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void applyTransformation(boolean apply) {
        if (apply) {
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformation(textView.getTransformationMethod()));
        }
    }

    /**
     * The flag must be stored first because both helper calls below branch on it.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        TextView textView = this.textView;
        textView.setTransformationMethod(wrapTransformation(textView.getTransformationMethod()));
        textView.setFilters(updateFilters(textView.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
        if (isEnabled()) {
            // An existing wrapper is kept so repeated calls don't nest wrappers. Password
            // transformations are left unwrapped so masking stays as it is.
            if ((transformationMethod instanceof EmojiTransformationMethod) || (transformationMethod instanceof PasswordTransformationMethod)) {
                return transformationMethod;
            }
            return new EmojiTransformationMethod(transformationMethod);
        } else if (!(transformationMethod instanceof EmojiTransformationMethod)) {
            return transformationMethod;
        } else {
            // Disabling returns the transformation method the wrapper was built around.
            return ((EmojiTransformationMethod) transformationMethod).original;
        }
    }

    @Override
    public final InputFilter[] updateFilters(InputFilter[] inputFilterArr) {
        // Disabled removes every EmojiInputFilter, not just this helper's own, and keeps the order
        // of the rest. For [A, E1, B, E2], indices 1 and 3 are recorded and the result is [A, B].
        // With none present the same array is returned.
        if (!isEnabled()) {
            SparseArray sparseArray2 = new SparseArray(1);
            for (int i2 = 0; i2 < inputFilterArr.length; i2++) {
                InputFilter filter = inputFilterArr[i2];
                if (filter instanceof EmojiInputFilter) {
                    sparseArray2.put(i2, filter);
                }
            }
            if (sparseArray2.size() == 0) {
                return inputFilterArr;
            }
            int length2 = inputFilterArr.length;
            InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length - sparseArray2.size()];
            int i3 = 0;
            for (int i4 = 0; i4 < length2; i4++) {
                if (sparseArray2.indexOfKey(i4) < 0) {
                    inputFilterArr2[i3] = inputFilterArr[i4];
                    i3++;
                }
            }
            return inputFilterArr2;
        }
        // Enabled appends this helper's filter only if that exact instance is absent. [A, B]
        // becomes [A, B, filter], while an array already holding it is returned unchanged.
        int length3 = inputFilterArr.length;
        int i5 = 0;
        while (true) {
            InputFilter inputFilter = this.inputFilter;
            if (i5 >= length3) {
                InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length + 1];
                System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, length3);
                inputFilterArr3[length3] = inputFilter;
                return inputFilterArr3;
            } else if (inputFilterArr[i5] == inputFilter) {
                return inputFilterArr;
            } else {
                i5++;
            }
        }
    }
}
