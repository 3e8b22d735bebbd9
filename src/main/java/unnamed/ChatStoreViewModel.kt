/*
 * Keeps the image generator's messages as LiveData. At creation it reads every saved row on the IO
 * dispatcher and publishes them. After that, addMessage appends only in memory and insertChat only
 * writes a row, so a caller wanting both must call both.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.funsolchatgpt.clean.data.dataBase.DataBase
import com.example.funsolchatgpt.model.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The image generator's messages: the list on screen, and chat_message_table, which keeps it
 * between visits and is read back when the screen opens.
 */
class ChatStoreViewModel(application: Application) : AndroidViewModel(application) {
    private val chatDao = DataBase.getInstance(application).chatDao()
    val messages = MutableLiveData<List<ChatMessage>>(emptyList())

    init {
        viewModelScope.launch {
            val saved = withContext(Dispatchers.IO) { chatDao.getAllChats() }
            // Assigns the whole list, so anything added through addMessage before this read
            // finishes is replaced.
            messages.value = saved.map { ChatMessage(it.message, it.isUser, it.imageUrl1, it.imageUrl2) }
        }
    }

    fun addMessage(message: ChatMessage) {
        // Builds a new list each time, so observers get a new value; as a LiveData setValue it
        // must run on the main thread.
        messages.value = messages.value.orEmpty() + message
    }

    suspend fun insertChat(chat: ChatMessageEntity) = chatDao.insertChat(chat)
}
