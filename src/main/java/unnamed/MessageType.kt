package unnamed

/**
 * @param nameValue Used when doing comparisons with a string representation of the type
 */
enum class MessageType(private val nameValue: String) {
    IAM("iam"),
    NOTIFICATION("notification");

    /**
     * Check if this type matches a given name
     */
    fun matches(name: String?): Boolean = nameValue == name

    override fun toString() = nameValue

    companion object
}
