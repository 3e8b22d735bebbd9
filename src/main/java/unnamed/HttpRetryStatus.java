/*
 * Publishes retryStatusCodes, the HTTP statuses 429, 502, 503 and 504, as a set, so membership
 * checks are a single hash lookup.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

public abstract class HttpRetryStatus {
    /**
     * Wrapped in unmodifiableSet, so add or remove calls throw UnsupportedOperationException.
     */
    public static final Set<Integer> retryStatusCodes =
            Collections.unmodifiableSet(
                    new java.util.HashSet<>(Arrays.asList(429, 502, 503, 504)));

    static {
        java.util.HashSet<Integer> statusCodes = new java.util.HashSet<>();
        statusCodes.add(1);
        statusCodes.add(4);
        statusCodes.add(8);
        statusCodes.add(10);
        statusCodes.add(11);
        statusCodes.add(14);
        statusCodes.add(15);
        Collections.unmodifiableSet(
                (java.util.Set<?>) statusCodes.stream()
                        .map(new ValueMapper(25))
                        .collect(java.util.stream.Collectors.toSet()));
    }
}
