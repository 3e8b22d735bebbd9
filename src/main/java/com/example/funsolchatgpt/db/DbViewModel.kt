package com.example.funsolchatgpt.db

import androidx.lifecycle.ViewModel

import c5.DbRepository

import c9.c_2

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DbViewModel(val dbRepository: DbRepository) : ViewModel() {

    /**
     * Not suspending, so the lookup runs on the caller's thread.
     */
    fun getHistoryItem(id:String):d5.HistoryItem{
        return dbRepository.getHistoryItem(id)
    }

    fun deleteHistory(itemId: String) {
        // Runs on Dispatchers.IO without returning a job, so callers cannot await completion.
        c_2.n(this).launch(Dispatchers.IO) {
            dbRepository.deleteHistory(itemId)
        }
    }

    suspend fun removeHistoryItem(id: String) {
        return dbRepository.removeHistoryItem(id)
    }

    fun insertHistoryChat(chat: d5.HistoryChat) {
        c_2.n(this).launch(Dispatchers.IO) {
            dbRepository.insertHistoryChat(chat)
        }
    }

    fun getExistingHistory(): ArrayList<d5.ChatWithItem> {
        // Throws ClassCastException if the repository returns a list that is not an ArrayList.
        val allChatsWithItem:ArrayList<d5.ChatWithItem> = dbRepository.getExistingHistory() as ArrayList<d5.ChatWithItem>
        val items:ArrayList<d5.ChatWithItem> = arrayListOf()
        // Items whose file no longer exists are dropped; the result is a new list, possibly empty.
        allChatsWithItem.forEach {
            val filePath = File(it.path)
            if (filePath.exists()) items.add(it)
        }
        return items
    }

    fun updateFirstResponse(newFirstReceiverMessage: String, id: String) {
        c_2.n(this).launch(Dispatchers.IO) {
            dbRepository.updateFirstResponse(newFirstReceiverMessage, id)
        }
    }

}
