// Stand-in of the Unity Ads SDK's MetaData for this project's builds and tests.
package com.unity3d.ads.metadata;

import android.content.Context;

/**
 * No request leaves this process, so values are accepted and commit sends them nowhere.
 */
public class MetaData {
    public MetaData(Context context) {
    }

    public void set(String key, Object value) {
    }

    public void commit() {
    }
}
