/*
 * Kotlin Function0 callback for a feedback screen, where kind picks one of two actions. Kind 0
 * logs a back-button analytics event, then passes the host activity and a PermissionCallback to
 * InterstitialAdManager.showAndLoadWithCapping. Any other kind reads the trimmed text and six
 * chips from the fragment's binding. It rejects input that is empty or lacks details and shows a
 * message. Otherwise it builds a report of device fields, checked issues, the text and a
 * timestamp, then opens an email chooser. Both paths return Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.example.funsolchatgpt.clean.presentation.fragments.feedBack.FeedbackFragment;
import com.google.android.material.chip.Chip;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class FeedbackActionHandler implements Function0 {
    /**
     * 0 selects the back action; every other value selects submit.
     */
    public final int kind;
    public final FeedbackFragment fragment;

    public FeedbackActionHandler(FeedbackFragment fragment, int kind) {
        this.kind    = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        FeedbackFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                try {
                    Context context = fragment.getContext();
                    if (context != null) {
                        AnalyticsLogger.logEvent(context, "feedback_back_btn");
                    }
                } catch (CancellationException e) {
                    // Coroutine cancellation is rethrown so it still propagates; any other failure
                    // in the analytics call is only logged, and the back flow continues.
                    throw e;
                } catch (Throwable error) {
                    Log.e("ExceptionCaught", "Exception", error);
                }
                FragmentActivity activity = fragment.getActivity();
                PermissionCallback onFinished = new PermissionCallback(fragment, 2);
                // With no attached activity, no ad call is made, but Unit is still returned.
                if (activity != null) {
                    InterstitialAdManager.showAndLoadWithCapping(activity, false, "FeedBack", onFinished, 126);
                }
                return Unit.INSTANCE;
            default:
                // Runs before validation, so the "feedback_submit_btn" call happens even when the
                // input is later rejected.
                AppHelpers.shareText(fragment, "feedback_submit_btn");
                FragmentFeedbackBinding binding = fragment.binding;
                // Without a binding there are no inputs to read, so submit stops here.
                if (binding == null) {
                    return Unit.INSTANCE;
                }
                String feedbackTextEdit = StringsKt.trim(((EditText) binding.feedbackEditText).getText().toString()).toString();
                boolean appCrashChecked = ((Chip) binding.chipAppCrashes).isChecked();
                boolean appNotRespondingChecked = ((Chip) binding.chipNotResponding).isChecked();
                boolean functionDisabledChecked = ((Chip) binding.chipFunctionDisabled).isChecked();
                boolean premiumChecked = ((Chip) binding.chipPremium).isChecked();
                boolean dontKnowChecked = ((Chip) binding.chipDontKnow).isChecked();
                boolean otherChecked = ((Chip) binding.chipOther).isChecked();
                // Other requires written details: with Other checked and text "   ", trimming
                // leaves "", so the details prompt is shown and nothing is sent.
                if (otherChecked && StringsKt.isBlank(feedbackTextEdit)) {
                    AppHelpers.showMessageOnUi(fragment, AppHelpers.getFragmentString(fragment, com.aski.chatgpt.ai.chatbot.R.string.kindly_mention_the_details));
                    return Unit.INSTANCE;
                }
                // Reached only when Other is unchecked or text exists; blank text with none of the
                // five remaining chips checked shows the missing-feedback error.
                if (StringsKt.isBlank(feedbackTextEdit) && !appCrashChecked && !appNotRespondingChecked && !functionDisabledChecked && !premiumChecked && !dontKnowChecked) {
                    AppHelpers.showMessageOnUi(fragment, AppHelpers.getFragmentString(fragment, com.aski.chatgpt.ai.chatbot.R.string.feedback_missing_error));
                    return Unit.INSTANCE;
                }
                try {
                    Calendar calendar = Calendar.getInstance();
                    // Day, full month name, year and 24-hour time, in the default locale and time
                    // zone.
                    String timestamp = new SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss").format(calendar.getTime());
                    String device = Build.DEVICE;
                    String model = Build.MODEL;
                    String brand = Build.BRAND;
                    String manufacturer = Build.MANUFACTURER;
                    // Issue lines follow a fixed chip order, one "\n-" line per checked chip,
                    // regardless of the order the user checked them.
                    String issuesFeedback = ("Device Info: \n\nDevice:" + device + " \nModel:" + model + " \nbrand:" + brand + " \nmanufacturer :" + manufacturer).concat("\n\nissues marked by User:\n");
                    if (appCrashChecked) {
                        issuesFeedback = issuesFeedback.concat("\n-App Crashes");
                    }
                    if (appNotRespondingChecked) {
                        issuesFeedback = issuesFeedback.concat("\n-App Not Responding");
                    }
                    if (functionDisabledChecked) {
                        issuesFeedback = issuesFeedback.concat("\n-Function Disabled");
                    }
                    if (premiumChecked) {
                        issuesFeedback = issuesFeedback.concat("\n-Premium Not Working");
                    }
                    if (dontKnowChecked) {
                        issuesFeedback = issuesFeedback.concat("\n-Dont know how to use");
                    }
                    if (otherChecked) {
                        issuesFeedback = issuesFeedback.concat("\n-Other");
                    }
                    // The written-feedback section appears only when the trimmed text is
                    // non-blank.
                    if (!StringsKt.isBlank(feedbackTextEdit)) {
                        issuesFeedback = issuesFeedback + "\n\nUser written feedback: \n\n" + feedbackTextEdit;
                    }
                    String feedBackMessage = issuesFeedback + "\n\n " + timestamp;
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    // Subject and body are URI-encoded so newlines and symbols in the report
                    // survive inside the mailto query.
                    Uri data = Uri.parse("mailto:contact@mail.example?subject=" + Uri.encode("ASKI Feedback") + "&body=" + Uri.encode(feedBackMessage));
                    intent.setData(data);
                    fragment.startActivity(Intent.createChooser(intent, "Send email"));
                } catch (CancellationException e) {
                    // As above, cancellation propagates; any other failure while building or
                    // launching the email is only logged, and the handler still returns Unit.
                    throw e;
                } catch (Throwable error) {
                    Log.e("ExceptionCaught", "Exception", error);
                }
                return Unit.INSTANCE;
        }
    }
}
