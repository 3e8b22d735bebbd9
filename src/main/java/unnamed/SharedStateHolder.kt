package unnamed

// The window's bar insets as the activity last saw them; paywalls place their top controls below them.
class SharedStateHolder(val marginDp: Int)
