/*
 * Reports whether the active network can reach the internet. It uses network capabilities on
 * Android 10 and above, and the older network info below that.
 */
package com.evraria.common.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import com.evraria.common.CommonContext

object NetWorkUtils {

    fun isNetConnected(): Boolean {
        val connectivityManager =
            CommonContext.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // No active network, or no capabilities for it, gives false.
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?: return false
            return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            @Suppress("DEPRECATION")
            connectivityManager.activeNetworkInfo?.isConnected ?: return false
        }
    }
}
