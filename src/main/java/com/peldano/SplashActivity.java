/*
 * Base for splash screens. Each subclass supplies its layout. On creation the base shows that
 * layout and records whether the Google Play services package is missing, and subclasses act on
 * that flag.
 */
package com.peldano;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

public abstract class SplashActivity extends Activity {

    public static final int SPLASH_DISPLAY_LENGTH = 2000;

    /**
     * Stays false unless the package lookup in onCreate throws.
     */
    protected boolean playServiceNeedsUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentResourceId());
        try {
            getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            playServiceNeedsUpdate = true;
        }
    }

    public abstract int getContentResourceId();
}
