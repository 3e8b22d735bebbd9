/*
 * Binds one ad row of the task list. showAd passes the ad, the adapter's layout mode and the
 * primary color to NativeAdPreloader. Its boolean reply either reveals the ad and runs onShown, or
 * collapses the ad area.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The task list's ad row: fills its container with a native ad in the adapter's layout mode, or
 * hides the ad area.
 */
public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final TaskAdapter adapter;
    public final AdapterNativeLayoutBinding binding;

    public NativeAdViewHolder(TaskAdapter adapter, AdapterNativeLayoutBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    // onShown runs once the ad is in place; a failed fill hides the row's ad area.
    public void showAd(NativeAd ad, Function0 onShown) {
        FragmentActivity activity = adapter.fragment.getActivity();
        // Without an activity or an active fragment there is nothing to host the ad views, so the
        // row is left as it is.
        if (activity == null || !AppHelpers.isFragmentActive(adapter.fragment)) {
            return;
        }
        NativeAdPreloader.populateNativeAd(activity, ad, binding.nativeContainer, binding.admobNativeContainer,
                adapter.layoutMode, AppConfig.primaryColor, shown -> {
                    if ((Boolean) shown) {
                        binding.loadingAd.setVisibility(View.GONE);
                        onShown.invoke();
                    } else {
                        // On failure onShown is never run.
                        hideAd();
                    }
                    return Unit.INSTANCE;
                });
    }

    public void hideAd() {
        // GONE also frees the space the area took, so the row collapses instead of leaving a blank
        // gap.
        binding.adLayout.setVisibility(View.GONE);
    }
}
