/*
 * One method receives the picked TaskItem, and implementers decide what follows.
 */
package unnamed

// What a task page does with a picked card.
interface Callback {
    fun forwardEvent(aiTaskListEvent: TaskItem)
}
