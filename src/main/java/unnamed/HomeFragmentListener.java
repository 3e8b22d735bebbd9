/*
 * Forwards chat session events to a home fragment, acting only while the fragment is added, has a
 * view, and its activity is neither finishing nor destroyed. When data is ready, the model list is
 * shown; while loading, the progress indicator shows and the list hides.
 */
package unnamed;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.example.funsolchatgpt.clean.presentation.fragments.home.HomeFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class HomeFragmentListener implements ChatSessionHandle {
    public final HomeFragment fragment;

    public HomeFragmentListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onDataReady() {
        HomeFragment homeFragment = this.fragment;
        Activity activity = homeFragment.getActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && homeFragment.getView() != null && homeFragment.isAdded()) {
            homeFragment.showModelList();
        }
    }

    @Override
    public final void showLoading() {
        HomeFragment homeFragment = this.fragment;
        Activity activity = homeFragment.getActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && homeFragment.getView() != null && homeFragment.isAdded()) {
            FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
            // The binding can be null even when the checks above pass. Visibility 0 is VISIBLE and
            // 4 is INVISIBLE, so the hidden list keeps its layout space.
            if (fragmentHomeBinding != null) {
                ((CircularProgressIndicator) fragmentHomeBinding.progressIndicator).setVisibility(0);
                ((RecyclerView) fragmentHomeBinding.recyclerView).setVisibility(4);
            }
        }
    }
}
