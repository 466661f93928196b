// Stand-in for Google Maps' Cap (the Maps SDK only forwards to Play services on a device): how a polyline's end is drawn.
package com.google.android.gms.maps.model;

import android.graphics.Paint;

public class Cap {
    private final Paint.Cap paintCap;

    Cap(Paint.Cap paintCap) {
        this.paintCap = paintCap;
    }

    /** The canvas cap this end is drawn with. */
    public Paint.Cap toPaintCap() {
        // The real Cap has no such method.
        return paintCap;
    }
}
