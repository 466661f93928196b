// Stand-in for the Places SDK's Place (Places only forwards to Google's servers, unreachable here): a place found by the autocomplete field.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field {
        NAME,
        LAT_LNG
    }

    private final String name;
    private final LatLng latLng;
    final String country;

    Place(String name, LatLng latLng, String country) {
        this.name = name;
        this.latLng = latLng;
        this.country = country;
    }

    @Nullable public String getName() {
        return name;
    }

    /**
     * Set whatever fields were asked for, while the Places SDK returns null here unless LAT_LNG
     * was requested.
     */
    @NonNull public LatLng getLatLng() {
        return latLng;
    }

    @Override public String toString() {
        return "Place{name=" + name + ", latLng=" + latLng + "}";
    }
}
