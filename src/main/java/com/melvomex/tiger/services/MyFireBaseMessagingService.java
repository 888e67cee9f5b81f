package com.melvomex.tiger.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import unnamed.PushMessage;

/**
 * Both callbacks have empty bodies, so incoming messages and refreshed tokens are dropped.
 */
public final class MyFireBaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(PushMessage remoteMessage) {
    }

    @Override
    public final void onNewToken(String token) {
    }
}
