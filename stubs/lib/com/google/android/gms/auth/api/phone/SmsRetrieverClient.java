// Stand-in for Play services' SmsRetrieverClient (SMS user consent runs inside Play services on a device, which can't be had): for five minutes it waits for one incoming SMS (Telephony SMS_RECEIVED) and broadcasts SMS_RETRIEVED_ACTION to the app with a SUCCESS status and a consent intent carrying the message, or a TIMEOUT status.
package com.google.android.gms.auth.api.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SmsRetrieverClient {
  static final String ACTION_USER_CONSENT = "com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT";
  private static final long WAIT_MILLIS = 5 * 60 * 1000L;

  private final Context context;

  SmsRetrieverClient(Context context) {
    this.context = context;
  }

  public Task<Void> startSmsUserConsent(final String senderPhoneNumber) {
    final Handler main = new Handler(Looper.getMainLooper());
    final BroadcastReceiver[] holder = new BroadcastReceiver[1];
    final Runnable timeout = () -> {
      context.unregisterReceiver(holder[0]);
      deliver(new Status(CommonStatusCodes.TIMEOUT), null);
    };
    holder[0] = new BroadcastReceiver() {
      @Override
      public void onReceive(Context c, Intent intent) {
        SmsMessage[] parts = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (parts == null || parts.length == 0) {
          return;
        }
        // Any SMS, or any SMS from the given sender, is accepted here. Play services forwards only
        // a message that holds a one-time code and whose sender is not in the contacts.
        if (senderPhoneNumber != null && !senderPhoneNumber.equals(parts[0].getOriginatingAddress())) {
          return;
        }
        StringBuilder text = new StringBuilder();
        for (SmsMessage part : parts) {
          text.append(part.getMessageBody());
        }
        main.removeCallbacks(timeout);
        context.unregisterReceiver(this);
        // In Play services the consent intent opens a prompt and returns the message only if the
        // user allows it. Here the intent already carries the message and no prompt is shown.
        Intent consent = new Intent(ACTION_USER_CONSENT)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text.toString());
        deliver(new Status(CommonStatusCodes.SUCCESS), consent);
      }
    };
    context.registerReceiver(holder[0], new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION),
        Context.RECEIVER_EXPORTED);
    main.postDelayed(timeout, WAIT_MILLIS);
    return Tasks.forResult(null);
  }

  private void deliver(Status status, Intent consent) {
    Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .setPackage(context.getPackageName())
        .putExtra(SmsRetriever.EXTRA_STATUS, status);
    if (consent != null) {
      retrieved.putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
    }
    context.sendBroadcast(retrieved);
  }
}
