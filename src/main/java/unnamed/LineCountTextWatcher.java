/*
 * Watches an EditText inside a TextInputLayout and does its work in afterTextChanged only. After
 * each edit it calls the layout's w, then p only when l is set and x only when t is set. It then
 * compares the line count with the value seeded at construction and kept up to date on each
 * change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class LineCountTextWatcher implements TextWatcher {
    public int lineCount;
    public final EditText editText;
    public final TextInputLayout layout;

    public LineCountTextWatcher(TextInputLayout layout, EditText editText) {
        this.layout = layout;
        this.editText = editText;
        this.lineCount = this.editText.getLineCount();
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        this.layout.w(!this.layout.B0, false);
        if (this.layout.l) {
            this.layout.p(editable);
        }
        if (this.layout.t) {
            this.layout.x(editable);
        }
        int currentLineCount = this.editText.getLineCount();
        int i = this.lineCount;
        if (currentLineCount != i) {
            // When the text loses lines, the minimum height is reset to the layout's u0 unless it
            // already equals it; growth only updates lineCount. E.g. going from 3 lines to 2 sets
            // the minimum height, while going from 2 to 3 does not.
            if (currentLineCount < i && this.editText.getMinimumHeight() != (i = this.layout.u0)) {
                this.editText.setMinimumHeight(i);
            }
            this.lineCount = currentLineCount;
        }
    }
}
