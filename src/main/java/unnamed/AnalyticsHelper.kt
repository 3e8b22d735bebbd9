package unnamed

// The fragments' name for the injected PrefsHolder (they read pref.sharedPreferences).
typealias AnalyticsHelper = PrefsHolder
