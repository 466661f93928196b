// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException (Google's sign-in service can't be had): the failure of a wrong code or a malformed phone number.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
  /**
   * No getErrorCode here, unlike Firebase Auth's exceptions, so the code shows only in toString.
   */
  private final String errorCode;

  public FirebaseAuthInvalidCredentialsException(String errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }

  @Override
  public String toString() {
    return getClass().getName() + ": [" + errorCode + "] " + getMessage();
  }
}
