// Stand-in for the R8-merged state a restartable suspended run keeps across suspension; no member of it is called.
package unnamed;

public class SpilledState {
}
