// Stand-in for Firebase Auth's PhoneAuthOptions (Google's sign-in service can't be had): what PhoneAuthProvider.verifyPhoneNumber needs, gathered by its Builder.
package com.google.firebase.auth;

import android.app.Activity;
import java.util.concurrent.TimeUnit;

public final class PhoneAuthOptions {
  final FirebaseAuth auth;
  final String phoneNumber;
  final long timeoutMillis;
  final Activity activity;
  final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

  private PhoneAuthOptions(Builder b) {
    auth = b.auth;
    phoneNumber = b.phoneNumber;
    timeoutMillis = b.timeoutMillis;
    activity = b.activity;
    callbacks = b.callbacks;
  }

  public static Builder newBuilder(FirebaseAuth auth) {
    return new Builder(auth);
  }

  public static final class Builder {
    private final FirebaseAuth auth;
    private String phoneNumber;
    private long timeoutMillis;
    private Activity activity;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    private Builder(FirebaseAuth auth) {
      this.auth = auth;
    }

    public Builder setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    /**
     * Kept but never read by verifyPhoneNumber here, while in Firebase it bounds the wait for
     * automatic SMS retrieval.
     */
    public Builder setTimeout(Long timeout, TimeUnit unit) {
      this.timeoutMillis = unit.toMillis(timeout);
      return this;
    }

    public Builder setActivity(Activity activity) {
      this.activity = activity;
      return this;
    }

    public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
      this.callbacks = callbacks;
      return this;
    }

    public PhoneAuthOptions build() {
      if (auth == null || phoneNumber == null || callbacks == null) {
        throw new IllegalArgumentException("auth, phone number and callbacks are required");
      }
      return new PhoneAuthOptions(this);
    }
  }
}
