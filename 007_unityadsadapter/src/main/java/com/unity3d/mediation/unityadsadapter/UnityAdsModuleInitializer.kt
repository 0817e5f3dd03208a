package com.unity3d.mediation.unityadsadapter

import android.content.Context

import androidx.startup.Initializer

import com.unity3d.mediation.mediationadapter.MediationAdaptersManager

class UnityAdsModuleInitializer : Initializer<Unit> {
    // Registers the Unity Ads adapters with the mediation manager at app startup.
    override fun create(context: Context) {
        MediationAdaptersManager.registerAdNetwork(
            UnityAdaptersProvider.adNetwork,
            UnityAdaptersProvider()
        )
    }

    /**
     * Empty because no other initializer has to run first, so androidx.startup imposes no ordering
     * on this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf()
    }
}
