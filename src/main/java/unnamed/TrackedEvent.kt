package unnamed

// An event whose value trackEvent records under its name.
class TrackedEvent(val name: String)
