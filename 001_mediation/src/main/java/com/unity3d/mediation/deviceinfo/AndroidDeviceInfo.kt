/*
 * Collects device facts for diagnostics. Model, OS, screen metrics, Unity presence and device type
 * are read once when the object is built, while connectivity and orientation are looked up on each
 * call. Screen width and height getters return density-independent units by dividing pixel counts
 * by density. getDeviceInfoData builds the basic record, and getExtendedDeviceInfo adds raw screen
 * pixels, user agent, language, device type and orientation. The user agent is fetched on the
 * first extended call and reused afterwards unless it came back empty.
 */
package com.unity3d.mediation.deviceinfo

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.icu.util.ULocale
import android.net.ConnectivityManager
import android.os.Build
import android.security.NetworkSecurityPolicy
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import com.unity3d.mediation.logger.Logger
import java.util.Locale

internal open class AndroidDeviceInfo constructor(private val context: Context) : DeviceInfo {
    /** Device model as reported by the OS. */
    private val model = Build.MODEL ?: ""
    /** Manufacturer of the device as reported by the OS. */
    private val manufacturer = Build.MANUFACTURER ?: ""
    /** Mediation SDK version string. */
    private val sdkVersion: String
    /** Android API level. */
    private val apiLevel = Build.VERSION.SDK_INT
    /** Android OS version. */
    private val osVersion = Build.VERSION.RELEASE ?: ""
    /** Screen density. */
    private val density = Resources.getSystem().displayMetrics?.density ?: 1f
    /** Screen height in pixels. */
    private val screenHeightPixels = Resources.getSystem()?.displayMetrics?.heightPixels ?: 1
    /** Screen width in pixels. */
    private val screenWidthPixels = Resources.getSystem()?.displayMetrics?.widthPixels ?: 1
    /** Is UnityPlayer class present. */
    private val unityPlayerPresent: Boolean = try {
        // Only the presence of the class is checked; loading it throws ClassNotFoundException when
        // the Unity player is not bundled with the app.
        Class.forName("com.unity3d.player.UnityPlayer")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
    /** Cached user agent string, looked up on first use. */
    private var cachedUserAgent: String = ""
    /** Device type, detected once at construction. */
    private val deviceType: DeviceType

    /**
     * Device type is decided in order: television UI mode wins, then a large or bigger screen
     * layout means tablet, then a device whose phone type is none is OTHER, and anything else is
     * PHONE.
     */
    init {
        sdkVersion = "1.1.0"
        Logger.info("Mediation SDK version: $sdkVersion")
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        deviceType = if (uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            DeviceType.TV
        } else {
            // -1 when the screen layout is not available
            val screenSize = context.resources?.configuration?.screenLayout?.and(Configuration.SCREENLAYOUT_SIZE_MASK)
                ?: -1
            // The -1 used for a missing layout is below SCREENLAYOUT_SIZE_LARGE, so such a device
            // never counts as a tablet and goes on to the telephony check.
            when {
                screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE -> DeviceType.TABLET
                else -> {
                    // If the telephony service is missing, phoneType is null, which does not equal
                    // PHONE_TYPE_NONE, so the device is reported as PHONE.
                    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                    if (telephonyManager?.phoneType == TelephonyManager.PHONE_TYPE_NONE) {
                        DeviceType.OTHER
                    } else {
                        DeviceType.PHONE
                    }
                }
            }
        }
    }

    override fun getScreenDensity(): Float {
        return density
    }

    override fun getScreenWidth(): Int {
        // Converts pixels to dp with truncation, for example 1080 px at density 2.75 gives 392; a
        // zero density returns the pixel count unchanged instead of dividing by zero.
        return if (density != 0f) {
            (screenWidthPixels / density).toInt()
        } else {
            screenWidthPixels
        }
    }

    override fun getScreenHeight(): Int {
        // Same conversion as the width, for example 2340 px at density 3.0 gives 780.
        return if (density != 0f) {
            (screenHeightPixels / density).toInt()
        } else {
            screenHeightPixels
        }
    }

    override fun isMadeWithUnity(): Boolean {
        return unityPlayerPresent
    }

    override fun getSdkVersion(): String {
        return sdkVersion
    }

    /**
     * Wi-Fi must be checked first because isCellularConnected is true for any connected active
     * network, so any connected network that is not Wi-Fi is reported as CELLULAR.
     */
    private fun getConnectivityType(): ConnectivityType {
        return when {
            isWifiConnected() -> ConnectivityType.WIFI
            isCellularConnected() -> ConnectivityType.CELLULAR
            else -> ConnectivityType.OTHER
        }
    }

    private fun isCellularConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing connectivity service or no active network gives false.
        return connectivityManager?.activeNetworkInfo?.isConnected ?: false
    }

    private fun isWifiConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val networkInfo = connectivityManager?.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_WIFI
    }

    override fun isCleartextTrafficPermitted(): Boolean {
        // NetworkSecurityPolicy is used from API 23 (M); earlier levels report true, and a null
        // policy instance reports false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkSecurityPolicy.getInstance()?.isCleartextTrafficPermitted() ?: false
        } else {
            true
        }
    }

    override fun getOrientation(): Orientation {
        // Read on every call, so the result follows rotations after construction; any value other
        // than portrait or landscape maps to OTHER.
        return when (context.getResources().configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> Orientation.PORTRAIT
            Configuration.ORIENTATION_LANDSCAPE -> Orientation.LANDSCAPE
            else -> Orientation.OTHER
        }
    }

    override fun getDeviceInfoData(): DeviceInfoData {
        // Connectivity is sampled at call time, while the other four fields were fixed at
        // construction.
        return DeviceInfoData(manufacturer, model, apiLevel, osVersion, getConnectivityType())
    }

    override fun getExtendedDeviceInfo(): ExtendedDeviceInfo {
        // An empty cache triggers a new lookup, so an empty user agent is retried on the next call
        // rather than kept.
        if (cachedUserAgent.isNullOrEmpty()) {
            cachedUserAgent = try {
                // If the WebView lookup throws a RuntimeException, the JVM http.agent property is
                // used instead, and an empty string if that is unset.
                WebSettings.getDefaultUserAgent(context) ?: ""
            } catch (e: RuntimeException) {
                System.getProperty("http.agent") ?: ""
            }
        }
        // ICU ULocale is used from API 24 (N); an empty ICU tag falls back to the java.util.Locale
        // tag, such as en-US.
        val language = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ULocale.getDefault()?.toLanguageTag().orEmpty().ifEmpty {
                Locale.getDefault().toLanguageTag()
            }
        } else {
            Locale.getDefault().toLanguageTag()
        }
        // Screen dimensions passed here are raw pixels, not the dp values returned by
        // getScreenWidth and getScreenHeight.
        return ExtendedDeviceInfo(
            manufacturer,
            model,
            apiLevel,
            osVersion,
            getConnectivityType(),
            screenHeightPixels,
            screenWidthPixels,
            cachedUserAgent,
            language ?: "",
            deviceType,
            getOrientation(),
        )
    }
}
