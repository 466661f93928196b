// Stand-in for fused location's LocationServices (fused location only forwards to Play services on a device): the entry points, backed by android.location.LocationManager.
package com.google.android.gms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import androidx.annotation.NonNull;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class LocationServices {
    @NonNull public static final Api API = new Api("LocationServices.API");

    /** SUCCESS when GPS or the network provider is on; otherwise RESOLUTION_REQUIRED, resolved by opening the location settings. */
    @NonNull public static final SettingsApi SettingsApi = (client, request) -> new PendingResult<LocationSettingsResult>(client) {
        @Override protected LocationSettingsResult compute(Context context) {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean on = false;
            for (String p : lm.getAllProviders()) {
                if ((LocationManager.GPS_PROVIDER.equals(p) || LocationManager.NETWORK_PROVIDER.equals(p)) && lm.isProviderEnabled(p)) on = true;
            }
            // The request is ignored: one enabled GPS or network provider gives SUCCESS even for a
            // high-accuracy request. The resolution opens the system location settings rather than
            // Play services' in-app prompt.
            if (on) return new LocationSettingsResult(new Status(LocationSettingsStatusCodes.SUCCESS));
            PendingIntent settings = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            return new LocationSettingsResult(new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "location is off", settings));
        }
    };

    private LocationServices() {
    }

    @NonNull public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
