/*
 * Returns one fixed adapter when the requested raw type is exactly either of two classes, such as
 * a primitive and its wrapper.
 */
package unnamed;

import com.google.gson.Gson;

public final class SingleTypeAdapterFactory implements AdapterCreator {
    public final TypeAdapter adapter;
    public final Class rawType;
    public final Class wrapperType;

    public SingleTypeAdapterFactory(Class cls, Class cls2, TypeAdapter typeAdapter) {
        this.rawType = cls;
        this.wrapperType = cls2;
        this.adapter = typeAdapter;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        Class c = typeToken.rawType;
        // Compares by identity, so subclasses and other types never match. Returning null signals
        // that this factory does not handle the type.
        if (c == this.rawType || c == this.wrapperType) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + this.wrapperType.getName() + "+" + this.rawType.getName() + ",adapter=" + this.adapter + "]";
    }
}
