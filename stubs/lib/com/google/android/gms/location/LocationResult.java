// Stand-in for fused location's LocationResult (fused location only forwards to Play services on a device): the fixes handed to a LocationCallback, oldest first.
package com.google.android.gms.location;

import android.location.Location;
import androidx.annotation.NonNull;
import java.util.Collections;
import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = Collections.unmodifiableList(locations);
    }

    @NonNull public List<Location> getLocations() {
        // Play services' LocationResult also offers getLastLocation; this one has only the list.
        return locations;
    }
}
