// Stand-in for OneSignal's in-app messages manager under its R8 name, kept by a continuation across suspension; only the click steps the preview-click coroutine calls.
package unnamed;

import java.util.List;

public class InAppMessagesManager {

    // The app registers no in-app click handler, so there is no one to tell.
    public void notifyClickHandler(InAppMessage message, InAppMessageClickAction action) {
    }

    // Prompts run in the order the action lists them.
    public void processPrompts(InAppMessage message, List<Runnable> prompts) {
        for (Runnable prompt : prompts) {
            prompt.run();
        }
    }

    // The app shows no in-app messages, so no click URL reaches here to open.
    public void fireClickAction(InAppMessageClickAction action) {
    }
}
