package unnamed

import android.content.SharedPreferences

// The device's handshake code is the user id MainActivity stores once at first start.
class CodeSource(val prefs: SharedPreferences)
