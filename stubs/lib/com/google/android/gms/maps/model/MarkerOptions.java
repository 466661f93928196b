// Stand-in for Google Maps' MarkerOptions (the Maps SDK only forwards to Play services on a device): where and how a marker is placed.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

public final class MarkerOptions {
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;
    private float rotation;
    private boolean draggable;

    public MarkerOptions() {
    }

    @NonNull public MarkerOptions position(@NonNull LatLng position) {
        // A null position is stored as given here, whereas Google Maps' MarkerOptions.position
        // throws IllegalArgumentException for null.
        this.position = position;
        return this;
    }

    @NonNull public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    @NonNull public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    @NonNull public MarkerOptions rotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    @NonNull public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getRotation() {
        return rotation;
    }

    public boolean isDraggable() {
        return draggable;
    }
}
