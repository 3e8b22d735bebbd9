// Stand-in for Kotlin's PropertyReference0 that R8 merged under this name; it is the served class, with getGetter under the R8 name resolveGetter.
package unnamed;

public abstract class PropertyReferenceBase extends kotlin.jvm.internal.PropertyReference0 {
    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public Object resolveGetter() {
        return getGetter();
    }
}
