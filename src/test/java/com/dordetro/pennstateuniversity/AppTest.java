/*
 * Robolectric tests of the launch flow. A splash must open the main menu and finish only when the
 * Play services package is installed. A pushed message must yield a notification whose tap reaches
 * the main menu through the splash, carrying the message data.
 */
package com.dordetro.pennstateuniversity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import com.peldano.*;
import java.util.List;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private Activity launch(Intent intent) {
        return Robolectric.buildActivity(PennstateuniversitySplashActivity.class, intent).setup().get();
    }

    private Intent mainMenu(Activity splash) {
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainMenuActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return intent;
    }

    @Test
    public void launchOpensMainMenuOnlyWithPlayServices() {
        Activity without = launch(null);
        // The package is installed after the first launch, so only the second splash sees it.
        shadowOf(without.getPackageManager()).addPackage("com.google.android.gms");
        Activity splash = launch(null);
        // This third splash is destroyed before the flush, yet the test still allows only one main
        // menu launch in all.
        Robolectric.buildActivity(PennstateuniversitySplashActivity.class).setup().destroy();
        // Runs pending main-thread tasks, delayed ones included, so timed work from the splashes
        // happens now.
        Robolectric.flushForegroundThreadScheduler();
        mainMenu(splash);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(without.isFinishing());
    }

    @Test
    public void pushNotificationTapOpensMainMenu() {
        for (String key : new String[] {"EXTRA_NOTIFICATION_ID", "EXTRA_CLOSURE_ID"}) {
            // Each message puts 7 under one key and uses that key as its title, so the tap check
            // can find the value through the title.
            Robolectric.buildService(PennstateuniversityFirebaseMessagingService.class, new Intent().putExtra(key, "7").putExtra("title", key)).create().startCommand(0, 1);
        }
        List<Notification> notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(2, notifications.size());
        for (Notification notification : notifications) {
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(".PennstateuniversitySplashActivity", tap.getComponent().getShortClassName());
            // For example, the title EXTRA_CLOSURE_ID must lead to a main menu intent whose
            // EXTRA_CLOSURE_ID extra is 7.
            assertEquals("7", mainMenu(launch(tap)).getStringExtra(shadowOf(notification).getContentTitle().toString()));
        }
    }
}
