// Stand-in for Google Maps' SquareCap (the Maps SDK only forwards to Play services on a device): a squared-off polyline end.
package com.google.android.gms.maps.model;

import android.graphics.Paint;

public final class SquareCap extends Cap {
    public SquareCap() {
        super(Paint.Cap.SQUARE);
    }
}
