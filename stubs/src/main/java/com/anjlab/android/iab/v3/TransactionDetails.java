// Stand-in for the store's billing library's TransactionDetails (com.anjlab.android.iab.v3),
// because the fork's API is not served (see BillingProcessor). As in the library, the product id
// and token are read from the purchase's response data.
package com.anjlab.android.iab.v3;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionDetails {
    public final String productId;
    public final String purchaseToken;
    public final PurchaseInfo purchaseInfo;

    public TransactionDetails(PurchaseInfo info) {
        JSONObject data;
        try {
            data = new JSONObject(info.responseData);
        } catch (JSONException e) {
            data = new JSONObject();
        }
        productId = data.optString("productId", null);
        purchaseToken = data.optString("purchaseToken", null);
        purchaseInfo = info;
    }

    @Override
    public String toString() {
        return String.format("%s purchased. Token: %s, Signature: %s", productId, purchaseToken,
                purchaseInfo.signature);
    }
}
