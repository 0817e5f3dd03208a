package com.unity3d.mediation;

import androidx.annotation.NonNull;

import com.unity3d.mediation.errors.LoadError;

/**
 * A load that failed before its waterfall ran, with the error the app is told.
 */
public class AdLoadException extends Exception {
    @NonNull
    public final LoadError loadError;

    public AdLoadException(String message, @NonNull LoadError loadError) {
        super(message);
        this.loadError = loadError;
    }
}
