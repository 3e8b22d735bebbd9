/*
 * Holds one process-wide AtomicLong, shared through a static field and starting at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class SequenceCounter {
    public static final AtomicLong counter = new AtomicLong();
}
