// Stand-in for Google Maps' CameraPosition (the Maps SDK only forwards to Play services on a device): where the map camera looks.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

/**
 * Unlike the real class, this has no tilt and does not override equals or hashCode, so two equal
 * positions compare as unequal.
 */
public final class CameraPosition {
    @NonNull public final LatLng target;
    public final float zoom;
    public final float bearing;

    CameraPosition(LatLng target, float zoom, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.bearing = ((bearing % 360f) + 360f) % 360f;
    }

    @Override public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + ", bearing=" + bearing + "}";
    }

    public static final class Builder {
        private LatLng target;
        private float zoom;
        private float bearing;

        public Builder() {
        }

        @NonNull public Builder target(@NonNull LatLng target) {
            this.target = target;
            return this;
        }

        @NonNull public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        @NonNull public Builder bearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        @NonNull public CameraPosition build() {
            if (target == null) throw new NullPointerException("target must not be null.");
            return new CameraPosition(target, zoom, bearing);
        }
    }
}
