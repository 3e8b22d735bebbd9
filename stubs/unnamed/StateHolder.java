// Stand-in for the R8-merged holder a suspended call keeps its state in across suspension; no member of it is called.
package unnamed;

public class StateHolder {
}
