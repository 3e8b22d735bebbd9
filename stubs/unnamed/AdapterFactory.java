// Stand-in for Gson's TypeAdapterFactory under the R8 name the merged date adapter factory implements.
package unnamed;

import com.google.gson.Gson;

public interface AdapterFactory {
    // The adapter for the type, or null when this factory does not handle it.
    ValueAdapter create(Gson gson, TypeDescriptor type);
}
