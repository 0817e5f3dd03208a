/*
 * Checked exception carrying a message and, optionally, an IOException as its cause.
 */
package com.unity3d.mediation;

import java.io.IOException;

public class MediationException extends Exception {
    public MediationException(final String message, final IOException cause) {
        super(message, cause);
    }

    public MediationException(final String message) {
        super(message);
    }
}
