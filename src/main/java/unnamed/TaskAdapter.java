/*
 * Backs a RecyclerView list of task items. Each item shows as a row with an icon, title and
 * description, and items of type 1001 show as a native ad row. A row click goes to an
 * ItemClickListener tied to this adapter. The ad row decides at bind time whether to show: it
 * needs a non-premium user, a network with Wi-Fi, cellular or Ethernet transport, a nonzero
 * AppConfig.sortOrder and at least three items. It then reuses the adapter's nativeAd, a shared
 * cached or preloaded ad, or starts a load through NativeAdManager. setItems and clearAd drop the
 * held ad so that the next bind looks for one again.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aski.chatgpt.ai.chatbot.R;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.text.StringsKt;

public final class TaskAdapter extends RecyclerView.Adapter {
   public final Fragment fragment;
   /**
    * Reused by later ad binds while non-null; setItems and clearAd reset it to null.
    */
   public NativeAd nativeAd;
   public final ArrayList items;
   /**
    * The Handler is built on first use through the lazy delegate, so none exists until
    * scheduleAdLoad runs.
    */
   public final kotlin.Lazy handler$delegate;
   /**
    * Ad layout picked at the most recent ad bind; it starts as WITHOUT_MEDIA and is rewritten from
    * AppConfig.sortOrder.
    */
   public AdDisplayMode layoutMode;
   public Callback callback;

   public TaskAdapter(final Fragment fragment) {
      this.fragment = fragment;
      this.items = new ArrayList();
      this.layoutMode = AdDisplayMode.WITHOUT_MEDIA;
      this.handler$delegate = kotlin.LazyKt.lazy(new AdapterLambda(2));
   }

   /**
    * Posts the work to the handler instead of running it inside the caller.
    */
   public final void scheduleAdLoad() {
      ((Handler)this.handler$delegate.getValue()).post(new DispatchRunnable6(this, 14));
   }

   /**
    * A null ad plus a full refresh makes every ad row bind again. Errors are logged, but
    * CancellationException is rethrown so coroutine cancellation still propagates.
    */
   public final void clearAd() {
      try {
         this.nativeAd = null;
         this.notifyDataSetChanged();
      } catch (CancellationException e) {
         throw e;
      } catch (Throwable e) {
         Log.e("ExceptionCaught", "Exception", e);
      }

   }

   public final int getItemCount() {
      return this.items.size();
   }

   public final int getItemViewType(int position) {
      // Type 1001 maps to view type 2, the ad row, and every other item maps to view type 1,
      // matching the branches in onCreateViewHolder.
      return ((TaskItem)this.items.get(position)).type == 1001 ? 2 : 1;
   }

   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof BindingViewHolder) {
         BindingViewHolder itemHolder = (BindingViewHolder) holder;
         // Uses the holder's binding-adapter position, not the position argument, and reads the
         // items of the holder's owner adapter.
         int bindingAdapterPosition = itemHolder.getBindingAdapterPosition();
         TaskAdapter adapter = itemHolder.owner;
         ArrayList items = adapter.items;
         TaskItem item = (TaskItem) items.get(bindingAdapterPosition);
         ItemAiTaskBinding binding = itemHolder.binding;
         binding.icon.setImageResource(item.iconRes);
         binding.title.setText(item.title);
         binding.description.setText(item.description);
         // The listener captures the item at bind time, so after new data the row must be bound
         // again (setItems does this through notifyDataSetChanged) before clicks see it.
         TaskItem clickedItem = (TaskItem) items.get(bindingAdapterPosition);
         Integer clickGuard = AppConfig.clickGuard;
         ConstraintLayout root = binding.root;
         AppConfig.setClickHandler(root, new ItemClickListener(21, adapter, clickedItem));
         return;
      }
      if (holder instanceof NativeAdViewHolder) {
         NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
         adHolder.getBindingAdapterPosition();
         TaskAdapter adapter = adHolder.adapter;
         AdapterNativeLayoutBinding binding = adHolder.binding;
         // Leaving this block hides the ad slot: ads removed, no usable network or no native ad configured.
         noAd: {
            if (!AdsConfig.isPremium) {
               ConstraintLayout root = (ConstraintLayout) binding.root;
               FrameLayout admobContainer = (FrameLayout) binding.admobNativeContainer;
               ConstraintLayout nativeContainer = (ConstraintLayout) binding.nativeContainer;
               View nativeBorder = (View) binding.nativeBorder;
               Context context = root.getContext();
               if (context != null) {
                  try {
                     // Any exception while querying connectivity hides the ad instead of failing
                     // the bind.
                     Object systemService = context.getSystemService("connectivity");
                     ConnectivityManager manager = (ConnectivityManager) systemService;
                     Network activeNetwork = manager.getActiveNetwork();
                     if (activeNetwork == null) {
                        break noAd;
                     }
                     NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
                     if (capabilities == null) {
                        break noAd;
                     }
                     // Only Wi-Fi, cellular and Ethernet count; a network that has only other
                     // transports hides the ad.
                     if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                           && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                           && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        break noAd;
                     }
                  } catch (Exception e) {
                     break noAd;
                  }
                  // Both checks are read on every bind, so a config change takes effect the next
                  // time the row is bound.
                  if (AppConfig.sortOrder != 0 && adapter.items.size() >= 3) {
                     int nativeAdType = AppConfig.sortOrder;
                     AdDisplayMode mode;
                     // sortOrder 2 picks WITH_MEDIA, 3 picks WITHOUT_MEDIA_SMALL_3A, and 1 or any
                     // other nonzero value picks WITHOUT_MEDIA.
                     if (nativeAdType == 2) {
                        mode = AdDisplayMode.WITH_MEDIA;
                     } else if (nativeAdType == 3) {
                        mode = AdDisplayMode.WITHOUT_MEDIA_SMALL_3A;
                     } else {
                        mode = AdDisplayMode.WITHOUT_MEDIA;
                     }
                     adapter.layoutMode = mode;
                     Context layoutContext = root.getContext();
                     if (layoutContext != null) {
                        NativeAdManager.applyLayout(layoutContext, nativeContainer, admobContainer, nativeBorder, mode);
                     }
                     root.requestLayout();
                     // When set, the border is shown and, if textColorDark is not blank, tinted
                     // with it; a non-blank value must be a string Color.parseColor accepts, or
                     // the bind throws IllegalArgumentException.
                     if (AppConfig.showInterstitial) {
                        String borderColor = AppConfig.textColorDark;
                        if (!StringsKt.isBlank(borderColor)) {
                           ColorStateList tint = ColorStateList.valueOf(Color.parseColor(borderColor));
                           nativeBorder.setBackgroundTintList(tint);
                        }
                        nativeBorder.setVisibility(View.VISIBLE);
                     } else {
                        nativeBorder.setVisibility(View.GONE);
                     }
                     try {
                        // Old ad views are removed so a recycled holder doesn't keep the previous
                        // ad; a failure is logged, while cancellation is rethrown.
                        admobContainer.removeAllViews();
                     } catch (CancellationException e) {
                        throw e;
                     } catch (Throwable e) {
                        Log.e("ExceptionCaught", "Exception", e);
                     }
                     nativeContainer.setVisibility(View.VISIBLE);
                     ((TextView) binding.loadingAd).setVisibility(View.VISIBLE);
                     ((ConstraintLayout) binding.adLayout).setVisibility(View.VISIBLE);
                     // Clears the shared NativeAdManager callback and request state that an
                     // earlier bind left behind; adCallback is set again below only when an
                     // activity is available.
                     NativeAd ad = null;
                     NativeAdManager.pendingCallback = null;
                     NativeAdManager.pendingRequest = null;
                     NativeAdManager.adCallback = null;
                     NativeAd currentAd = adapter.nativeAd;
                     // An ad already held by the adapter is shown directly, without touching the
                     // shared cache or starting a load.
                     if (currentAd != null) {
                        adHolder.showAd(currentAd, new AdapterLambda(3));
                        return;
                     }
                     // With no attached activity nothing is requested, and the row stays in its
                     // loading state.
                     FragmentActivity activity = adapter.fragment.getActivity();
                     if (activity != null) {
                        // The callback is registered before any of the paths below, so whichever
                        // path delivers or later loads an ad reports to this holder and adapter.
                        NativeAdManager.adCallback = new AdCallbackLambda(2, adHolder, adapter);
                        String adUnitId = AppConfig.bannerAdUnitId;
                        NativeAd cachedAd = NativeAdManager.cachedAd;
                        NativeAd availableAd;
                        // Prefers cachedAd and falls back to preloadedAd.
                        if (cachedAd != null) {
                           availableAd = cachedAd;
                        } else {
                           availableAd = NativeAdManager.preloadedAd;
                           if (availableAd == null) {
                              availableAd = null;
                           }
                        }
                        if (availableAd != null) {
                           NativeAdCallback adReadyCallback = NativeAdManager.adCallback;
                           if (adReadyCallback != null) {
                              // Works out the same ad as availableAd, cached first and then
                              // preloaded, and hands it to the callback.
                              if (cachedAd != null || (cachedAd = NativeAdManager.preloadedAd) != null) {
                                 ad = cachedAd;
                              }
                              adReadyCallback.onAdReady(ad);
                           }
                           return;
                        }
                        // While a load is running, no second load starts; this request is stored
                        // in the single pendingRequest slot, replacing any earlier one.
                        if (NativeAdManager.isLoading) {
                           NativeAdManager.pendingRequest = new PendingAdRequest(activity, adUnitId, "Task", 16);
                           return;
                        }
                        if (cachedAd != null) {
                           NativeAdCallback adReadyCallback = NativeAdManager.adCallback;
                           if (adReadyCallback != null) {
                              adReadyCallback.onAdReady(cachedAd);
                           }
                           return;
                        }
                        // With nothing held, cached or loading, a new load starts using
                        // AppConfig.bannerAdUnitId and the tag "Task".
                        NativeAdManager.loadAd(activity, adUnitId, "Task");
                     }
                     return;
                  }
               }
            }
         }
         // Also reached when sortOrder is 0 or there are fewer than three items, because the
         // labelled block then ends without returning.
         adHolder.hideAd();
      }
   }

   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (viewType == 1) {
         // Each required child is looked up in turn, and missingId tracks the current one, so the
         // failure message names the first child missing from the layout.
         View view = ViewInflater.inflate(parent, R.layout.item_ai_task, parent, false);
         int missingId = R.id.description;
         TextView description = (TextView) ViewFinder.findChildViewById(R.id.description, view);
         if (description != null) {
            missingId = R.id.icon;
            ImageFilterView icon = (ImageFilterView) ViewFinder.findChildViewById(R.id.icon, view);
            if (icon != null) {
               missingId = R.id.title;
               TextView title = (TextView) ViewFinder.findChildViewById(R.id.title, view);
               if (title != null) {
                  ConstraintLayout root = (ConstraintLayout) view;
                  ItemAiTaskBinding binding = new ItemAiTaskBinding(root, description, icon, title);
                  return new BindingViewHolder(this, binding);
               }
            }
         }
         // Fails with the resource name of the missing ID; the null return is reached only if fail
         // returns.
         ThrowHelper.INSTANCE.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         return null;
      } else if (viewType == 2) {
         View view = ViewInflater.inflate(parent, R.layout.adapter_native_layout, parent, false);
         int missingId = R.id.adLayout;
         ConstraintLayout adLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.adLayout, view);
         if (adLayout != null) {
            missingId = R.id.admob_native_container;
            FrameLayout admobContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.admob_native_container, view);
            if (admobContainer != null) {
               missingId = R.id.loading_ad;
               TextView loadingAd = (TextView) ViewFinder.findChildViewById(R.id.loading_ad, view);
               if (loadingAd != null) {
                  ConstraintLayout root = (ConstraintLayout) view;
                  missingId = R.id.nativeBorder;
                  View nativeBorder = ViewFinder.findChildViewById(R.id.nativeBorder, view);
                  if (nativeBorder != null) {
                     missingId = R.id.native_container;
                     ConstraintLayout nativeContainer = (ConstraintLayout) ViewFinder.findChildViewById(R.id.native_container, view);
                     if (nativeContainer != null) {
                        AdapterNativeLayoutBinding binding = new AdapterNativeLayoutBinding(root, adLayout, admobContainer, loadingAd, nativeBorder, nativeContainer);
                        return new NativeAdViewHolder(this, binding);
                     }
                  }
               }
            }
         }
         ThrowHelper.INSTANCE.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         return null;
      } else {
         // getItemViewType only yields 1 or 2, so any other view type is rejected.
         Logger3.fail("Class Not Found");
         return null;
      }
   }

   /**
    * Replaces the contents in place, because bound holders read this same list through their owner
    * adapter, then drops the held ad and refreshes every row. A null list throws from addAll after
    * the old items were already cleared.
    */
   public final void setItems(List list) {
      this.items.clear();
      this.items.addAll((Collection)list);
      this.nativeAd = null;
      this.notifyDataSetChanged();
   }
}
