// Stand-in for Google Maps' JointType (the Maps SDK only forwards to Play services on a device): how polyline segments meet.
package com.google.android.gms.maps.model;

public final class JointType {
    public static final int DEFAULT = 0;
    public static final int BEVEL = 1;
    public static final int ROUND = 2;

    private JointType() {
    }
}
