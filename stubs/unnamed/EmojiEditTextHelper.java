// Stand-in for AndroidX emoji2's EmojiTextWatcher.InitCallbackImpl that R8 merged under this name: once EmojiCompat
// has loaded, the edit text's existing text is processed.
package unnamed;

import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public class EmojiEditTextHelper extends EmojiCompat.InitCallback {
    // Weak, so a pending load does not keep a closed screen's view alive.
    private final WeakReference<EditText> editTextRef;

    public EmojiEditTextHelper(EditText editText) {
        this.editTextRef = new WeakReference<>(editText);
    }

    @Override
    public void onInitialized() {
        EmojiTextWatcher.processEditText(editTextRef.get(), EmojiCompat.LOAD_STATE_SUCCEEDED);
    }
}
