// Stand-in for Firebase Auth's FirebaseAuth (Google's sign-in service can't be had): keeps the codes PhoneAuthProvider sent, per verification id, and signs in when the typed code matches.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseAuth {
  private static FirebaseAuth instance;
  private final Map<String, String[]> sent = new HashMap<>();

  private FirebaseAuth() {}

  /**
   * Needs no FirebaseApp here, while Firebase throws IllegalStateException when the default app is
   * uninitialized.
   */
  public static synchronized FirebaseAuth getInstance() {
    if (instance == null) {
      instance = new FirebaseAuth();
    }
    return instance;
  }

  synchronized void rememberCode(String verificationId, String phoneNumber, String code) {
    sent.put(verificationId, new String[] {phoneNumber, code});
  }

  public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
    // Completed before return, while Firebase's task completes later, after its server answers.
    TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
    String[] entry;
    synchronized (this) {
      entry = sent.get(credential.verificationId);
    }
    if (entry == null) {
      source.setException(new FirebaseAuthInvalidCredentialsException(
          "ERROR_INVALID_VERIFICATION_ID", "No code was sent for this verification id"));
    } else if (!entry[1].equals(credential.smsCode)) {
      source.setException(new FirebaseAuthInvalidCredentialsException(
          "ERROR_INVALID_VERIFICATION_CODE", "The verification code is not the one sent to " + entry[0]));
    } else {
      source.setResult(new AuthResult(entry[0]));
    }
    return source.getTask();
  }
}
