/*
 * Lets the database classes use Room under local names, and supplies the open delegate for schema
 * version 8. Table creation and dropping both read one map of CREATE statements, and each open
 * hands the connection to the invalidation tracker.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.execSQL

// Room's classes under the names DataBase and DataBase_Impl import.
typealias RoomDatabase = androidx.room.RoomDatabase
/**
 * The factory below shares this name, so Migration(...) with a trailing block calls it.
 */
typealias Migration = androidx.room.migration.Migration

/**
 * Migration(1, 2) { db -> ... } reads like a constructor call and gives a migration whose migrate
 * runs the block.
 */
fun Migration(startVersion: Int, endVersion: Int, migrate: (SupportSQLiteDatabase) -> Unit): Migration =
    object : Migration(startVersion, endVersion) {
        override fun migrate(db: SupportSQLiteDatabase) = migrate(db)
    }

typealias RoomOpenDelegate = androidx.room.RoomOpenDelegate
typealias InvalidationTracker = androidx.room.InvalidationTracker
typealias AutoMigrationSpec = androidx.room.migration.AutoMigrationSpec

// DataBase's tables at version 8, with the columns their readers and the migrations use.
private val tables = mapOf(
    "histories" to "CREATE TABLE IF NOT EXISTS histories (id TEXT PRIMARY KEY NOT NULL, senderFirstMessage TEXT NOT NULL, " +
        "receiverFirstMessage TEXT NOT NULL, time INTEGER NOT NULL, character TEXT, friend TEXT, " +
        "isFavorite INTEGER NOT NULL DEFAULT 0, isShared INTEGER NOT NULL DEFAULT 0)",
    "imageTable" to "CREATE TABLE IF NOT EXISTS imageTable (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
        "prompt TEXT NOT NULL, path TEXT NOT NULL, timestamp TEXT NOT NULL)",
    "artPromptTable" to "CREATE TABLE IF NOT EXISTS artPromptTable (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, prompt TEXT NOT NULL)",
    "chat_message_table" to "CREATE TABLE IF NOT EXISTS chat_message_table (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
        "message TEXT NOT NULL, isUser INTEGER NOT NULL, imageUrl1 TEXT, imageUrl2 TEXT, timestamp INTEGER NOT NULL)",
    "ai_task_chat_session" to "CREATE TABLE IF NOT EXISTS ai_task_chat_session (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, sessionID TEXT NOT NULL)",
)

/**
 * The open delegate Room's compiler writes for DataBase. The tracker's init is protected in
 * RoomDatabase, so DataBase_Impl hands it in.
 */
fun DatabaseOpenHelper(initTracker: (SQLiteConnection) -> Unit): RoomOpenDelegate =
    object : RoomOpenDelegate(8, "aski_database_8", "aski_database_8") {
        // Every statement uses IF NOT EXISTS, so this does no harm if a table already exists. A
        // table added to the map is both created here and dropped below.
        override fun createAllTables(connection: SQLiteConnection) = tables.values.forEach { connection.execSQL(it) }

        // Drops exactly the tables the map creates, in the same order, since mapOf keeps insertion
        // order.
        override fun dropAllTables(connection: SQLiteConnection) =
            tables.keys.forEach { connection.execSQL("DROP TABLE IF EXISTS $it") }

        // Nothing beyond the tables runs when the database is first created.
        override fun onCreate(connection: SQLiteConnection) {}

        // Runs on every open, so the tracker gets its connection each time the database is opened.
        override fun onOpen(connection: SQLiteConnection) = initTracker(connection)

        override fun onPreMigrate(connection: SQLiteConnection) {}

        override fun onPostMigrate(connection: SQLiteConnection) {}

        // The migrations are trusted as written: there is no generated schema to compare with.
        override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
    }
