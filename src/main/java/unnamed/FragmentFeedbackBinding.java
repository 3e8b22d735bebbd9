/*
 * Holds the views of a feedback form, a premium purchase page and an exit dialog in one mutable
 * class. The private constructor finds the feedback views by id in an inflated tree and is reached
 * only through inflate; the two public constructors take already-found premium or exit dialog
 * views. Because fields are not final and unrelated groups share the class, a caller must know
 * which constructor built an instance before touching a field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aski.chatgpt.ai.chatbot.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * One class serves three layouts (fragment_feedback, fragment_premium, exit_dialog); each
 * constructor sets the views of its own layout and leaves the others null.
 */
public final class FragmentFeedbackBinding {
    /**
     * Its type depends on the constructor: the view inflated for the feedback form, a ScrollView
     * for the premium page or a ConstraintLayout for the exit dialog.
     */
    public View root;

    // fragment_feedback
    public ImageView backButton;
    public ChipGroup issueChipGroup;
    public Chip chipAppCrashes;
    public Chip chipNotResponding;
    public Chip chipFunctionDisabled;
    public Chip chipPremium;
    public Chip chipDontKnow;
    public Chip chipOther;
    public EditText feedbackEditText;
    public TextView submitButton;

    // fragment_premium
    public TextView accessTv;
    public LinearLayout bottomButtons;
    public Button buyBtn;
    public ImageView ivBack;
    public ImageView ivBack2;
    public TextView priceTv;
    public TextView tvCancel;
    public TextView tvConditions;
    public TextView tvSubManage;
    public TextView vipCustomerSupportTv;

    // exit_dialog
    public ConstraintLayout adLayout;
    public FrameLayout admobNativeContainer;
    public ConstraintLayout bannerAdParent;
    public ViewGroup bannerAdViewContainer;
    public TextView bannerLoadingAd;
    public TextView loadingAd;
    public View nativeBorder;
    public ConstraintLayout nativeContainer;
    public TextView yesBtn;

    /**
     * Private, so an instance bound to fragment_feedback comes only from inflate; ids missing from
     * that layout leave their fields null.
     */
    private FragmentFeedbackBinding(View root) {
        this.root = root;
        // Each lookup is independent of the others, so their order does not matter.
        this.backButton = root.findViewById(R.id.backButton);
        this.issueChipGroup = root.findViewById(R.id.issueChipGroup);
        this.chipAppCrashes = root.findViewById(R.id.chipAppCrashes);
        this.chipNotResponding = root.findViewById(R.id.chipNotResponding);
        this.chipFunctionDisabled = root.findViewById(R.id.chipFunctionDisabled);
        this.chipPremium = root.findViewById(R.id.chipPremium);
        this.chipDontKnow = root.findViewById(R.id.chipDontKnow);
        this.chipOther = root.findViewById(R.id.chipOther);
        this.feedbackEditText = root.findViewById(R.id.feedbackEditText);
        this.submitButton = root.findViewById(R.id.submitButton);
    }

    /**
     * Arguments are stored as given, even null, since nothing here checks them.
     */
    public FragmentFeedbackBinding(ScrollView root, TextView accessTv, LinearLayout bottomButtons, Button buyBtn, ImageView ivBack, ImageView ivBack2, TextView priceTv, TextView tvCancel, TextView tvConditions, TextView tvSubManage, TextView vipCustomerSupportTv) {
        this.root = root;
        this.accessTv = accessTv;
        this.bottomButtons = bottomButtons;
        this.buyBtn = buyBtn;
        this.ivBack = ivBack;
        this.ivBack2 = ivBack2;
        this.priceTv = priceTv;
        this.tvCancel = tvCancel;
        this.tvConditions = tvConditions;
        this.tvSubManage = tvSubManage;
        this.vipCustomerSupportTv = vipCustomerSupportTv;
    }

    /**
     * Parameters follow field order; swapping two of the same type, such as the two loading
     * TextViews, would bind the wrong view without any error.
     */
    public FragmentFeedbackBinding(ConstraintLayout root, ConstraintLayout adLayout, FrameLayout admobNativeContainer, ConstraintLayout bannerAdParent, ViewGroup bannerAdViewContainer, TextView bannerLoadingAd, TextView loadingAd, View nativeBorder, ConstraintLayout nativeContainer, TextView yesBtn) {
        this.root = root;
        this.adLayout = adLayout;
        this.admobNativeContainer = admobNativeContainer;
        this.bannerAdParent = bannerAdParent;
        this.bannerAdViewContainer = bannerAdViewContainer;
        this.bannerLoadingAd = bannerLoadingAd;
        this.loadingAd = loadingAd;
        this.nativeBorder = nativeBorder;
        this.nativeContainer = nativeContainer;
        this.yesBtn = yesBtn;
    }

    public static FragmentFeedbackBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so no parent LayoutParams are applied and the caller attaches
        // root itself.
        return new FragmentFeedbackBinding(inflater.inflate(R.layout.fragment_feedback, null, false));
    }
}
