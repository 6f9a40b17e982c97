/*
 * Shows the splash screen, then moves on to MainMenuActivity. If the activity is started with
 * extras holding a notification or closure ID, it forwards those extras to the menu at once and
 * finishes. Otherwise it waits SPLASH_DISPLAY_LENGTH on a handler, then opens the menu only if
 * playServiceNeedsUpdate is false.
 */
package com.dordetro.pennstateuniversity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.peldano.MainMenuActivity;
import com.peldano.SplashActivity;

public class PennstateuniversitySplashActivity extends SplashActivity {

    private static final String TAG = "PennstateuniversitySplashActivity";

    /**
     * The handler is bound to the thread that creates the activity, and it holds the delayed
     * launch so that onDestroy can cancel it.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Log devices info
        Log.d(TAG, "MODEL: " + Build.MODEL + "\n"
                + "DEVICE: " + Build.DEVICE + "\n"
                + "BRAND: " + Build.BRAND + "\n"
                + "DISPLAY: " + Build.DISPLAY + "\n"
                + "BOARD: " + Build.BOARD + "\n"
                + "HOST: " + Build.HOST + "\n"
                + "MANUFACTURER: " + Build.MANUFACTURER + "\n"
                + "PRODUCT: " + Build.PRODUCT + "\n"
                + "VERSION: " + Build.VERSION.RELEASE);

        // Open MainMenuActivity with the push notification extras on app start resulting from a push notification
        if (getIntent().getExtras() != null &&
            (getIntent().getExtras().containsKey("EXTRA_NOTIFICATION_ID") ||
             getIntent().getExtras().containsKey("EXTRA_CLOSURE_ID"))){
            // Both branches do the same thing. All extras are copied unchanged, so
            // MainMenuActivity receives the ID. When both keys are present, the notification key
            // is checked first.
            if (getIntent().getExtras().containsKey("EXTRA_NOTIFICATION_ID")){
                Intent intent =  new Intent(getApplicationContext(), MainMenuActivity.class);
                intent.putExtras(getIntent().getExtras());
                startActivity(intent);
                // Calling finish takes the splash off the back stack, so pressing Back from the
                // menu does not return here.
                finish();
            } else if (getIntent().getExtras().containsKey("EXTRA_CLOSURE_ID")){
                Intent intent =  new Intent(getApplicationContext(), MainMenuActivity.class);
                intent.putExtras(getIntent().getExtras());
                startActivity(intent);
                finish();
            } else { // Should not reach here. otherwise show MainMenuActivity
                startActivity(new Intent(getApplicationContext(), MainMenuActivity.class));
                finish();
            }
        } else {
            // launching normally.
            // run the splash screen implementation with a handler
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Only if Google Play service is up to date, start the MainMenuActivity
                    if (!playServiceNeedsUpdate) {
                        // When the flag is set, the splash stays on screen after the delay,
                        // because this runnable is not posted again.
                        Intent mainIntent = new Intent(PennstateuniversitySplashActivity.this, MainMenuActivity.class);
                        PennstateuniversitySplashActivity.this.startActivity(mainIntent);
                        PennstateuniversitySplashActivity.this.finish();
                    }
                }
            }, SplashActivity.SPLASH_DISPLAY_LENGTH);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null drops every pending callback and message, including the delayed menu
        // launch, so no activity is started after this one is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getContentResourceId() {
        return R.layout.splash_activity_layout;
    }
}
