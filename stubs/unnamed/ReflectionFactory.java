// Stand-in for Kotlin's ReflectionFactory that R8 merged under this name; it is the served class, used when kotlin-reflect is absent.
package unnamed;

public class ReflectionFactory extends kotlin.jvm.internal.ReflectionFactory {
    /**
     * kind is ignored; Kotlin's ReflectionFactory takes no constructor argument.
     */
    public ReflectionFactory(int kind) {
    }
}
