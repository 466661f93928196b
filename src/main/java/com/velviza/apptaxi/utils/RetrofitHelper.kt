/*
 * Each call builds a new Retrofit object and nothing is cached, so a caller that wants one client
 * must keep the result.
 */
package com.velviza.apptaxi.utils

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Retrofit clients: the client API (Constant.url), the driver API (Constant.urld), or any base URL.
 * Scalars hand a body over as String; ApiService's Response<ResponseBody> needs no converter.
 */
object RetrofitHelper {
    fun getInstance(): Retrofit = getClient(Constant.url)!!

    fun getInstances(): Retrofit = getClient(Constant.urld)!!

    /**
     * Retrofit throws IllegalArgumentException for a base URL whose path does not end in a slash.
     */
    fun getClient(url: String): Retrofit? {
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
    }
}
