package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.CancellationException;

/**
 * Runs the action chosen by taskId, casting target and argument to the types that action needs.
 * A mismatched type throws ClassCastException.
 */
public final class TaskRunnable3 implements Runnable {

    public final int taskId;
    public final Object target;
    public final Object argument;

    public TaskRunnable3(int i, Object obj, Object obj2) {
        target = obj;
        taskId = i;
        argument = obj2;
    }

    @Override
    public final void run() {
        final int i = taskId;
        if (i != 19) {
            if (i != 20) {
                // Ids nothing in the app builds are not here: R8 merged them in from ad SDK, Firebase,
                // Fragment and ExoPlayer code that the served libraries don't expose.
                throw new IllegalStateException("TaskRunnable3 kind " + i);
            } else {
                // Case 20. pendingShow is cleared and the controller
                // stopped whether or not the activity is still
                // alive.
                ProgressController controller = (ProgressController) target;
                Activity activity = (FragmentActivity) argument;
                try {
                    ProgressStateHolder.pendingRequest = null;
                    controller.onFailure(DownloadStatus.MAX_WAIT_TIME);
                    // Dismissing a dialog whose activity is finishing or
                    // destroyed can throw because its window is gone, so
                    // the dialog is left alone then.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        try {
                            Dialog dialog = DialogHolder2.loadingDialog;
                            if (dialog != null) {
                                // loadingDialog is cleared only after dismiss
                                // returns. If dismiss throws, the field keeps the
                                // old dialog.
                                dialog.dismiss();
                                DialogHolder2.loadingDialog = null;
                            }
                        } catch (CancellationException e) {
                            // Cancellation is rethrown so the Throwable catch
                            // below does not swallow it. Every other failure is
                            // logged and the task ends normally.
                            throw e;
                        } catch (Throwable error) {
                            Log.e("ExceptionCaught", "Exception", error);
                        }
                    }
                } catch (CancellationException e) {
                    // The outer catch covers failures in the pendingShow
                    // and stop steps. Those are logged, and the dialog
                    // step is skipped.
                    throw e;
                } catch (Throwable error) {
                    Log.e("ExceptionCaught", "Exception", error);
                }
            }
        } else {
            // Case 19: same steps as case 20, but it releases
            // the controller instead of stopping it with a
            // reason.
            AdController controller = (AdController) target;
            Activity activity = (Activity) argument;
            try {
                InterstitialAdManager.pendingShow = null;
                controller.onAdFailed();
                // Same guard as case 20: no dismiss on a finishing
                // or destroyed activity.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    try {
                        Dialog dialog = DialogHolder2.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                            DialogHolder2.loadingDialog = null;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable error) {
                        Log.e("ExceptionCaught", "Exception", error);
                    }
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable error) {
                Log.e("ExceptionCaught", "Exception", error);
            }
        }
    }

}
