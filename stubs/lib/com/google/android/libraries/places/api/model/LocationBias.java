// Stand-in for the Places SDK's LocationBias (Places only forwards to Google's servers, unreachable here): an area the search is held to.
package com.google.android.libraries.places.api.model;

public interface LocationBias {
}
