/*
 * Robolectric tests call GCMIntentService callbacks directly and check what they leave behind. A
 * message must post notification 0 with an icon, a tap intent aimed at MainActivity and a toast of
 * its text. A registration must log under the service's tag.
 */
package com.VELROVIK.WFC_IN;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GCMIntentServiceTest {
	private final GCMIntentService service = Robolectric.setupService(GCMIntentService.class);

	@Test
	public void messageIsNotifiedAndToasted() {
		// Calling onMessage directly skips onHandleIntent, so the intent needs no RECEIVE action.
		service.onMessage(service, new Intent().putExtra("message", "1-0"));
		// Runs the tasks queued on the main looper so the checks see anything the service posted
		// there.
		ShadowLooper.idleMainLooper();
		Notification notification = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(0);
		assertNotEquals(0, notification.icon);
		assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
		assertEquals("1-0", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void registrationIsLogged() {
		service.onRegistered(service, "id");
		assertEquals("onRegistered", ShadowLog.getLogsForTag("GCMIntentService").get(0).msg);
	}
}
