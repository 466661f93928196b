// Stand-in for Firebase's FirebaseException (the Firebase SDK talks to Google's sign-in service, which can't be had here): the base of the stand-in auth errors.
package com.google.firebase;

public class FirebaseException extends Exception {
  public FirebaseException(String message) {
    super(message);
  }
}
