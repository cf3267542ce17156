/*
 * Collects device, display, package and network facts and turns them into a user-agent string. A
 * lazily created singleton fills its final fields in the constructor and then builds the agent.
 * The agent is a JSON object with short keys, plus a slash-joined copy of its values, and it falls
 * back to a pipe-delimited string if building the JSON throws. Static screen and system-bar sizes
 * are read once, in a static initializer, from the application's resources, so the App instance
 * must exist before the class is first touched. Other methods answer storage, connectivity,
 * installed-package and version queries on demand, while the referrer and user-id setters feed
 * later builds of the agent.
 */
package com.melvonex.app.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.melvonex.app.BuildConfig;
import com.melvonex.app.R;
import com.melvonex.app.app.App;
import com.melvonex.app.features.auth.UserManager;
import com.onesignal.OneSignal;

import java.io.File;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class DeviceInfo {
    /**
     * The single instance handed out by getInstance; it stays null until the first call.
     */
    private static DeviceInfo sInstance;
    private final int densityDpi;
    /**
     * Raw display scale factor, 1 until the static initializer overwrites it; dp, dpf2 and the
     * "ds" agent field all read it.
     */
    public static float density = 1;
    /**
     * Pixel size captured once by the static initializer, not re-read on rotation.
     */
    public static int mScreenWidth;
    public static int mScreenHeight;

    /**
     * The system-bar sizes keep their default of 0 when the platform dimension resource is not
     * found.
     */
    public static int mNavigationBarHeight;
    public static int mStatusBarHeight;
    public static int mNavigationBarWidth;
    /**
     * Either the JSON agent or the pipe-delimited fallback, depending on whether the last build
     * threw.
     */
    private String userAgent;
    private String slashedUserAgent;
    /**
     * One letter from the DeviceSize resource: s, m, l or x.
     */
    private String deviceSize;
    /**
     * A value of 0 means package info has not been loaded yet, and getVersionCode retries the load
     * in that case.
     */
    private int versionCode = 0;
    private String versionName = "";
    private String installReferrer = "";
    private String userId = "";
    /**
     * Density rounded down into a fixed bucket, unlike the raw static density.
     */
    private final float displayDensity;
    final double screenDiagonalInches;
    private final boolean tablet;
    private final boolean largeTablet;

    static {
        final Resources resources = App.Companion.getInstance().getResources();
        density = resources.getDisplayMetrics().density;
        mScreenWidth = resources.getDisplayMetrics().widthPixels;
        mScreenHeight = resources.getDisplayMetrics().heightPixels;
        // getIdentifier returns 0 for an unknown name, which is why every lookup is guarded by a
        // greater-than-zero check.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            mNavigationBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            mStatusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        resourceId = resources.getIdentifier("navigation_bar_width", "dimen", "android");
        if (resourceId > 0) {
            mNavigationBarWidth = resources.getDimensionPixelSize(resourceId);
        }
    }

    /**
     * Short keys for the JSON user agent; the slashed form drops the keys and keeps only the
     * values.
     */
    public static final String PARAM_AFCN = "afcn";
    public static final String PARAM_OS = "os";
    public static final String PARAM_APP_NAME = "an";
    public static final String PARAM_VERSION_NAME = "vn";
    public static final String PARAM_VERSION_CODE = "vc";
    public static final String PARAM_DEVICE_TYPE = "dt";
    public static final String PARAM_SCREEN_SIZE = "sz";
    public static final String PARAM_DENSITY = "ds";
    public static final String PARAM_LOCALE = "loc";
    public static final String PARAM_SDK_INT = "sdk";
    public static final String PARAM_SCREEN_INCH = "si";
    public static final String PARAM_VENDOR = "s";
    public static final String PARAM_DEVICE_INFO = "di";
    public static final String PARAM_REFERRER = "ref";
    public static final String PARAM_INSTALL_REFERRER = "ir";
    public static final String PARAM_STORED_REFERRER = "sref";
    public static final String PARAM_PACKAGE_NAME = "pkg";
    public static final String PARAM_UDID = "id";
    public static final String PARAM_FIREBASE_ID = "fid";
    public static final String PARAM_CAMP = "camp";
    public static final String PARAM_USER_ID = "oui";


    /**
     * The field assignments come before buildUserAgent, because building reads isTablet,
     * isLargeTablet and deviceSize.
     */
    private DeviceInfo() {

        Application app = App.Companion.getInstance();

        loadPackageInfo();
        // createDeviceUID generates and persists a random ID on first run and otherwise returns
        // the stored one.
        setDeviceUID(createDeviceUID());

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager winManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        Display display = winManager.getDefaultDisplay();
        display.getMetrics(metrics);
        this.densityDpi = metrics.densityDpi;
        // Diagonal from pixels over dpi on each axis. For example, 1080x1920 at 480 dpi gives
        // sqrt(2.25² + 4²) ≈ 4.59 inches.
        screenDiagonalInches = Math.sqrt(
                Math.pow(metrics.widthPixels / metrics.xdpi, 2) +
                        Math.pow(metrics.heightPixels / metrics.ydpi, 2));

        tablet = app.getResources().getBoolean(R.bool.is_tablet);
        largeTablet = app.getResources().getBoolean(R.bool.is_large_tablet) ;

        DeviceSize[] sizes = DeviceSize.values();
        // The resource integer is used as an index into DeviceSize, so it must be 0 to 3. For
        // example, 2 selects LARGE, which gives "l"; any other value throws.
        int index = app.getResources().getInteger(R.integer.device_size);
        switch (sizes[index]) {
            case LARGE:
                deviceSize = "l";
                break;
            case NORMAL:
                deviceSize = "m";
                break;
            case SMALL:
                deviceSize = "s";
                break;
            case XLARGE:
                deviceSize = "x";
                break;
            default:
                break;

        }

        // Round the screen density down to one of the supported buckets
        float density_ = app.getResources().getDisplayMetrics().density;
        // For example, 2.625 becomes 2.0, 1.75 becomes 1.5, and 0.5 falls through to the else
        // branch and becomes 1.
        if (density_ >= 2.0f) {
            displayDensity = 2.0f;
        } else if (density_ >= 1.5) {
            displayDensity = 1.5f;
        } else if (density_ >= 1.0f) {
            displayDensity = 1.0f;
        } else if (density_ >= .75) {
            displayDensity = .75f;
        } else {
            displayDensity = 1f;
        }

        // Called last, so every field it reads is already set.
        buildUserAgent();
    }


    /**
     * Rebuilds userAgent and slashedUserAgent from the current device, package, preference and app
     * state. Each call reads the values fresh, so invalidate and setUserId rely on it to pick up
     * changes.
     */
    private void buildUserAgent() {
        Application app = App.Companion.getInstance();

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager winManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        Display display = winManager.getDefaultDisplay();
        display.getMetrics(metrics);

        /*
          Get Information about device
         */


        String build_DISPLAY = Build.DISPLAY.replace('|', '$');
        // The '|' characters are replaced so that build strings cannot break the pipe-separated
        // fallback format.
        String build_DEVICE = Build.DEVICE.replace('|', '$');
        String build_MANUFACTURER = Build.MANUFACTURER.replace('|', '$');
        String build_PRODUCT = Build.PRODUCT.replace('|', '$');
        String build_MODEL = Build.MODEL.replace('|', '$');

        String deviceType;
        if (isTablet()) {
            if (isLargeTablet()) {
                deviceType = "large_tablet";
            } else {
                deviceType = "tablet";
            }
        } else {
            deviceType = "phone";
        }

        String afcn = app.getSharedPreferences("saba_pref", Context.MODE_PRIVATE)
                .getString("afcn", "");

        // Presence of a vendor marker file; it only affects the fallback suffix, where it yields
        // "H".
        boolean isHuaweiAparatKids = new File("/vendor/etc/huawei/aparatkids").exists();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(PARAM_APP_NAME, getAppLabel2());
            jsonObject.put(PARAM_OS, "Android");
            jsonObject.put(PARAM_VERSION_CODE, getVersionCode(app));
            jsonObject.put(PARAM_VERSION_NAME, getAppVersionName(app));
            jsonObject.put(PARAM_AFCN, App.Companion.getInstance().getAfcn());
            jsonObject.put(PARAM_SDK_INT, Build.VERSION.SDK_INT);
            // This is the raw static density, not the bucketed displayDensity.
            jsonObject.put(PARAM_DENSITY, density);
            jsonObject.put(PARAM_SCREEN_SIZE, metrics.widthPixels + "X" + metrics.heightPixels);
            jsonObject.put(PARAM_LOCALE, LocaleHelper.Companion.getCurrentStoredLocale(App.Companion.getInstance()));
            // The value combines type and size letter, for example "tablet*l".
            jsonObject.put(PARAM_DEVICE_TYPE, deviceType + "*" + deviceSize);
            // Five build fields are joined with '*' and then URL-encoded as UTF-8. URLEncoder
            // keeps '*' and turns spaces into '+', so "Maker*X 1" becomes "Maker*X+1".
            jsonObject.put(PARAM_DEVICE_INFO, URLEncoder.encode(String.format("%s*%s*%s*%s*%s",
                    build_MANUFACTURER,
                    build_MODEL,
                    build_PRODUCT,
                    build_DEVICE,
                    build_DISPLAY), "UTF-8"));
            jsonObject.put(PARAM_VENDOR, App.Companion.getInstance().getAppMarket());
            jsonObject.put(PARAM_SCREEN_INCH, screenDiagonalInches);
            jsonObject.put(PARAM_CAMP, App.Companion.getInstance().getAppCampaign());
            jsonObject.put(PARAM_USER_ID, UserManager.INSTANCE.getUserId());
            jsonObject.put(PARAM_REFERRER, installReferrer);
            jsonObject.put(PARAM_INSTALL_REFERRER, App.Companion.getInstance().getTrackersUserAgent());
            jsonObject.put(PARAM_STORED_REFERRER, App.Companion.getInstance().getGlobalSharedPref().getString("sref", ""));

            jsonObject.put(PARAM_PACKAGE_NAME, App.Companion.getInstance().getAppPackageName());

            jsonObject.put(PARAM_UDID, App.Companion.getInstance().getUdid());

            // OneSignal push token
            jsonObject.put(PARAM_FIREBASE_ID, OneSignal.getDeviceState().getPushToken());

            // The JSON text is passed to the app's breadcrumb method before the slashed form is
            // built.
            userAgent = jsonObject.toString();
            App.Companion.getInstance().breadcrumbUserAgentInFabric(userAgent);

            // Each non-empty value is appended in the object's key order, followed by '/'. Numbers
            // are read back as text through getString, for example "App/Android/42/…/", which ends
            // with a slash.
            StringBuilder sbSlashedJSON = new StringBuilder();
            Iterator<String> jsonUAKeys = jsonObject.keys();
            while (jsonUAKeys.hasNext()) {
                String jsonUAKey = jsonUAKeys.next();
                try {
                    String valueString = jsonObject.getString(jsonUAKey);
                    if (!TextUtils.isEmpty(valueString)) {
                        sbSlashedJSON.append(valueString).append("/");
                    }
                } catch (JSONException e) {
                    Timber.d("while adding json slashed");
                }
            }
            slashedUserAgent = sbSlashedJSON.toString();

        } catch (Exception e) {
            // Any exception inside the try lands here. slashedUserAgent is not touched, so it
            // keeps its previous value, or null on the first build.
            e.printStackTrace();
            // Fields are separated by '|', with '*' inside the device-type and build groups. The
            // suffix is "H" when the vendor file exists and the app market otherwise.
            userAgent = String.format(Locale.US,
                    "%s|Android|%s|%s|%s|%s|%s|%sX%s|%s|%s*%s|%s*%s*%s*%s*%s|%s|%s",
                    getAppLabel2(),
                    getVersionCode(app),
                    getAppVersionName(app),
                    afcn,
                    Build.VERSION.SDK_INT,
                    density,
                    metrics.widthPixels,
                    metrics.heightPixels,
                    Locale.getDefault().toString().toLowerCase(),
                    deviceType,
                    deviceSize,

                    build_MANUFACTURER,
                    build_MODEL,
                    build_PRODUCT,
                    build_DEVICE,
                    build_DISPLAY,

                    screenDiagonalInches,
                    userId
            ) + (isHuaweiAparatKids ? "H" : App.Companion.getInstance().getAppMarket());
        }

        Timber.d("Built UA as:[%s]", userAgent);
        Timber.d("Built slashed-UA as:[%s]", slashedUserAgent);
    }

    private String getAppLabel2() {
        return App.Companion.getInstance().getAppLabel();
    }

    /**
     * Always creates the internal files subfolder first. It returns the app's external files
     * subfolder instead when internalsOnly is false and external storage is mounted. An empty
     * dirOrId means the base folder itself, and for example "42" gives the base path plus "/42".
     */
    public File getDownloadsDirectory(String dirOrId, boolean internalsOnly) {

        final char separator = '/';

        File dir = null;

        dir = new File(App.Companion.getInstance().getFilesDir().getPath() + (TextUtils.isEmpty(dirOrId) ? "" : (separator + dirOrId)));
        Timber.d("internal:[%s]", dir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        if (!internalsOnly && Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            dir = new File(App.Companion.getInstance().getExternalFilesDir(null) + (TextUtils.isEmpty(dirOrId) ? "" : (separator + dirOrId)));
            Timber.d("externalFilesDir:[%s]", dir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return dir;
    }

    /**
     * Same flow as getDownloadsDirectory, but the external path is a folder named after the app
     * label at the root of shared external storage.
     */
    public File getDownloadsDirectoryLegacy(String dirOrId, boolean internalsOnly) {

        final char separator = '/';

        File dir = null;

        dir = new File(App.Companion.getInstance().getFilesDir().getPath() + (TextUtils.isEmpty(dirOrId) ? "" : (separator + dirOrId)));
        Timber.d("internal:[%s]", dir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        if (!internalsOnly && Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            dir = new File(Environment.getExternalStorageDirectory(), getAppLabel2() + (TextUtils.isEmpty(dirOrId) ? "" : (separator + dirOrId)));
            Timber.d("externalFilesDir:[%s]", dir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return dir;
    }

    /**
     * Returns "unknown" when the package lookup throws NameNotFoundException.
     */
    private static String getAppVersionName(Context c) {
        String versionName = "unknown";
        try {
            versionName = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    /**
     * On lookup failure the fields keep their defaults: "" for the name and 0 for the code.
     */
    private void loadPackageInfo() {
        Application app = App.Companion.getInstance();

        try {
            PackageInfo pInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            if (pInfo != null) {
                versionName = pInfo.versionName != null ? pInfo.versionName : "";
                versionCode = pInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

    }

    /**
     * Device Unique ID
     *
     * @return Device Unique Id
     */
    public static String getDeviceUID() {
        SharedPreferences settings = App.Companion.getInstance().getGlobalSharedPref();
        String dvUid = settings.getString("DVUD", null);

        // Returns the literal text "null", not a null reference, when no ID has been stored under
        // "DVUD".
        if (dvUid == null)
            return "null";

        return dvUid;
    }

    /**
     * <p/>
     * Get instance
     *
     * @return Instance of DeviceInfo
     */
    public static DeviceInfo getInstance() {
        // Created on the first call, with the same instance returned afterwards.
        if (sInstance == null) {
            sInstance = new DeviceInfo();
        }
        return sInstance;
    }

    public static int getNavigationBarHeight() {
        return mNavigationBarHeight;
    }

    public static int getNavigationBarWidth() {
        return mNavigationBarWidth;
    }

    /**
     * Exact match only; isAPILevelAndUp accepts the given level and every later one.
     */
    public static boolean isAPILevel(int APILevel) {
        return Build.VERSION.SDK_INT == APILevel;
    }

    public static boolean isAPILevelAndUp(int APILevel) {
        return Build.VERSION.SDK_INT >= APILevel;
    }

    public int getDensityDpi() {
        return densityDpi;
    }

    public String getDeviceSize() {
        return deviceSize;
    }

    public float getDisplayDensity() {
        return displayDensity;
    }

    /**
     * Returns the bytes free on external storage when it is mounted, otherwise on the data
     * partition, minus a 5,000,000-byte reserve. It returns 0 if anything throws.
     */
    public long getFreeStorage() {
        long freeStorage = 0;
        try {
            StatFs stat = null;
            if (isSDCardAvailable()) {
                stat = new StatFs(Environment.getExternalStorageDirectory()
                        .getPath());
            } else {
                stat = new StatFs(Environment.getDataDirectory().getPath());
            }
            @SuppressWarnings("deprecation")
            long blockSize = stat.getBlockSize();
            @SuppressWarnings("deprecation")
            long availableBlocks = stat.getAvailableBlocks();
            // The result can be negative. For example, 1,000 blocks of 4,096 bytes is 4,096,000
            // bytes, which gives -904,000.
            freeStorage = (availableBlocks * blockSize) - 5000000;
        } catch (Exception e) {
        }
        return freeStorage;
    }

    /**
     * Get NetworkDetails
     *
     * @return network details
     */
    public int[] getNetworkDetails() {
        TelephonyManager manager = (TelephonyManager) App.Companion.getInstance()
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            String networkOperator = manager.getNetworkOperator();
            if (networkOperator != null) {
                try {
                    // The first three digits are parsed as the country code and the rest as the
                    // network code, so "310260" gives {310, 260}. Shorter or non-numeric strings
                    // end with {0, 0}.
                    if (networkOperator.length() > 3) {
                        int mcc = Integer.parseInt(networkOperator.substring(0, 3));
                        int mnc = Integer.parseInt(networkOperator.substring(3));
                        return new int[]{mcc, mnc};
                    }
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), "telephony manager : network", e);
                }
            }
        }
        return new int[]{0, 0};
    }

    /**
     * Get Slashed User Agent
     *
     * @return Slashed User Agent
     */
    public String getSlashedUserAgent() {
        return slashedUserAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * @return The current app's `versionCode`
     */
    public int getVersionCode() {
        // A value of 0 triggers a fresh load, so a failed load earlier is retried on every call.
        if (versionCode == 0) {
            loadPackageInfo();
        }
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Uses the same storage choice and 5,000,000-byte reserve as getFreeStorage. For example,
     * 4,096,000 bytes available allows nothing, since the limit is negative. It returns true when
     * the stat lookup throws.
     */
    public boolean hasFreeStorage(long byteSize) {
        try {
            StatFs stat = null;
            if (isSDCardAvailable())
                stat = new StatFs(Environment.getExternalStorageDirectory()
                        .getPath());
            else
                stat = new StatFs(Environment.getDataDirectory().getPath());

            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            if (App.Companion.getDEBUG()) {
                String debugMessage = "available=" + (availableBlocks * blockSize / 1000000) +
                        " mb / size=" + (byteSize / 1000000) + " mb";
            }
            return byteSize < (availableBlocks * blockSize) - 5000000;
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Rebuilds the agent, picking up a changed referrer, preferences or app state.
     */
    public void invalidate() {
        buildUserAgent();

    }


    /**
     * With no active network, the null NetworkInfo makes the chained call throw; the exception is
     * caught and the method yields false.
     */
    public boolean isConnectedToNet() {
        boolean isConnected = false;
        try {
            ConnectivityManager conMgr = (ConnectivityManager) App.Companion.getInstance().getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            isConnected = conMgr.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
        }
        return isConnected;
    }

    public boolean isLargeTablet() {
        return largeTablet;
    }

    /**
     * True when a network is connected or connecting and mobile data is neither connected nor
     * connecting. False when there is no connection at all, or if the lookup throws.
     */
    public boolean isOnWifi() {
        boolean isMobileDataConnected = false;

        try {
            ConnectivityManager conMgr = (ConnectivityManager) App.Companion.getInstance().getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeInfo = conMgr.getActiveNetworkInfo();
            if (activeInfo == null || !activeInfo.isConnectedOrConnecting()) {
                return false;
            }
            NetworkInfo networkInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            isMobileDataConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // on wifi if cellular is not connected
        return !isMobileDataConnected;
    }

    /**
     * Both store checks test fixed package names through isPackageInstalled.
     */
    public static boolean isBazaarInstalled(){
        return isPackageInstalled("com.farsitel.bazaar");
    }

    public static boolean isGooglePlayInstalled(){
        return isPackageInstalled("com.android.vending");
    }

    /**
     * These three methods return build-time flags generated into BuildConfig.
     */
    public static boolean isOriginalApp() {
        return BuildConfig.IS_ORIGINAL_APP;
    }

    public static boolean isOriginalAppFromGoogleStore() {
        return BuildConfig.IS_ORIGINAL_G_STORE;
    }

    public static boolean isOriginalAppFromBazaarStore() {
        return BuildConfig.IS_ORIGINAL_B_STORE;
    }



    /**
     * Any package the package manager knows counts as installed; NameNotFoundException means it is
     * absent.
     */
    public static boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = App.Companion.getInstance().getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns 0 when the package lookup fails, the same sentinel the instance versionCode field
     * uses.
     */
    public static int getVersionCode(Context c) {
        int versionCode = 0;
        try {
            versionCode = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    /***
     * Check whether the device resources are configured for landscape.
     *
     * @param context The context to use
     * @return boolean (true : is landscape | false : is portrait)
     */
    public boolean isOrientationLand(Context context) {
        return context.getResources().getBoolean(
                R.bool.is_device_landscape);
    }

    /**
     * True only for the MEDIA_MOUNTED state, so a read-only mount counts as unavailable.
     */
    public boolean isSDCardAvailable() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    public boolean isTablet() {
        return tablet;
    }


    /**
     * Returns the raw data of the resolved attribute, with references followed. An unresolved
     * attribute leaves the new TypedValue's data at 0.
     */
    public static int getAttributeValue(Activity activity, int attribute) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = activity.getTheme();
        theme.resolveAttribute(attribute, typedValue, true);
        return typedValue.data;
    }

    /**
     * Rounds up, so a density of 2.625 times 10 gives 26.25, which becomes 27; dpf2 keeps the
     * fraction.
     */
    public static int dp(float value) {
        return (int) Math.ceil(density * value);
    }

    public static float dpf2(float value) {
        return density * value;
    }


    /**
     * Saves new `installReferrer` to memory & persistent storage;
     * it is used the next time the `userAgent` is built
     */
    public DeviceInfo setInstallReferrer(String referrer) {
        // The write is committed synchronously under "sref", the same key the agent's
        // stored-referrer field reads. The agent is not rebuilt here; it changes on the next
        // buildUserAgent.
        SharedPreferences.Editor editor =
                App.Companion.getInstance().getGlobalSharedPref().edit();
        editor.putString("sref", referrer).commit();
        installReferrer = referrer;
        return this;
    }

    /**
     * Currently ignored.
     *
     * @param id Device Unique Id
     */
    public void setDeviceUID(String id) {
    }

    /**
     * Random generated DUID
     *
     * @return Device Unique Id
     */
    public synchronized String createDeviceUID() {
        // Synchronized so that two callers cannot each generate and store a different ID. A stored
        // "DVUD" value is returned as is. Otherwise random UUID bytes are encoded, cut to at most
        // 31 characters and committed.
        Context context = App.Companion.getInstance();
        SharedPreferences settings = App.Companion.getInstance().getGlobalSharedPref();
        String dvUid = settings.getString("DVUD", null);
        if (dvUid == null) {
            if (dvUid == null) {
                UUID uuid = UUID.randomUUID();
                byte[] uuidBytes = StringUtils.INSTANCE.asByteArray(uuid);
                dvUid = Base64.encodeWebSafe(uuidBytes, false);
                if (dvUid.length() > 31) {
                    dvUid = dvUid.substring(0, 31);
                }
            }

            SharedPreferences.Editor editor = settings.edit();
            // store in preferences
            editor.putString("DVUD", dvUid);
            editor.commit();
        }

        return dvUid;
    }

    /**
     * Stores the user id and rebuilds the user agent
     *
     * @param userId The userId to set in userAgent
     */
    public void setUserId(String userId) {
        // This field appears only in the pipe-delimited fallback; the JSON form takes its id from
        // UserManager. The agent is rebuilt at once.
        this.userId = userId;
        buildUserAgent();
    }

    /**
     * The constant order must match the integer resource the constructor uses as an index.
     */
    public enum DeviceSize {
        SMALL, NORMAL, LARGE, XLARGE
    }
}
