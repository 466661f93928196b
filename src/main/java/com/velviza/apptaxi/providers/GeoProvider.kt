/*
 * Declares an empty class with only a no-argument constructor.
 */
package com.velviza.apptaxi.providers

class GeoProvider @JvmOverloads  constructor() {
}
