// Stand-in for Kotlin's ClassReference (a KClass without kotlin-reflect) that R8 merged under this name: the Java class it names.
package unnamed;

public final class KClass {
    public final Class jClass;

    public KClass(Class jClass) {
        jClass.getClass();
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object other) {
        // int and Integer differ here; Kotlin's ClassReference counts them equal.
        return other instanceof KClass && ((KClass) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
