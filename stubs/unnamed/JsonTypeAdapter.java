// Stand-in for Gson's TypeAdapter under the R8 name an AdapterCreator makes; no member of it is called.
package unnamed;

public abstract class JsonTypeAdapter {
}
