/*
 * Holds references to the main activity layout's views, each looked up once by id when the layout
 * is inflated, so callers use fields instead of repeated findViewById.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aski.chatgpt.ai.chatbot.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of activity_main. The root is the mainContainer that full-screen ad views are added to.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;
    public final TextView tvMainTitle;
    public final ImageView premiumButton;
    public final ImageView ivMainMore;
    public final ImageView ivArtHistory;
    public final ConstraintLayout bannerAdParent;
    public final FrameLayout bannerAdViewContainer;
    public final TextView bannerLoadingAd;

    /**
     * Private, so instances come only from inflate; a field is null when the layout lacks its id,
     * since findViewById returns null.
     */
    private ActivityMainBinding(ConstraintLayout root) {
        this.root = root;
        this.bottomNavigation = root.findViewById(R.id.bottomNavigation);
        this.tvMainTitle = root.findViewById(R.id.tvMainTitle);
        this.premiumButton = root.findViewById(R.id.premiumButton);
        this.ivMainMore = root.findViewById(R.id.ivMainMore);
        this.ivArtHistory = root.findViewById(R.id.ivArtHistory);
        this.bannerAdParent = root.findViewById(R.id.bannerAdParent);
        this.bannerAdViewContainer = root.findViewById(R.id.bannerAdViewContainer);
        this.bannerLoadingAd = root.findViewById(R.id.bannerLoadingAd);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's top element to be a ConstraintLayout, otherwise it throws
        // ClassCastException; with no parent, the caller attaches the root itself, for example
        // through setContentView.
        return new ActivityMainBinding((ConstraintLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
