/*
 * Gson adapter factory whose create always throws AssertionError; the int constructor ignores its
 * argument.
 */
package unnamed;

import com.google.gson.Gson;

public class HiddenTypeAdapterFactory implements AdapterCreator {
    private HiddenTypeAdapterFactory() {
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        throw new AssertionError("Factory should not be used");
    }

    public HiddenTypeAdapterFactory(int marker) {
        this();
    }
}
