// Stand-in for Kotlin's FunctionAdapter under its R8 name (a SAM adapter exposing the function it wraps, read here as a property).
package unnamed

interface FunctionAdapter2 {
    val functionDelegate: FunctionDelegate
}
