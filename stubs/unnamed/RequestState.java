// Stand-in for the R8-merged state a suspended ad request keeps across suspension; no member of it is called.
package unnamed;

public class RequestState {
}
