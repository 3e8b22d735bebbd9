/*
 * Gives the art screens their stored art items and deletes one art prompt by id, both through the
 * history DAO's database; both suspend, so callers run them in a coroutine.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The art tables for the art screen, the downloads, the art history and the activity's downloads. */
class ArtViewModel(application: Application) : AndroidViewModel(application) {
    val repository = RecordRepository(SingletonComponent.of(application).database.historyDao())

    /**
     * The cast is unchecked, so a wrong element type only shows up later, when an item is read as
     * AiArtItem.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun items(): ArrayList<AiArtItem> =
        h47.u(repository.dao.database, true, false, LambdaAdapter(7)) as ArrayList<AiArtItem>

    suspend fun deleteAiArtPrompt(id: String) {
        h47.u(repository.dao.database, false, true, KeyedDaoOperation(id, 0))
    }
}
