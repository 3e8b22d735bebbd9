// Stand-in for Firebase Cloud Messaging (served only as an AAR the build does not unpack): the names the app's
// merged classes use; does nothing.
package com.google.firebase.messaging

class FirebaseMessaging {
    // Fetches the registration token; there is none here.
    fun a(): String? = null
}
