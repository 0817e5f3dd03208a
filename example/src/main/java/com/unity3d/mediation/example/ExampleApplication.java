package com.unity3d.mediation.example;

import android.app.Application;

import com.unity3d.mediation.UnityMediation;

import java.util.logging.Level;

/**
 * The example host app. It lets the SDK's logger print at INFO, the level its Activity logs the
 * callbacks at.
 */
public class ExampleApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UnityMediation.setLogLevel(Level.INFO);
    }
}
