/*
 * Pairs a country name with an Int flag, both read-only.
 */
package com.velviza.apptaxi.model

class CountryData
@JvmOverloads constructor(
   val countryName: String,
   val flag: Int
)
