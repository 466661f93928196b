// Stand-in for the Places SDK's RectangularBounds (Places only forwards to Google's servers, unreachable here): a south-west/north-east box to search in.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class RectangularBounds implements LocationBias {
    private final LatLng southwest;
    private final LatLng northeast;

    private RectangularBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    @NonNull public static RectangularBounds newInstance(@NonNull LatLng southwest, @NonNull LatLng northeast) {
        return newInstance(new LatLngBounds(southwest, northeast));
    }

    @NonNull public static RectangularBounds newInstance(@NonNull LatLngBounds bounds) {
        return new RectangularBounds(bounds.southwest, bounds.northeast);
    }

    boolean contains(LatLng p) {
        return southwest.latitude <= p.latitude && p.latitude <= northeast.latitude
                && southwest.longitude <= p.longitude && p.longitude <= northeast.longitude;
    }
}
