/*
 * Firebase messaging service whose two callbacks, onMessageReceived for incoming messages and
 * onNewToken for token refreshes, have empty bodies.
 */
package com.melvomex.tiger.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

public final class MyFireBaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public final void onNewToken(String token) {
    }
}
