/*
 * Creates instances of a class by reflectively invoking the static Method supplied at
 * construction, with the class and Object.class as its two arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodAllocator extends InstanceAllocator {
    public final Method method;

    public MethodAllocator(Method method) {
        this.method = method;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // checkInstantiable returns null when the type may be created; any other value is a reason
        // string that goes into the failure message.
        String reason = TypeInstantiability.checkInstantiable(cls);
        if (reason == null) {
            Object[] args = new Object[2];
            args[0] = cls;
            args[1] = Object.class;
            return this.method.invoke(null, args);
        }
        CoroutineErrors.fail("UnsafeAllocator is used for non-instantiable type: " + reason);
        return null;
    }
}
