// Stand-in for Google Maps' Marker (the Maps SDK only forwards to Play services on a device): a marker on the map that keeps its position, title, icon and rotation.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

public final class Marker {
    private LatLng position;
    /**
     * Title, icon and draggable are fixed at creation here, while the real marker can change each
     * of them after it is added.
     */
    private final String title;
    private final BitmapDescriptor icon;
    private float rotation;
    private final boolean draggable;
    private boolean infoWindowShown;
    private final Runnable onChange;

    /** Made by the map from the options; onChange tells the map to redraw. */
    public Marker(@NonNull MarkerOptions options, @NonNull Runnable onChange) {
        if (options.getPosition() == null) throw new IllegalArgumentException("no position in marker options");
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
        this.rotation = options.getRotation();
        this.draggable = options.isDraggable();
        this.onChange = onChange;
    }

    @NonNull public LatLng getPosition() {
        return position;
    }

    public void setPosition(@NonNull LatLng position) {
        if (position == null) throw new NullPointerException("latlng cannot be null - a position is required.");
        this.position = position;
        onChange.run();
    }

    public String getTitle() {
        return title;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        onChange.run();
    }

    public float getRotation() {
        return rotation;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void showInfoWindow() {
        // a marker without a title has no info window
        infoWindowShown = title != null;
        onChange.run();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
