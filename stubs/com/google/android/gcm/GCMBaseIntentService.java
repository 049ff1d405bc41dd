// Stand-in for the GCM client library: hands each intent GCM sends to its callback.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {
	/**
	 * The sender ID becomes the IntentService name here; the real library takes sender IDs and
	 * builds its own name.
	 */
	protected GCMBaseIntentService(String senderId) {
		super(senderId);
	}

	@Override
	protected final void onHandleIntent(Intent intent) {
		// Every RECEIVE intent reaches onMessage here; the real library passes deleted-messages
		// notices to onDeletedMessages instead.
		if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
			onMessage(this, intent);
		} else if (intent.hasExtra("error")) {
			onError(this, intent.getStringExtra("error"));
		} else if (intent.hasExtra("unregistered")) {
			onUnregistered(this, intent.getStringExtra("unregistered"));
		} else {
			// Any other intent counts as a registration here, whatever its action; the real
			// library checks for the registration action.
			onRegistered(this, intent.getStringExtra("registration_id"));
		}
	}

	protected abstract void onError(Context context, String errorId);
	protected abstract void onMessage(Context context, Intent intent);
	protected abstract void onRegistered(Context context, String registrationId);
	protected abstract void onUnregistered(Context context, String registrationId);
}
