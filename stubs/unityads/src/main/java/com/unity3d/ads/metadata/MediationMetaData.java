// Stand-in of the Unity Ads SDK's MediationMetaData for this project's builds and tests.
package com.unity3d.ads.metadata;

import android.content.Context;

public class MediationMetaData extends MetaData {
    public MediationMetaData(Context context) {
        super(context);
    }

    public void setName(String name) {
        set("name", name);
    }
}
