/*
 * Callback that receives one task card as its single event.
 */
package unnamed

interface TaskEventListener {
    fun dispatchEvent(r: TaskItem)
}
