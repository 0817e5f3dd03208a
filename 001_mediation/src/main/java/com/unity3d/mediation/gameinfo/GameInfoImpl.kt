/*
 * Supplies game, installation and app-version details. The game id sits in an atomic reference
 * that code in the module can set, the installation id is read from ExternalData on each call, and
 * the app version is read once from the package manager at construction.
 */
package com.unity3d.mediation.gameinfo

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.unity3d.mediation.ExternalData
import com.unity3d.mediation.logger.Logger

import java.util.concurrent.atomic.AtomicReference

internal class GameInfoImpl(context: Context, private val externalData: ExternalData) :
    GameInfo {
    internal val _gameId: AtomicReference<String> = AtomicReference("UNINITIALIZED")
    private val appVersion: String

    init {
        val packageInfo: PackageInfo?
        var currentAppVersionString: String? = null
        try {
            packageInfo = context.packageManager?.getPackageInfo(context.packageName, 0)
            currentAppVersionString = packageInfo?.versionName
        } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
            Logger.fine("Failed to find package name for current application: $nameNotFoundException")
        }
        // If the package lookup fails or versionName is null, the version becomes an empty string.
        this.appVersion = currentAppVersionString ?: ""
    }

    override fun getGameId(): String {
        return _gameId.get()
    }

    override fun getInstallationId(): String {
        return externalData.installationId
    }

    override fun getAppVersion(): String {
        return appVersion
    }
}
