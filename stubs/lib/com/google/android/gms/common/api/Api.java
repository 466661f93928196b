// Stand-in for Play services' Api (play-services-base only forwards to Play services on a device): names an API a GoogleApiClient is built for.
package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

public final class Api {
    private final String name;

    /**
     * In this stub an Api holds only a name; Play services' Api also takes a client builder and a
     * key.
     */
    public Api(@NonNull String name) {
        this.name = name;
    }

    @NonNull public String getName() {
        return name;
    }
}
