/*
 * Gives screens access to saved chat history through a HistoryDao. Insert, delete and
 * first-response updates are launched on Dispatchers.IO in a scope from ViewModelScopes, so they
 * return before the write finishes. removeHistoryItem suspends its caller instead, while
 * getHistoryItem and getExistingHistory run on the calling thread.
 */
package com.example.funsolchatgpt.db

import androidx.lifecycle.ViewModel

import unnamed.AiArtItem
import unnamed.HistoryDao
import unnamed.HistoryItem
import unnamed.LambdaAdapter
import unnamed.ViewModelScopes

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DbViewModel(val dbRepository: HistoryDao) : ViewModel() {

    fun getHistoryItem(id:String):HistoryItem{
        return dbRepository.getHistoryItem(id)
    }

    fun deleteHistory(itemId: String) {
        ViewModelScopes.of(this).launch(Dispatchers.IO) {
            dbRepository.deleteHistory(itemId)
        }
    }

    suspend fun removeHistoryItem(id: String) {
        return dbRepository.removeHistoryItem(id)
    }

    fun insertHistoryChat(chat: HistoryItem) {
        ViewModelScopes.of(this).launch(Dispatchers.IO) {
            dbRepository.insertHistoryChat(chat)
        }
    }

    fun getExistingHistory(): ArrayList<AiArtItem> {
        val allChatsWithItem:ArrayList<AiArtItem> = LambdaAdapter(7).invoke(dbRepository.database.openHelper.writableDatabase) as ArrayList<AiArtItem>
        val items:ArrayList<AiArtItem> = arrayListOf()
        allChatsWithItem.forEach {
            // url is treated as a local file path; entries whose file no longer exists are
            // dropped, so the result can be shorter than the stored list.
            val filePath = File(it.url)
            if (filePath.exists()) items.add(it)
        }
        return items
    }

    fun updateFirstResponse(newFirstReceiverMessage: String, id: String) {
        ViewModelScopes.of(this).launch(Dispatchers.IO) {
            dbRepository.updateFirstResponse(newFirstReceiverMessage, id)
        }
    }

}
