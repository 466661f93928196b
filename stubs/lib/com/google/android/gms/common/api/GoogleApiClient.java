// Stand-in for Play services' GoogleApiClient (play-services-base only forwards to Play services on a device): a client for the APIs added, whose calls wait until it is connected.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleApiClient {
    private final Context context;
    private final List<Api> apis;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Runnable> queued = new ArrayList<>();
    private boolean connected;

    private GoogleApiClient(Context context, List<Api> apis) {
        this.context = context;
        this.apis = Collections.unmodifiableList(new ArrayList<>(apis));
    }

    /** Connects on the main looper; calls made before then run once connected. */
    public void connect() {
        // Connecting here always succeeds and tells no listener. Play services can fail to connect
        // and reports success or failure through connection callbacks.
        main.post(() -> {
            if (connected) return;
            connected = true;
            List<Runnable> now = new ArrayList<>(queued);
            queued.clear();
            for (Runnable r : now) r.run();
        });
    }

    Context getContext() {
        return context;
    }

    /** Runs the call on the main looper as soon as the client is connected. */
    void enqueue(Runnable call) {
        if (connected) main.post(call); else queued.add(call);
    }

    public static final class Builder {
        private final Context context;
        private final List<Api> apis = new ArrayList<>();

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        @NonNull public Builder addApi(@NonNull Api api) {
            apis.add(api);
            return this;
        }

        @NonNull public GoogleApiClient build() {
            if (apis.isEmpty()) throw new IllegalStateException("must call addApi() to add at least one API");
            return new GoogleApiClient(context, apis);
        }
    }
}
