/*
 * Tells whether a throwable is an android.system.ErrnoException whose errno equals
 * OsConstants.EACCES.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;

import androidx.annotation.Nullable;

public abstract class ErrnoUtil {
    public static boolean isAccessDenied(Throwable error) {
        return isEaccesError(error);
    }

    private static boolean isEaccesError(@Nullable Throwable error) {
        // instanceof is false for null, so a null error gives false.
        return (error instanceof ErrnoException) && ((ErrnoException) error).errno == OsConstants.EACCES;
    }
}
