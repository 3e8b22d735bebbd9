package unnamed

import androidx.lifecycle.Lifecycle

// Lifecycle.State under its R8 name.
typealias LifecycleState = Lifecycle.State
