// Stand-in for the OneSignal SDK (not served): the names the app's merged classes use; does nothing.
package com.onesignal.notifications.activities

import android.app.Activity

open class NotificationOpenedActivityBase : Activity()
