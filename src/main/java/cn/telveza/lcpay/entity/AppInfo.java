/*
 * Mutable bean that describes one application by name, version, package name, icon Drawable and a
 * user-app flag. Every field is read and written only through its getter and setter, with no
 * validation, so unset fields stay null, or false for the flag.
 */
package cn.telveza.lcpay.entity;

import android.graphics.drawable.Drawable;

public class AppInfo {

    private String AppName;
    private Drawable Drawable;
    private String AppVersion;
    private boolean IsUserApp;
    private String PackageName;

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public Drawable getDrawable() {
        return Drawable;
    }

    public void setDrawable(Drawable drawable) {
        Drawable = drawable;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    /**
     * The getter keeps the doubled "is" prefix from the field name, so callers must use
     * isIsUserApp().
     */
    public boolean isIsUserApp() {
        return IsUserApp;
    }

    public void setIsUserApp(boolean isUserApp) {
        IsUserApp = isUserApp;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }
}
