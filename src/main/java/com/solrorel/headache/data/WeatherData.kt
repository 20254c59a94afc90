/*
 * Holds one weather reading as strings: air quality, temperature and its time, conditions, picture
 * code and wind, on top of BaseBean.
 */
package com.solrorel.headache.data

import com.dalvanix.baselib.baseBean.BaseBean

data class WeatherData(
    val aqi: String,
    val sd: String,
    val temperature: String,
    val temperatureTime: String,
    val weather: String,
    val weatherCode: String,
    val weatherPic: String,
    val windDirection: String,
    val windPower: String
) : BaseBean()
