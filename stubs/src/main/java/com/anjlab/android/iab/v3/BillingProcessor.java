// Stand-in for the store's billing library, a fork of anjlab's In-App Billing v3
// (com.anjlab.android.iab.v3), because the fork's API is not served: the served anjlab 1.1.0 lacks
// its 5-argument constructor, isIabServiceAvailable(context, action, package) and
// IBillingHandler.onBillingFailedToInitiate. The store is a billing service, so this stand-in
// answers unpaid: the service is there and initialises, but nothing is owned, no purchase goes
// through (purchase and subscribe report a billing error) and no activity result is billing's.
// Only a test's own call to deliverNextPurchaseForTest changes that, for one purchase.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();

        void onBillingFailedToInitiate(Throwable throwable);
    }

    /** The library's code for a purchase the store would not start. */
    private static final int BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE = 101;

    /** Set only by a test; taken by the next purchase or subscribe. */
    private static TransactionDetails nextPurchase;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final IBillingHandler eventHandler;
    private final Set<String> ownedProducts = new HashSet<>();
    private boolean initialized;

    /**
     * Like the library, initialisation is reported later on the main thread, once the store's
     * service is connected.
     */
    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler,
                            String billingPackage, String billingAction) {
        // The context, license key, billing package and action are ignored, so no service is bound
        // and no purchase is signature-checked with the key as the library does.
        this.eventHandler = handler;
        mainHandler.post(() -> {
            initialized = true;
            eventHandler.onBillingInitialized();
        });
    }

    public static boolean isIabServiceAvailable(Context context, String action, String packageName) {
        // Always true here, whereas the library asks the package manager whether a service answers
        // the given action in that package.
        return true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean purchase(Activity activity, String productId, String developerPayload) {
        return buy(productId);
    }

    public boolean subscribe(Activity activity, String productId, String developerPayload) {
        return buy(productId);
    }

    private boolean buy(String productId) {
        if (!initialized || productId == null || productId.isEmpty()) {
            return false;
        }
        TransactionDetails details = nextPurchase;
        nextPurchase = null;
        if (details == null) {
            eventHandler.onBillingError(BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE, null);
            return false;
        }
        ownedProducts.add(productId);
        mainHandler.post(() -> eventHandler.onProductPurchased(productId, details));
        return true;
    }

    /** Only a product bought through the test hook is owned, so only that one can be consumed. */
    public boolean consumePurchase(String productId) {
        return initialized && ownedProducts.remove(productId);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Always false here, whereas the library returns true for its own purchase-flow request
        // code and finishes the purchase from the result.
        return false;
    }

    public void release() {
        // The library also unbinds from the billing service here, and this stub has no service to
        // unbind.
        initialized = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * For tests only: the next purchase or subscribe succeeds and delivers onProductPurchased with
     * these details. No app code calls this.
     */
    public static void deliverNextPurchaseForTest(TransactionDetails details) {
        nextPurchase = details;
    }
}
