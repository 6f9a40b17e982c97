/*
 * Receives Firebase push messages and passes each one, with this service as its context, to
 * PushNotificationsToolbox.handleIncomingMessage, naming the splash activity as the class to
 * target.
 */
package com.dordetro.pennstateuniversity;

import com.peldano.util.PushNotificationsToolbox;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Firebase messaging service.
 *
 */
public class PennstateuniversityFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "PennstateuniversityFirebaseMessagingService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        PushNotificationsToolbox.handleIncomingMessage(PennstateuniversitySplashActivity.class, this, remoteMessage);
    }
}
