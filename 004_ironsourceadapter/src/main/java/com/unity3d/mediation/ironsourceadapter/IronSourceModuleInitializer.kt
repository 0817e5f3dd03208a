/*
 * Registers an ironSource provider with the mediation adapter manager when androidx.startup runs
 * this initializer, keyed by the provider's companion network value.
 */
package com.unity3d.mediation.ironsourceadapter

import android.content.Context
import androidx.startup.Initializer
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager

class IronSourceModuleInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        MediationAdaptersManager.registerAdNetwork(
            IronSourceAdaptersProvider.adNetwork,
            IronSourceAdaptersProvider()
        )
    }

    /**
     * No other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
