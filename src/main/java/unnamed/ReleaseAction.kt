/*
 * Function object that calls release on each Releasable passed in.
 */
package unnamed

object ReleaseAction : (Releasable) -> Unit {
    override fun invoke(releasable: Releasable) {
        releasable.release()
    }
}
