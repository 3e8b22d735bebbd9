// Stand-ins for names a few first-commit Kotlin classes take from R8-merged library code: the billing library's
// error type (the app's own ErrorType) and result base, a releasable resource, an ad flag holder, and OneSignal's
// crash uploader with its lazy holder, with only the members they call.
package unnamed

typealias ErrorType = com.obbetor.iap.billing.model.ErrorType

// The billing result that ErrorResult is the failed kind of.
abstract class ResultBase

// Something that lets go of what it holds.
interface Releasable {
    fun release()
}

// Something that keeps an on/off ad flag.
interface AdFlagHolder {
    fun setFlag(flag: Boolean)
}

// OneSignal's crash uploader, started once, and where it is kept until first use.
interface CrashUploader {
    fun start()
}

class CrashUploaderHolder(val uploader: Lazy<Any?>)
