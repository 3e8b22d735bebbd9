/*
 * Data key pairing a workSpecId with a generation number.
 */
package unnamed

data
class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int
)
