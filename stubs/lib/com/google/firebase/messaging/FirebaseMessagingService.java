// Stand-in for Firebase Messaging's FirebaseMessagingService (push messages arrive through Play services, which can't be had): a plain Service whose onNewToken/onMessageReceived the app overrides and a caller (e.g. a test) invokes.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public void onNewToken(String token) {}

  public void onMessageReceived(RemoteMessage remoteMessage) {}
}
