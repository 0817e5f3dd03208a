/*
 * An AndroidX Startup initializer that, at app start, publishes the SDK version to the adapters
 * manager and creates the shared SdkCore from the application context, with no prerequisite
 * initializers.
 */
package com.unity3d.mediation

import android.content.Context
import androidx.startup.Initializer
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager

class UnityMediationSDKModuleInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        MediationAdaptersManager.mediationSdkVersion = UnityMediation.getSdkVersion()
        SdkCore.instance = SdkCore(context.applicationContext)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
