// Stand-in for the R8-merged callback an upload record store reports loaded records to; the store's callers say nothing more of it.
package unnamed;

public interface RecordCallback {
}
