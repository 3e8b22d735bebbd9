/*
 * Function object clearing an AdFlagHolder's flag by calling setFlag(false).
 */
package unnamed

object FlagResetLambda : (AdFlagHolder) -> Unit {
    override fun invoke(holder: AdFlagHolder) {
        holder.setFlag(false)
    }
}
