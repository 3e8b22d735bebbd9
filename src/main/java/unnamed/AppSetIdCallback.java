/*
 * Subclasses zze and keeps the TaskCompletionSource handed to its constructor, though the code
 * here neither reads it nor completes it.
 */
package unnamed;

import com.google.android.gms.internal.appset.zze;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdCallback extends zze {
    public final TaskCompletionSource completionSource;

    public AppSetIdCallback(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }
}
