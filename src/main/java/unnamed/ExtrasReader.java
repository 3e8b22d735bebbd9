/*
 * Inflates the remove-watermark dialog and keeps its six views as Object fields, so callers must
 * cast each to its view type before use. Each lookup happens once, in the constructor, and a
 * missing id leaves that field null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.aski.chatgpt.ai.chatbot.R;

/**
 * Holds the views of the remove-watermark dialog under generic names, since the class also
 * serves other roles: first is the root, second the premium button, third the watch-ad button,
 * fourth the close icon, fifth the message and sixth the title.
 */
public final class ExtrasReader {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    private ExtrasReader(View root) {
        first = root;
        second = root.findViewById(R.id.premiumButton);
        third = root.findViewById(R.id.watchAdButton);
        fourth = root.findViewById(R.id.closeButton);
        fifth = root.findViewById(R.id.messageText);
        sixth = root.findViewById(R.id.titleText);
    }

    public static ExtrasReader fromInflater(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root comes back detached and its
        // layout_ attributes are ignored.
        return new ExtrasReader(inflater.inflate(R.layout.dialog_remove_watermark, null, false));
    }
}
