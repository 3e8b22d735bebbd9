/*
 * Property reference with no bound receiver, passing class, name and signature to PropertyRef1
 * with flags 0.
 */
package unnamed;

public class NoReceiverProperty extends PropertyRef1 {
    public NoReceiverProperty(Class cls, String str, String str2) {
        super(CallableRef.NO_RECEIVER, cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        getGetter();
        throw null;
    }
}
