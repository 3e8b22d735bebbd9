// Stand-in for the Unity Ads SDK's bridge to Firebase Analytics (neither is served): with no Firebase Analytics in
// the app there is no instance, so callers get no app instance id.
package com.unity3d.services.core.fid

import android.content.Context
import com.google.android.gms.tasks.Task

class FIdStaticBridge {
    fun getInstance(context: Context): Analytics? = null

    // The part of Firebase Analytics that the bridge hands on.
    class Analytics(val appInstanceId: Task<String>?)
}
