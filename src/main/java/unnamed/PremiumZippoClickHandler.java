/*
 * Kotlin no-argument callback for the premium screen, where kind selects the action. 0 is the
 * purchase button. 1 and every other value are close actions, which differ only in whether they
 * log the left or the right close event. Each path logs screen events on the fragment and an
 * analytics event through AnalyticsLogger. It then opens the trial paywall or the billing screen,
 * or calls navigateToNextScreen. Any analytics failure is logged and swallowed so the action still
 * runs, but CancellationException is rethrown first so cancellation still propagates. Every call
 * returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.example.funsolchatgpt.clean.presentation.fragments.premium.PremiumZippoFragment;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PremiumZippoClickHandler implements Function0 {
    public final int kind;
    public final PremiumZippoFragment fragment;

    public PremiumZippoClickHandler(PremiumZippoFragment premiumZippoFragment, int kind) {
        this.kind = kind;
        this.fragment = premiumZippoFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        PremiumZippoFragment premiumZippoFragment = this.fragment;
        switch (kind) {
            case 0:
                FragmentActivity activity = premiumZippoFragment.getActivity();
                // Without an attached activity the purchase click does nothing, but still returns
                // Unit.
                if (activity != null) {
                    premiumZippoFragment.logScreenEvent("zippo_purchase_btn");
                    try {
                        Context context = premiumZippoFragment.getContext();
                        if (context != null) {
                            AnalyticsLogger.logEvent(context, "premium_purchase_btn");
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        Log.e("ExceptionCaught", "Exception", e);
                    }
                    // The eligibility check picks the route, and pendingFlag records it: true
                    // before the trial paywall, false before the billing screen.
                    if (premiumZippoFragment.isZippoEligible()) {
                        premiumZippoFragment.logScreenEvent("zippo_cont_free_btn");
                        premiumZippoFragment.pendingFlag = true;
                        AdsConfig.INSTANCE.showTrialPaywall(activity);
                    } else {
                        premiumZippoFragment.logScreenEvent("zippo_cont_btn");
                        premiumZippoFragment.pendingFlag = false;
                        AdsConfig.INSTANCE.openBillingActivity(activity);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                try {
                    Context context = premiumZippoFragment.getContext();
                    if (context != null) {
                        AnalyticsLogger.logEvent(context, "premium_closed");
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    Log.e("ExceptionCaught", "Exception", e);
                }
                // Logs the shared close event and then the left-specific one, before navigating
                // away.
                premiumZippoFragment.logScreenEvent("zippo_close");
                premiumZippoFragment.logScreenEvent("zippo_close_left");
                premiumZippoFragment.navigateToNextScreen();
                return Unit.INSTANCE;
            default:
                try {
                    Context context = premiumZippoFragment.getContext();
                    if (context != null) {
                        AnalyticsLogger.logEvent(context, "premium_closed");
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    Log.e("ExceptionCaught", "Exception", e);
                }
                // Same as the left close except for the side-specific event name.
                premiumZippoFragment.logScreenEvent("zippo_close");
                premiumZippoFragment.logScreenEvent("zippo_close_right");
                premiumZippoFragment.navigateToNextScreen();
                return Unit.INSTANCE;
        }
    }
}
