/*
 * Gives out one lazily made, lock-guarded DeviceInfo whose methods read, through the caller's
 * Context, the installed package's versionName and the ANDROID_ID secure setting; the object keeps
 * no state between calls.
 */
package deviceinfo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * Device and package details for the game: the app's versionName and the device's advertising id
 * (ANDROID_ID).
 */
public class DeviceInfo {
    private static DeviceInfo instance = null;

    public static synchronized DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    public String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found yields an empty string, not an exception.
            return "";
        }
    }

    public String getIdfa(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
