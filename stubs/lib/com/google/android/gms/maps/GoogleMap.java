// Stand-in for Google Maps' GoogleMap (the Maps SDK only forwards to Play services on a device): keeps markers, polylines and camera, draws them on its view and calls the app's listeners.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(@NonNull Marker marker);

        void onMarkerDrag(@NonNull Marker marker);

        void onMarkerDragEnd(@NonNull Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        @Nullable View getInfoWindow(@NonNull Marker marker);

        @Nullable View getInfoContents(@NonNull Marker marker);
    }

    final MapSurface surface;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings;
    private final Handler main = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition.Builder().target(new LatLng(0, 0)).zoom(MapSurface.MIN_ZOOM).build();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnCameraIdleListener cameraIdleListener;
    OnMarkerDragListener markerDragListener;
    private boolean idlePending;
    private Runnable animation;
    private CancelableCallback animationCallback;

    GoogleMap(MapSurface surface) {
        this.surface = surface;
        this.uiSettings = new UiSettings(surface::invalidate);
    }

    public void setMapType(int type) {
        mapType = type;
        surface.invalidate();
    }

    int getMapType() {
        return mapType;
    }

    @NonNull public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Like the real map, showing the device's location needs a location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && surface.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && surface.getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        // The setting is only stored and a redraw requested; this map draws no location dot or
        // button, unlike the real map.
        myLocationEnabled = enabled;
        surface.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnCameraIdleListener(@Nullable OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMarkerDragListener(@Nullable OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    @NonNull public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        cancelAnimation();
        setCamera(update.applyTo(this));
    }

    /**
     * Jumps to the target at once, the same as moveCamera, where the real map animates over a
     * default duration.
     */
    public void animateCamera(@NonNull CameraUpdate update) {
        moveCamera(update);
    }

    /** The camera reaches the new position after durationMs on the main looper; a later move cancels it. */
    public void animateCamera(@NonNull CameraUpdate update, int durationMs, @Nullable final CancelableCallback callback) {
        cancelAnimation();
        final CameraPosition to = update.applyTo(this);
        animationCallback = callback;
        animation = () -> {
            animation = null;
            animationCallback = null;
            setCamera(to);
            if (callback != null) callback.onFinish();
        };
        // A duration of zero or less is taken as zero here, where the real map throws
        // IllegalArgumentException. The camera then jumps at the end instead of moving gradually
        // through the duration.
        main.postDelayed(animation, Math.max(0, durationMs));
    }

    @NonNull public Marker addMarker(@NonNull MarkerOptions options) {
        Marker m = new Marker(options, surface::invalidate);
        markers.add(m);
        surface.invalidate();
        return m;
    }

    @NonNull public Polyline addPolyline(@NonNull PolylineOptions options) {
        Polyline p = new Polyline(options);
        polylines.add(p);
        surface.invalidate();
        return p;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        surface.invalidate();
    }

    private void cancelAnimation() {
        if (animation == null) return;
        main.removeCallbacks(animation);
        CancelableCallback cb = animationCallback;
        animation = null;
        animationCallback = null;
        if (cb != null) cb.onCancel();
    }

    void setCamera(CameraPosition position) {
        setCameraQuietly(position);
        cameraMoved();
    }

    /** A move still in progress (the user's finger is down): no idle yet. */
    void setCameraQuietly(CameraPosition position) {
        camera = position;
        surface.invalidate();
    }

    /** As a map does, the idle listener hears once the camera has stopped (after the moves queued now). */
    void cameraMoved() {
        if (idlePending) return;
        idlePending = true;
        main.post(() -> {
            idlePending = false;
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }
}
