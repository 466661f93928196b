/*
 * Turns the SMS Retriever broadcast into calls on the listener set in smsListenerInstance. A
 * SUCCESS status forwards the consent intent, and a TIMEOUT calls onFailure. Any other action or
 * status is ignored. With no listener set, both results are dropped.
 */
package com.velviza.apptaxi.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives SmsRetriever.SMS_RETRIEVED_ACTION of the SMS user consent flow: on SUCCESS it hands the
 * consent intent to the listener, on TIMEOUT it reports a failure.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {
    var smsListenerInstance: SmsBroadcastReceiverListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            val extras = intent.extras
            // A missing extras bundle or status leaves the when with a null subject, which matches
            // no branch.
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?
            when (smsRetrieverStatus?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // If the extra is absent this is null, and onSuccess accepts a null intent.
                    val messageIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    smsListenerInstance?.onSuccess(messageIntent)
                }
                CommonStatusCodes.TIMEOUT -> {
                    smsListenerInstance?.onFailure()
                }
            }
        }
    }

    interface SmsBroadcastReceiverListener {
        fun onSuccess(intent: Intent?)
        fun onFailure()
    }
}
