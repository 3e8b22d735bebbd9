/*
 * Inflates the language screen once and resolves every view into a final field. These cover the
 * back button, the apply button with its label and arrow, the selected-language card, the list of
 * other languages, and two ad areas, one native and one banner, each with its container and
 * loading text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aski.chatgpt.ai.chatbot.R;

/**
 * Views of fragment_language. flagImage is the selection mark on the chosen-language card, apart
 * from the flag itself (tvFlag).
 */
public final class LanguageBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final LinearLayout btnApply1;
    public final TextView nextText;
    public final ImageView doneButtonArrow;
    public final ConstraintLayout clSelectedLang;
    public final ImageView tvFlag;
    public final TextView tvLanguage;
    public final ImageView flagImage;
    public final RecyclerView recycler;
    public final ConstraintLayout adLayout;
    public final FrameLayout admobNativeContainer;
    public final ConstraintLayout nativeContainer;
    public final View nativeBorder;
    public final TextView loadingAd;
    public final ConstraintLayout bannerAdParent;
    public final FrameLayout bannerAdViewContainer;
    public final TextView bannerLoadingAd;

    /**
     * Each lookup searches the whole tree, and a missing id leaves that field null rather than
     * throwing.
     */
    private LanguageBinding(ConstraintLayout root) {
        this.root = root;
        this.ivBack = root.findViewById(R.id.ivBack);
        this.btnApply1 = root.findViewById(R.id.btnApply1);
        this.nextText = root.findViewById(R.id.nextText);
        this.doneButtonArrow = root.findViewById(R.id.doneButtonArrow);
        this.clSelectedLang = root.findViewById(R.id.clSelectedLang);
        this.tvFlag = root.findViewById(R.id.tvFlag);
        this.tvLanguage = root.findViewById(R.id.tvLanguage);
        this.flagImage = root.findViewById(R.id.flagImage);
        this.recycler = root.findViewById(R.id.recycler);
        this.adLayout = root.findViewById(R.id.adLayout);
        // Field names are camel case while several ids use underscores, so search by the id when
        // tracing a view.
        this.admobNativeContainer = root.findViewById(R.id.admob_native_container);
        this.nativeContainer = root.findViewById(R.id.native_container);
        this.nativeBorder = root.findViewById(R.id.nativeBorder);
        this.loadingAd = root.findViewById(R.id.loading_ad);
        this.bannerAdParent = root.findViewById(R.id.bannerAdParent);
        this.bannerAdViewContainer = root.findViewById(R.id.bannerAdViewContainer);
        this.bannerLoadingAd = root.findViewById(R.id.bannerLoadingAd);
    }

    /**
     * The view is inflated unattached, with parent used for layout params, then added only when
     * asked; attachToParent true with a null parent throws in addView.
     */
    public static LanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs the layout's root to be a ConstraintLayout.
        return new LanguageBinding((ConstraintLayout) root);
    }
}
