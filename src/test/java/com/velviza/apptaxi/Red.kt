/*
 * Test helpers for the no-network case. sinRed replaces the JVM-wide default ProxySelector with
 * one that sends every URI to a local proxy. esperarAvisoDeConexion waits until the screen has
 * closed its progress dialogs and shows the connection warning.
 */
package com.velviza.apptaxi

import cn.pedant.SweetAlert.SweetAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * Runs the block with the network down: the HTTP clients made inside it (the screens make theirs
 * in onCreate) go through a proxy that nothing serves, so their requests fail to connect.
 */
fun sinRed(bloque: () -> Unit) {
    val antes = ProxySelector.getDefault()
    ProxySelector.setDefault(object : ProxySelector() {
        override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9)))
        override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
    })
    // The previous selector is restored in finally, so a block that throws does not leave later
    // tests without a network.
    try { bloque() } finally { ProxySelector.setDefault(antes) }
}

/** Every progress dialog closed, and the connection warning shown last. */
fun esperarAvisoDeConexion() = esperar {
    // Both parts must hold in the same poll. A warning shown while a progress dialog is still open
    // keeps the wait going.
    ShadowDialog.getShownDialogs().none { it is SweetAlertDialog && it.alertType == SweetAlertDialog.PROGRESS_TYPE && it.isShowing } &&
        (ShadowDialog.getLatestDialog() as? SweetAlertDialog)?.titleText == "Verifica tu conexión a internet"
}
