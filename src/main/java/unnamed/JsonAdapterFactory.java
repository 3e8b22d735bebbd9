/*
 * Supplies Gson adapters for types whose raw class carries AdapterAnnotation. create reads the
 * annotation, and createAdapter builds the class it names through TypeInstantiability. That object
 * is used directly if it is a TypeAdapter, or asked to create one if it is an AdapterCreator.
 * Factories are cached per raw type in a ConcurrentHashMap so that concurrent lookups settle on
 * one instance.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.concurrent.ConcurrentHashMap;

public final class JsonAdapterFactory implements AdapterCreator {
    /**
     * Maps a raw Class to the AdapterCreator first stored for it.
     */
    public final ConcurrentHashMap adapterCache;
    public final TypeInstantiability constructorConstructor;
    public static final HiddenTypeAdapterFactory NOOP_FACTORY;

    static {
        NOOP_FACTORY = new HiddenTypeAdapterFactory(0);
        new HiddenTypeAdapterFactory(0);
    }

    public JsonAdapterFactory(TypeInstantiability constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
        this.adapterCache = new ConcurrentHashMap<>();
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        Object annotation = typeToken.rawType.getAnnotation(AdapterAnnotation.class);
        // Returns null when the raw type has no annotation, so the type is left to other
        // factories.
        return annotation == null ? null : this.createAdapter(this.constructorConstructor, gson, typeToken, ((AdapterAnnotation)annotation), true);
    }

    public final TypeAdapter createAdapter(TypeInstantiability instantiability, Gson gson, TypeToken typeToken, AdapterAnnotation adapterAnnotation, boolean cacheFactory) {
        TypeAdapter typeAdapter;
        Class adapterClass = adapterAnnotation.value();
        Object instance = instantiability.getConstructor(new TypeToken(adapterClass), true).construct();
        boolean nullSafe = adapterAnnotation.nullSafe();
        if(instance instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter)instance;
        }
        else {
            if(!(instance instanceof AdapterCreator)) {
                // Any other kind of object is reported with a message naming its class and the
                // target type.
                ExceptionThrowers.throwArgumentWithFour("Invalid attempt to bind an instance of ", instance.getClass().getName(), " as a @JsonAdapter for ", TypeNames.typeToString(typeToken.type), ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
                return null;
            }
            AdapterCreator factory = (AdapterCreator)instance;
            if(cacheFactory) {
                Class rawType = typeToken.rawType;
                // putIfAbsent keeps the first factory stored for a raw class and discards the one
                // just built. Two TypeTokens with the same raw class therefore share one factory.
                AdapterCreator existing = (AdapterCreator)this.adapterCache.putIfAbsent(rawType, factory);
                if(existing != null) {
                    factory = existing;
                }
            }
            typeAdapter = factory.create(gson, typeToken);
        }
        // A null adapter is passed through unchanged. nullSafe wrapping is applied only when the
        // annotation requests it.
        return typeAdapter == null || !nullSafe ? typeAdapter : typeAdapter.nullSafe();
    }
}
