// Stand-in for Firebase Auth's PhoneAuthProvider (Google's sign-in service can't be had): "sends" a fresh 6-digit code by writing it to the log (tag PhoneAuth) and hands the verification id to onCodeSent on the main thread.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.google.firebase.FirebaseException;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

public final class PhoneAuthProvider {
  private static final Pattern E164 = Pattern.compile("^\\+[1-9][0-9]{6,14}$");
  private static final SecureRandom RANDOM = new SecureRandom();

  private PhoneAuthProvider() {}

  public static void verifyPhoneNumber(PhoneAuthOptions options) {
    final OnVerificationStateChangedCallbacks callbacks = options.callbacks;
    Handler main = new Handler(Looper.getMainLooper());
    if (!E164.matcher(options.phoneNumber).matches()) {
      final FirebaseException e = new FirebaseAuthInvalidCredentialsException(
          "ERROR_INVALID_PHONE_NUMBER", "The phone number " + options.phoneNumber + " is not in E.164 form");
      main.post(() -> callbacks.onVerificationFailed(e));
      return;
    }
    final String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
    final String verificationId = UUID.randomUUID().toString();
    options.auth.rememberCode(verificationId, options.phoneNumber, code);
    Log.i("PhoneAuth", "Verification code for " + options.phoneNumber + ": " + code);
    final ForceResendingToken token = new ForceResendingToken(options.phoneNumber);
    // Only onCodeSent follows a valid number here, while Firebase may instead call
    // onVerificationCompleted when it reads the SMS itself or verifies the number instantly.
    main.post(() -> callbacks.onCodeSent(verificationId, token));
  }

  public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
    return new PhoneAuthCredential(verificationId, smsCode);
  }

  public abstract static class OnVerificationStateChangedCallbacks {
    public abstract void onVerificationCompleted(PhoneAuthCredential credential);

    public abstract void onVerificationFailed(FirebaseException e);

    public void onCodeSent(String verificationId, ForceResendingToken token) {}
  }

  public static final class ForceResendingToken {
    final String phoneNumber;

    ForceResendingToken(String phoneNumber) {
      this.phoneNumber = phoneNumber;
    }
  }
}
