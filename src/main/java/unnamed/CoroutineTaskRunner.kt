package unnamed

import com.example.funsolchatgpt.clean.data.chatApiV3.repository.GetAllModelsV3Repository
import java.util.concurrent.CancellationException

/**
 * Suspend block shared by several call sites; [kind] selects the body, [target] is what it works on.
 */
class CoroutineTaskRunner(val target: Any?, val arg: Any?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        11 -> fetchModels(target as GetAllModelsV3Repository)
        else -> error("CoroutineTaskRunner kind $kind")
    }

    private suspend fun fetchModels(repository: GetAllModelsV3Repository): Any = try {
        val response = repository.getAllModels().execute()
        val body = response.body()
        if (response.isSuccessful && body != null) ModelListResultSuccess(body) else ModelListFailure(response.code().toString())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ModelListFailure(e.toString())
    }
}
