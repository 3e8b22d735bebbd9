package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

// Room's RoomDatabase and Migration under the names DataBase imports.
typealias RoomDatabase = androidx.room.RoomDatabase
typealias Migration = androidx.room.migration.Migration

fun Migration(startVersion: Int, endVersion: Int, migrate: (SupportSQLiteDatabase) -> Unit): Migration =
    object : Migration(startVersion, endVersion) {
        override fun migrate(db: SupportSQLiteDatabase) = migrate(db)
    }
