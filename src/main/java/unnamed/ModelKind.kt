package unnamed

/**
 * Models listed by the v3 server are all picked by hand.
 */
enum class ModelKind {
    CUSTOM_MANUAL_MODEL
}
