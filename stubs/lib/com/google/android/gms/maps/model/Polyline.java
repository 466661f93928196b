// Stand-in for Google Maps' Polyline (the Maps SDK only forwards to Play services on a device): a line on the map, fixed when added.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;
    private final PolylineOptions options;

    public Polyline(@NonNull PolylineOptions options) {
        // the map copies the points: later changes to the options do not move a line already drawn
        this.points = Collections.unmodifiableList(new ArrayList<>(options.getPoints()));
        // Style getters read these options live, while a Maps Polyline keeps the style it was
        // added with.
        this.options = options;
    }

    @NonNull public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return options.getColor();
    }

    public float getWidth() {
        return options.getWidth();
    }

    public Cap getStartCap() {
        return options.getStartCap();
    }

    public int getJointType() {
        return options.getJointType();
    }
}
