/*
 * Factory contract that builds a JsonTypeAdapter for a given Gson instance and type descriptor.
 */
package unnamed;

import com.google.gson.Gson;

public interface AdapterCreator
{
    JsonTypeAdapter create(Gson gson, TypeDescriptor type);
}
