/*
 * An abstract description of one upload record table. Subclasses supply the table name, the limits
 * and the record operations, and createTableSql builds the table's schema from tableName().
 */
package unnamed;

import java.util.ArrayList;

public abstract class UploadRecordStore {
    public abstract long count();

    public abstract void loadRecords(ArrayList out, RecordCallback callback);

    public abstract CachedEntry insertRecord(String dataId, byte[] data, int salt, int priority);

    public abstract int priority();

    public abstract boolean isUploaded();

    public abstract long createTime();

    public abstract long lastUpdateTime();

    public abstract String tableName();

    public abstract int size();

    public abstract int retryLimit();

    public abstract RecordRow findRecord();

    public final String createTableSql() {
        // data_id is UNIQUE, so a second row with the same id conflicts. priority and
        // upload_retry_count start at 0, while create_time has no default. IF NOT EXISTS makes a
        // repeat run on an existing table a no-op.
        return "CREATE TABLE IF NOT EXISTS " + tableName() + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, data_id TEXT UNIQUE, data BLOB, priority INTEGER DEFAULT 0, upload_retry_count INTEGER DEFAULT 0, create_time INTEGER);";
    }
}
