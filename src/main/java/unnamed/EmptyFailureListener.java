/*
 * Huawei task failure listener that discards every exception it receives.
 */
package unnamed;

import com.huawei.hmf.tasks.OnFailureListener;

public final class EmptyFailureListener implements OnFailureListener {
    // Failures are ignored.
    @Override
    public final void onFailure(Exception e) {
    }
}
