/*
 * A single Retrofit setup on the base URL, with the params, log and token interceptors handed to
 * BaseRetrofit.
 */
package com.solrorel.headache.http

import com.solrorel.headache.api.Api
import com.solrorel.headache.api.ApiData
import com.solrorel.headache.http.interceptor.LogInterceptor
import com.solrorel.headache.http.interceptor.ParamsInterceptor
import com.solrorel.headache.http.interceptor.TokenInterceptor
import com.evraria.common.network.BaseRetrofit

object RetrofitFac : BaseRetrofit(
    Api.BASE_URL,
    ParamsInterceptor(), LogInterceptor(), TokenInterceptor()
) {

    /**
     * The ApiData proxy is created once, on first use.
     */
    val iData: ApiData by lazy {
        retrofit.create(ApiData::class.java)
    }

}
