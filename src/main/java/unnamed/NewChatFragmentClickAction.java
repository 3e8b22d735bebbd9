/*
 * Runs the chat screen's button and sheet actions for one NewChatFragment: the constructor fixes
 * an action type and the fragment, and invoke, reached through the Kotlin Function0 interface,
 * switches on that type to run one action. Most branches first log an analytics event in a try
 * block that rethrows CancellationException and sends any other Throwable to Log.e. They then
 * dismiss one of the fragment's dialogs, navigate to premium, or start work such as a speech
 * request, a rewarded ad or a coroutine. The prompt suggestion and delete sheets are built on
 * demand into the fragment's promptSheet and deleteSheet fields, and the delete sheet's two
 * buttons are wired to new instances of this class with types 13 and 14. invoke returns
 * Unit.INSTANCE, except when the prompt sheet layout lacks a required view, where it logs the
 * missing id and returns null.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.aski.chatgpt.ai.chatbot.R;
import com.example.funsolchatgpt.clean.presentation.fragments.chat.NewChatFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An instance binds one action type to one fragment for its whole life, so invoking it again
 * repeats the same action on the same fragment. Instances serve as click bodies for
 * AppConfig.setClickHandler, as the delete sheet wiring in this class shows with types 13 and 14.
 */
public final class NewChatFragmentClickAction implements Function0 {
    /**
     * Selects the branch in invoke: values 0 to 17 have their own cases, and any other value,
     * negative ones included, falls to the default, which only cancels pendingJob.
     */
    public final int type;
    /**
     * The fragment every branch reads and changes, including its dialog fields, pendingJob and
     * permissionLauncher; it stays referenced for as long as this instance is held, for example by
     * a click handler.
     */
    public final NewChatFragment fragment;

    /**
     * Takes the arguments as given with no check on the type, so an unknown value shows up only
     * when invoke runs the default branch.
     */
    public NewChatFragmentClickAction(NewChatFragment newChatFragment, int i) {
        type = i;
        fragment = newChatFragment;
    }

