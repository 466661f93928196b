// Stand-in for location settings' LocationSettingsResult (fused location only forwards to Play services on a device): the outcome of a settings check.
package com.google.android.gms.location;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class LocationSettingsResult implements Result {
    private final Status status;

    LocationSettingsResult(Status status) {
        this.status = status;
    }

    /**
     * Only the status; Play services also gives getLocationSettingsStates.
     */
    @NonNull @Override public Status getStatus() {
        return status;
    }
}
