// Stand-in for the store's billing library's PurchaseInfo (com.anjlab.android.iab.v3), because the
// fork's API is not served (see BillingProcessor): the store's purchase data and its signature.
package com.anjlab.android.iab.v3;

public class PurchaseInfo {
    public final String responseData;
    public final String signature;

    public PurchaseInfo(String responseData, String signature) {
        this.responseData = responseData;
        this.signature = signature;
    }
}
