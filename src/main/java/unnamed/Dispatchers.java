/*
 * Static final fields for Java callers: dispatcher, DEFAULT and defaultDispatcher all hold the one
 * Default dispatcher, and main holds the main-thread one. The class shares its simple name with
 * kotlinx's class, so a file using both must qualify one.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx's Dispatchers under the field names the decompiled Java reads.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
    public static final MainCoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();

    private Dispatchers() {
    }
}
