// Stand-in for Google Maps' CameraUpdateFactory (the Maps SDK only forwards to Play services on a device): camera moves to a position, a point and zoom, or a box.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    @NonNull public static CameraUpdate newCameraPosition(@NonNull final CameraPosition position) {
        return new CameraUpdate(map -> position);
    }

    @NonNull public static CameraUpdate newLatLngZoom(@NonNull final LatLng target, final float zoom) {
        return new CameraUpdate(map -> new CameraPosition.Builder().target(target).zoom(zoom)
                .bearing(map.getCameraPosition().bearing).build());
    }

    /** Fits the box into the map's view less padding px on each side, north up; the view must be laid out. */
    @NonNull public static CameraUpdate newLatLngBounds(@NonNull final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(map -> {
            int w = map.surface.getWidth(), h = map.surface.getHeight();
            if (w <= 0 || h <= 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. "
                        + "Most likely, layout has not yet occured for the map view.");
            }
            float density = map.surface.getResources().getDisplayMetrics().density;
            double x0 = MapSurface.worldX(bounds.southwest.longitude), x1 = MapSurface.worldX(bounds.northeast.longitude);
            double y0 = MapSurface.worldY(bounds.northeast.latitude), y1 = MapSurface.worldY(bounds.southwest.latitude);
            double availW = Math.max(1, w - 2 * padding) / density, availH = Math.max(1, h - 2 * padding) / density;
            // A box whose west longitude exceeds its east longitude, as one crossing the 180th
            // meridian does, gets MAX_ZOOM here and a centre between the two edges. The real
            // factory fits the wrapped box instead.
            double zw = x1 > x0 ? log2(availW / (x1 - x0)) : MapSurface.MAX_ZOOM;
            double zh = y1 > y0 ? log2(availH / (y1 - y0)) : MapSurface.MAX_ZOOM;
            float zoom = (float) Math.max(MapSurface.MIN_ZOOM, Math.min(MapSurface.MAX_ZOOM, Math.min(zw, zh)));
            LatLng center = new LatLng(MapSurface.latitudeOf((y0 + y1) / 2), MapSurface.longitudeOf((x0 + x1) / 2));
            return new CameraPosition.Builder().target(center).zoom(zoom).bearing(0f).build();
        });
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
