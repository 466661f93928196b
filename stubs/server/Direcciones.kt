// Stand-in for the app's backend (client API, driver API) and Google Directions, which can't be had here: directions computed from origin and destination (great-circle distance, an assumed city speed, an encoded polyline).
package standin

import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

private const val RADIO_TIERRA_M = 6_371_000.0

/** Great-circle (haversine) distance in metres. */
fun distanciaM(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val p1 = Math.toRadians(lat1); val p2 = Math.toRadians(lat2)
    val dp = p2 - p1; val dl = Math.toRadians(lng2 - lng1)
    val h = sin(dp / 2) * sin(dp / 2) + cos(p1) * cos(p2) * sin(dl / 2) * sin(dl / 2)
    return 2 * RADIO_TIERRA_M * asin(sqrt(h.coerceIn(0.0, 1.0)))
}

/** A point a fraction f of the way along the great circle (slerp). */
private fun intermedio(lat1: Double, lng1: Double, lat2: Double, lng2: Double, f: Double): Pair<Double, Double> {
    val d = distanciaM(lat1, lng1, lat2, lng2) / RADIO_TIERRA_M
    if (d < 1e-12) return lat1 to lng1
    val a = sin((1 - f) * d) / sin(d); val b = sin(f * d) / sin(d)
    val p1 = Math.toRadians(lat1); val l1 = Math.toRadians(lng1); val p2 = Math.toRadians(lat2); val l2 = Math.toRadians(lng2)
    val x = a * cos(p1) * cos(l1) + b * cos(p2) * cos(l2)
    val y = a * cos(p1) * sin(l1) + b * cos(p2) * sin(l2)
    val z = a * sin(p1) + b * sin(p2)
    return Math.toDegrees(atan2(z, sqrt(x * x + y * y))) to Math.toDegrees(atan2(y, x))
}

/** Encoded polyline: per point the signed deltas in 1e-5 degrees, zig-zag, 5-bit chunks + 63 (what DecodePoints reads). */
fun codificar(puntos: List<Pair<Double, Double>>): String {
    val sb = StringBuilder(); var pLat = 0L; var pLng = 0L
    fun valor(v: Long) {
        var n = if (v < 0) (v shl 1).inv() else v shl 1
        while (n >= 0x20) { sb.append(((0x20 or (n and 0x1f).toInt()) + 63).toChar()); n = n shr 5 }
        sb.append((n + 63).toInt().toChar())
    }
    for ((lat, lng) in puntos) {
        val la = (lat * 1e5).roundToLong(); val ln = (lng * 1e5).roundToLong()
        valor(la - pLat); valor(ln - pLng); pLat = la; pLng = ln
    }
    return sb.toString()
}

/** GET maps/api/directions/json?origin=lat,lng&destination=lat,lng: one route, one leg. */
fun direcciones(s: Solicitud, k: Config): Respuesta {
    fun punto(t: String) = t.split(',').takeIf { it.size == 2 }?.let { (a, b) -> a.trim().toDoubleOrNull()?.let { la -> b.trim().toDoubleOrNull()?.let { la to it } } }
    val o = punto(s.q("origin")); val d = punto(s.q("destination"))
    // Only plain lat,lng pairs are read here, whereas Google Directions also geocodes place names
    // and addresses; this stub answers anything else with INVALID_REQUEST.
    if (o == null || d == null) return json(mapOf("routes" to emptyList<Any>(), "status" to "INVALID_REQUEST",
        "error_message" to "origin and destination must be lat,lng"))
    // The distance is the straight great-circle line, and the duration assumes one fixed
    // configured speed, while Google follows roads and traffic. No API key is checked here, while
    // Google rejects requests without a valid key.
    val metros = distanciaM(o.first, o.second, d.first, d.second).roundToInt()
    val segundos = (metros / (k.velocidadKmH / 3.6)).roundToInt()
    val tramos = if (metros < 50) 1 else 6
    val puntos = (0..tramos).map { intermedio(o.first, o.second, d.first, d.second, it.toDouble() / tramos) }
    fun ll(p: Pair<Double, Double>) = mapOf("lat" to p.first, "lng" to p.second)
    val leg = linkedMapOf(
        "distance" to mapOf("text" to "%.1f km".format(java.util.Locale.ROOT, metros / 1000.0), "value" to metros),
        "duration" to mapOf("text" to "${(segundos + 59) / 60} min", "value" to segundos),
        "start_location" to ll(o), "end_location" to ll(d), "start_address" to s.q("origin"), "end_address" to s.q("destination"),
        "steps" to puntos.zipWithNext().map { (a, b) ->
            val m = distanciaM(a.first, a.second, b.first, b.second).roundToInt()
            mapOf("distance" to mapOf("value" to m), "duration" to mapOf("value" to (m / (k.velocidadKmH / 3.6)).roundToInt()),
                "start_location" to ll(a), "end_location" to ll(b), "polyline" to mapOf("points" to codificar(listOf(a, b))))
        })
    // geocoded_waypoints is always empty and the status is always OK with one route, whereas
    // Google returns one geocoded entry per waypoint.
    return json(mapOf("geocoded_waypoints" to emptyList<Any>(), "status" to "OK", "routes" to listOf(mapOf(
        "summary" to "Ruta directa", "legs" to listOf(leg), "overview_polyline" to mapOf("points" to codificar(puntos)),
        "bounds" to mapOf("northeast" to ll(maxOf(o.first, d.first) to maxOf(o.second, d.second)),
            "southwest" to ll(minOf(o.first, d.first) to minOf(o.second, d.second)))))))
}
