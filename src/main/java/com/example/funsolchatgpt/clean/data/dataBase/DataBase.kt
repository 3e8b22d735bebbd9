package com.example.funsolchatgpt.clean.data.dataBase

import unnamed.ChatDao
import unnamed.HistoryDao
import unnamed.Migration
import unnamed.RoomDatabase

abstract class DataBase : RoomDatabase() {
    abstract fun chatDao(): ChatDao
    abstract fun historyDao(): HistoryDao

    companion object {
        private var instance: DataBase? = null

        /**
         * Both flags are NOT NULL, so SQLite needs a default to fill existing rows; every old
         * history starts at 0.
         */
        val migrationFrom6 = Migration(6, 7) {
            it.execSQL("ALTER TABLE histories ADD COLUMN isFavorite INTEGER NOT NULL DEFAULT 0")
            it.execSQL("ALTER TABLE histories ADD COLUMN isShared INTEGER NOT NULL DEFAULT 0")
        }

        /**
         * IF NOT EXISTS lets this step run without failing when either table is already present.
         * The two sessionId columns are plain text, with no foreign key linking the tables.
         */
        val migrationFrom7 = Migration(7, 8) {
            it.execSQL("""
            CREATE TABLE IF NOT EXISTS chat_message_table (
                messageId TEXT NOT NULL PRIMARY KEY,
                sessionId TEXT NOT NULL,
                content TEXT NOT NULL,
                role TEXT NOT NULL,
                timestamp INTEGER NOT NULL,
                modelUsed TEXT NOT NULL
            )
            """)

            it.execSQL("""
            CREATE TABLE IF NOT EXISTS ai_task_chat_session (
                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                sessionID TEXT NOT NULL
            )
            """)
        }
    }
}
