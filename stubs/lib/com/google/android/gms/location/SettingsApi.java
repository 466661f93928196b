// Stand-in for location settings' SettingsApi (fused location only forwards to Play services on a device): checks whether the device's location settings serve the requests.
package com.google.android.gms.location;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface SettingsApi {
    @NonNull PendingResult<LocationSettingsResult> checkLocationSettings(@NonNull GoogleApiClient client, @NonNull LocationSettingsRequest request);
}
