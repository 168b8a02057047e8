/*
 * Application subclass that runs the shared base setup on startup and then initializes the API
 * layer. It also reports crash reporting as enabled.
 */
package com.duowan.dnf;

import android.content.pm.PackageManager;

import com.duowan.bbs.AppContext;
import com.duowan.dnf.api.ApiBootstrap;

public class DnfApplication extends AppContext {

    /**
     * The app's version name, as the manifest gives it.
     */
    public static String getVersionName() {
        try {
            return getInstance().getPackageManager().getPackageInfo(getInstance().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing entry for the app's own package is treated as an impossible state, so
            // callers never receive null.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ApiBootstrap.init(getApplicationContext());
    }

    @Override
    public boolean isCrashReportEnabled() {
        return true;
    }
}
