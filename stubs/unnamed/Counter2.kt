// Stand-in for the R8-merged box (a Ref) a count is copied into; only the value the update lambda writes.
package unnamed

class Counter2 {
    @JvmField
    var value: Int = 0
}
