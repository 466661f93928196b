// Stand-in for Google Maps' BitmapDescriptorFactory (the Maps SDK only forwards to Play services on a device): makes marker images.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /**
     * This needs no initialized maps library, unlike the real factory.
     */
    @NonNull public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId);
    }

    @NonNull public static BitmapDescriptor fromBitmap(@NonNull Bitmap image) {
        return new BitmapDescriptor(image.copy(image.getConfig() != null ? image.getConfig() : Bitmap.Config.ARGB_8888, false), 0);
    }
}
