// Stand-in for the OneSignal SDK (not served): the names the app's merged classes use; does nothing.
package com.onesignal

import android.app.Activity

class NotificationOpenedActivityHMS : Activity()
