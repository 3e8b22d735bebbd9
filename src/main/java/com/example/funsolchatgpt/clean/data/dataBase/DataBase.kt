/*
 * Declares the app's database with accessors for the chat and history DAOs, and defines two schema
 * migration steps as SQL run against the open database. getInstance hands out the database held by
 * the app component rather than building one here.
 */
package com.example.funsolchatgpt.clean.data.dataBase

import android.content.Context
import unnamed.ChatDao
import unnamed.HistoryDao
import unnamed.Migration
import unnamed.RoomDatabase
import unnamed.SingletonComponent

abstract class DataBase : RoomDatabase() {
    abstract fun chatDao(): ChatDao
    abstract fun historyDao(): HistoryDao

    companion object {
        private var instance: DataBase? = null

        // The application's one database, as the app component holds it.
        fun getInstance(context: Context): DataBase = SingletonComponent.of(context).database

        /**
         * Adds two flag columns to histories; the DEFAULT 0 is needed because SQLite refuses to
         * add a NOT NULL column without a default, and it gives existing rows a value.
         */
        val migrationFrom6 = Migration(6, 7) {
            it.execSQL("ALTER TABLE histories ADD COLUMN isFavorite INTEGER NOT NULL DEFAULT 0")
            it.execSQL("ALTER TABLE histories ADD COLUMN isShared INTEGER NOT NULL DEFAULT 0")
        }

        /**
         * IF NOT EXISTS lets this step run without failing when either table is already present.
         */
        val migrationFrom7 = Migration(7, 8) {
            // imageUrl1 and imageUrl2 are the only nullable columns, and the timestamp is stored
            // as an integer.
            it.execSQL("""
            CREATE TABLE IF NOT EXISTS chat_message_table (
                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                message TEXT NOT NULL,
                isUser INTEGER NOT NULL,
                imageUrl1 TEXT,
                imageUrl2 TEXT,
                timestamp INTEGER NOT NULL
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
