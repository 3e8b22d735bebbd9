/*
 * Runs one of several click actions for the AI task query fragment behind a single Kotlin
 * no-argument function. The action code is fixed at construction, and a switch in invoke selects
 * the branch. Most branches first log an analytics event inside a try block, so a failure there is
 * only logged while CancellationException still propagates. The branches share the fragment as
 * state: they read and change its dialogs, its tone-expanded flag and its navigation controller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskQuery.AiTaskQueryFragment;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickHandler implements Function0 {
    /**
     * Picks the branch in invoke: values 0 to 5 have their own cases, and every other value runs
     * the generate branch.
     */
    public final int action;
    public final AiTaskQueryFragment fragment;

    public ClickHandler(AiTaskQueryFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Every branch returns Unit.INSTANCE because Function0 must yield a value.
     */
    @Override
    public final Object invoke() {
        AiTaskQueryFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                // Prompt warning sheet: OK button
                try {
                    Context context = fragment.getContext();
                    if (context != null) {
                        AnalyticsLogger.logEvent(context, "ai_query_prompt_warning_sheet_ok_btn");
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    Log.e("ExceptionCaught", "Exception", e);
                }
                try {
                    Activity activity = fragment.getActivity();
                    // The dismissal is skipped when the host activity is finishing or destroyed,
                    // or when the fragment has no view or is not added.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && fragment.getView() != null
                            && fragment.isAdded()) {
                        BottomSheetDialog sheet = fragment.getPromptWarningDialog();
                        if (sheet != null) {
                            sheet.dismiss();
                        }
                        // The stored reference is cleared even when the sheet was already null, so
                        // later checks see no open sheet.
                        fragment.setPromptWarningDialog(null);
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    Log.e("ExceptionCaught", "Exception", e);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Message limit sheet: close button
                try {
                    Context context = fragment.getContext();
                    if (context != null) {
                        AnalyticsLogger.logEvent(context, "ai_query_message_limit_sheet_close_btn");
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    Log.e("ExceptionCaught", "Exception", e);
                }
                // This runs after logging whether or not logging threw, because that failure is
                // caught above.
                AiTaskQueryFragment.dismissLoadingDialog(fragment);
                return Unit.INSTANCE;
            }
            case 2: {
                // Message limit sheet: watch a rewarded ad
                AppHelpers.shareText(fragment, "ai_query_message_limit_sheet_watch_ad");
                AiTaskQueryFragment.dismissLoadingDialog(fragment);
                // The ad is requested only with a network connection and an active fragment that
                // still has an activity; otherwise the click does nothing beyond the dismissal.
                if (AppHelpers.hasNetworkForFragment(fragment)) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null && AppHelpers.isFragmentActive(fragment)) {
                        ProgressStateHolder.showRewardedAd(activity, new AiTaskRewardListener(fragment), "aiTaskQuery",
                                AppConfig.rewardedAdUnitId);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Message limit sheet: premium button
                AppHelpers.shareText(fragment, "ai_query_message_limit_sheet_premium_btn");
                AiTaskQueryFragment.dismissLoadingDialog(fragment);
                AppHelpers.navigateToPremium(fragment, com.aski.chatgpt.ai.chatbot.R.id.aiTaskQueryFragment,
                        fragment.getSettingsViewModel().navController);
                return Unit.INSTANCE;
            }
            case 4: {
                // Toggle between minimized and maximized chip
                if (fragment.getBinding() != null) {
                    // The event reflects the state before the toggle: an expanded state logs
                    // minimize and a collapsed state logs maximize.
                    if (fragment.getToneExpanded()) {
                        try {
                            Context context = fragment.getContext();
                            if (context != null) {
                                AnalyticsLogger.logEvent(context, "ai_query_chip_minimize");
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable e) {
                            Log.e("ExceptionCaught", "Exception", e);
                        }
                    } else {
                        try {
                            Context context = fragment.getContext();
                            if (context != null) {
                                AnalyticsLogger.logEvent(context, "ai_query_chip_maximize");
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable e) {
                            Log.e("ExceptionCaught", "Exception", e);
                        }
                    }
                    // The flag flips after logging and before updateToneHeading, so the heading is
                    // refreshed from the new value.
                    fragment.setToneExpanded(!fragment.getToneExpanded());
                    fragment.updateToneHeading();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Back button
                try {
                    Context context = fragment.getContext();
                    if (context != null) {
                        AnalyticsLogger.logEvent(context, "ai_query_back_btn");
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    Log.e("ExceptionCaught", "Exception", e);
                }
                // Navigation to the home destination goes ahead even if logging failed.
                AppHelpers.launchNavigation(fragment, fragment.getSettingsViewModel().navController,
                        com.aski.chatgpt.ai.chatbot.R.id.homeFragment);
                return Unit.INSTANCE;
            }
            default: {
                // Generate button
                try {
                    Context context = fragment.getContext();
                    if (context != null) {
                        AnalyticsLogger.logEvent(context, "ai_query_generate_btn");
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    Log.e("ExceptionCaught", "Exception", e);
                }
                // The query is submitted regardless of whether the analytics call threw.
                fragment.submitQuery();
                return Unit.INSTANCE;
            }
        }
    }
}
