/*
 * Runs block through CoroutinesRoom.execute, which suspends the caller until the callable finishes
 * and wraps the work in a transaction when inTransaction is true.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.Callable

/** Room's performSuspending under its R8 name: runs a DAO body on the database's connection, off the main thread. */
object h47 {
    @JvmStatic
    suspend fun <R> u(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SupportSQLiteDatabase) -> R): R =
        CoroutinesRoom.execute(db, inTransaction, Callable {
            // readOnly only chooses which database handle block receives; the handle is fetched
            // inside the callable, on the thread that runs it.
            block(if (readOnly) db.openHelper.readableDatabase else db.openHelper.writableDatabase)
        })
}
