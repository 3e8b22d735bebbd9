// Stand-in for OneSignal's in-app message model that R8 merged under this name; only what the preview-click coroutine reads and sets.
package unnamed;

public class InAppMessage {
    public final String messageId;
    // Set on the first click so later clicks are not counted again.
    public boolean actionTaken;

    public InAppMessage(String messageId) {
        this.messageId = messageId;
    }
}
