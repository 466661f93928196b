/*
 * Fetches a directions response as text from a full URL supplied per call.
 */
package com.velviza.apptaxi.services

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface IGoogleApi {
    @GET
    fun getDirections(@Url url:String):Call<String>
}
