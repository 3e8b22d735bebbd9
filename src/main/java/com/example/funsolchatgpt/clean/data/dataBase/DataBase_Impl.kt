/*
 * Implements DataBase by building the two DAOs lazily and naming the tables whose changes are
 * tracked. It also declares that no type converters, auto-migration specs or auto-migrations are
 * needed. clearAllTables empties the listed tables through performClear.
 */
package com.example.funsolchatgpt.clean.data.dataBase

import unnamed.AutoMigrationSpec
import unnamed.ChatDao
import unnamed.ChatDao_Impl
import unnamed.DatabaseOpenHelper
import unnamed.HistoryDao
import unnamed.HistoryDao_Impl
import unnamed.InvalidationTracker
import unnamed.Migration
import unnamed.RoomOpenDelegate
import kotlin.reflect.KClass

internal class DataBase_Impl : DataBase() {
    /**
     * lazy builds each DAO once, on the first chatDao() or historyDao() call, and returns that
     * same instance afterwards; the default lazy mode synchronizes that first build.
     */
    private val _chatDao = lazy { ChatDao_Impl(this) }
    private val _historyDao = lazy { HistoryDao_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenHelper(::internalInitInvalidationTracker)

    /**
     * Lists the six tables whose changes the tracker watches; both maps are passed empty.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        mutableMapOf(),
        mutableMapOf(),
        "histories",
        "history_chat",
        "imageTable",
        "artPromptTable",
        "chat_message_table",
        "ai_task_chat_session",
    )

    /**
     * Maps each DAO class to an empty list, meaning neither DAO needs a type converter.
     */
    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val kClasses = mutableMapOf<KClass<*>, List<KClass<*>>>()

        with(kClasses) {
            put(ChatDao::class, emptyList())
            put(HistoryDao::class, emptyList())
        }

        return kClasses
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
        LinkedHashSet<KClass<out AutoMigrationSpec>>()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        ArrayList()

    override fun clearAllTables() = performClear(false, "histories", "imageTable", "artPromptTable", "chat_message_table", "ai_task_chat_session")

    override fun chatDao(): ChatDao = _chatDao.value

    override fun historyDao(): HistoryDao = _historyDao.value
}
