// Stand-in for Kotlin's TypeReference (a KType without kotlin-reflect) that R8 merged under this name: a class with its type arguments and flags.
package unnamed;

import java.util.List;

public final class TypeReference {
    public final KClass classifier;
    public final List arguments;
    // Bit 0: nullable.
    public final int flags;

    public TypeReference(KClass classifier, List arguments, int flags) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.flags = flags;
    }

    @Override
    public String toString() {
        String name = classifier.jClass.getName();
        String args = arguments.isEmpty() ? "" : arguments.toString().replace("[", "<").replace("]", ">");
        return name + args + ((flags & 1) != 0 ? "?" : "");
    }
}
