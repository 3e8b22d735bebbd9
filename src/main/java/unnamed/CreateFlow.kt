package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** Room's createFlow: runs the query now and again whenever one of the tables changes. */
fun <R> createFlow(db: RoomDatabase, tables: Array<String>, block: (SupportSQLiteDatabase) -> R): Flow<R> =
    CoroutinesRoom.createFlow(db, false, tables, Callable { block(db.openHelper.readableDatabase) })
