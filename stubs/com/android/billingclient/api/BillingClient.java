// Stand-in for Play Billing's BillingClient: a store on this device that holds the app's catalog but takes no
// payment, so a purchase goes through only when a test calls grantPurchase. It answers on the main thread, as Play does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class BillingClient {
    // The catalog as set up in the Play Console: one weekly subscription with a base plan and a 3-day free trial offer.
    private static final String SUBSCRIPTION = "weekly_sub_id_aski";
    private static final String TRIAL_OFFER = "weekly-3days-trial";
    private static final String WEEKLY_PRICE = "$4.99";

    // What the store holds for this device; Play keeps purchases across clients.
    private static final List<Purchase> owned = new ArrayList<>();
    private static BillingClient current;

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    // Test hook: makes a paid purchase of the product, which the newest client's listener hears of as after a flow.
    public static void grantPurchase(String productId) {
        BillingClient client = current;
        String type = SUBSCRIPTION.equals(productId) ? "subs" : "inapp";
        Purchase purchase = new Purchase(productId, type, client.context.getPackageName(), UUID.randomUUID().toString());
        owned.add(purchase);
        // Reads current without a null check, so a client must have been built before this is
        // called.
        client.main.post(() -> client.listener.onPurchasesUpdated(result(0), Collections.singletonList(purchase)));
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Always reports a successful connection and never a disconnect, unlike a real Play
        // connection, which can fail or drop.
        main.post(() -> stateListener.onBillingSetupFinished(result(0)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            if (SUBSCRIPTION.equals(product.productId) && "subs".equals(product.productType)) {
                found.add(weeklySubscription());
            }
        }
        main.post(() -> responseListener.onProductDetailsResponse(result(0), new QueryProductDetailsResult(found)));
    }

    // Nobody pays here: the flow ends as when the user closes Play's sheet (USER_CANCELED).
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        main.post(() -> listener.onPurchasesUpdated(result(1), null));
        return result(0);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (purchase.productType.equals(params.productType)) {
                found.add(purchase);
            }
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(result(0), found));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        Purchase purchase = find(params.purchaseToken);
        if (purchase != null) {
            purchase.acknowledged = true;
        }
        // 8 is ITEM_NOT_OWNED.
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(result(purchase != null ? 0 : 8)));
    }

    /**
     * Removes the purchase whatever its product type; removing a missing token changes nothing and
     * gives code 8.
     */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        Purchase purchase = find(params.purchaseToken);
        owned.remove(purchase);
        main.post(() -> responseListener.onConsumeResponse(result(purchase != null ? 0 : 8), params.purchaseToken));
    }

    private static Purchase find(String purchaseToken) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    private static ProductDetails weeklySubscription() {
        ProductDetails.PricingPhase weekly = new ProductDetails.PricingPhase(WEEKLY_PRICE);
        return new ProductDetails(SUBSCRIPTION, "subs", Arrays.asList(
                new ProductDetails.SubscriptionOfferDetails(null, SUBSCRIPTION + ":weekly",
                        new ProductDetails.PricingPhases(Collections.singletonList(weekly))),
                new ProductDetails.SubscriptionOfferDetails(TRIAL_OFFER, SUBSCRIPTION + ":" + TRIAL_OFFER,
                        new ProductDetails.PricingPhases(Arrays.asList(new ProductDetails.PricingPhase("Free"), weekly)))));
    }

    private static BillingResult result(int responseCode) {
        // Every result has an empty debug message, where Play's usually explain the code.
        return new BillingResult(responseCode, "");
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The params are ignored and nothing is required, where Play Billing's build() throws
         * unless pending purchases were enabled.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder enableAutoServiceReconnection() {
            return this;
        }

        /**
         * Each build replaces current, so grantPurchase always reaches the newest client's
         * listener; build does not check that a listener was set.
         */
        public BillingClient build() {
            current = new BillingClient(context, listener);
            return current;
        }
    }
}
