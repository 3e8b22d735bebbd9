/*
 * Single-method callback handed the TaskItem of the card the user picked.
 */
package unnamed

// The AI-task host's side of a picked card.
interface TaskSelectionListener {
    fun onTaskSelected(event: TaskItem)
}
