package unnamed

import java.util.concurrent.CancellationException

/**
 * [CancellationException] that carries the [job] it belongs to.
 * A missing job is compared, hashed and printed as [JobPlaceholders.NONE].
 */
public class JobCancellationException public constructor(
    message: String,
    cause: Throwable?,
    job: ActivityState?
) : CancellationException(message) {
    /**
     * The cause is set only when non-null, because initCause may be called just once per
     * throwable.
     */
    init { if (cause != null) initCause(cause) }

    /**
     * Transient keeps job out of Java serialization, so a deserialized copy has no job and
     * compares as JobPlaceholders.NONE.
     */
    @Transient
    public val job: ActivityState? = job

    // The stack trace is left empty
    public override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }

    override fun equals(other: Any?): Boolean =
        other === this ||
        other is JobCancellationException &&
        other.message == message &&
        (other.job ?: JobPlaceholders.NONE) == (job ?: JobPlaceholders.NONE) &&
        other.cause == cause

    /**
     * The constructor always supplies a message, so !! holds. The hash uses message, job and
     * cause, the same fields as equals.
     */
    override fun hashCode(): Int =
        (((message!!.hashCode() * 31) + ((job ?: JobPlaceholders.NONE)?.hashCode() ?: 0)) * 31) + (cause?.hashCode() ?: 0)

    override fun toString(): String = super.toString() + "; job=${job ?: JobPlaceholders.NONE}"
}
