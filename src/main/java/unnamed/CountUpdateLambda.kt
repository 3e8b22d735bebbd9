/*
 * Each call copies the holder's counter count into countBox's value.
 */
package unnamed

class CountUpdateLambda(private val countBox: Counter2) : Function1<CountHolder, Unit> {
    override fun invoke(ns: CountHolder) {
        countBox.value = ns.counter.count
    }
}
