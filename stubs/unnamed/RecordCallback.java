// Stand-in for the callback of an SDK's upload-record store that R8 merged under this name; told of each row the
// store loads.
package unnamed;

public interface RecordCallback {
    void onRecord(RecordRow row);
}
