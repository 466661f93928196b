// Stand-in for the Places SDK's Places (Places only forwards to Google's servers, unreachable here): the process-wide set-up with an API key.
package com.google.android.libraries.places.api;

import android.content.Context;
import androidx.annotation.NonNull;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    /**
     * The context is ignored in this stub, while the Places SDK sets itself up with it.
     */
    public static synchronized void initialize(@NonNull Context context, @NonNull String apiKey) {
        if (apiKey.trim().isEmpty()) throw new IllegalArgumentException("API Key must not be null or empty.");
        Places.apiKey = apiKey;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    @NonNull public static synchronized PlacesClient createClient(@NonNull Context context) {
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient() {
        };
    }
}
