// Stand-in for Gson's TypeAdapter under the R8 name the merged Gson adapters extend; it is the served class.
package unnamed;

public abstract class TypeAdapter extends com.google.gson.TypeAdapter<Object> {
}
