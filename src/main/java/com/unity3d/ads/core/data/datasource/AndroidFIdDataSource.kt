/*
 * Fetches an app instance id through FIdStaticBridge and returns it synchronously. invoke waits on
 * the id's success and failure listeners and turns a missing instance, a missing id or any failure
 * into null.
 */
package com.unity3d.ads.core.data.datasource

import android.content.Context
import com.unity3d.services.core.fid.FIdStaticBridge
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AndroidFIdDataSource(
    private val context: Context
) : FIdDataSource {

    private var bridge = FIdStaticBridge()

    override fun invoke(): String? {
        return try {
            val instance = bridge.getInstance(context)
            // A null instance or null id returns null at once, before any blocking.
            val appInstanceId = instance?.appInstanceId ?: return null

            // Blocks the calling thread until the task reports success or failure
            runBlocking {
                suspendCoroutine { continuation ->
                    appInstanceId.run {
                        addOnSuccessListener { result ->
                            continuation.resume(result)
                        }
                        // A reported failure is rethrown out of runBlocking and caught below, so
                        // it also yields null.
                        addOnFailureListener { exception ->
                            continuation.resumeWithException(exception)
                        }
                    }
                }
            }
        } catch (throwable: Throwable) {
            null
        }
    }
}
