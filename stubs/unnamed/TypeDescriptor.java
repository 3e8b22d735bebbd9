// Stand-in for Gson's TypeToken under the R8 name an AdapterCreator is given; no member of it is called.
package unnamed;

public class TypeDescriptor {
}
