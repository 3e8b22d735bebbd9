// Stand-in for Kotlin's kotlin.time.DurationUnit that R8 merged under this name; the same units in the same order,
// which DurationConverter relies on.
package unnamed;

import java.util.concurrent.TimeUnit;

public enum DurationUnitType {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    DurationUnitType(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
