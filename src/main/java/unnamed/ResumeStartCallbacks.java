/*
 * Activity callbacks that raise the owner's started count after each start and call owner.a()
 * after each resume.
 */
package unnamed;

import android.app.Activity;

public final class ResumeStartCallbacks extends s81 {
    final g44 owner;

    public ResumeStartCallbacks(g44 processLifecycleOwner) {
        this.owner = processLifecycleOwner;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPostResumed(Activity activity) {
        this.owner.a();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPostStarted(Activity activity) {
        g44 processLifecycleOwner = this.owner;
        int i = processLifecycleOwner.a + 1;
        processLifecycleOwner.a = i;
        // ON_START fires only when the count goes from zero to one while d is set; clearing d
        // stops repeat starts from sending it again.
        if (i == 1 && processLifecycleOwner.d) {
            processLifecycleOwner.f.e(sr2.ON_START);
            processLifecycleOwner.d = false;
        }
    }
}
