/*
 * Runs one model operation picked by mode against the holder's provider value, cast to zzzy on
 * each call, logging caught errors and returning a fallback instead of throwing.
 */
package unnamed

import android.util.Log
import com.google.android.gms.internal.mlkit_genai_prompt.zzyd
import com.google.android.gms.internal.mlkit_genai_prompt.zzzy

class GenerativeModelCoroutine(
    private val mode: Int,
    private val modelHolder: HeaderProvider,
) {

    // mode 0 checks the model status, 1 downloads the model, anything else warms it up
    suspend fun execute(): Any = when (mode) {
        0 -> checkStatus()
        1 -> downloadModel()
        else -> warmUp()
    }

    private suspend fun checkStatus(): Int {
        return try {
            val downloader = (modelHolder.provider.value as zzzy).e
            // Only ModelException is caught, so a failed cast or any other error still propagates;
            // a caught one yields 0.
            zzyd.a(downloader)
        } catch (t: ModelException) {
            Log.e("GenerativeModelSvc", "checkStatus error: ${t.message}")
            0
        }
    }

    private suspend fun downloadModel(): Boolean {
        // True only once the flow from a() completes, its items ignored; any throwable gives
        // false.
        return try {
            (modelHolder.provider.value as zzzy).a().collect { }
            true
        } catch (t: Throwable) {
            Log.e("GenerativeModelSvc", "downloadModel error: ${t.message}")
            false
        }
    }

    private suspend fun warmUp(): Int {
        return try {
            (modelHolder.provider.value as zzzy).b()
            Log.d("GenerativeModelSvc", "warmup completed")
        } catch (t: Throwable) {
            Log.w("GenerativeModelSvc", "warmup failed: ${t.message}")
        }
    }
}
