/*
 * Reads the stored active characters through a suspend function object. invoke with kind 12 casts
 * its source to SharedPreferences and returns read's list; any other kind throws
 * IllegalStateException.
 */
package unnamed

import android.content.SharedPreferences
import com.example.funsolchatgpt.clean.domain.entities.aiCharacter.ActiveAiCharacter
import com.google.gson.Gson

/**
 * Kind 12 reads the chosen characters with their sessions, oldest first, from the app's settings
 * file, where they are kept as one JSON list under [KEY].
 */
class ActiveCharactersQuery(private val source: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        12 -> read(source as SharedPreferences)
        else -> error("ActiveCharactersQuery kind $kind")
    }

    companion object {
        const val KEY = "activeAiCharacters"

        /**
         * With nothing stored, the default "[]" parses to an empty list; Gson builds an array,
         * which toList turns into a list.
         */
        fun read(prefs: SharedPreferences): List<ActiveAiCharacter> =
            Gson().fromJson(prefs.getString(KEY, "[]"), Array<ActiveAiCharacter>::class.java).toList()
    }
}
