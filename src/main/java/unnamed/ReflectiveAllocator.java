/*
 * Creates instances of a given class by calling a static factory method reflectively, with the
 * class and a fixed constructor id.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends InstanceAllocator {
    public final Method factoryMethod;
    public final int constructorId;

    public ReflectiveAllocator(Method method, int id) {
        this.factoryMethod = method;
        this.constructorId = id;
    }

    @Override
    public final Object newInstance(final Class<?> typeClass) throws InvocationTargetException, IllegalAccessException {
        // A non-null reason means the type cannot be instantiated.
        final String error = TypeInstantiability.nonInstantiableReason(typeClass);
        if (error != null) {
            // The reason is reported through throwAssertion; if that call returns, the result is
            // null.
            CoroutineErrors.throwAssertion("UnsafeAllocator is used for non-instantiable type: " + error);
            return null;
        }
        // A null receiver means factoryMethod must be static; the id is boxed into the argument
        // array.
        return this.factoryMethod.invoke(null, new Object[]{typeClass, Integer.valueOf(this.constructorId)});
    }
}
