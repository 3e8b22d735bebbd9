/*
 * Serves several unrelated click targets through one listener class, picked by the kind given at
 * construction, with target cast to whatever that kind expects. Kind 16 dismisses a Dialog; kind
 * 17 logs a history-click analytics event for MainActivity and then navigates to the art history
 * destination; any other kind throws IllegalStateException.
 */
package unnamed;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.example.funsolchatgpt.clean.presentation.activity.MainActivity;

import java.util.concurrent.CancellationException;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second, and the target must match the type its kind
     * casts to, or the click fails with ClassCastException.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 16: {
                Dialog dialog = (Dialog) obj;
                Integer pendingId = AppConfig.currentFragment;
                dialog.dismiss();
                return;
            }
            case 17: {
                MainActivity activity = (MainActivity) obj;
                Integer pendingId = AppConfig.currentFragment;
                // A failed analytics call is logged and ignored so navigation still happens, but
                // CancellationException is rethrown so coroutine cancellation is not swallowed.
                try {
                    AnalyticsLogger.logEvent(activity, "main_screen_history_click");
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    Log.e("ExceptionCaught", "Exception", e);
                }
                activity.navigateTo(activity.getNavController(), com.aski.chatgpt.ai.chatbot.R.id.artHistoryFragment, new android.os.Bundle());
                return;
            }
            // Kinds nothing in the app builds are not here: most were merged in by R8 from ad SDK and
            // Material code that the served libraries don't expose.
            default:
                throw new IllegalStateException("ClickDispatcher kind " + i);
        }
    }
}
