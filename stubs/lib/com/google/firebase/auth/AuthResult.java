// Stand-in for Firebase Auth's AuthResult (Google's sign-in service can't be had): the result of a successful phone sign-in, carrying the number that signed in.
package com.google.firebase.auth;

/**
 * There is no getUser here, while Firebase's AuthResult is an interface that exposes the signed-in
 * user.
 */
public final class AuthResult {
  private final String phoneNumber;

  AuthResult(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  @Override
  public String toString() {
    return "AuthResult{" + phoneNumber + "}";
  }
}
