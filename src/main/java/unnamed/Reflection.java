/*
 * Loads one shared ReflectionFactory, preferring the Kotlin reflection implementation class when
 * it can be instantiated. It also wraps Java classes as KClass or TypeReference values.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class Reflection {

    public static final ReflectionFactory factory;

    static {
        ReflectionFactory loaded = null;
        // Any of the four caught failures leaves loaded null, so ReflectionFactory(0) is used;
        // other exceptions escape and fail class initialization.
        try {
            loaded = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // use the default factory
        }

        factory = loaded != null ? loaded : new ReflectionFactory(0);
    }

    public static KClass kotlinClassOf(Class jClass) {
        factory.getClass();
        return new KClass(jClass);
    }

    public static TypeReference kotlinTypeOf(Class jClass) {
        KClass kClass = kotlinClassOf(jClass);
        List list = Collections.EMPTY_LIST;
        factory.getClass();
        // The type reference is built with no type arguments and 0 as its last argument.
        return new TypeReference(kClass, Objects.requireNonNull(list), 0);
    }
}