    // Each action type handles one button or sheet of the chat screen.
    @Override
    public final Object invoke() {
        // Both fields are copied into locals before the switch. Every case ends in a return, so
        // exactly one branch runs per call and none falls through into the next.
        int i = type;
        NewChatFragment newChatFragment = fragment;
        switch (i) {
            // Warning sheet OK button. Logging and dismissal sit in separate try blocks, so a
            // failure while logging does not stop the sheet from closing.
            case 0:
                // Shared pattern for each analytics call in this class. A null context, as after
                // the fragment detaches, skips the event. CancellationException is rethrown, which
                // keeps Kotlin coroutine cancellation propagating, since the coroutine
                // CancellationException is this same class. Any other Throwable goes to Log.e
                // under the tag ExceptionCaught and is swallowed.
                try {
                    Context context = newChatFragment.getContext();
                    if (context != null) {
                        AnalyticsLogger.logEvent(context, "chat_prompt_warning_sheet_ok");
                    }
                } catch (CancellationException e) {
                    // Rethrown rather than logged, so a cancellation reaching this point keeps
                    // propagating to the caller instead of being swallowed like other failures.
                    throw e;
                } catch (Throwable th) {
                    Log.e("ExceptionCaught", "Exception", th);
                }
                try {
                    Activity activity = newChatFragment.getActivity();
                    // The dismissal needs all five checks to pass: an activity that exists and is
                    // neither finishing nor destroyed, a fragment view, and the fragment added. If
                    // any check fails, warningSheet keeps its dialog and nothing is dismissed.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && newChatFragment.getView() != null && newChatFragment.isAdded()) {
                        // The field is read into a local so the null check and the dismiss call
                        // act on the same value.
                        Dialog dialogBase = newChatFragment.warningSheet;
                        if (dialogBase != null) {
                            dialogBase.dismiss();
                        }
                        // Cleared inside the guard even when it was already null, so once the
                        // checks pass the fragment no longer references the dismissed dialog.
                        newChatFragment.warningSheet = null;
                    }
                } catch (CancellationException e2) {
                    throw e2;
                } catch (Throwable th2) {
                    Log.e("ExceptionCaught", "Exception", th2);
                }
                // The Kotlin Unit singleton is the Function0 result for every completed branch.
                return Unit.INSTANCE;
            // Suggestion button: builds and shows the prompt suggestion sheet. The shareText call
            // with the suggestion-button key runs on every tap, before any guard.
            case 1:
                AppHelpers.shareText(newChatFragment, "chat_fragment_suggestion_btn");
                // The sheet is built only when the fragment is active per
                // AppHelpers.isFragmentActive and promptSheet holds no dialog, so a tap while a
                // sheet is stored builds nothing. A null context also skips the build, and both
                // cases return Unit below.
                if (AppHelpers.isFragmentActive(newChatFragment) && newChatFragment.promptSheet == null) {
                    Context context2 = newChatFragment.getContext();
                    if (context2 != null) {
                        AppHelpers.shareText(newChatFragment, "chat_prompt_sheet");
                        // The new dialog is stored in promptSheet before the layout is inflated
                        // and checked. Every later step reads it back from that field and
                        // null-checks it instead of keeping a local.
                        newChatFragment.promptSheet = new BottomSheetDialog(context2, R.style.CustomAlertDialog);
                        // Inflated with a null parent and attachToRoot false, so the root has no
                        // parent and can be given to setContentView. The root is cast to
                        // ScrollView twice below, which throws ClassCastException if the layout's
                        // root is another view type.
                        View inflate = LayoutInflater.from(context2).inflate(R.layout.chat_prompt_suggestion_sheet, null, false);
                        // Every view of the sheet is required; the id of the missing one is reported below.
                        int i2 = R.id.earningGroup;
                        // Each step stores the next id in i2 before searching, so when a search
                        // returns null the nested ifs unwind to the error report with i2 naming
                        // that view. Example: if earningLogo is absent, i2 holds R.id.earningLogo,
                        // and the group and heading already found are discarded.
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.earningGroup, inflate);
                        if (constraintLayout != null) {
                            i2 = R.id.earningHeading;
                            // The lookups run in a fixed sequence: earning views, education views,
                            // the heading, lifestyle views, sheetIcon, then trending views. When
                            // several views are absent, only the first in this sequence is
                            // reported.
                            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.earningHeading, inflate);
                            if (textView != null) {
                                i2 = R.id.earningLogo;
                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.earningLogo, inflate);
                                if (imageView != null) {
                                    i2 = R.id.earningQuestionOne;
                                    // Each question text is required and passed to the binding
                                    // beside its touch area. ChatPromptClickListener is given the
                                    // whole binding, so its tap handling can reach these texts.
                                    TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.earningQuestionOne, inflate);
                                    if (textView2 != null) {
                                        i2 = R.id.earningQuestionOneIcon;
                                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.earningQuestionOneIcon, inflate);
                                        if (imageView2 != null) {
                                            i2 = R.id.earningQuestionOneTouchArea;
                                            // Touch areas are read as ImageView and, unlike the
                                            // icons beside them, go into the binding and receive
                                            // click handlers. Icons, logos, headings and groups
                                            // are only checked for presence.
                                            ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.earningQuestionOneTouchArea, inflate);
                                            if (imageView3 != null) {
                                                i2 = R.id.earningQuestionThree;
                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.earningQuestionThree, inflate);
                                                if (textView3 != null) {
                                                    i2 = R.id.earningQuestionThreeIcon;
                                                    ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(R.id.earningQuestionThreeIcon, inflate);
                                                    if (imageView4 != null) {
                                                        i2 = R.id.earningQuestionThreeTouchArea;
                                                        ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(R.id.earningQuestionThreeTouchArea, inflate);
                                                        if (imageView5 != null) {
                                                            i2 = R.id.earningQuestionTwo;
                                                            TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.earningQuestionTwo, inflate);
                                                            if (textView4 != null) {
                                                                i2 = R.id.earningQuestionTwoIcon;
                                                                ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(R.id.earningQuestionTwoIcon, inflate);
                                                                if (imageView6 != null) {
                                                                    i2 = R.id.earningQuestionTwoTouchArea;
                                                                    ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(R.id.earningQuestionTwoTouchArea, inflate);
                                                                    if (imageView7 != null) {
                                                                        i2 = R.id.educationGroup;
                                                                        // The education block has four questions, while
                                                                        // earning, lifestyle and trending have three each.
                                                                        // That gives thirteen questions and twenty-six text
                                                                        // and touch-area views for the binding.
                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.educationGroup, inflate);
                                                                        if (constraintLayout2 != null) {
                                                                            i2 = R.id.educationHeading;
                                                                            TextView textView5 = (TextView) ViewFinder.findChildViewById(R.id.educationHeading, inflate);
                                                                            if (textView5 != null) {
                                                                                i2 = R.id.educationLogo;
                                                                                ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(R.id.educationLogo, inflate);
                                                                                if (imageView8 != null) {
                                                                                    i2 = R.id.educationQuestionFour;
                                                                                    // Within each block the ids are searched in
                                                                                    // alphabetical order of their names, here Four, One,
                                                                                    // Three, Two, and the binding receives them in that
                                                                                    // same order. The listener numbers below follow One
                                                                                    // to Four instead.
                                                                                    TextView textView6 = (TextView) ViewFinder.findChildViewById(R.id.educationQuestionFour, inflate);
                                                                                    if (textView6 != null) {
                                                                                        i2 = R.id.educationQuestionFourIcon;
                                                                                        ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(R.id.educationQuestionFourIcon, inflate);
                                                                                        if (imageView9 != null) {
                                                                                            i2 = R.id.educationQuestionFourTouchArea;
                                                                                            ImageView imageView10 = (ImageView) ViewFinder.findChildViewById(R.id.educationQuestionFourTouchArea, inflate);
                                                                                            if (imageView10 != null) {
                                                                                                i2 = R.id.educationQuestionOne;
                                                                                                TextView textView7 = (TextView) ViewFinder.findChildViewById(R.id.educationQuestionOne, inflate);
                                                                                                if (textView7 != null) {
                                                                                                    i2 = R.id.educationQuestionOneIcon;
                                                                                                    ImageView imageView11 = (ImageView) ViewFinder.findChildViewById(R.id.educationQuestionOneIcon, inflate);
                                                                                                    if (imageView11 != null) {
                                                                                                        i2 = R.id.educationQuestionOneTouchArea;
                                                                                                        ImageView imageView12 = (ImageView) ViewFinder.findChildViewById(R.id.educationQuestionOneTouchArea, inflate);
                                                                                                        if (imageView12 != null) {
                                                                                                            i2 = R.id.educationQuestionThree;
                                                                                                            TextView textView8 = (TextView) ViewFinder.findChildViewById(R.id.educationQuestionThree, inflate);
                                                                                                            if (textView8 != null) {
                                                                                                                i2 = R.id.educationQuestionThreeIcon;
                                                                                                                ImageView imageView13 = (ImageView) ViewFinder.findChildViewById(R.id.educationQuestionThreeIcon, inflate);
                                                                                                                if (imageView13 != null) {
                                                                                                                    i2 = R.id.educationQuestionThreeTouchArea;
                                                                                                                    ImageView imageView14 = (ImageView) ViewFinder.findChildViewById(R.id.educationQuestionThreeTouchArea, inflate);
                                                                                                                    if (imageView14 != null) {
                                                                                                                        i2 = R.id.educationQuestionTwo;
                                                                                                                        TextView textView9 = (TextView) ViewFinder.findChildViewById(R.id.educationQuestionTwo, inflate);
                                                                                                                        if (textView9 != null) {
                                                                                                                            i2 = R.id.educationQuestionTwoIcon;
                                                                                                                            ImageView imageView15 = (ImageView) ViewFinder.findChildViewById(R.id.educationQuestionTwoIcon, inflate);
                                                                                                                            if (imageView15 != null) {
                                                                                                                                i2 = R.id.educationQuestionTwoTouchArea;
                                                                                                                                ImageView imageView16 = (ImageView) ViewFinder.findChildViewById(R.id.educationQuestionTwoTouchArea, inflate);
                                                                                                                                if (imageView16 != null) {
                                                                                                                                    i2 = R.id.heading;
                                                                                                                                    // The single sheet heading sits between the
                                                                                                                                    // education and lifestyle lookups, so its absence is
                                                                                                                                    // reported only when every earning and education
                                                                                                                                    // view exists. It is not passed to the binding.
                                                                                                                                    TextView textView10 = (TextView) ViewFinder.findChildViewById(R.id.heading, inflate);
                                                                                                                                    if (textView10 != null) {
                                                                                                                                        i2 = R.id.lifeStyleGroup;
                                                                                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.lifeStyleGroup, inflate);
                                                                                                                                        if (constraintLayout3 != null) {
                                                                                                                                            i2 = R.id.lifeStyleHeading;
                                                                                                                                            TextView textView11 = (TextView) ViewFinder.findChildViewById(R.id.lifeStyleHeading, inflate);
                                                                                                                                            if (textView11 != null) {
                                                                                                                                                i2 = R.id.lifeStyleLogo;
                                                                                                                                                ImageView imageView17 = (ImageView) ViewFinder.findChildViewById(R.id.lifeStyleLogo, inflate);
                                                                                                                                                if (imageView17 != null) {
                                                                                                                                                    i2 = R.id.lifeStyleQuestionOne;
                                                                                                                                                    TextView textView12 = (TextView) ViewFinder.findChildViewById(R.id.lifeStyleQuestionOne, inflate);
                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                        i2 = R.id.lifeStyleQuestionOneIcon;
                                                                                                                                                        ImageView imageView18 = (ImageView) ViewFinder.findChildViewById(R.id.lifeStyleQuestionOneIcon, inflate);
                                                                                                                                                        if (imageView18 != null) {
                                                                                                                                                            i2 = R.id.lifeStyleQuestionOneTouchArea;
                                                                                                                                                            ImageView imageView19 = (ImageView) ViewFinder.findChildViewById(R.id.lifeStyleQuestionOneTouchArea, inflate);
                                                                                                                                                            if (imageView19 != null) {
                                                                                                                                                                i2 = R.id.lifeStyleQuestionThree;
                                                                                                                                                                TextView textView13 = (TextView) ViewFinder.findChildViewById(R.id.lifeStyleQuestionThree, inflate);
                                                                                                                                                                if (textView13 != null) {
                                                                                                                                                                    i2 = R.id.lifeStyleQuestionThreeIcon;
                                                                                                                                                                    ImageView imageView20 = (ImageView) ViewFinder.findChildViewById(R.id.lifeStyleQuestionThreeIcon, inflate);
                                                                                                                                                                    if (imageView20 != null) {
                                                                                                                                                                        i2 = R.id.lifeStyleQuestionThreeTouchArea;
                                                                                                                                                                        ImageView imageView21 = (ImageView) ViewFinder.findChildViewById(R.id.lifeStyleQuestionThreeTouchArea, inflate);
                                                                                                                                                                        if (imageView21 != null) {
                                                                                                                                                                            i2 = R.id.lifeStyleQuestionTwo;
                                                                                                                                                                            TextView textView14 = (TextView) ViewFinder.findChildViewById(R.id.lifeStyleQuestionTwo, inflate);
                                                                                                                                                                            if (textView14 != null) {
                                                                                                                                                                                i2 = R.id.lifeStyleQuestionTwoIcon;
                                                                                                                                                                                ImageView imageView22 = (ImageView) ViewFinder.findChildViewById(R.id.lifeStyleQuestionTwoIcon, inflate);
                                                                                                                                                                                if (imageView22 != null) {
                                                                                                                                                                                    i2 = R.id.lifeStyleQuestionTwoTouchArea;
                                                                                                                                                                                    ImageView imageView23 = (ImageView) ViewFinder.findChildViewById(R.id.lifeStyleQuestionTwoTouchArea, inflate);
                                                                                                                                                                                    if (imageView23 != null) {
                                                                                                                                                                                        i2 = R.id.sheetIcon;
                                                                                                                                                                                        // sheetIcon is read as a plain View, so any view
                                                                                                                                                                                        // type with this id passes. Apart from the root, it
                                                                                                                                                                                        // is the only non-question view the binding
                                                                                                                                                                                        // receives.
                                                                                                                                                                                        View h = ViewFinder.findChildViewById(R.id.sheetIcon, inflate);
                                                                                                                                                                                        if (h != null) {
                                                                                                                                                                                            i2 = R.id.trendingGroup;
                                                                                                                                                                                            // Trending views are searched last; their three
                                                                                                                                                                                            // touch areas are later wired with listener types 1,
                                                                                                                                                                                            // 2 and 3.
                                                                                                                                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.trendingGroup, inflate);
                                                                                                                                                                                            if (constraintLayout4 != null) {
                                                                                                                                                                                                i2 = R.id.trendingHeading;
                                                                                                                                                                                                TextView textView15 = (TextView) ViewFinder.findChildViewById(R.id.trendingHeading, inflate);
                                                                                                                                                                                                if (textView15 != null) {
                                                                                                                                                                                                    i2 = R.id.trendingLogo;
                                                                                                                                                                                                    ImageView imageView24 = (ImageView) ViewFinder.findChildViewById(R.id.trendingLogo, inflate);
                                                                                                                                                                                                    if (imageView24 != null) {
                                                                                                                                                                                                        i2 = R.id.trendingQuestionOne;
                                                                                                                                                                                                        TextView textView16 = (TextView) ViewFinder.findChildViewById(R.id.trendingQuestionOne, inflate);
                                                                                                                                                                                                        if (textView16 != null) {
                                                                                                                                                                                                            i2 = R.id.trendingQuestionOneIcon;
                                                                                                                                                                                                            ImageView imageView25 = (ImageView) ViewFinder.findChildViewById(R.id.trendingQuestionOneIcon, inflate);
                                                                                                                                                                                                            if (imageView25 != null) {
                                                                                                                                                                                                                i2 = R.id.trendingQuestionOneTouchArea;
                                                                                                                                                                                                                ImageView imageView26 = (ImageView) ViewFinder.findChildViewById(R.id.trendingQuestionOneTouchArea, inflate);
                                                                                                                                                                                                                if (imageView26 != null) {
                                                                                                                                                                                                                    i2 = R.id.trendingQuestionThree;
                                                                                                                                                                                                                    TextView textView17 = (TextView) ViewFinder.findChildViewById(R.id.trendingQuestionThree, inflate);
                                                                                                                                                                                                                    if (textView17 != null) {
                                                                                                                                                                                                                        i2 = R.id.trendingQuestionThreeIcon;
                                                                                                                                                                                                                        ImageView imageView27 = (ImageView) ViewFinder.findChildViewById(R.id.trendingQuestionThreeIcon, inflate);
                                                                                                                                                                                                                        if (imageView27 != null) {
                                                                                                                                                                                                                            i2 = R.id.trendingQuestionThreeTouchArea;
                                                                                                                                                                                                                            ImageView imageView28 = (ImageView) ViewFinder.findChildViewById(R.id.trendingQuestionThreeTouchArea, inflate);
                                                                                                                                                                                                                            if (imageView28 != null) {
                                                                                                                                                                                                                                i2 = R.id.trendingQuestionTwo;
                                                                                                                                                                                                                                TextView textView18 = (TextView) ViewFinder.findChildViewById(R.id.trendingQuestionTwo, inflate);
                                                                                                                                                                                                                                if (textView18 != null) {
                                                                                                                                                                                                                                    i2 = R.id.trendingQuestionTwoIcon;
                                                                                                                                                                                                                                    ImageView imageView29 = (ImageView) ViewFinder.findChildViewById(R.id.trendingQuestionTwoIcon, inflate);
                                                                                                                                                                                                                                    if (imageView29 != null) {
                                                                                                                                                                                                                                        i2 = R.id.trendingQuestionTwoTouchArea;
                                                                                                                                                                                                                                        ImageView imageView30 = (ImageView) ViewFinder.findChildViewById(R.id.trendingQuestionTwoTouchArea, inflate);
                                                                                                                                                                                                                                        if (imageView30 != null) {
                                                                                                                                                                                                                                            // Reached only when every lookup succeeded. The
                                                                                                                                                                                                                                            // binding gets the root, then each question's text
                                                                                                                                                                                                                                            // and touch area in lookup order, with sheetIcon
                                                                                                                                                                                                                                            // between the lifestyle and trending blocks: 28
                                                                                                                                                                                                                                            // arguments in all. Many parameters share the types
                                                                                                                                                                                                                                            // TextView and ImageView, so a swapped argument
                                                                                                                                                                                                                                            // would still compile; the order must follow the
                                                                                                                                                                                                                                            // binding's constructor.
                                                                                                                                                                                                                                            ChatPromptSuggestionSheetBinding chatPromptSuggestionSheetBinding = new ChatPromptSuggestionSheetBinding((ScrollView) inflate, textView2, imageView3, textView3, imageView5, textView4, imageView7, textView6, imageView10, textView7, imageView12, textView8, imageView14, textView9, imageView16, textView12, imageView19, textView13, imageView21, textView14, imageView23, h, textView16, imageView26, textView17, imageView28, textView18, imageView30);
                                                                                                                                                                                                                                            Dialog dialog = newChatFragment.promptSheet;
                                                                                                                                                                                                                                            if (dialog != null) {
                                                                                                                                                                                                                                                // promptSheet is re-read and null-checked before
                                                                                                                                                                                                                                                // each step, and getWindow can return null, in which
                                                                                                                                                                                                                                                // case that step is skipped without error.
                                                                                                                                                                                                                                                Window window = dialog.getWindow();
                                                                                                                                                                                                                                                if (window != null) {
                                                                                                                                                                                                                                                    // -1 is MATCH_PARENT for width and height, so the
                                                                                                                                                                                                                                                    // window fills the screen; the delete sheet below
                                                                                                                                                                                                                                                    // uses -2, WRAP_CONTENT, for its height.
                                                                                                                                                                                                                                                    window.setLayout(-1, -1);
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            Dialog dialog2 = newChatFragment.promptSheet;
                                                                                                                                                                                                                                            if (dialog2 != null) {
                                                                                                                                                                                                                                                Window window2 = dialog2.getWindow();
                                                                                                                                                                                                                                                if (window2 != null) {
                                                                                                                                                                                                                                                    // ColorDrawable(0) is a fully transparent color, so
                                                                                                                                                                                                                                                    // the window paints nothing behind the sheet's own
                                                                                                                                                                                                                                                    // layout.
                                                                                                                                                                                                                                                    window2.setBackgroundDrawable(new ColorDrawable(0));
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // The behavior is set before setContentView. This
                                                                                                                                                                                                                                            // relies on getBehavior() already returning a behavior at
                                                                                                                                                                                                                                            // this point; if it returns null, the state is not
                                                                                                                                                                                                                                            // set.
                                                                                                                                                                                                                                            BottomSheetDialog bottomSheetDialog = newChatFragment.promptSheet;
                                                                                                                                                                                                                                            if (bottomSheetDialog != null) {
                                                                                                                                                                                                                                                BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
                                                                                                                                                                                                                                                if (behavior != null) {
                                                                                                                                                                                                                                                    // half-expanded
                                                                                                                                                                                                                                                    behavior.setState(6);
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            BottomSheetDialog bottomSheetDialog2 = newChatFragment.promptSheet;
                                                                                                                                                                                                                                            if (bottomSheetDialog2 != null) {
                                                                                                                                                                                                                                                // The inflated ScrollView becomes the sheet content.
                                                                                                                                                                                                                                                // Had the root cast failed, the ClassCastException
                                                                                                                                                                                                                                                // would already have left invoke, uncaught, at the
                                                                                                                                                                                                                                                // binding's construction.
                                                                                                                                                                                                                                                bottomSheetDialog2.setContentView((ScrollView) inflate);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            BottomSheetDialog bottomSheetDialog3 = newChatFragment.promptSheet;
                                                                                                                                                                                                                                            if (bottomSheetDialog3 != null) {
                                                                                                                                                                                                                                                // Cancelable lets the back button and outside taps
                                                                                                                                                                                                                                                // cancel the sheet. Cancelling a Dialog also
                                                                                                                                                                                                                                                // dismisses it, so such a close reaches the cancel
                                                                                                                                                                                                                                                // listener and then the dismiss listener set next.
                                                                                                                                                                                                                                                bottomSheetDialog3.setCancelable(true);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            Dialog dialog3 = newChatFragment.promptSheet;
                                                                                                                                                                                                                                            if (dialog3 != null) {
                                                                                                                                                                                                                                                // The cancel and dismiss listeners are the classes
                                                                                                                                                                                                                                                // the delete sheet also uses, given the fragment and
                                                                                                                                                                                                                                                // 1 here and 4 there; how each value is handled
                                                                                                                                                                                                                                                // lives in those classes.
                                                                                                                                                                                                                                                dialog3.setOnCancelListener(new DialogCancelListener(newChatFragment, 1));
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            Dialog dialog4 = newChatFragment.promptSheet;
                                                                                                                                                                                                                                            if (dialog4 != null) {
                                                                                                                                                                                                                                                dialog4.setOnDismissListener(new DialogDismissListener(newChatFragment, 1));
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // Thirteen touch areas get thirteen distinct
                                                                                                                                                                                                                                            // listener types, 0 to 12, all sharing this binding.
                                                                                                                                                                                                                                            // Education One, Two, Three, Four take 0, 4, 5, 6;
                                                                                                                                                                                                                                            // trending One, Two, Three take 1, 2, 3; lifestyle
                                                                                                                                                                                                                                            // takes 7, 8, 9; earning takes 10, 11, 12. No
                                                                                                                                                                                                                                            // handler is set here on question texts or icons.
                                                                                                                                                                                                                                            AppConfig.setClickHandler(imageView12, new ChatPromptClickListener(chatPromptSuggestionSheetBinding, newChatFragment, 0));
                                                                                                                                                                                                                                            AppConfig.setClickHandler(imageView16, new ChatPromptClickListener(chatPromptSuggestionSheetBinding, newChatFragment, 4));
                                                                                                                                                                                                                                            AppConfig.setClickHandler(imageView14, new ChatPromptClickListener(chatPromptSuggestionSheetBinding, newChatFragment, 5));
                                                                                                                                                                                                                                            AppConfig.setClickHandler(imageView10, new ChatPromptClickListener(chatPromptSuggestionSheetBinding, newChatFragment, 6));
                                                                                                                                                                                                                                            AppConfig.setClickHandler(imageView19, new ChatPromptClickListener(chatPromptSuggestionSheetBinding, newChatFragment, 7));
                                                                                                                                                                                                                                            AppConfig.setClickHandler(imageView23, new ChatPromptClickListener(chatPromptSuggestionSheetBinding, newChatFragment, 8));
                                                                                                                                                                                                                                            AppConfig.setClickHandler(imageView21, new ChatPromptClickListener(chatPromptSuggestionSheetBinding, newChatFragment, 9));
                                                                                                                                                                                                                                            AppConfig.setClickHandler(imageView3, new ChatPromptClickListener(chatPromptSuggestionSheetBinding, newChatFragment, 10));
                                                                                                                                                                                                                                            AppConfig.setClickHandler(imageView7, new ChatPromptClickListener(chatPromptSuggestionSheetBinding, newChatFragment, 11));
                                                                                                                                                                                                                                            AppConfig.setClickHandler(imageView5, new ChatPromptClickListener(chatPromptSuggestionSheetBinding, newChatFragment, 12));
                                                                                                                                                                                                                                            AppConfig.setClickHandler(imageView26, new ChatPromptClickListener(chatPromptSuggestionSheetBinding, newChatFragment, 1));
                                                                                                                                                                                                                                            AppConfig.setClickHandler(imageView30, new ChatPromptClickListener(chatPromptSuggestionSheetBinding, newChatFragment, 2));
                                                                                                                                                                                                                                            AppConfig.setClickHandler(imageView28, new ChatPromptClickListener(chatPromptSuggestionSheetBinding, newChatFragment, 3));
                                                                                                                                                                                                                                            // show runs only if the fragment is still active,
                                                                                                                                                                                                                                            // and inside the swallow-and-log try, so an
                                                                                                                                                                                                                                            // exception from show is logged and the branch still
                                                                                                                                                                                                                                            // returns Unit.
                                                                                                                                                                                                                                            try {
                                                                                                                                                                                                                                                if (AppHelpers.isFragmentActive(newChatFragment)) {
                                                                                                                                                                                                                                                    Dialog dialog5 = newChatFragment.promptSheet;
                                                                                                                                                                                                                                                    if (dialog5 != null) {
                                                                                                                                                                                                                                                        dialog5.show();
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            } catch (CancellationException e3) {
                                                                                                                                                                                                                                                throw e3;
                                                                                                                                                                                                                                            } catch (Throwable th3) {
                                                                                                                                                                                                                                                Log.e("ExceptionCaught", "Exception", th3);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // Normal result once the sheet is built, whether
                                                                                                                                                                                                                                            // show succeeded or its exception was logged.
                                                                                                                                                                                                                                            return Unit.INSTANCE;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached from any failed lookup by falling out of the nested ifs.
                        // getResourceName turns the id in i2 into its package:type/name form for
                        // the message, and throws Resources.NotFoundException if the id has no
                        // name.
                        ErrorLogger.logError("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                        // This is the only place invoke returns null instead of Unit.INSTANCE; no
                        // sheet is shown on this path.
                        return null;
                    }
                }
                // Also the result when the guard or a null context skipped the build.
                return Unit.INSTANCE;
            // Character-limit dialog close button. Case 3, the OK button, does the same after
            // logging a different event, so only the logged name tells the two apart.
            case 2:
                try {
                    Context context3 = newChatFragment.getContext();
                    if (context3 != null) {
                        AnalyticsLogger.logEvent(context3, "chat_max_query_close_btn");
                    }
                } catch (CancellationException e4) {
                    throw e4;
                } catch (Throwable th4) {
                    Log.e("ExceptionCaught", "Exception", th4);
                }
                // dismissCharacterLimitDialog is a static helper on the fragment, given the
                // fragment as its argument. A failure other than CancellationException while
                // logging does not prevent it.
                NewChatFragment.dismissCharacterLimitDialog(newChatFragment);
                return Unit.INSTANCE;
            case 3:
                try {
                    Context context4 = newChatFragment.getContext();
                    if (context4 != null) {
                        AnalyticsLogger.logEvent(context4, "chat_max_query_ok_btn");
                    }
                } catch (CancellationException e5) {
                    throw e5;
                } catch (Throwable th5) {
                    Log.e("ExceptionCaught", "Exception", th5);
                }
                NewChatFragment.dismissCharacterLimitDialog(newChatFragment);
                return Unit.INSTANCE;
            // Character-limit premium button. Unlike close and OK, it dismisses before logging,
            // then navigates to the premium screen.
            case 4:
                NewChatFragment.dismissCharacterLimitDialog(newChatFragment);
                try {
                    Context context5 = newChatFragment.getContext();
                    if (context5 != null) {
                        AnalyticsLogger.logEvent(context5, "chat_max_query_premium_btn");
                    }
                } catch (CancellationException e6) {
                    throw e6;
                } catch (Throwable th6) {
                    Log.e("ExceptionCaught", "Exception", th6);
                }
                // The nav controller comes from sharedViewModel.getValue() cast to
                // NavigationViewModel, which throws ClassCastException for any other type.
                // R.id.newChatFragment goes to navigateToPremium along with it. Cases 7 and 17
                // make the same call.
                AppHelpers.navigateToPremium(newChatFragment, R.id.newChatFragment, ((NavigationViewModel) newChatFragment.sharedViewModel.getValue()).navController);
                return Unit.INSTANCE;
            // Message-limit sheet close button: logs, then dismisses the error sheet. Cases 6 and
            // 7 are the same sheet's watch-ad and premium buttons.
            case 5:
                try {
                    Context context6 = newChatFragment.getContext();
                    if (context6 != null) {
                        AnalyticsLogger.logEvent(context6, "chat_max_message_limit_close_btn");
                    }
                } catch (CancellationException e7) {
                    throw e7;
                } catch (Throwable th7) {
                    Log.e("ExceptionCaught", "Exception", th7);
                }
                NewChatFragment.dismissErrorSheet(newChatFragment);
                return Unit.INSTANCE;
            // Watch-ad button. The error sheet is dismissed before any check, so it closes even if
            // the fragment is inactive, the activity is gone or ensureConnected fails; in those
            // cases no ad is requested.
            case 6:
                AppHelpers.shareText(newChatFragment, "chat_max_message_limit_watch_ad");
                NewChatFragment.dismissErrorSheet(newChatFragment);
                if (AppHelpers.isFragmentActive(newChatFragment)) {
                    FragmentActivity activity2 = newChatFragment.getActivity();
                    // Short-circuit && runs ensureConnected only once the activity is known to be
                    // non-null.
                    if (activity2 != null && AppHelpers.ensureConnected(newChatFragment)) {
                        // The rewarded ad request goes through the ProgressStateHolder singleton
                        // with the activity, the ad unit id from AppConfig, the string chat and
                        // 60000L. WatchAdRewardListener receives the activity, the fragment, false
                        // and 1, and whatever follows the ad is left to it.
                        ProgressStateHolder.INSTANCE.loadAndShowRewarded(activity2, AppConfig.adUnitIdG, "chat", 60000L, new WatchAdRewardListener(activity2, newChatFragment, false, 1));
                    }
                }
                return Unit.INSTANCE;
            // Message-limit premium button: it logs first, then dismisses the error sheet and
            // navigates. The character-limit premium button makes the same calls but dismisses
            // before logging.
            case 7:
                try {
                    Context context7 = newChatFragment.getContext();
                    if (context7 != null) {
                        AnalyticsLogger.logEvent(context7, "chat_max_message_limit_premium_btn");
                    }
                } catch (CancellationException e8) {
                    throw e8;
                } catch (Throwable th8) {
                    Log.e("ExceptionCaught", "Exception", th8);
                }
                NewChatFragment.dismissErrorSheet(newChatFragment);
                AppHelpers.navigateToPremium(newChatFragment, R.id.newChatFragment, ((NavigationViewModel) newChatFragment.sharedViewModel.getValue()).navController);
                return Unit.INSTANCE;
            // Back button: after logging it calls requestNotifications on the fragment, the
            // branch's only other effect; no navigation is started here.
            case 8:
                try {
                    Context context8 = newChatFragment.getContext();
                    if (context8 != null) {
                        AnalyticsLogger.logEvent(context8, "chat_fragment_back_btn");
                    }
                } catch (CancellationException e9) {
                    throw e9;
                } catch (Throwable th9) {
                    Log.e("ExceptionCaught", "Exception", th9);
                }
                // Called even when the event could not be logged, since the logging failure is
                // swallowed above.
                newChatFragment.requestNotifications();
                return Unit.INSTANCE;
            // Feedback sheet OK button. Case 10, its close button, differs only in the event name;
            // both end in dismissConfirmDialog, so either leaves the sheet in the same state.
            case 9:
                try {
                    Context context9 = newChatFragment.getContext();
                    if (context9 != null) {
                        AnalyticsLogger.logEvent(context9, "chat_feedback_sheet_ok_btn");
                    }
                } catch (CancellationException e10) {
                    throw e10;
                } catch (Throwable th10) {
                    Log.e("ExceptionCaught", "Exception", th10);
                }
                NewChatFragment.dismissConfirmDialog(newChatFragment);
                return Unit.INSTANCE;
            case 10:
                try {
                    Context context10 = newChatFragment.getContext();
                    if (context10 != null) {
                        AnalyticsLogger.logEvent(context10, "chat_feedback_sheet_close_btn");
                    }
                } catch (CancellationException e11) {
                    throw e11;
                } catch (Throwable th11) {
                    Log.e("ExceptionCaught", "Exception", th11);
                }
                NewChatFragment.dismissConfirmDialog(newChatFragment);
                return Unit.INSTANCE;
            // Clear button: the popup window is dismissed on every tap. A delete confirmation
            // sheet is then built with the same steps as the prompt sheet, but from
            // DeleteHistorySheetBinding.inflate, which hands over its views as fields, instead of
            // manual lookups.
            case 11:
                // This shareText call runs on every clear tap, before any guard; the one with the
                // delete-sheet key runs only when a new sheet is built.
                AppHelpers.shareText(newChatFragment, "chat_clear_btn");
                NewChatFragment.dismissPopupWindow(newChatFragment);
                // Building needs an active fragment, an empty deleteSheet and a non-null context;
                // otherwise the branch returns Unit after closing the popup.
                if (AppHelpers.isFragmentActive(newChatFragment) && newChatFragment.deleteSheet == null) {
                    Context context11 = newChatFragment.getContext();
                    if (context11 != null) {
                        // The delete sheet has its own field. While it is non-null,
                        // a tap on clear does nothing.
                        newChatFragment.deleteSheet = new BottomSheetDialog(context11, R.style.CustomAlertDialog);
                        AppHelpers.shareText(newChatFragment, "chat_delete_sheet");
                        // Only the binding's root, cancelButton and deleteButton fields are used
                        // here.
                        DeleteHistorySheetBinding inflate2 = DeleteHistorySheetBinding.inflate(LayoutInflater.from(context11));
                        Dialog dialog6 = newChatFragment.deleteSheet;
                        if (dialog6 != null) {
                            Window window3 = dialog6.getWindow();
                            if (window3 != null) {
                                // Full width (-1) with wrap-content height (-2), so the window is
                                // as tall as the sheet layout, unlike the full-screen prompt
                                // sheet.
                                window3.setLayout(-1, -2);
                            }
                        }
                        Dialog dialog7 = newChatFragment.deleteSheet;
                        if (dialog7 != null) {
                            Window window4 = dialog7.getWindow();
                            if (window4 != null) {
                                window4.setBackgroundDrawable(new ColorDrawable(0));
                            }
                        }
                        // As with the prompt sheet, the state is set before setContentView, here
                        // to expanded rather than half-expanded.
                        BottomSheetDialog bottomSheetDialog4 = newChatFragment.deleteSheet;
                        if (bottomSheetDialog4 != null) {
                            BottomSheetBehavior behavior2 = bottomSheetDialog4.getBehavior();
                            if (behavior2 != null) {
                                // expanded
                                behavior2.setState(3);
                            }
                        }
                        BottomSheetDialog bottomSheetDialog5 = newChatFragment.deleteSheet;
                        if (bottomSheetDialog5 != null) {
                            bottomSheetDialog5.setContentView(inflate2.root);
                        }
                        BottomSheetDialog bottomSheetDialog6 = newChatFragment.deleteSheet;
                        if (bottomSheetDialog6 != null) {
                            bottomSheetDialog6.setCancelable(true);
                        }
                        Dialog dialog8 = newChatFragment.deleteSheet;
                        if (dialog8 != null) {
                            // The cancel and dismiss listeners get the fragment and 4.
                            dialog8.setOnCancelListener(new DialogCancelListener(newChatFragment, 4));
                        }
                        Dialog dialog9 = newChatFragment.deleteSheet;
                        if (dialog9 != null) {
                            dialog9.setOnDismissListener(new DialogDismissListener(newChatFragment, 4));
                        }
                        // The sheet's buttons run this same class: cancel runs case 13 and delete
                        // runs case 14, each logging and then closing the sheet through
                        // dismissFragmentSheet.
                        AppConfig.setClickHandler(inflate2.cancelButton, new NewChatFragmentClickAction(newChatFragment, 13));
                        AppConfig.setClickHandler(inflate2.deleteButton, new NewChatFragmentClickAction(newChatFragment, 14));
                        try {
                            // As for the prompt sheet, show is gated on the fragment being active,
                            // and any exception from it is logged and swallowed.
                            if (AppHelpers.isFragmentActive(newChatFragment)) {
                                Dialog dialog10 = newChatFragment.deleteSheet;
                                if (dialog10 != null) {
                                    dialog10.show();
                                }
                            }
                        } catch (CancellationException e12) {
                            throw e12;
                        } catch (Throwable th12) {
                            Log.e("ExceptionCaught", "Exception", th12);
                        }
                    }
                }
                return Unit.INSTANCE;
            // Share button: logs and dismisses the popup. Then, while the activity and view are
            // alive, it replaces the job in pendingJob with a new coroutine whose body is
            // PremiumCollector with the value 4.
            case 12:
                try {
                    Context context12 = newChatFragment.getContext();
                    if (context12 != null) {
                        AnalyticsLogger.logEvent(context12, "chat_share_btn");
                    }
                } catch (CancellationException e13) {
                    throw e13;
                } catch (Throwable th13) {
                    Log.e("ExceptionCaught", "Exception", th13);
                }
                NewChatFragment.dismissPopupWindow(newChatFragment);
                Activity activity4 = newChatFragment.getActivity();
                // Same liveness test as the warning sheet branch; if any check fails, pendingJob
                // is left untouched and no job starts.
                if (activity4 != null && !activity4.isFinishing() && !activity4.isDestroyed() && newChatFragment.getView() != null && newChatFragment.isAdded()) {
                    CoroutineJob activityState = newChatFragment.pendingJob;
                    if (activityState != null) {
                        // The job held in pendingJob is cancelled with a null cause before the
                        // field is overwritten. A repeated share tap therefore cancels the earlier
                        // job rather than dropping its reference while it runs.
                        activityState.cancel(null);
                    }
                    LifecycleOwner viewLifecycleOwner;
                    // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                    // view, so the view is checked first; with no owner, nothing is launched and
                    // pendingJob becomes null.
                    if (newChatFragment.getView() != null) {
                        viewLifecycleOwner = newChatFragment.getViewLifecycleOwner();
                    } else {
                        viewLifecycleOwner = null;
                    }
                    CoroutineJob job = null;
                    if (viewLifecycleOwner != null) {
                        // The job is launched in the scope CoroutineBuilders.lifecycleScope
                        // returns for the view's lifecycle owner, with AppConfig.appScope as the
                        // next argument and PremiumCollector as the body. The returned job is what
                        // pendingJob keeps.
                        job = CoroutineBuilders.launch$default(CoroutineBuilders.lifecycleScope(viewLifecycleOwner), AppConfig.appScope, null, new PremiumCollector(newChatFragment, 4), 2);
                    }
                    // Stored even when null, so the field never keeps the job cancelled above.
                    newChatFragment.pendingJob = job;
                }
                return Unit.INSTANCE;
            // Delete sheet cancel button: logs and closes the sheet through dismissFragmentSheet,
            // with no other effect.
            case 13:
                try {
                    Context context13 = newChatFragment.getContext();
                    if (context13 != null) {
                        AnalyticsLogger.logEvent(context13, "chat_delete_sheet_cancel_btn");
                    }
                } catch (CancellationException e14) {
                    throw e14;
                } catch (Throwable th14) {
                    Log.e("ExceptionCaught", "Exception", th14);
                }
                NewChatFragment.dismissFragmentSheet(newChatFragment);
                return Unit.INSTANCE;
            // Delete sheet delete button: logs and closes the sheet. It then calls
            // InterstitialAdManager.showAndLoadWithCapping under the name DeleteChat, passing
            // false, 126, and a ChatFragmentCallback built with the fragment and 1 as the
            // callback.
            case 14:
                try {
                    Context context14 = newChatFragment.getContext();
                    if (context14 != null) {
                        AnalyticsLogger.logEvent(context14, "chat_delete_sheet_delete_btn");
                    }
                } catch (CancellationException e15) {
                    throw e15;
                } catch (Throwable th15) {
                    Log.e("ExceptionCaught", "Exception", th15);
                }
                NewChatFragment.dismissFragmentSheet(newChatFragment);
                // If the fragment has no activity, the manager is not called and the callback is
                // never handed over, so the branch ends after the dismissal.
                FragmentActivity activity5 = newChatFragment.getActivity();
                if (activity5 != null) {
                    InterstitialAdManager.showAndLoadWithCapping(activity5, false, "DeleteChat", new ChatFragmentCallback(newChatFragment, 1), 126);
                }
                return Unit.INSTANCE;
            // Send button: logs, then hands off to sendQuery on the fragment with no checks of its
            // own.
            case 15:
                try {
                    Context context15 = newChatFragment.getContext();
                    if (context15 != null) {
                        AnalyticsLogger.logEvent(context15, "chat_fragment_send_btn");
                    }
                } catch (CancellationException e16) {
                    throw e16;
                } catch (Throwable th16) {
                    Log.e("ExceptionCaught", "Exception", th16);
                }
                newChatFragment.sendQuery();
                return Unit.INSTANCE;
            // Microphone button: builds a speech-recognition intent and starts it through
            // permissionLauncher; a failure to start becomes a message shown through
            // showMessageOnUi.
            case 16:
                AppHelpers.shareText(newChatFragment, "chat_fragment_micro_phone_btn");
                // RECOGNIZE_SPEECH with the free_form language model. The default locale goes in
                // as the Locale object itself, through the Serializable overload of putExtra, not
                // as a language tag string.
                Intent putExtra = new Intent("android.speech.action.RECOGNIZE_SPEECH").putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form").putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                Context context16 = newChatFragment.getContext();
                // The prompt falls back to an empty string when the context is null or getString
                // fails, so the intent carries a PROMPT extra in every case.
                String str = "";
                if (context16 != null) {
                    try {
                        // getString runs inside its own try, so a missing string resource leaves
                        // the empty prompt instead of stopping the launch.
                        String string = context16.getString(R.string.speak_now);
                        str = string;
                    } catch (CancellationException e17) {
                        throw e17;
                    } catch (Throwable th17) {
                        Log.e("ExceptionCaught", "Exception", th17);
                    }
                }
                Intent putExtra2 = putExtra.putExtra("android.speech.extra.PROMPT", str);
                try {
                    // launch gets the intent and null options; when permissionLauncher is null the
                    // tap does nothing and no message appears.
                    ActivityResultLauncher speechActivityLauncher = newChatFragment.permissionLauncher;
                    if (speechActivityLauncher != null) {
                        speechActivityLauncher.launch(putExtra2, null);
                    }
                } catch (ActivityNotFoundException unused) {
                    // ActivityNotFoundException, thrown when no activity handles the intent, is
                    // caught first and gives the not-available message. Any other Exception,
                    // including CancellationException because this try has no clause that rethrows
                    // it, gives the generic message.
                    AppHelpers.showMessageOnUi(newChatFragment, AppHelpers.getFragmentString(newChatFragment, R.string.speak_function_not_available));
                } catch (Exception unused2) {
                    AppHelpers.showMessageOnUi(newChatFragment, AppHelpers.getFragmentString(newChatFragment, R.string.something_went_wrong));
                }
                return Unit.INSTANCE;
            // Chat screen premium button: logs and navigates to premium, with no dialog to dismiss
            // first.
            case 17:
                try {
                    Context context17 = newChatFragment.getContext();
                    if (context17 != null) {
                        AnalyticsLogger.logEvent(context17, "chat_fragment_premium_btn");
                    }
                } catch (CancellationException e18) {
                    throw e18;
                } catch (Throwable th18) {
                    Log.e("ExceptionCaught", "Exception", th18);
                }
                AppHelpers.navigateToPremium(newChatFragment, R.id.newChatFragment, ((NavigationViewModel) newChatFragment.sharedViewModel.getValue()).navController);
                return Unit.INSTANCE;
            // Every type outside 0 to 17 lands here: the job in pendingJob, if any, is cancelled
            // with a null cause, and the field keeps the cancelled job.
            default:
                CoroutineJob activityState2 = newChatFragment.pendingJob;
                if (activityState2 != null) {
                    activityState2.cancel(null);
                }
                return Unit.INSTANCE;
        }
    }
}
