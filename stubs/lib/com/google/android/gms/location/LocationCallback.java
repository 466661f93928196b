// Stand-in for fused location's LocationCallback (fused location only forwards to Play services on a device): what the app overrides to hear location updates.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

public abstract class LocationCallback {
    public LocationCallback() {
    }

    /**
     * This stub has no onLocationAvailability, unlike Play services' LocationCallback.
     */
    public void onLocationResult(@NonNull LocationResult result) {
    }
}
