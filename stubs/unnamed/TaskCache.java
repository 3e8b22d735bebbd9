// Stand-in for Firebase Remote Config's ConfigCacheClient: the in-memory copy of the stored configs.
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskCache {
    public Task cached;
}
