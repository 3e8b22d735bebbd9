/*
 * Asks the Huawei fused location client for the last known location, attaches success and failure
 * listeners, then suspends on the await of a PendingLocation created here.
 */
package unnamed

import com.huawei.hms.location.FusedLocationProviderClient

class LastLocationLambda(
    private val client: FusedLocationProviderClient,
    private val resultHolder: ObjectHolder,
) {
    suspend operator fun invoke() {
        val block = ObjectHolder(0)
        block.value = PendingLocation()
        client.lastLocation
            .addOnSuccessListener(LastLocationSuccessListener())
            .addOnFailureListener(LastLocationFailureListener())
        (block.value as PendingLocation).result.await()
    }
}
