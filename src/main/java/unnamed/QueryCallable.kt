package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/** The art tables' reads: kind 7 lists the downloaded images, newest first; 10 the saved prompts. */
class QueryCallable(private val kind: Int) : (SupportSQLiteDatabase) -> Any? {

    override fun invoke(connection: SupportSQLiteDatabase): Any? = when (kind) {
        7 -> connection.query("SELECT * FROM imageTable ORDER BY timestamp DESC").use { cursor ->
            val items = ArrayList<AiArtItem>()
            while (cursor.moveToNext()) {
                items.add(
                    AiArtItem(
                        cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("prompt")),
                        cursor.getString(cursor.getColumnIndexOrThrow("path")),
                        cursor.getString(cursor.getColumnIndexOrThrow("timestamp")),
                    )
                )
            }
            items
        }
        10 -> connection.query("SELECT * FROM artPromptTable").use { cursor ->
            val prompts = ArrayList<ArtHistoryItem>()
            while (cursor.moveToNext()) {
                prompts.add(
                    ArtHistoryItem(
                        cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("prompt")),
                    )
                )
            }
            prompts
        }
        else -> error("QueryCallable kind $kind")
    }
}
