// Stand-in for Google Maps' BitmapDescriptor (the Maps SDK only forwards to Play services on a device): a marker image, a bitmap or a drawable resource.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The image to draw, read from resources at first use as the map would. */
    public Bitmap toBitmap(Context context) {
        // The real BitmapDescriptor has no such public method; here a resource is drawn into a new
        // bitmap on every call.
        if (bitmap != null) return bitmap;
        Drawable d = ContextCompat.getDrawable(context, resourceId);
        if (d == null) throw new IllegalArgumentException("no drawable " + resourceId);
        int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, w, h);
        d.draw(new Canvas(b));
        return b;
    }
}
