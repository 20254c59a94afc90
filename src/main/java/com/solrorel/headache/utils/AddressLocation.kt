/*
 * Looks up the device's last known position and reverse-geocodes it into a city name.
 * updateWithNewLocation gets a fix from beginLocatioon, which uses judgeProvider to pick an
 * enabled provider. The coordinates go into the shared lat and lng fields before geocoding. With
 * no fix, those fields get the hard-coded fallback coordinates and no city is returned.
 */
package com.solrorel.headache.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import java.io.IOException
import java.util.Locale

object AddressLocation {
    /**
     * lat and lng hold the coordinates from the latest updateWithNewLocation call and stay 0.0
     * until it has run once.
     */
    var lat:Double = 0.0
    var lng:Double = 0.0

    /**
     * Only a cached fix is read, so the result can be null even when a provider is enabled; with
     * the lint check suppressed, callers must already hold location permission.
     */
    @SuppressLint("MissingPermission")
    fun beginLocatioon(context: Context):Location? {
        val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val provider = judgeProvider(locationManager)
        return if (provider != null) {
            locationManager.getLastKnownLocation(provider)
        } else {
            null
        }
    }

    /**
     * 获取当前位置所在城市，无法定位时使用默认坐标
     */
    fun updateWithNewLocation(context: Context): String? {
        var addr:String? = null
        var latitude = 39.25631486
        var longitude = 115.63478961
        val location = beginLocatioon(context)
        if (location != null) {
            latitude = location.latitude
            longitude = location.longitude
            this.lat = latitude
            this.lng = longitude
            val gc = Geocoder(context, Locale.getDefault())
            try {
                val locationList: MutableList<Address>? = gc.getFromLocation(latitude, longitude, 1)
                if (!locationList.isNullOrEmpty()) {
                    val address:Address? = locationList.firstOrNull()
                    address?.let {
                        val count = it.maxAddressLineIndex
                        if (count > 0) {
                            for (i in 0 until count) {
                                it.getAddressLine(i)
                            }
                        }
                        if (count >= 0) {
                            it.getAddressLine(0)
                        }
                        // A missing locality gives an empty string, so null means no fix, no
                        // geocoder result or an IOException, while empty means an address without
                        // a city.
                        addr = it.locality ?: ""
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }else{
            this.lat = latitude
            this.lng = longitude
        }
        return addr
    }

    private fun judgeProvider(locationManager: LocationManager): String? {
        // Only enabled providers are listed; network wins over GPS, and null means neither is
        // enabled.
        val prodiverlist = locationManager.getProviders(true)
        when {
            prodiverlist.contains(LocationManager.NETWORK_PROVIDER) -> {
                return LocationManager.NETWORK_PROVIDER
            }
            prodiverlist.contains(LocationManager.GPS_PROVIDER) -> {
                return LocationManager.GPS_PROVIDER
            }
            else -> return null
        }
    }
}
