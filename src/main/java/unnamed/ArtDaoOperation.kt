/*
 * Runs one raw insert chosen by kind on the open database; the value's type must match the kind,
 * or the cast throws ClassCastException.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/** The art tables' inserts: kind 3 saves a prompt, 4 a downloaded image. */
class ArtDaoOperation(private val kind: Int, private val dao: HistoryDao, private val value: Any?) :
    (SupportSQLiteDatabase) -> Any? {

    override fun invoke(connection: SupportSQLiteDatabase): Any? = when (kind) {
        // Only the prompt is written; no id is supplied here.
        3 -> connection.execSQL("INSERT INTO artPromptTable (prompt) VALUES (?)", arrayOf((value as ArtHistoryItem).prompt))
        4 -> {
            val item = value as AiArtItem
            // The url is stored in the path column.
            connection.execSQL(
                "INSERT INTO imageTable (prompt, path, timestamp) VALUES (?, ?, ?)",
                arrayOf(item.prompt, item.url, item.timestamp),
            )
        }
        else -> error("ArtDaoOperation kind $kind")
    }
}
