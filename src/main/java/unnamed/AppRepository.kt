package unnamed

// The app-wide repository AppViewModel hands to its holders; nothing reads members of it.
class AppRepository
