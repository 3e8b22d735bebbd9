/*
 * Joins two callback interfaces and adds a session getter and a listener setter.
 */
package unnamed;

public interface EventSession extends SessionCallbacks, SessionLifecycle {
    SessionBoundBase getSession();

    void setListener(SessionListener arg1);
}
