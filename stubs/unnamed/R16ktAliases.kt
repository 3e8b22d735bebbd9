// Stand-ins for names R8 gave to classes of served libraries (kotlinx.serialization, kotlinx.coroutines, OkHttp, Navigation, Kotlin internals) and to the OneSignal logging stand-in: aliases, not copies.
package unnamed

// kotlinx.serialization's kind of a primitive descriptor (FieldDescriptor is SerialDescriptor).
typealias PrimitiveKind = kotlinx.serialization.descriptors.PrimitiveKind

// A second R8 name of OneSignal's Logging (stand-in in OneSignalLogging.kt).
typealias Log2 = AppLogger

// OkHttp's chain cleaner and its pin hashing (CertificatePinner.pin), which R8 renamed in the app's copy of OkHttp.
typealias CertificateCleaner = okhttp3.internal.tls.CertificateChainCleaner
typealias CertificateHashes = okhttp3.CertificatePinner

// Kotlin's function-reference support a SAM-converted `reference::set` is built with.
typealias FunctionDelegate = Function<*>
typealias FunctionReferenceAdapter = kotlin.jvm.internal.AdaptedFunctionReference

// kotlinx-coroutines' typed flow collector.
typealias FlowCollector3<T> = kotlinx.coroutines.flow.FlowCollector<T>

// Navigation's Navigator, whose destinations a navigator-specific destination is built for.
typealias DestinationNavigator = androidx.navigation.Navigator<out androidx.navigation.NavDestination>

// Kotlin's Continuation as the merged suspend lambdas name it.
typealias SuspendContinuation<T> = kotlin.coroutines.Continuation<T>

// OkHttp's index of trusted roots that a chain cleaner looks issuers up in.
typealias TrustStore = okhttp3.internal.tls.TrustRootIndex
