/*
 * Inflates the splash layout with no parent and holds its progress bar and banner ad views, each
 * found by id under the inflated ConstraintLayout root.
 */
package com.aski.chatgpt.ai.chatbot.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aski.chatgpt.ai.chatbot.R;

public final class FragmentSplashBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final ConstraintLayout bannerAdParent;
    public final FrameLayout bannerAdViewContainer;
    public final TextView bannerLoadingAd;

    private FragmentSplashBinding(ConstraintLayout root) {
        this.root = root;
        this.progressBar = root.findViewById(R.id.progressBar);
        this.bannerAdParent = root.findViewById(R.id.bannerAdParent);
        this.bannerAdViewContainer = root.findViewById(R.id.bannerAdViewContainer);
        this.bannerLoadingAd = root.findViewById(R.id.bannerLoadingAd);
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout params from the XML are
        // dropped, and the caller must attach root itself.
        return new FragmentSplashBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_splash, null, false));
    }
}
