/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. The ciphertext is turned
 * into one line of Base64 and back. Encrypt and decrypt must use the same key and IV, which both
 * read from the two fields.
 */
package com.velviza.apptaxi.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES with a fixed key and IV: the same text always gives the same Base64 text, so the server can
 * compare passwords, and what is stored on the phone decrypts after a restart.
 */
object EncryptionUtils {
    private val key = SecretKeySpec("apptaxi-velviza1".toByteArray(), "AES")
    private val iv = IvParameterSpec("velviza-apptaxi2".toByteArray())

    fun encrypt(text: String?): String {
        // A Cipher keeps state and is not thread-safe, so each call makes its own.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, iv)
        // A null text is encrypted as the empty string, so encrypt never fails on null.
        return Base64.encodeToString(cipher.doFinal(text.orEmpty().toByteArray()), Base64.NO_WRAP)
    }

    fun decrypt(text: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, iv)
        // Input that is not Base64, or was not made by encrypt, throws instead of returning text.
        return String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)))
    }
}
