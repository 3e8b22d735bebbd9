/*
 * A no-argument action for a PremiumWeeklyToggleFragment whose index picks one of three buttons.
 * Index 0 handles the weekly purchase button: it logs events and opens either a trial paywall or
 * the billing screen through AdsConfig. Index 1 and every other index close the screen, logging a
 * left or right close event before navigating back. Each analytics call is guarded so a failure is
 * logged and the action still continues.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.example.funsolchatgpt.clean.presentation.fragments.premium.PremiumWeeklyToggleFragment;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PremiumWeeklyActions implements Function0 {

    public final PremiumWeeklyToggleFragment fragment;
    public final int index;

    public PremiumWeeklyActions(final PremiumWeeklyToggleFragment instance, final int n) {
        this.index = n;
        this.fragment = instance;
    }

    @Override
    public final Object invoke() {
        final int index = this.index;
        final PremiumWeeklyToggleFragment obj = this.fragment;
        switch (index) {
            case 0: {
                final PremiumWeeklyToggleBinding binding = obj.binding;
                // Nothing happens without a binding, a host activity and a context, so a tap that
                // arrives after the view or activity is gone is silently ignored.
                if (binding != null) {
                    final FragmentActivity activity = obj.getActivity();
                    if (activity != null && obj.getContext() != null) {

                        obj.logToggleEvent("weekly_purchase_btn");

                        try {
                            final Context context = obj.getContext();
                            if (context != null) {
                                AnalyticsLogger.logEvent(context, "premium_purchase_btn");
                            }
                        } catch (CancellationException throwable) {
                            throw throwable;
                        } catch (Throwable th) {
                            Log.e("ExceptionCaught", "Exception", th);
                        }

                        // Only a trial-eligible user with the toggle switched on goes to the trial
                        // paywall with isSubscribed set to true; an unchecked toggle or an
                        // ineligible user both go to billing with isSubscribed false.
                        if (obj.isTrialEligible()) {
                            final boolean checked = binding.toggleSwitch.isChecked();
                            if (checked) {


                                obj.logToggleEvent("cont_free_click");


                                obj.isSubscribed = true;
                                AdsConfig.INSTANCE.showTrialPaywall(activity);
                            } else {

                                obj.logToggleEvent("cont_click");


                                obj.isSubscribed = false;
                                AdsConfig.INSTANCE.openBillingActivity(activity);
                            }
                        } else {
                            obj.logToggleEvent("cont_click");

                            obj.isSubscribed = false;
                            AdsConfig.INSTANCE.openBillingActivity(activity);
                        }
                    }
                }
                // Returns Unit whether or not the purchase path ran.
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                try {
                    final Context context = obj.getContext();
                    if (context != null) {
                        AnalyticsLogger.logEvent(context, "premium_closed");
                    }
                } catch (CancellationException throwable) {
                    throw throwable;
                } catch (Throwable th) {
                    Log.e("ExceptionCaught", "Exception", th);
                }
                // The close events are logged even if the context was null and the analytics call
                // was skipped.
                obj.logToggleEvent("weekly_close");

                obj.logToggleEvent("weekly_close_left");

                // Navigation runs last, after every close event has been logged.
                obj.navigateToPrevious();

                return Unit.INSTANCE;
            // Any index other than 0 and 1 lands here; it differs from case 1 only in logging
            // weekly_close_right instead of weekly_close_left.
            default:
                try {
                    final Context context = obj.getContext();
                    if (context != null) {
                        AnalyticsLogger.logEvent(context, "premium_closed");
                    }
                } catch (CancellationException throwable) {
                    throw throwable;
                } catch (Throwable th) {
                    Log.e("ExceptionCaught", "Exception", th);
                }
                obj.logToggleEvent("weekly_close");

                obj.logToggleEvent("weekly_close_right");

                obj.navigateToPrevious();

                return Unit.INSTANCE;
        }
    }
}
