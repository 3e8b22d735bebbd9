/*
 * Config flag whose log source name is the performance LogSourceName key, plus a static read-only
 * table that maps numeric log source ids to their names.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

public final class LogSourceNames extends ConfigFlag
{
    public static LogSourceNames INSTANCE;

    @Override
    public final String getLogSourceName()
    {
        return "com.google.firebase.perf.LogSourceName";
    }

    public static final Map SOURCE_NAMES;
    
    static
    {
        AbstractMap logSourceMap = new LogSourceMap();
        logSourceMap.put(461L, "FIREPERF_AUTOPUSH");
        logSourceMap.put(462L, "FIREPERF");
        logSourceMap.put(675L, "FIREPERF_INTERNAL_LOW");
        logSourceMap.put(676L, "FIREPERF_INTERNAL_HIGH");
        // Wrapped so that callers of SOURCE_NAMES cannot modify the table.
        SOURCE_NAMES = Collections.unmodifiableMap(logSourceMap);
    }
}
