/*
 * Creates an empty EnumMap when kind is 0, or an EnumSet for kind 1 or any other value, for a
 * declared generic type. The first type argument is used as the enum class. A raw type, or a first
 * argument that is not a plain Class, is reported through VariantDispatcher.throwWithToString with
 * a message that includes the type.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements InstanceFactory {
   public final int kind;
   public final Type type;

   public EnumCollectionFactory(int kind, Type type) {
      this.kind = kind;
      this.type = type;
   }

   @Override
   public final Object create() {
      switch (this.kind) {
         case 0:
            Type type = this.type;
            if (type instanceof ParameterizedType) {
               ParameterizedType parameterizedType = (ParameterizedType) type;
               // For a map type only the key argument matters; for example EnumMap<Color, String>
               // gives new EnumMap(Color.class).
               Type actualType = parameterizedType.getActualTypeArguments()[0];
               if (actualType instanceof Class) {
                  return new EnumMap((Class) actualType);
               } else {
                  VariantDispatcher.throwWithToString(type, "Invalid EnumMap type: ");
                  // This null return is reached only if throwWithToString returns normally.
                  return null;
               }
            } else {
               VariantDispatcher.throwWithToString(type, "Invalid EnumMap type: ");
               return null;
            }
         case 1:
         default:
            Type type2 = this.type;
            if (type2 instanceof ParameterizedType) {
               ParameterizedType pt = (ParameterizedType) type2;
               Type elementType = pt.getActualTypeArguments()[0];
               if (elementType instanceof Class) {
                  // A wildcard or parameterized argument, such as EnumSet<? extends E>, is not a
                  // Class and goes to the error branch.
                  return EnumSet.noneOf((Class) elementType);
               } else {
                  VariantDispatcher.throwWithToString(type2, "Invalid EnumSet type: ");
                  return null;
               }
            } else {
               VariantDispatcher.throwWithToString(type2, "Invalid EnumSet type: ");
               return null;
            }
      }
   }
}
