// Stand-in for fused location's FusedLocationProviderClient (fused location only forwards to Play services on a device): hands on the device's location from android.location.LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, List<LocationListener>> listeners = new IdentityHashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The providers a request is served from, best first. */
    private List<String> providers(@Nullable LocationRequest request) {
        List<String> out = new ArrayList<>();
        List<String> all = locationManager.getAllProviders();
        boolean high = request == null || request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY;
        if (high && all.contains(LocationManager.GPS_PROVIDER)) out.add(LocationManager.GPS_PROVIDER);
        if (all.contains(LocationManager.NETWORK_PROVIDER)) out.add(LocationManager.NETWORK_PROVIDER);
        return out;
    }

    /** A completed task with the device's last known fix (GPS, then network), or null when it has none. */
    @NonNull public Task<Location> getLastLocation() {
        Location best = null;
        for (String p : providers(null)) {
            // The first provider with any fix wins, GPS before network, and no ages or accuracies
            // are compared as the fused provider does.
            Location l = locationManager.getLastKnownLocation(p);
            if (l != null) {
                best = l;
                break;
            }
        }
        return Tasks.forResult(best);
    }

    /** Each fix LocationManager reports goes to the callback as a LocationResult on the looper (the calling thread's when null). */
    @NonNull public Task<Void> requestLocationUpdates(@NonNull LocationRequest request, @NonNull final LocationCallback callback, @Nullable Looper looper) {
        Looper l = looper != null ? looper : Looper.myLooper();
        if (l == null) throw new IllegalStateException("looper is null and the calling thread has not called Looper.prepare()");
        List<LocationListener> old = listeners.remove(callback);
        // Registering a callback again replaces its listeners. This stub has no
        // removeLocationUpdates, so updates never stop.
        if (old != null) for (LocationListener x : old) locationManager.removeUpdates(x);
        List<LocationListener> mine = new ArrayList<>();
        for (String p : providers(request)) {
            LocationListener listener = location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            // The fastest interval serves as the minimum time, and each provider's fix reaches the
            // callback alone, with no fusing.
            locationManager.requestLocationUpdates(p, request.getFastestInterval(), request.getSmallestDisplacement(), listener, l);
            mine.add(listener);
        }
        listeners.put(callback, mine);
        return Tasks.forResult(null);
    }
}
