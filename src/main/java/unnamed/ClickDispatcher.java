package unnamed;

import android.content.res.TypedArray;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.appsflyer.R;
import com.example.funsolchatgpt.api.airArt.body.AiArtBody;
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity;
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment;
import com.inmobi.media.Ao;
import com.inmobi.media.Bo;
import com.inmobi.media.Z3;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.vungle.ads.NativeAd;

import java.util.concurrent.CancellationException;

/**
 * One listener for many click targets. The kind picks the branch, and the target must be the type
 * that branch casts to, or the click throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * Always uses kind 24. The second argument is not stored.
     */
    public ClickDispatcher(ArtResultAction vm, ClickOrigin v) {
        this.kind = 24;
        this.target = vm;
    }

    /**
     * Arguments are the target first, then the kind.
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
            case 0:
                Ao.a((Bo) obj, view);
                return;
            case 1: {
                ClearTextAction customDialog = (ClearTextAction) obj;
                EditText editText = customDialog.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    // If the clicked view had focus, it moves to the field before the text is
                    // cleared.
                    if (view.hasFocus()) {
                        customDialog.editText.requestFocus();
                    }
                    // A null Editable is left alone, but the icon is still refreshed.
                    if (text != null) {
                        text.clear();
                    }
                    // The icon is refreshed after clearing so it matches the new text state.
                    customDialog.refreshIcon();
                }
                return;
            }
            case 2:
                ComponentButton.a((ComponentButton) obj, view);
                return;
            case 3:
                ComponentFrameLayout.a((ComponentFrameLayout) obj, view);
                return;
            case 4:
                ComponentGridView.a((ComponentGridView) obj, view);
                return;
            case 5:
                ComponentHorizontalScrollView.a((ComponentHorizontalScrollView) obj, view);
                return;
            case 6:
                ComponentImageView.a((ComponentImageView) obj, view);
                return;
            case 7:
                ComponentInduceClickView.a((ComponentInduceClickView) obj, view);
                return;
            case 8:
                ComponentLinearLayout.a((ComponentLinearLayout) obj, view);
                return;
            case 9:
                ComponentListView.a((ComponentListView) obj, view);
                return;
            case 10:
                ComponentRelativeLayout.a((ComponentRelativeLayout) obj, view);
                return;
            case 11:
                ComponentScrollView.a((ComponentScrollView) obj, view);
                return;
            case 12:
                ComponentTextView.a((ComponentTextView) obj, view);
                return;
            case 13:
                ComponentWebView.a((ComponentWebView) obj, view);
                return;
            case 14:
                ((ActionHandler) obj).handleClick();
                return;
            case 15: {
                DialogHost host = (DialogHost) obj;
                FragmentActivity activity = host.activity;
                AppDialog dialog = new AppDialog(activity, 0);
                // Reads enableEdgeToEdge from the dialog's theme, defaulting to false. The
                // TypedArray is recycled right after the read.
                TypedArray array = dialog.getContext().getTheme()
                        .obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
                dialog.edgeToEdgeEnabled = array.getBoolean(0, false);
                array.recycle();
                DialogBinding binding = DialogBinding.inflate(LayoutInflater.from(activity));
                dialog.setContentView((ConstraintLayout) binding.root);
                dialog.setCanceledOnTouchOutside(true);
                View button = (TextView) binding.actionButton;
                DialogAction action = new DialogAction(binding, host, dialog, 3);
                // The action button's handler is wrapped with a 200 ms interval.
                button.setOnClickListener(new DebouncedClickListener(200L, action));
                dialog.setOnDismissListener(new DismissListener(1));
                dialog.show();
                return;
            }
            case 16: {
                BaseDialog dialog = (AppDialog) obj;
                Integer pendingId = AppConfig.currentFragment;
                dialog.dismiss();
                return;
            }
            case 17: {
                MainActivity activity = (MainActivity) obj;
                Integer pendingId = AppConfig.currentFragment;
                // A failed analytics call must not block navigation. CancellationException is
                // rethrown so cancellation still propagates, and anything else is only logged.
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
            case 18:
                ((com.google.android.material.datepicker.g) obj).j();
                throw null;
            case 19:
                MaxNativeAdView.b((MaxNativeAd) obj, view);
                return;
            case 20:
                MoreOfferContainerView.c((MoreOfferContainerView) obj, view);
                return;
            case 21:
                NativeAd.a((NativeAd) obj, view);
                return;
            case 22: {
                PasswordToggleAction toggle = (PasswordToggleAction) obj;
                EditText editText = toggle.editText;
                if (editText != null) {
                    // The cursor position is saved first so it can be restored after the
                    // transformation method changes. getSelectionEnd gives -1 when there is no
                    // selection, and then nothing is restored.
                    int selectionEnd = editText.getSelectionEnd();
                    EditText current = toggle.editText;
                    // The field counts as hidden only while a PasswordTransformationMethod is set.
                    // Each click flips between that and plain text.
                    boolean hidden = current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod;
                    EditText textField = toggle.editText;
                    if (hidden) {
                        textField.setTransformationMethod(null);
                    } else {
                        textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggle.editText.setSelection(selectionEnd);
                    }
                    toggle.refreshIcon();
                }
                return;
            }
            case 23:
                PowerSpinnerView.j((PowerSpinnerView) obj);
                return;
            // Always delivers 1 to the listener.
            case 24: {
                ResultListener listener = (ArtResultAction) obj;
                AiArtBody lastBody = ArtResultFragment.lastBody;
                listener.deliver(1);
                return;
            }
            case 25:
                SoundImageView.c((SoundImageView) obj, view);
                return;
            case 26:
                StyleCpt.h((StyleCpt) obj, view);
                return;
            case 27:
                Z3.a((Z3) obj, view);
                return;
            case 28:
                com.applovin.impl.f1.f((com.applovin.impl.f1) obj, view);
                return;
            // Every kind from 29 upward lands here and must carry a com.vungle.ads.internal.o1
            // target.
            default:
                com.vungle.ads.internal.ui.view.k.a((com.vungle.ads.internal.o1) obj, view);
                return;
        }
    }
}
