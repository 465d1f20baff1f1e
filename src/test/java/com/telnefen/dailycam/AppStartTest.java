/*
 * Checks the app's start-up paths: the splash screen sends users to login or to the main screen
 * depending on whether a userid is stored in the dailycam preferences. It also checks that every
 * activity can be built, without throwing, from the extras its callers put in.
 */
package com.telnefen.dailycam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.telnefen.ServerTestBase;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends ServerTestBase {

	private Intent nextAfterSplash() {
		Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The splash moves on after a delay; idling the looper for 2000 ms lets it finish and
		// start its next screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertTrue(splash.isFinishing());
		return shadowOf(splash).getNextStartedActivity();
	}

	@Test
	public void splashOpensLoginWithoutUserAndMainWithOne() {
		assertEquals(LoginActivity.class.getName(), nextAfterSplash().getComponent().getClassName());
		// A stored userid on its own is enough to skip login.
		RuntimeEnvironment.getApplication().getSharedPreferences("dailycam", Context.MODE_PRIVATE).edit()
				.putString("userid", "1").commit();
		assertEquals(DailycamMainActivity.class.getName(), nextAfterSplash().getComponent().getClassName());
	}

	@Test
	public void everyActivityStartsWithItsCallersExtras() {
		RuntimeEnvironment.getApplication().getSharedPreferences("dailycam", Context.MODE_PRIVATE).edit()
				.putString("userid", "1").putString("username", "我").commit();
		Context c = RuntimeEnvironment.getApplication();
		// Camera and location are granted up front, so screens that use them start as they would
		// for a user who allowed both.
		allowCameraAndLocation();
		// Each intent carries the extra keys its callers use, with their exact case, such as
		// taskid for the settings page and TaskID for the album grid.
		Intent[] intents = {
				new Intent(c, LoginActivity.class),
				new Intent(c, DailycamGuideActivity.class),
				new Intent(c, DailycamMainActivity.class),
				new Intent(c, DailycamLoadClockActivity.class).putExtra("isMainPage", true),
				new Intent(c, DailycamMyActivity.class),
				new Intent(c, TaskGridViewActivity.class).putExtra("TaskID", "t1").putExtra("UserID", "1")
						.putExtra("title", "跑步").putExtra("cTime", System.currentTimeMillis()),
				new Intent(c, LiveCameraActivity.class).putExtra("ImageURL", "").putExtra("taskId", "t1")
						.putExtra("taskname", "跑步"),
				new Intent(c, DisplayImagesActivity.class).putExtra("userID", "1").putExtra("taskID", "t1")
						.putExtra("title", "跑步"),
				new Intent(c, DailycamTaskSetActivity.class).putExtra("taskid", "t1"),
				new Intent(c, DailycamOtherActivity.class).putExtra("userid", "2"),
				new Intent(c, NewGridViewActivity.class),
				new Intent(c, BuildingGridViewActivity.class).putExtra("TaskName", "跑步").putExtra("BuildingId", "1"),
				new Intent(c, com.telnefen.dailycam.wxapi.WXEntryActivity.class) };
		for (Intent in : intents) {
			Activity a = Robolectric.buildActivity(activityClass(in), in).setup().get();
			// setup throws if a screen fails to start; the assertion only names the failing class
			// in its message.
			assertNotNull(in.getComponent().getClassName(), a.getWindow().getDecorView());
		}
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Intent in) {
		try {
			return (Class<? extends Activity>) Class.forName(in.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}
}
