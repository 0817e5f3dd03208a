/*
 * Holds the callback type through which HTTP sends report a response or an exception.
 */
package com.unity3d.mediation.tracking;

import androidx.annotation.NonNull;

import okhttp3.Response;

public interface HttpCallbackHolder {

    public interface HttpCallback {

        void onSuccess(@NonNull Response response);

        void onFailure(@NonNull Exception e);
    }

}
