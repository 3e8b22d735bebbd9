/*
 * Gson adapter factory for Map types. It works out the key and value types and fetches an adapter
 * for each. It wraps both in RuntimeTypeAdapter and combines them with a constructor for the
 * concrete map type into a MapTypeAdapter. Non-Map types get null, so Gson moves on to other
 * factories. The complexMapKeySerialization flag is only stored here, and the factory passes
 * itself to MapTypeAdapter.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class MapAdapterFactory implements AdapterCreator {
    public final TypeInstantiability bindings;
    public final boolean complexMapKeySerialization;

    public MapAdapterFactory(TypeInstantiability typeInstantiability, boolean complexMapKeySerialization) {
        this.bindings = typeInstantiability;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    @Override // unnamed.AdapterCreator
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        Type[] actualTypeArguments;
        Type type = typeToken.type;
        Class cls = typeToken.rawType;
        if (!Map.class.isAssignableFrom(cls)) {
            return null;
        }
        // Properties is always treated as a map from String to String, whatever its declared type.
        if (Properties.class.isAssignableFrom(cls)) {
            actualTypeArguments = new Type[]{String.class, String.class};
        } else {
            // For a wildcard such as ? extends Map<K,V>, only the first upper bound is resolved.
            if (type instanceof WildcardType) {
                type = ((WildcardType) type).getUpperBounds()[0];
            }
            Futures.checkArgument(Map.class.isAssignableFrom(cls));
            // Resolves the Map<K,V> view of the type, so a subclass such as class Foo extends
            // HashMap<String,Integer> yields String and Integer.
            Type supertype = Types.getSupertype(type, cls, Map.class);
            Type resolve = Types.resolve(type, cls, supertype, new HashMap());
            if (resolve instanceof ParameterizedType) {
                actualTypeArguments = ((ParameterizedType) resolve).getActualTypeArguments();
            } else {
                // A raw map, for example HashMap with no type arguments, falls back to Object keys
                // and values.
                actualTypeArguments = new Type[]{Object.class, Object.class};
            }
        }
        Type keyType = actualTypeArguments[0];
        Type valueType = actualTypeArguments[1];
        TypeAdapter keyTypeAdapter;
        // Boolean keys, primitive or boxed, use BooleanAdapters.BOOLEAN_DEFAULT instead of the
        // adapter Gson would look up.
        if (keyType == Boolean.TYPE || keyType == Boolean.class) {
            keyTypeAdapter = BooleanAdapters.BOOLEAN_DEFAULT;
        } else {
            keyTypeAdapter = gson.getAdapter(new TypeToken(keyType));
        }
        RuntimeTypeAdapter runtimeTypeAdapter = new RuntimeTypeAdapter(gson, keyTypeAdapter, keyType);
        TypeAdapter valueTypeAdapter = gson.getAdapter(new TypeToken(valueType));
        RuntimeTypeAdapter runtimeTypeAdapter2 = new RuntimeTypeAdapter(gson, valueTypeAdapter, valueType);
        ObjectConstructor constructor = this.bindings.getConstructor(typeToken, false);
        return new MapTypeAdapter(this, runtimeTypeAdapter, runtimeTypeAdapter2, constructor);
    }
}
