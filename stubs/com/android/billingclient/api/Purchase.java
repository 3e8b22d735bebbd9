// Stand-in for Play Billing's Purchase: one owned product, purchased (state 1), acknowledged or not.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String productId;
    final String productType;
    private final String packageName;
    private final String purchaseToken;
    boolean acknowledged;

    Purchase(String productId, String productType, String packageName, String purchaseToken) {
        this.productId = productId;
        this.productType = productType;
        this.packageName = packageName;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    /**
     * Always 1 (purchased) here; Play Billing can also report 2 (pending) or 0 (unspecified).
     */
    public int getPurchaseState() {
        return 1;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getOrderId() {
        return "GPA." + purchaseToken;
    }
}
