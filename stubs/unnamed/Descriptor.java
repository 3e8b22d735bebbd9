// Stand-in for the descriptor a NamedRef pairs with a name; no member of it is called.
package unnamed;

public class Descriptor {
}
