/*
 * Builds export text from the chat model's adapter items, labelling each by sender, and writes it
 * to a new file in the cache folder.
 */
package unnamed

import com.example.funsolchatgpt.clean.presentation.fragments.chat.NewChatFragment
import java.io.File

/**
 * Kind 1: writes the open chat to a .txt file in the cache (shared through the FileProvider);
 * null when there is nothing to write or no context.
 */
class ChatExportTask(private val fragment: NewChatFragment, private val arg: Any?, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val context = fragment.context ?: return null
        // toList makes a copy, so later changes to the adapter list do not affect this export.
        val items = fragment.chatViewModel().adapterItems.toList()
        if (items.isEmpty()) return null
        // Messages are joined with a blank line between them, for example "You: Hi", a blank line,
        // then "AI: Hello".
        val text = items.joinToString("\n\n") { (if (it.isSender) "You: " else "AI: ") + it.content }
        // The millisecond timestamp in the name keeps exports from overwriting each other, unless
        // two are written within the same millisecond.
        return File(context.cacheDir, "chat_${System.currentTimeMillis()}.txt").apply { writeText(text) }
    }
}
