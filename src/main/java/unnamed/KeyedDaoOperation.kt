/*
 * Applied to an open connection, kind 0 runs one bound DELETE and returns execSQL's Unit. An id
 * with no row deletes nothing, and other kinds throw.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/** Deletes by key: kind 0 removes a saved prompt by its id. */
class KeyedDaoOperation(private val key: Any?, private val kind: Int) : (SupportSQLiteDatabase) -> Any? {

    override fun invoke(connection: SupportSQLiteDatabase): Any? = when (kind) {
        0 -> connection.execSQL("DELETE FROM artPromptTable WHERE id = ?", arrayOf(key))
        else -> error("KeyedDaoOperation kind $kind")
    }
}
