/*
 * A WorkStore backed by a WorkDatabase_Impl, which it keeps as its SqlDatabase alongside a
 * QueryAdapter created with argument 8. A null database fails at getClass.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkDatabaseDao implements WorkStore {
    public final SqlDatabase database;
    public final QueryAdapter cache;

    public WorkDatabaseDao(WorkDatabase_Impl workDatabase) {
        workDatabase.getClass();
        this.database = workDatabase;
        this.cache = new QueryAdapter(8);
    }
}
