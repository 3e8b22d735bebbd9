/*
 * When an error arrives, reports it to onError, closes the holder's channel with it, then drains
 * whatever the channel still holds into onItem alongside that error.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ExceptionDrainLambda(
        val onError: ErrorCallback,
        val holder: SplashViews,
        val onItem: Function2<@ParameterName("item") Any?, @ParameterName("error") Throwable?, Unit>)
    : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        onError.invoke(e)
        val channel = holder.channel as ResultCallback
        channel.close(e, false)
        // Hand every remaining item to onItem together with the error
        var unit: Unit?
        do {
            val next = channel.tryReceive()
            // A FailedResult counts as empty, so it ends the loop just as a null does.
            val item = if (next is FailedResult) null else next
            unit = null
            if (item != null) {
                onItem.invoke(item, e)
                unit = Unit
            }
        } while (unit != null)
    }

}
