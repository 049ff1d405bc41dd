/*
 * Handles push messages from the GCM library: each incoming message becomes a status-bar
 * notification that opens MainActivity, and its text is also shown as a short toast. Registration,
 * unregistration and errors are only logged.
 */
package com.VELROVIK.WFC_IN;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gcm.GCMBaseIntentService;

public class GCMIntentService extends GCMBaseIntentService {
	private final String LOG_TAG = "GCMIntentService";
	private static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
	/**
	 * Created with the service, so it posts to the main thread; the toast goes through it because
	 * onMessage runs on the intent service's worker thread.
	 */
	private Handler postHandler = new Handler();
	
	public GCMIntentService () {
		// Send ID (project no)
		super(GCM_SENDER_ID);
	}

	@Override
	protected void onError(Context context, String errorId) {
		Log.d(LOG_TAG, "onError : " + errorId);
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		// Either extra is null if the sender left that key out.
		final String strTitle = intent.getStringExtra("title");
		final String strMsg = intent.getStringExtra("message");
		
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		 
		Intent notificationIntent = new Intent(context, MainActivity.class);
		// These flags reuse a MainActivity already at the top of the stack instead of stacking a
		// new copy.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | 
                	 					    Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, 
														notificationIntent, 0);
		 
		Notification notification = new Notification();
		notification.icon = getResources().getIdentifier("com.VELROVIK.WFC_IN:drawable/app_icon", null, null);
		notification.defaults = Notification.DEFAULT_ALL;
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notification.tickerText = "World Football Club";
		notification.setLatestEventInfo(context, strTitle, strMsg, pendingIntent);
		 
		// The fixed id 0 means each new message replaces the previous notification rather than
		// adding another.
		notificationManager.notify(0, notification);
		
		postHandler.post(new Runnable(){
			public void run()
			{
				Toast.makeText(getApplicationContext(), strMsg, 
						Toast.LENGTH_SHORT).show();
			}
		});		
	}

	@Override
	protected void onRegistered(Context context, String registrationId) {
		Log.d(LOG_TAG, "onRegistered");
	}

	@Override
	protected void onUnregistered(Context context, String registrationId) {
		Log.d(LOG_TAG, "onUnregistered");
	}

}
