// Stand-in for Gson's ObjectConstructor that R8 merged under this name: makes a new empty instance of a type.
package unnamed;

public interface InstanceFactory {
    Object create();
}
