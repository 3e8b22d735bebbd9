// Stand-in for Gson's TypeAdapter under the R8 name the merged date adapter factory makes; it is the served class.
package unnamed;

public abstract class ValueAdapter extends com.google.gson.TypeAdapter<Object> {
}
