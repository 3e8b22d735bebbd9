/*
 * Finds the views of the art result screen once: a pager of generated images with previous and
 * forward arrows and a counter, a results list, a prompt box with generate buttons and an
 * inspiration list. inflate builds the layout without a parent, and the private constructor casts
 * the root and looks up each view by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.aski.chatgpt.ai.chatbot.R;

public final class FragmentArtResultBinding {
    /**
     * Typed as ConstraintLayout so callers can use it without a cast.
     */
    public final ConstraintLayout root;
    public final NestedScrollView scrollView;
    public final ImageView back;
    public final ImageView flag;
    public final View placeHolder;
    public final LottieAnimationView phLottie;
    public final View allViews;
    public final ViewPager2 viewPager;
    public final ImageView downloadImg;
    public final View watermarkLogo;
    public final ImageView previous;
    public final TextView imageNoTv;
    public final ImageView forward;
    public final RecyclerView resultsRv;
    public final View downloadBtn;
    public final EditText editPromptEt;
    public final View generateBtn;
    public final TextView tv1;
    public final View generateBtn2;
    public final RecyclerView inspirationRv;
    // The Java listeners name the prompt box and the thumbnail row differently; same views.
    public final EditText promptInput;
    public final RecyclerView imagesRecycler;

    private FragmentArtResultBinding(View root) {
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException
        // before any lookup runs.
        this.root = (ConstraintLayout) root;
        scrollView = root.findViewById(R.id.scrollView);
        back = root.findViewById(R.id.back);
        flag = root.findViewById(R.id.flag);
        placeHolder = root.findViewById(R.id.placeHolder);
        phLottie = root.findViewById(R.id.phLottie);
        allViews = root.findViewById(R.id.allViews);
        viewPager = root.findViewById(R.id.viewPager);
        downloadImg = root.findViewById(R.id.downloadImg);
        watermarkLogo = root.findViewById(R.id.watermarkLogo);
        previous = root.findViewById(R.id.previous);
        imageNoTv = root.findViewById(R.id.imageNoTv);
        forward = root.findViewById(R.id.forward);
        resultsRv = root.findViewById(R.id.resultsRv);
        downloadBtn = root.findViewById(R.id.downloadBtn);
        editPromptEt = root.findViewById(R.id.editPromptEt);
        generateBtn = root.findViewById(R.id.generateBtn);
        tv1 = root.findViewById(R.id.tv1);
        generateBtn2 = root.findViewById(R.id.generateBtn2);
        inspirationRv = root.findViewById(R.id.inspirationRv);
        // These two assignments must follow the lookups they copy, since editPromptEt and
        // resultsRv are unset until those lookups run.
        promptInput = editPromptEt;
        imagesRecycler = resultsRv;
    }

    public static FragmentArtResultBinding inflate(LayoutInflater inflater) {
        // A null parent means no parent LayoutParams are applied; the caller adds root to a
        // container itself.
        return new FragmentArtResultBinding(inflater.inflate(R.layout.fragment_art_result, null, false));
    }
}
