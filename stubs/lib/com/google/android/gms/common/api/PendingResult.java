// Stand-in for Play services' PendingResult (play-services-base only forwards to Play services on a device): a result worked out once its client is connected and handed to the callback on the main looper.
package com.google.android.gms.common.api;

import android.content.Context;
import androidx.annotation.NonNull;

public abstract class PendingResult<R extends Result> {
    private final GoogleApiClient client;
    private boolean callbackSet;

    protected PendingResult(@NonNull GoogleApiClient client) {
        this.client = client;
    }

    /** Works the result out against the device. */
    protected abstract R compute(Context context);

    public void setResultCallback(@NonNull final ResultCallback<? super R> callback) {
        if (callbackSet) throw new IllegalStateException("Result has already been consumed.");
        callbackSet = true;
        // The result is computed only when the queued call runs. This stub has no await or cancel,
        // unlike Play services.
        client.enqueue(() -> callback.onResult(compute(client.getContext())));
    }
}
