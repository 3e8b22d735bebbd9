// Stand-in for the R8-merged flow collector a suspended collect keeps across suspension; no member of it is called.
package unnamed;

public class CollectorAdapter {
}
