/*
 * Base for dispatchers that send a payload under a name; each instance starts disabled.
 */
package unnamed;

public abstract class AbstractDispatcher {

    public boolean enabled = false;


    public abstract void dispatch(String name, DispatchPayload payload);
}
