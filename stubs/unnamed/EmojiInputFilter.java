// Stand-in for AndroidX emoji2's EmojiInputFilter (package-private in the served library) that R8 merged under this
// name: typed text goes through EmojiCompat once it has loaded.
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public class EmojiInputFilter implements InputFilter {
    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    // Null keeps the input as it is (before EmojiCompat has loaded, or in the layout editor).
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (textView.isInEditMode() || !EmojiCompat.isConfigured()
                || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            // While EmojiCompat is loading, emoji2's filter also registers a callback that
            // processes the text later, but this one only passes the input through.
            return null;
        }
        CharSequence text = source.subSequence(start, end);
        return EmojiCompat.get().process(text, 0, text.length());
    }
}
