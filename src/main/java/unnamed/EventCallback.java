/*
 * Declares the callbacks for a tracked request starting and for a tracked event ending or failing,
 * each passed with a string.
 */
package unnamed;

public interface EventCallback {
    void onEventEnded(TrackedEvent trackedEvent, String str);

    void onEventFailed(TrackedEvent trackedEvent, String str);

    void onEventStarted(TrackedRequest trackedRequest, String str);
}
