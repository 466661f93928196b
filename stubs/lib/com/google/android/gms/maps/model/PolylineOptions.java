// Stand-in for Google Maps' PolylineOptions (the Maps SDK only forwards to Play services on a device): the points and look of a line to draw.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private int color = 0xff000000;
    private float width = 10f;
    /**
     * Null until startCap is called, whereas Google Maps' PolylineOptions starts with a ButtCap.
     */
    private Cap startCap;
    private int jointType = JointType.DEFAULT;

    public PolylineOptions() {
    }

    @NonNull public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    @NonNull public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    @NonNull public PolylineOptions startCap(@NonNull Cap startCap) {
        this.startCap = startCap;
        return this;
    }

    @NonNull public PolylineOptions jointType(int jointType) {
        this.jointType = jointType;
        return this;
    }

    @NonNull public PolylineOptions addAll(@NonNull Iterable<LatLng> points) {
        for (LatLng p : points) this.points.add(p);
        return this;
    }

    @NonNull public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public Cap getStartCap() {
        return startCap;
    }

    public int getJointType() {
        return jointType;
    }
}
