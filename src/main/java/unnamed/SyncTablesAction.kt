/*
 * Clears the named tables in an immediate transaction, then checkpoints the WAL and vacuums only
 * when no outer transaction remains.
 */
package unnamed

suspend inline fun SyncScope.clearTables(
    database: uh4,
    hasForeignKeys: Boolean,
    tableNames: Array<out String>
) {
    if (!inTransaction()) database.invalidationTracker.a()
    withTransaction(SyncDispatcher.IMMEDIATE, refreshTablesBlock(hasForeignKeys, tableNames))
    // Checkpointing and VACUUM cannot run inside a transaction, so nested calls stop here.
    if (inTransaction()) return
    execSql("PRAGMA wal_checkpoint(FULL)")
    execSql("VACUUM")
    val invalidationTracker = database.invalidationTracker
    invalidationTracker.c.c(invalidationTracker.f, invalidationTracker.g)
}
