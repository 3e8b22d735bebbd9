// Stand-in for AndroidX emoji2's EmojiCompat singleton that R8 merged under this name; it hands the work to the
// served EmojiCompat. Only the members the library roles call.
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiManager {
    // Null until EmojiCompat is configured; text watchers do nothing before that.
    public static volatile EmojiManager instance;

    public final EmojiCompat compat;

    private EmojiManager(EmojiCompat compat) {
        this.compat = compat;
    }

    public static EmojiManager init(EmojiCompat.Config config) {
        EmojiManager manager = new EmojiManager(EmojiCompat.init(config));
        instance = manager;
        return manager;
    }

    public static EmojiManager getInstance() {
        EmojiManager manager = instance;
        if (manager == null) {
            // Throws IllegalStateException when EmojiCompat was never configured.
            manager = new EmojiManager(EmojiCompat.get());
            instance = manager;
        }
        return manager;
    }

    // EmojiCompat's load state: 0 loading, 1 succeeded, 2 failed, 3 not started.
    public int getMode() {
        return compat.getLoadState();
    }

    public CharSequence process(CharSequence text, int start, int end) {
        return compat.process(text, start, end);
    }

    // The helper is called back once the emoji font has loaded.
    public void attachHelper(EmojiCompat.InitCallback helper) {
        compat.registerInitCallback(helper);
    }
}
