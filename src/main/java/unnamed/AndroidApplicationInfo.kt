/*
 * Holds an app's package, version, build version and process details as a data class, overriding
 * hashCode and toString so the device manufacturer from Build.MANUFACTURER is folded into the hash
 * and printed with the other fields.
 */
package unnamed

import android.os.Build

data class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val currentProcessDetails: ProcessDetails,
    val appProcessDetails: ArrayList<ProcessDetails>
) {

    // The device manufacturer takes part in the hash as well.
    override fun hashCode(): Int {
        val partial = TextUtil.hashStep(
            TextUtil.hashStep(TextUtil.hashStep(packageName.hashCode() * 31, 31, versionName), 31, appBuildVersion),
            31,
            Build.MANUFACTURER
        )
        // Continues the same 31-multiplier chain, adding the current process and then the process
        // list.
        val withProcess = (currentProcessDetails.hashCode() + partial) * 31
        return appProcessDetails.hashCode() + withProcess
    }

    override fun toString(): String {
        return "AndroidApplicationInfo(packageName=$packageName, versionName=$versionName, appBuildVersion=$appBuildVersion, deviceManufacturer=${Build.MANUFACTURER}, currentProcessDetails=$currentProcessDetails, appProcessDetails=$appProcessDetails)"
    }
}
