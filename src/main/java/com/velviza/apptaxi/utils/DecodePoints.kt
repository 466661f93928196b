/*
 * Decodes an encoded polyline string into LatLng points. Each point is two variable-length signed
 * deltas. Each character carries 5 bits plus the 0x20 continuation bit, and the running sums are
 * divided by 1E5. An empty string yields an empty list. A string ending mid-value runs
 * encoded[index++] past the end and throws.
 */
package com.velviza.apptaxi.utils

import com.google.android.gms.maps.model.LatLng

public class DecodePoints {
    companion object {
        fun decodePoly(encoded: String): List<LatLng> {
            val poly = ArrayList<LatLng>()
            var index = 0
            val len = encoded.length
            var lat = 0
            var lng = 0

            while (index < len) {
                var shift = 0
                var result = 0

                // Decodificar la latitud
                while (true) {
                    // Subtracting 63 maps each character to a chunk; '@' (64) gives 1, which ends
                    // the value since 1 < 0x20.
                    val b = encoded[index++].code - 63
                    result = result or ((b and 0x1F) shl shift)
                    shift += 5

                    if (b < 0x20) {
                        break
                    }
                }

                // The low bit is the sign. For result 1: (1 shr 1).inv() = -1, i.e. -0.00001
                // degrees. For result 2 it gives +1.
                val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
                lat += dlat

                shift = 0
                result = 0

                // Decodificar la longitud
                while (true) {
                    val b = encoded[index++].code - 63
                    result = result or ((b and 0x1F) shl shift)
                    shift += 5

                    if (b < 0x20) {
                        break
                    }
                }

                val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
                lng += dlng

                val p = LatLng(lat.toDouble() / 1E5, lng.toDouble() / 1E5)
               poly.add(p)
            }

            return poly
        }
    }

}
