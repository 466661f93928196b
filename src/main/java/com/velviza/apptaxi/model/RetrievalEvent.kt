/*
 * Immutable value pairing a timed-out flag with a message string.
 */
package com.velviza.apptaxi.model

data class RetrievalEvent(
    val timedOut: Boolean,
    val message: String
)
