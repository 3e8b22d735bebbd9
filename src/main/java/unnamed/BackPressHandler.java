/*
 * Routes a system back press to screen-specific handling. Each instance pairs an integer kind with
 * the object it acts on. handleOnBackPressed switches on the kind, casts the target to the
 * matching fragment or activity, and runs that screen's step. Most branches log an analytics
 * event, then navigate home or back, offer an interstitial, or call a method on the target. The
 * home screen's branch instead builds a bottom-sheet exit dialog. Its ad area is chosen from
 * connectivity, premium state and an ad-type setting. A kind paired with the wrong target type
 * fails with ClassCastException only when back is pressed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.aski.chatgpt.ai.chatbot.R;
import com.example.funsolchatgpt.clean.presentation.activity.TamperActivity;
import com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.aiFriendParent.AiFriendsParentFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.seeAll.SeeAllAiBotFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.parent.AiTaskFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskQuery.AiTaskQueryFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskResult.AiTaskResultFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.chat.NewChatFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.chatHistory.ChatHistoryFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.feedBack.FeedbackFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.home.HomeFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.language.LanguageFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.premium.PremiumBlackFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.premium.PremiumFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.premium.PremiumWeeklyToggleFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.premium.PremiumZippoFragment;
import com.example.funsolchatgpt.ui.aiArt.AiArtFragment;
import com.example.funsolchatgpt.ui.aiArt.ArtHistoryFragment;
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment;
import com.example.funsolchatgpt.ui.aiArt.DownloadsFragment;
import com.example.funsolchatgpt.ui.aiArt.ViewImageFragment;
import com.example.funsolchatgpt.ui.imageGenerator.FullscreenImageFragment;
import com.example.funsolchatgpt.ui.imageGenerator.ImageGeneratorFragment;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.concurrent.CancellationException;

public final class BackPressHandler extends OnBackPressedCallback {
    /**
     * Selects the branch in handleOnBackPressed. Values with a case of their own get that screen's
     * handling, and every other value falls to the default branch.
     */
    public final int type;
    /**
     * The screen the chosen branch acts on. Its runtime class must match what that kind's branch
     * casts it to, e.g. kind 12 needs a HomeFragment.
     */
    public final Object target;

    /**
     * Builds a callback that starts disabled, so the dispatcher skips it until setEnabled(true) is
     * called on it.
     */
    public BackPressHandler(int i, Object obj, boolean z) {
        super(false);
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void handleOnBackPressed() {
        // Both fields are read once, and every branch ends in return, so exactly one screen's
        // handling runs per press. An enabled callback consumes the press, so the platform's
        // default back behaviour does not run even when a branch does nothing.
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                AiArtFragment this$0 = (AiArtFragment) obj;

                // The event key is passed before the active check, so it is sent even when no
                // navigation follows.
                AppHelpers.shareText(this$0, "ai_art_back_press");


                // Navigation runs only while the fragment is active. Otherwise the press is
                // consumed with no screen change.
                if (AppHelpers.isFragmentActive(this$0)) {

                    // Jumps to the home destination through the controller held by the navigation
                    // view model, rather than popping the back stack.
                    AppHelpers.launchNavigation(this$0, this$0.getNavigationViewModel().navController, R.id.homeFragment);
                    return;
                } else {
                    return;
                }
            case 1:
                AiFriendsParentFragment this$02 = (AiFriendsParentFragment) obj;

                AppHelpers.shareText(this$02, "ai_friend_back_press");


                if (AppHelpers.isFragmentActive(this$02)) {
                    // Same shape as kind 0, but the controller comes from the friends view model.
                    AppHelpers.launchNavigation(this$02, this$02.getFriendsViewModel().navController, R.id.homeFragment);
                    return;
                }
                return;
            case 2:
                AiTaskFragment this$03 = (AiTaskFragment) obj;

                AppHelpers.shareText(this$03, "ai_task_back_press");


                if (AppHelpers.isFragmentActive(this$03)) {

                    // Same home jump as kind 0, taken only after the active check above.
                    AppHelpers.launchNavigation(this$03, this$03.getNavigationViewModel().navController, R.id.homeFragment);
                    return;
                } else {
                    return;
                }
            case 3:
                AiTaskQueryFragment this$04 = (AiTaskQueryFragment) obj;
                // The analytics call is wrapped so a failure only logs. CancellationException is
                // rethrown so coroutine cancellation still propagates, and any other Throwable is
                // logged under ExceptionCaught while the step below still runs. A null context
                // skips the event. The same wrapper recurs in later branches.
                try {
                    Context iContext = this$04.getContext();
                    if (iContext != null) {
                        AnalyticsLogger.logEvent(iContext, "ai_query_back_press");
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable th) {
                    Log.e("ExceptionCaught", "Exception", th);
                }
                // Unlike kinds 0 to 2 there is no active-fragment check, so the home jump is
                // attempted whenever this branch runs. The controller comes from the settings view
                // model.
                AppHelpers.launchNavigation(this$04, this$04.getSettingsViewModel().navController, R.id.homeFragment);
                return;
            case 4:
                AiTaskResultFragment this$05 = (AiTaskResultFragment) obj;
                try {
                    Context iContext2 = this$05.getContext();
                    if (iContext2 != null) {
                        AnalyticsLogger.logEvent(iContext2, "ai_result_back_press");
                    }
                } catch (CancellationException e2) {
                    throw e2;
                } catch (Throwable th2) {
                    Log.e("ExceptionCaught", "Exception", th2);
                }
                // This branch does not navigate. After the event, refreshAd on the result fragment
                // is the whole response to back.
                this$05.refreshAd();
                return;
            case 5:
                ((ArtHistoryFragment) obj).navigateHome();
                return;
            case 6:
                ArtResultFragment this$06 = (ArtResultFragment) obj;
                // goBack on the result fragment decides where back leads, again without an event.
                this$06.goBack();
                return;
            case 7:
                ChatHistoryFragment this$07 = (ChatHistoryFragment) obj;
                try {
                    Context iContext3 = this$07.getContext();
                    if (iContext3 != null) {
                        AnalyticsLogger.logEvent(iContext3, "chat_history_back_press");
                    }
                } catch (CancellationException e3) {
                    throw e3;
                } catch (Throwable th3) {
                    Log.e("ExceptionCaught", "Exception", th3);
                }
                if (AppHelpers.isFragmentActive(this$07)) {
                    // The controller is read from the lazily held value of searchViewModel, cast
                    // to NavigationViewModel. It is only used while the fragment is active.
                    AppHelpers.launchNavigation(this$07, ((NavigationViewModel) this$07.searchViewModel.getValue()).navController, R.id.homeFragment);
                    return;
                }
                return;
            case 8:
                DownloadsFragment this$08 = (DownloadsFragment) obj;
                // Pops back through the shared view model's controller instead of jumping home.
                AppHelpers.navigateBack(this$08, this$08.getSharedViewModel().navController);
                return;
            case 9:
                FeedbackFragment this$09 = (FeedbackFragment) obj;
                try {
                    Context iContext4 = this$09.getContext();
                    if (iContext4 != null) {
                        AnalyticsLogger.logEvent(iContext4, "feedback_submit_back_press");
                    }
                } catch (CancellationException e4) {
                    throw e4;
                } catch (Throwable th4) {
                    Log.e("ExceptionCaught", "Exception", th4);
                }

                FragmentActivity activity2 = this$09.getActivity();
                if (activity2 != null) {
                    // With no host activity, the press is consumed silently. Otherwise
                    // InterstitialAdManager receives the activity, the placement name FeedBack and
                    // a PermissionCallback built from this fragment with kind 2.
                    InterstitialAdManager.showAndLoadWithCapping(activity2, false, "FeedBack", new PermissionCallback(this$09, 2), 126);
                    return;
                }
                return;

            case 11:
                FullscreenImageFragment this$10 = (FullscreenImageFragment) obj;
                // Returns to the image generator destination rather than home, through the lazily
                // held NavigationViewModel value.
                AppHelpers.launchNavigation(this$10, ((NavigationViewModel) this$10.getViewModel().getValue()).navController, R.id.imageGeneratorFragment);
                return;
            case 12:

                HomeFragment this$10002 = (HomeFragment) obj;
                Activity activity$2 = this$10002.getActivity();
                // The dialog is built only when the host activity is alive (neither finishing nor
                // destroyed) and the fragment is added with a view. Any failed check ends the
                // branch with the press consumed and no dialog shown.
                if (activity$2 != null && !activity$2.isFinishing() && !activity$2.isDestroyed()
                        && this$10002.getView() != null && this$10002.isAdded()) {
                    // getActivity is read again for the FragmentActivity the dialog needs. A null
                    // here also exits without a dialog.
                    FragmentActivity activity$3 = this$10002.getActivity();
                    if (activity$3 != null) {
                        // Inflated without a parent so the root can become the bottom sheet's
                        // content.
                        View view = this$10002.getLayoutInflater().inflate(R.layout.exit_dialog, null, false);
                        // missingId always names the view being looked up next, so when a lookup
                        // returns null the error below reports exactly that view. E.g. if adLayout
                        // and admob_native_container are found but bannerAdParent is not,
                        // missingId holds R.id.bannerAdParent when the error is logged.
                        int missingId = R.id.adLayout;
                        ConstraintLayout adLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.adLayout, view);
                        if (adLayout != null) {
                            missingId = R.id.admob_native_container;
                            FrameLayout admobNativeContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.admob_native_container, view);
                            if (admobNativeContainer != null) {
                                missingId = R.id.bannerAdParent;
                                ConstraintLayout bannerAdParent = (ConstraintLayout) ViewFinder.findChildViewById(R.id.bannerAdParent, view);
                                if (bannerAdParent != null) {
                                    missingId = R.id.bannerAdViewContainer;
                                    ViewGroup bannerAdViewContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.bannerAdViewContainer, view);
                                    if (bannerAdViewContainer != null) {
                                        missingId = R.id.bannerLoadingAd;
                                        TextView bannerLoadingAd = (TextView) ViewFinder.findChildViewById(R.id.bannerLoadingAd, view);
                                        if (bannerLoadingAd != null) {
                                            missingId = R.id.loading_ad;
                                            TextView loadingAd = (TextView) ViewFinder.findChildViewById(R.id.loading_ad, view);
                                            if (loadingAd != null) {
                                                missingId = R.id.nativeBorder;
                                                View nativeBorder = ViewFinder.findChildViewById(R.id.nativeBorder, view);
                                                if (nativeBorder != null) {
                                                    missingId = R.id.native_container;
                                                    ConstraintLayout nativeContainer = (ConstraintLayout) ViewFinder.findChildViewById(R.id.native_container, view);
                                                    if (nativeContainer != null) {
                                                        missingId = R.id.yesBtn;
                                                        TextView yesBtn = (TextView) ViewFinder.findChildViewById(R.id.yesBtn, view);
                                                        if (yesBtn != null) {
                                                            ConstraintLayout root;
                                                            // All nine children were found. The binding keeps
                                                            // them together with the root, which is the inflated
                                                            // view cast to ConstraintLayout, so the layout's
                                                            // root must be a ConstraintLayout.
                                                            FragmentFeedbackBinding exitBinding = new FragmentFeedbackBinding(root = (ConstraintLayout) view,
                                                                    adLayout, admobNativeContainer, bannerAdParent, bannerAdViewContainer,
                                                                    bannerLoadingAd, loadingAd, nativeBorder, nativeContainer, yesBtn);

                                                            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(
                                                                    activity$3,
                                                                    R.style.BottomSheetDialogStyle
                                                            );

                                                            // A mutable holder starting at WITH_MEDIA. The same
                                                            // holder is passed to BannerCallback and
                                                            // showHomeAds, so every ad step for this dialog sees
                                                            // the same value.
                                                            LoggerHolder adModeHolder = new LoggerHolder(0);

                                                            adModeHolder.value = AdDisplayMode.WITH_MEDIA;

                                                            // One state object shared by the dismiss listener,
                                                            // the cancel listener and the yes-button listener,
                                                            // so all three see the same state for this dialog.
                                                            NetworkState dismissState = new NetworkState(0);

                                                            // Cancelable lets a back press close the sheet,
                                                            // which goes through the cancel listener registered
                                                            // below.
                                                            bottomSheetDialog.setCancelable(true);
                                                            bottomSheetDialog.setContentView(root);

                                                            // The sheet is shown before the ad setup, so it is
                                                            // already visible while the ad areas are hidden,
                                                            // filled or left loading.
                                                            bottomSheetDialog.show();

                                                            // Offline, ads disabled or an unknown ad type fall through to hiding the ad areas.
                                                            adSetup:
                                                            {
                                                                // With no activity, the whole ad setup is skipped
                                                                // and the ad areas keep their inflated state.
                                                                if (this$10002.getActivity() != null) {
                                                                    fallback:
                                                                    {
                                                                        // Connectivity gate. Each of these breaks to the
                                                                        // block that hides all ad areas: a null context, no
                                                                        // active network, no capabilities, none of
                                                                        // transports 1, 0 or 3, or any exception from the
                                                                        // system service.
                                                                        try {
                                                                            Context context = this$10002.getContext();
                                                                            if (context == null) {
                                                                                break fallback;
                                                                            }
                                                                            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                                                                            Network network$0 = cm.getActiveNetwork();
                                                                            if (network$0 == null) {
                                                                                break fallback;
                                                                            }
                                                                            NetworkCapabilities capabilities$0 = cm.getNetworkCapabilities(network$0);
                                                                            if (capabilities$0 == null) {
                                                                                break fallback;
                                                                            }
                                                                            if (!capabilities$0.hasTransport(1)
                                                                                    && !capabilities$0.hasTransport(0)
                                                                                    && !capabilities$0.hasTransport(3)) {
                                                                                break fallback;
                                                                            }
                                                                        } catch (Exception e2) {
                                                                            break fallback;
                                                                        }
                                                                        // Premium users and unknown levelB values also reach
                                                                        // the hiding block; only 1, 2 and 3 continue. E.g.
                                                                        // levelB 0 or 4 leads to hideAdContainers plus
                                                                        // hideAdFrame.
                                                                        if (!AdsConfig.isPremium) {
                                                                            int exitAdType = AppConfig.levelB;
                                                                            if (exitAdType == 1 || exitAdType == 2 || exitAdType == 3) {
                                                                                // Value 1 takes the banner path. Values 2 and 3 skip
                                                                                // to the block below that hides the containers and
                                                                                // hands off to showHomeAds.
                                                                                if (exitAdType == 1) {
                                                                                    Context context$1 = this$10002.getContext();
                                                                                    // If either the context or the activity is null
                                                                                    // here, the branch leaves ad setup without hiding
                                                                                    // anything, so the ad areas stay as inflated.
                                                                                    if (context$1 != null) {
                                                                                        FragmentActivity activity$0 = this$10002.getActivity();
                                                                                        if (activity$0 != null) {
                                                                                            bannerSetup:
                                                                                            {
                                                                                                // Premium and connectivity are checked again before
                                                                                                // the banner is prepared. A failure here hides only
                                                                                                // the containers, through the call after this block,
                                                                                                // and leaves the ad frame alone.
                                                                                                if (!AdsConfig.isPremium) {
                                                                                                    try {
                                                                                                        Context context$0 = this$10002.getContext();
                                                                                                        if (context$0 == null) {
                                                                                                            break bannerSetup;
                                                                                                        }
                                                                                                        ConnectivityManager cm$0 = (ConnectivityManager) context$0.getSystemService(Context.CONNECTIVITY_SERVICE);
                                                                                                        Network network = cm$0.getActiveNetwork();
                                                                                                        if (network == null) {
                                                                                                            break bannerSetup;
                                                                                                        }
                                                                                                        NetworkCapabilities capabilities = cm$0.getNetworkCapabilities(network);
                                                                                                        if (capabilities == null) {
                                                                                                            break bannerSetup;
                                                                                                        }
                                                                                                        if (!capabilities.hasTransport(1)
                                                                                                                && !capabilities.hasTransport(0)
                                                                                                                && !capabilities.hasTransport(3)) {
                                                                                                            break bannerSetup;
                                                                                                        }
                                                                                                    } catch (Exception e) {
                                                                                                        break bannerSetup;
                                                                                                    }
                                                                                                    try {
                                                                                                        // Clears any banner left in the container from an
                                                                                                        // earlier showing. A failure is logged and setup
                                                                                                        // continues.
                                                                                                        bannerAdViewContainer.removeAllViews();
                                                                                                    } catch (CancellationException e) {
                                                                                                        throw e;
                                                                                                    } catch (Throwable th) {
                                                                                                        Log.e("ExceptionCaught", "Exception", th);
                                                                                                    }
                                                                                                    ((FrameLayout) exitBinding.bannerAdViewContainer).setVisibility(View.VISIBLE);
                                                                                                    ((ConstraintLayout) exitBinding.bannerAdParent).setVisibility(View.VISIBLE);
                                                                                                    ((TextView) exitBinding.bannerLoadingAd).setVisibility(View.VISIBLE);

                                                                                                    // A banner that is already loaded is attached at
                                                                                                    // once through showBannerAd, and ad setup ends.
                                                                                                    if (ExitBannerAd.isLoaded) {
                                                                                                        AdView adView = ExitBannerAd.adView;
                                                                                                        if (adView != null) {
                                                                                                            HomeFragment.showBannerAd(this$10002, bottomSheetDialog, exitBinding, adView);
                                                                                                        }
                                                                                                        break adSetup;
                                                                                                    }
                                                                                                    // The callback is set before the load-state check,
                                                                                                    // so it is in place whether a load is already
                                                                                                    // running or is started just below.
                                                                                                    ExitBannerAd.callback = new BannerCallback(exitBinding, bottomSheetDialog, adModeHolder, this$10002);

                                                                                                    // While a load is running, nothing more is done
                                                                                                    // here. The first request sets isRequested before
                                                                                                    // calling load, so later dialogs never start a
                                                                                                    // second request. A later dialog that finds the
                                                                                                    // request made but the banner neither loading nor
                                                                                                    // loaded hides the containers and falls back to
                                                                                                    // showHomeAds.
                                                                                                    if (!ExitBannerAd.isLoading) {
                                                                                                        if (!ExitBannerAd.isRequested) {
                                                                                                            ExitBannerAd.isRequested = true;

                                                                                                            ExitBannerAd.load(activity$0, context$1, AppConfig.adUnitIdD, "exit", "banner_ad_log_exit");
                                                                                                        } else {
                                                                                                            HomeFragment.hideAdContainers(this$10002, bottomSheetDialog, exitBinding);
                                                                                                            HomeFragment.showHomeAds(exitBinding, bottomSheetDialog, adModeHolder, this$10002);
                                                                                                        }
                                                                                                    }
                                                                                                    break adSetup;
                                                                                                }
                                                                                            }
                                                                                            // Reached when the banner-path rechecks fail: the
                                                                                            // containers are hidden but the ad frame is left as
                                                                                            // it is.
                                                                                            HomeFragment.hideAdContainers(this$10002, bottomSheetDialog, exitBinding);
                                                                                        }
                                                                                    }
                                                                                    break adSetup;
                                                                                }
                                                                                // levelB 2 or 3: the containers are hidden and
                                                                                // showHomeAds fills the dialog, sharing the
                                                                                // display-mode holder.
                                                                                HomeFragment.hideAdContainers(this$10002, bottomSheetDialog, exitBinding);
                                                                                HomeFragment.showHomeAds(exitBinding, bottomSheetDialog, adModeHolder, this$10002);
                                                                                break adSetup;
                                                                            }
                                                                        }
                                                                    }
                                                                    // Both hide helpers run here, unlike the banner
                                                                    // recheck failure, which hides only the containers.
                                                                    HomeFragment.hideAdContainers(this$10002, bottomSheetDialog, exitBinding);
                                                                    HomeFragment.hideAdFrame(this$10002, bottomSheetDialog, exitBinding);
                                                                }
                                                            }


                                                            // Logged after ad setup whichever ad path was taken,
                                                            // with failures swallowed like the other events.
                                                            try {
                                                                Context itt = this$10002.getContext();
                                                                if (itt != null) {
                                                                    AnalyticsLogger.logEvent(itt, "exit_dialog_show");
                                                                }
                                                            } catch (CancellationException e) {
                                                                throw e;
                                                            } catch (Throwable th) {
                                                                Log.e("ExceptionCaught", "Exception", th);
                                                            }

                                                            // The dismiss and cancel listeners are both built
                                                            // with kind 1 and the shared state. Cancelling a
                                                            // dialog also dismisses it, so both listeners can
                                                            // run for a single close.
                                                            bottomSheetDialog.setOnDismissListener(
                                                                    new DialogDismissListener(
                                                                            dismissState,
                                                                            this$10002,
                                                                            1
                                                                    )
                                                            );

                                                            bottomSheetDialog.setOnCancelListener(
                                                                    new DialogCancelListener(
                                                                            dismissState,
                                                                            this$10002,
                                                                            1
                                                                    )
                                                            );


                                                            // The yes button gets the same shared state plus the
                                                            // activity and the dialog. It is attached after
                                                            // show, so taps are only handled once this line has
                                                            // run.
                                                            AppConfig.setOnSafeClickListener((TextView) exitBinding.yesBtn,
                                                                    new ExitButtonClickListener(dismissState, this$10002, activity$3, bottomSheetDialog, 0));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when a lookup returned null. The message carries the
                        // resource name of the view in missingId, and no dialog is shown.
                        ErrorLogger.logError("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    }
                }
                // Every outcome of the home branch consumes the press, so default back handling
                // never closes the screen from here.
                return;


            case 13:
                ImageGeneratorFragment this$11 = (ImageGeneratorFragment) obj;

                // Jumps home through the lazily held NavigationViewModel value of imageViewModel,
                // with no event and no active check.
                AppHelpers.launchNavigation(this$11, ((NavigationViewModel) this$11.imageViewModel.getValue()).navController, R.id.homeFragment);
                return;
            case 14:
                LanguageFragment this$12 = (LanguageFragment) obj;
                try {
                    Context iContext5 = this$12.getContext();
                    if (iContext5 != null) {
                        AnalyticsLogger.logEvent(iContext5, "language_close_frm_backpress");
                    }
                } catch (CancellationException e5) {
                    throw e5;
                } catch (Throwable th5) {
                    Log.e("ExceptionCaught", "Exception", th5);
                }
                // After the close event, showAd on the language fragment is the only response to
                // back.
                this$12.showAd();
                return;
            // Kinds 10 and 15 were library back callbacks (fragment manager, navigation) merged in by R8;
            // nothing here builds them.
            case 16:
                NewChatFragment this$13 = (NewChatFragment) obj;
                try {
                    Context context$2 = this$13.getContext();
                    if (context$2 != null) {
                        AnalyticsLogger.logEvent(context$2, "chat_fragment_back_press");
                    }
                } catch (CancellationException e6) {
                    throw e6;
                } catch (Throwable th6) {
                    Log.e("ExceptionCaught", "Exception", th6);
                }
                // requestNotifications is the chat screen's whole response to back, called after
                // the event whether or not logging succeeded.
                this$13.requestNotifications();
                return;
            case 17:
                PremiumBlackFragment this$14 = (PremiumBlackFragment) obj;

                // Back is ignored while the screen is not visible to the user, but the press is
                // still consumed.
                if (!this$14.isVisibleToUser()) {
                    return;
                }
                // Events go in order: the screen's own auto event, then the shared premium_closed
                // event, then navigateBack.
                this$14.sendAutoEvent("weekly_black_close_backpress");
                try {
                    Context context$10 = this$14.getContext();
                    if (context$10 != null) {
                        AnalyticsLogger.logEvent(context$10, "premium_closed");
                    }
                } catch (CancellationException e11) {
                    throw e11;
                } catch (Throwable th11) {
                    Log.e("ExceptionCaught", "Exception", th11);
                }
                this$14.navigateBack();

                return;
            case 18:
                PremiumFragment this$15 = (PremiumFragment) obj;

                // Closing is allowed only when isPremiumCloseAllowed is set or layoutMode is
                // nonzero. E.g. with the flag false and layoutMode 0, the press is swallowed and
                // the screen stays.
                if (AppConfig.isPremiumCloseAllowed || AppConfig.layoutMode != 0) {

                    this$15.logPremiumEvent("weekly_trial_close");
                    try {
                        Context iContext6 = this$15.getContext();
                        if (iContext6 != null) {
                            AnalyticsLogger.logEvent(iContext6, "premium_closed");
                        }
                    } catch (CancellationException e7) {
                        throw e7;
                    } catch (Throwable th7) {
                        Log.e("ExceptionCaught", "Exception", th7);
                    }
                    this$15.logPremiumEvent("weekly_trial_closed_back_press");
                    // Three events are recorded before showPremiumScreen runs: trial close,
                    // premium_closed, then closed by back press.
                    this$15.showPremiumScreen();
                    return;
                }
                return;
            case 19:
                PremiumWeeklyToggleFragment this$16 = (PremiumWeeklyToggleFragment) obj;

                // trialPending gates the whole branch: when it is false, back does nothing on this
                // screen.
                if (!this$16.trialPending) {
                    return;
                }
                this$16.logToggleEvent("weekly_close");
                try {
                    Context iContext7 = this$16.getContext();
                    if (iContext7 != null) {
                        AnalyticsLogger.logEvent(iContext7, "premium_closed");
                    }
                } catch (CancellationException e8) {
                    throw e8;
                } catch (Throwable th8) {
                    Log.e("ExceptionCaught", "Exception", th8);
                }
                this$16.logToggleEvent("weekly_closed_back_press");
                this$16.navigateToPrevious();
                return;
            case 20:
                PremiumZippoFragment this$17 = (PremiumZippoFragment) obj;

                // premiumVisible must be true. Otherwise the press is consumed with no event and
                // no navigation.
                if (!this$17.premiumVisible) {
                    return;
                }
                this$17.logScreenEvent("weekly_zippo_close_backpress");
                try {
                    Context iContext8 = this$17.getContext();
                    if (iContext8 != null) {
                        AnalyticsLogger.logEvent(iContext8, "premium_closed");
                    }
                } catch (CancellationException e9) {
                    throw e9;
                } catch (Throwable th9) {
                    Log.e("ExceptionCaught", "Exception", th9);
                }
                // Leaves the screen through navigateToNextScreen rather than popping back.
                this$17.navigateToNextScreen();
                return;
            case 21:
                SeeAllAiBotFragment this$18 = (SeeAllAiBotFragment) obj;
                try {
                    Context iContext9 = this$18.getContext();
                    if (iContext9 != null) {
                        AnalyticsLogger.logEvent(iContext9, "see_all_back_press");
                    }
                } catch (CancellationException e10) {
                    throw e10;
                } catch (Throwable th10) {
                    Log.e("ExceptionCaught", "Exception", th10);
                }
                FragmentActivity activity3 = this$18.getActivity();
                if (activity3 != null) {
                    // Same interstitial hand-off as kind 9, with placement SeeAllFriends and a
                    // PermissionCallback of kind 7. With no activity, nothing happens.
                    InterstitialAdManager.showAndLoadWithCapping(activity3, false, "SeeAllFriends", new PermissionCallback(this$18, 7), 126);
                    return;
                }
                return;
            case 22:
                TamperActivity this$19 = (TamperActivity) obj;
                // Back on this activity calls exitApp, with no event logged.
                this$19.exitApp();
                return;
            default:
                // Any kind without its own case lands here, so the target must be a
                // ViewImageFragment. navigateBack pops through the view model's controller.
                ViewImageFragment this$20 = (ViewImageFragment) obj;
                AppHelpers.navigateBack(this$20, this$20.getViewModel().navController);
                return;
        }
    }

    /**
     * Builds a callback that is enabled from the moment it is added to a dispatcher, with the same
     * kind-and-target pairing as the other constructor.
     */
    public BackPressHandler(Object obj, int i) {
        super(true);
        this.type = i;
        this.target = obj;
    }
}
