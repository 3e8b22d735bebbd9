// Stand-in for OneSignal's in-app messages manager under its R8 name, kept by a continuation across suspension; no member of it is called.
package unnamed;

public class InAppMessagesManager {
}
