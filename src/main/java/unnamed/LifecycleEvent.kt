package unnamed

import androidx.lifecycle.Lifecycle

// Lifecycle.Event under its R8 name.
typealias LifecycleEvent = Lifecycle.Event
