package unnamed

/**
 * Suspend block that either cleans up [migration] or invokes [otherWork].
 */
class MigrationResult : suspend () -> Any? {

    private val migration: MigrationStep?

    private val otherWork: SuspendAction?

    constructor(cleanup: MigrationStep) {
        this.migration = cleanup
        otherWork = null
    }

    constructor(then: SuspendAction) {
        migration = null
        otherWork = then
    }

    /**
     * Runs [MigrationStep.cleanUp] and yields [Unit], or returns the result of [otherWork].
     */
    override suspend fun invoke(): Any? =
        if (migration != null) {
            migration.cleanUp()
            Unit
        } else otherWork!!()

}
