/*
 * Receives a tag and batches of work spec records, and reports whether it is ready.
 */
package unnamed;

public interface ItemSink {

    void setTag(String tag);

    void addItems(WorkSpecRecord... workSpecs);

    boolean isReady();
}
