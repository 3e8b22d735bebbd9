/*
 * Wraps one EditText passed in by its owner; nothing is inflated or looked up here.
 */
package unnamed;

import android.widget.EditText;

/** The chat input bar that the send tasks clear and unfocus; built by the screen that owns it. */
public final class InputBarBinding {
    public final EditText inputField;

    public InputBarBinding(EditText inputField) {
        this.inputField = inputField;
    }
}
