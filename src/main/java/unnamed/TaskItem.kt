package unnamed

// One card of a task page; type is the number openTask maps to a TaskType (1001 is the ad row).
class TaskItem(
    @JvmField val type: Int,
    @JvmField val iconRes: Int,
    @JvmField val title: String,
    @JvmField val description: String
)
