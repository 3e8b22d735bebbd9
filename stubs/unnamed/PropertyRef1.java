// Stand-in for Kotlin's PropertyReference1 that R8 merged under this name; it is the served class.
package unnamed;

public abstract class PropertyRef1 extends kotlin.jvm.internal.PropertyReference1 {
    public PropertyRef1(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
