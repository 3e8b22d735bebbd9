/*
 * Saves two chat messages through the app's database and reads them back, checking that the
 * dependency component and DataBase.getInstance share one instance. It also checks that the list
 * comes back ordered by timestamp, not by insertion.
 */
package unnamed

import com.example.funsolchatgpt.clean.data.dataBase.DataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatMessageStoreTest {
    @Test
    fun savedMessagesComeBackOldestFirstFromTheAppsOneDatabase() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = DataBase.getInstance(app)
        // The component's database must be the very instance getInstance returns.
        assertSame(SingletonComponent.of(app).database, db)
        // Room rejects queries on the main thread by default, so the DAO calls run on the IO
        // dispatcher.
        val saved = withContext(Dispatchers.IO) {
            db.chatDao().insertChat(ChatMessageEntity(message = "a cat", isUser = false, imageUrl1 = "u1", timestamp = 20))
            db.chatDao().insertChat(ChatMessageEntity(message = "draw a cat", isUser = true, timestamp = 10))
            db.chatDao().getAllChats()
        }
        assertEquals(listOf("draw a cat", "a cat"), saved.map { it.message })
        // Ids follow insertion: "a cat" got 1 and "draw a cat" got 2, so [2, 1] shows the order
        // comes from the timestamps 10 and 20.
        assertEquals(listOf(2, 1), saved.map { it.id })
        assertEquals("u1", saved[1].imageUrl1)
    }
}
