// Stand-in for the R8-merged context a restartable suspended run keeps across suspension; no member of it is called.
package unnamed;

public class SpilledContext {
}
