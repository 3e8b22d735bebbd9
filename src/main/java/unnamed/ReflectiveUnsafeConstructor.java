/*
 * Creates an instance of a class by reflectively calling allocateMethod on allocatorInstance, with
 * the class as the only argument. Types that fail TypeInstantiability.checkInstantiable are
 * reported as an assertion instead.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeConstructor extends InstanceAllocator {
   public final Method allocateMethod;
   public final Object allocatorInstance;

   public ReflectiveUnsafeConstructor(Object allocatorInstance, Method allocateMethod) {
      this.allocateMethod = allocateMethod;
      this.allocatorInstance = allocatorInstance;
   }

   @Override
   public final Object construct(Class type) throws IllegalAccessException, InvocationTargetException {
      // A null result means the type passed the check; a non-null result is the type name used in
      // the message.
      String typeName = TypeInstantiability.checkInstantiable(type);
      if (typeName == null) {
         Object instance = this.allocatorInstance;
         Object[] args = new Object[] {type};
         return allocateMethod.invoke(instance, args);
      }
      VariantDispatcher.throwAssertion("UnsafeAllocator is used for non-instantiable type: " + typeName);
      return null;
   }
}
