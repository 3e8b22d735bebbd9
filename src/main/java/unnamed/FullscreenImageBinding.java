/*
 * Finds the full-screen image screen's views once: the image, back, more, download and share
 * buttons, and an overlay. inflate inflates without attaching and adds the root to parent only
 * when attach is true, which then needs a non-null parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aski.chatgpt.ai.chatbot.R;

public final class FullscreenImageBinding {
    public final View root;
    public final ImageView fullscreenImageView;
    public final ImageView btnBack;
    public final ImageView ivMainMore;
    public final View btnDownload;
    public final View btnShare;
    public final View overlay;
    // The popup and report code use other names for the image and for the dimming overlay.
    public final ImageView image;
    public final View loaderView;
    public final View feedbackLayout;

    private FullscreenImageBinding(View root) {
        this.root = root;
        fullscreenImageView = root.findViewById(R.id.fullscreenImageView);
        btnBack = root.findViewById(R.id.btnBack);
        ivMainMore = root.findViewById(R.id.ivMainMore);
        btnDownload = root.findViewById(R.id.btnDownload);
        btnShare = root.findViewById(R.id.btnShare);
        overlay = root.findViewById(R.id.overlay);
        image = fullscreenImageView;
        // loaderView and feedbackLayout both point at the one overlay view, so showing or hiding
        // it through either name changes it for both; a loader and the feedback area cannot be
        // shown apart.
        loaderView = overlay;
        feedbackLayout = overlay;
    }

    public static FullscreenImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.fragment_fullscreen_image, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new FullscreenImageBinding(root);
    }
}
