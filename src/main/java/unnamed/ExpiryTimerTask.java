/*
 * Runs on a Timer thread, removes one key from a session's item list and then dispatches a
 * TriggerConditionChangedAction for that key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.TimerTask;

public final class ExpiryTimerTask extends TimerTask {

    public final ChatSession owner;
    public final String key;

    public ExpiryTimerTask(ChatSession owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void run() {
        ChatSession chatSession = this.owner;
        ArrayList items = chatSession.items;
        String key = this.key;
        // remove(Object) drops only the first equal entry; when the key is absent the list is
        // unchanged, but the action is still dispatched.
        items.remove(key);
        chatSession.itemBuffer.dispatch(new TriggerConditionChangedAction(key));
    }
}
