package unnamed

// A preference's key: keys with the same name are the same key.
data class PreferenceKey(val name: String)
