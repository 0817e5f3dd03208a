package com.unity3d.mediation.admobadapter

import android.content.Context
import androidx.startup.Initializer
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager

/**
 * The module initializer responsible for registering this mediation adapter.
 */
class AdmobModuleInitializer : Initializer<Unit> {
    /**
     * @see [Initializer.dependencies]
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        emptyList()

    /**
     * @see [Initializer.create]
     */
    override fun create(context: Context) {
        // The key comes from the companion and so always matches the adNetwork the registered
        // provider reports.
        MediationAdaptersManager.registerAdNetwork(
            AdmobAdaptersProvider.adNetwork,
            AdmobAdaptersProvider()
        )
    }
}
