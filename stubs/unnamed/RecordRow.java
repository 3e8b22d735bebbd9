// Stand-in for the R8-merged row an upload record store finds; the store's callers say nothing more of it.
package unnamed;

public class RecordRow {
}
