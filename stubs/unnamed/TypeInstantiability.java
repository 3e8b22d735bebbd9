// Stand-in for the R8-merged check the allocators run first: why a class can't be made, or null when it can.
package unnamed;

import java.lang.reflect.Modifier;

public final class TypeInstantiability {
    public static String checkInstantiable(Class type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            // Gson's message also suggests registering an InstanceCreator or a TypeAdapter.
            return "an interface: " + type.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "an abstract class: " + type.getName();
        }
        return null;
    }

    public static String nonInstantiableReason(Class type) {
        return checkInstantiable(type);
    }
}
