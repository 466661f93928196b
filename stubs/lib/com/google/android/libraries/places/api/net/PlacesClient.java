// Stand-in for the Places SDK's PlacesClient (Places only forwards to Google's servers, unreachable here): the app keeps one and calls nothing on it.
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
