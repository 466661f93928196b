// Stand-in for Firebase Auth's PhoneAuthCredential (Google's sign-in service can't be had): a verification id paired with the code the user typed.
package com.google.firebase.auth;

public final class PhoneAuthCredential {
  final String verificationId;
  /**
   * No getSmsCode here, which Firebase's PhoneAuthCredential offers.
   */
  final String smsCode;

  PhoneAuthCredential(String verificationId, String smsCode) {
    this.verificationId = verificationId;
    this.smsCode = smsCode;
  }
}
