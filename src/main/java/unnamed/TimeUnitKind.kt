/*
 * Each constant carries its DurationUnit; SECONDS, paired with DurationUnit.SECONDS, is the only
 * one.
 */
package unnamed

import kotlin.time.DurationUnit

/**
 * kotlin.time.DurationUnit under its R8 name; only the units the callers name.
 */
enum class TimeUnitKind(val unit: DurationUnit) {
    SECONDS(DurationUnit.SECONDS)
}
