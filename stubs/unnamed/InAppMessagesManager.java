// Stand-in for OneSignal's in-app messages manager under its R8 name, kept by a continuation across suspension; only the click steps the preview-click coroutine calls.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class InAppMessagesManager {
    private final Context context;
    private final List<Function2<InAppMessage, InAppMessageClickAction, Unit>> clickListeners = new CopyOnWriteArrayList<>();

    public InAppMessagesManager() {
        this(null);
    }

    public InAppMessagesManager(Context context) {
        this.context = context;
    }

    public void addClickListener(Function2<InAppMessage, InAppMessageClickAction, Unit> listener) {
        clickListeners.add(listener);
    }

    // Every registered listener hears about the click.
    public void notifyClickHandler(InAppMessage message, InAppMessageClickAction action) {
        for (Function2<InAppMessage, InAppMessageClickAction, Unit> listener : clickListeners) {
            listener.invoke(message, action);
        }
    }

    // Prompts run in the order the action lists them.
    public void processPrompts(InAppMessage message, List<Runnable> prompts) {
        for (Runnable prompt : prompts) {
            prompt.run();
        }
    }

    // A click URL opens in the browser; without a context or URL there is nothing to open.
    public void fireClickAction(InAppMessageClickAction action) {
        if (context == null || action.clickUrl == null || action.clickUrl.isEmpty()) {
            AppLogger.log(LogLevel.DEBUG, "InAppMessagesManager.fireClickAction: nothing to open", null);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action.clickUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
