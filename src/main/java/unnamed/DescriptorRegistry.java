/*
 * Pairs a name with a map from annotation class to annotation instance. Equality and hashing use
 * both parts, so two descriptors with the same name but different property maps stay distinct as
 * map keys.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class DescriptorRegistry {
    public final String name;
    public final Map properties;

    public DescriptorRegistry(String str, Map map) {
        this.name = str;
        this.properties = map;
    }

    /**
     * Builds a DialogBinding with the false flag, not a DescriptorRegistry, despite sitting on
     * this class.
     */
    public static DialogBinding of(String str) {
        return new DialogBinding(str, false);
    }

    public static DescriptorRegistry ofName(String str) {
        // Uses the shared immutable empty map, so getProperty on such a descriptor returns null
        // for every class.
        return new DescriptorRegistry(str, Collections.EMPTY_MAP);
    }

    public final Annotation getProperty(Class cls) {
        return (Annotation) this.properties.get(cls);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DescriptorRegistry)) {
            return false;
        }
        DescriptorRegistry descriptorRegistry = (DescriptorRegistry) obj;
        if (this.name.equals(descriptorRegistry.name) && this.properties.equals(descriptorRegistry.properties)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the two hashes as name times 31 plus properties; for example, name hash 2 and
        // map hash 5 give 67.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        // Prints only the map's values, so the annotation class keys do not appear.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
