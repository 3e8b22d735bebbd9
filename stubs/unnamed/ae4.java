// Stand-in for androidx.lifecycle's ReportFragment that R8 merged under this name: the headless fragment that, below
// API 29, reports its activity's lifecycle; only the listener field the process lifecycle callbacks set.
package unnamed;

import android.app.Fragment;

/**
 * Forwards only start and resume to a and dispatches no events, unlike ReportFragment.
 */
public class ae4 extends Fragment {
    // Told when the activity is created, started and resumed, so the process owner can count it.
    public g44.ActivityInitListener a;

    @Override
    public void onStart() {
        super.onStart();
        if (a != null) {
            a.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (a != null) {
            a.onResume();
        }
    }
}
