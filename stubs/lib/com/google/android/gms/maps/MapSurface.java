// Part of the stand-in for Google Maps' map view (the Maps SDK only forwards to Play services on a device): draws the map's polylines and markers and takes the user's pans, drags and zoom taps.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

final class MapSurface extends View {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    private static final double TILE = 256.0;

    GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    MapSurface(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        setClickable(true);
    }

    // Web Mercator, world of 256 dp at zoom 0
    static double worldX(double lng) {
        return (lng + 180.0) / 360.0 * TILE;
    }

    static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * TILE;
    }

    static double longitudeOf(double x) {
        return x / TILE * 360.0 - 180.0;
    }

    static double latitudeOf(double y) {
        double n = Math.PI - 2.0 * Math.PI * y / TILE;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    /** Screen point of a position under the current camera. */
    PointF toScreen(LatLng p) {
        CameraPosition c = map.getCameraPosition();
        double scale = Math.pow(2, c.zoom) * density;
        double dx = (worldX(p.longitude) - worldX(c.target.longitude)) * scale;
        double dy = (worldY(p.latitude) - worldY(c.target.latitude)) * scale;
        double r = Math.toRadians(-c.bearing), cos = Math.cos(r), sin = Math.sin(r);
        return new PointF((float) (getWidth() / 2.0 + dx * cos - dy * sin), (float) (getHeight() / 2.0 + dx * sin + dy * cos));
    }

    /** Position under a screen point. */
    LatLng fromScreen(float x, float y) {
        CameraPosition c = map.getCameraPosition();
        double scale = Math.pow(2, c.zoom) * density;
        double sx = x - getWidth() / 2.0, sy = y - getHeight() / 2.0;
        double r = Math.toRadians(c.bearing), cos = Math.cos(r), sin = Math.sin(r);
        double dx = (sx * cos - sy * sin) / scale, dy = (sx * sin + sy * cos) / scale;
        return new LatLng(latitudeOf(worldY(c.target.latitude) + dy), longitudeOf(worldX(c.target.longitude) + dx));
    }

    @Override protected void onDraw(Canvas canvas) {
        canvas.drawColor(map == null || map.getMapType() != GoogleMap.MAP_TYPE_NONE ? Color.rgb(236, 233, 225) : Color.WHITE);
        if (map == null) return;
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.polylines) {
            if (line.getPoints().isEmpty()) continue;
            Path path = new Path();
            for (int i = 0; i < line.getPoints().size(); i++) {
                PointF s = toScreen(line.getPoints().get(i));
                if (i == 0) path.moveTo(s.x, s.y); else path.lineTo(s.x, s.y);
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            paint.setStrokeJoin(line.getJointType() == JointType.ROUND ? Paint.Join.ROUND
                    : line.getJointType() == JointType.BEVEL ? Paint.Join.BEVEL : Paint.Join.MITER);
            // The start cap is used for both ends here; the real map draws the start and end caps
            // separately.
            paint.setStrokeCap(line.getStartCap() != null ? line.getStartCap().toPaintCap() : Paint.Cap.BUTT);
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker m : map.markers) {
            RectF r = iconRect(m);
            Bitmap icon = m.getIcon() != null ? m.getIcon().toBitmap(getContext()) : null;
            canvas.save();
            canvas.rotate(m.getRotation(), r.centerX(), r.bottom);
            if (icon != null) {
                canvas.drawBitmap(icon, null, r, paint);
            } else {
                paint.setColor(Color.rgb(234, 67, 53));
                // A marker without an icon is drawn as a red oval here, not as the real map's
                // default pin.
                canvas.drawOval(r, paint);
            }
            canvas.restore();
            // Only the title is drawn, as plain text above the icon, where the real map shows an
            // info window bubble.
            if (m.isInfoWindowShown()) {
                paint.setColor(Color.BLACK);
                paint.setTextSize(14 * density);
                canvas.drawText(m.getTitle(), r.left, r.top - 4 * density, paint);
            }
        }
        if (map.getUiSettings().isZoomControlsEnabled()) {
            paint.setColor(Color.WHITE);
            canvas.drawRect(zoomRect(true), paint);
            canvas.drawRect(zoomRect(false), paint);
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(24 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("+", zoomRect(true).centerX(), zoomRect(true).centerY() + 8 * density, paint);
            canvas.drawText("\u2212", zoomRect(false).centerX(), zoomRect(false).centerY() + 8 * density, paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    /** The marker image's box: anchored at the bottom centre on its position. */
    private RectF iconRect(Marker m) {
        PointF s = toScreen(m.getPosition());
        float w = 24 * density, h = 36 * density;
        if (m.getIcon() != null) {
            Bitmap b = m.getIcon().toBitmap(getContext());
            w = b.getWidth();
            h = b.getHeight();
        }
        return new RectF(s.x - w / 2, s.y - h, s.x + w / 2, s.y);
    }

    private RectF zoomRect(boolean in) {
        float size = 40 * density, margin = 12 * density;
        float right = getWidth() - margin, bottom = getHeight() - margin - (in ? size : 0);
        return new RectF(right - size, bottom - size, right, bottom);
    }

    // ---- the user's gestures: long-press a draggable marker and move it; drag the map to pan; tap + / -
    private float downX, downY, lastX, lastY;
    private boolean panning;
    private Marker pressed, dragging;
    private final Runnable startDrag = () -> {
        dragging = pressed;
        if (map.markerDragListener != null) map.markerDragListener.onMarkerDragStart(dragging);
    };

    /**
     * Only one-finger pans, long-press drags of draggable markers and taps on the zoom buttons are
     * handled. The real map also zooms by pinch and double tap, rotates with two fingers, and
     * opens a marker's info window when it is tapped.
     */
    @Override public boolean onTouchEvent(MotionEvent e) {
        if (map == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                panning = false;
                dragging = null;
                pressed = null;
                for (int i = map.markers.size() - 1; i >= 0; i--) {
                    Marker m = map.markers.get(i);
                    if (m.isDraggable() && iconRect(m).contains(downX, downY)) {
                        pressed = m;
                        postDelayed(startDrag, ViewConfiguration.getLongPressTimeout());
                        break;
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging != null) {
                    dragging.setPosition(fromScreen(e.getX(), e.getY()));
                    if (map.markerDragListener != null) map.markerDragListener.onMarkerDrag(dragging);
                } else if (panning || Math.hypot(e.getX() - downX, e.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    removeCallbacks(startDrag);
                    panning = true;
                    CameraPosition c = map.getCameraPosition();
                    LatLng moved = fromScreen(getWidth() / 2f - (e.getX() - lastX), getHeight() / 2f - (e.getY() - lastY));
                    map.setCameraQuietly(new CameraPosition.Builder().target(moved).zoom(c.zoom).bearing(c.bearing).build());
                }
                lastX = e.getX();
                lastY = e.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(startDrag);
                if (dragging != null) {
                    Marker m = dragging;
                    dragging = null;
                    if (map.markerDragListener != null) map.markerDragListener.onMarkerDragEnd(m);
                } else if (panning) {
                    map.cameraMoved();
                } else if (e.getActionMasked() == MotionEvent.ACTION_UP && map.getUiSettings().isZoomControlsEnabled()) {
                    CameraPosition c = map.getCameraPosition();
                    float dz = zoomRect(true).contains(e.getX(), e.getY()) ? 1 : zoomRect(false).contains(e.getX(), e.getY()) ? -1 : 0;
                    if (dz != 0) {
                        map.setCamera(new CameraPosition.Builder().target(c.target)
                                .zoom(Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, c.zoom + dz))).bearing(c.bearing).build());
                    }
                }
                if (e.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
        }
        return false;
    }

    @Override public boolean performClick() {
        return super.performClick();
    }
}
