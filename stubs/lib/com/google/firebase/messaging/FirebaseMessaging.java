// Stand-in for Firebase Messaging's FirebaseMessaging (its token comes from Google's servers through Play services, which can't be had): makes one random registration token per process and hands it out as a completed Task.
package com.google.firebase.messaging;

import android.util.Base64;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;

public final class FirebaseMessaging {
  private static FirebaseMessaging instance;
  private final String token;

  /**
   * A new token each process start, whereas Firebase keeps one across restarts until it is deleted
   * or rotated.
   */
  private FirebaseMessaging() {
    byte[] bytes = new byte[96];
    new SecureRandom().nextBytes(bytes);
    token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
  }

  public static synchronized FirebaseMessaging getInstance() {
    if (instance == null) {
      instance = new FirebaseMessaging();
    }
    return instance;
  }

  public Task<String> getToken() {
    return Tasks.forResult(token);
  }
}
