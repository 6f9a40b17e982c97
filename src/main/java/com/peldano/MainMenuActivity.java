/*
 * Shows the main menu by setting its layout when the activity is created, and does nothing more.
 */
package com.peldano;

import android.app.Activity;
import android.os.Bundle;

public class MainMenuActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu_activity_layout);
    }
}
