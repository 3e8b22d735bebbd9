// Stand-in for the upload-record row class of an SDK's record store that R8 merged under this name; one stored row
// of the table the store creates (id, data id, data, priority, retry count, create time).
package unnamed;

public final class RecordRow {
    public final long id;
    public final String dataId;
    public final byte[] data;
    public final int priority;
    public final int uploadRetryCount;
    public final long createTime;

    public RecordRow(long id, String dataId, byte[] data, int priority, int uploadRetryCount, long createTime) {
        this.id = id;
        this.dataId = dataId;
        this.data = data;
        this.priority = priority;
        this.uploadRetryCount = uploadRetryCount;
        this.createTime = createTime;
    }
}
