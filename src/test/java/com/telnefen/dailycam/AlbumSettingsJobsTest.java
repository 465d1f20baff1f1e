/*
 * Drives the album settings page, another user's page and the same-building album grid against the
 * test server, and checks both what the views show and what the server stores afterwards. Each
 * test builds its users, albums, photos and alarms through the base class's addUser, addAlbum,
 * addPhoto and api calls. It then starts the activity, waits with waitFor until the reply has
 * reached the views, and acts through clicks, key events and touches. Dialog listeners and delayed
 * work run only when the main looper is idled, so helpers such as press and pull idle it after
 * acting. The me and task fields are filled by settings and read by privateFlag and the tests.
 */
package com.telnefen.dailycam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.telnefen.ServerTestBase;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class AlbumSettingsJobsTest extends ServerTestBase {

	/**
	 * Ids of the signed-in user and the album under test; settings or the test itself sets them,
	 * and privateFlag reads task, so it must run after one of those.
	 */
	private String me, task;

	/** Signs in a user with one album (its privateFlag, an alarm that is on, or none) and opens its settings. */
	private DailycamTaskSetActivity settings(String privateFlag, String alarmOn) throws Exception {
		me = addUser("p0", "我");
		signIn(me, "我");
		task = addAlbum(me, "跑步", privateFlag);
		// A null alarmOn leaves the album with no alarm, so the page opens with the reminder off;
		// otherwise one alarm with status 1 at that HH:mm time is stored before the page starts.
		if (alarmOn != null) {
			api("alarm/create", "taskId", task, "userId", me, "alarmListJson",
					"[{\"id\":\"a1\",\"time\":\"" + alarmOn + "\",\"status\":\"1\"}]");
		}
		// The extra key is lower-case taskid, and setup carries the activity through create, start
		// and resume before it is returned.
		return Robolectric.buildActivity(DailycamTaskSetActivity.class, new Intent().putExtra("taskid", task))
				.setup().get();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int shown(ImageView v) {
		// Gives the resource id the drawable was created from, so an icon can be compared with an
		// R.drawable id.
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}

	private static AlertDialog dialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// A dialog that was dismissed in an earlier step reads as null, so callers can check that
		// no new dialog appeared.
		return d != null && d.isShowing() ? d : null;
	}

	/** Taps a dialog button; the dialog runs its listener from the main looper. */
	private static void press(AlertDialog d, int which) {
		d.getButton(which).performClick();
		// Assertions made right after press then see the listener's effects, such as isFinishing
		// or a changed icon.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A quick back press: down and up both reach the page, before a dialog could take the focus. */
	private static void pressBack(Activity a) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private String privateFlag() throws Exception {
		// The stored flag is read back from the server; in these tests "1" pairs with the sz_lock2
		// icon and "0" with sz_lock1.
		return api("task/getById", "taskId", task).getJSONObject("m").getString("privateFlag");
	}

	@Test
	public void settingsChangedThenSavedOnBack() throws Exception {
		SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
		// The time is taken before and after the page loads, so the default alarm time still
		// matches one of them if the minute rolls over during setup.
		String before = hm.format(new Date());
		DailycamTaskSetActivity a = settings("1", null);
		ImageView lock = a.findViewById(R.id.activity_dailycam_task_set_yinsiButton);
		TimePicker picker = a.findViewById(R.id.clock_more_alert_item_TimePicker);
		// The lock icon reaching sz_lock2 for a private album is the sign that the album's details
		// have loaded.
		waitFor(() -> shown(lock) == R.drawable.sz_lock2);
		String after = hm.format(new Date());
		// Going from private to public needs no confirmation: no dialog appears and the icon
		// switches to sz_lock1 at once.
		a.findViewById(R.id.activity_dailycam_task_set_isVisityLayout).performClick();
		assertNull(dialog());
		assertEquals(R.drawable.sz_lock1, shown(lock));
		// With no alarm stored, the time text stays hidden until the alarm switch is turned on.
		assertEquals(View.GONE, a.findViewById(R.id.activity_dailycam_task_set_alarmText).getVisibility());
		// Turning the alarm on shows the picker and fills the text with the current time.
		a.findViewById(R.id.activity_dailycam_task_set_alarmImage).performClick();
		assertEquals(View.VISIBLE, picker.getVisibility());
		String shownTime = text(a, R.id.activity_dailycam_task_set_alarmText);
		assertTrue(shownTime, shownTime.equals(before) || shownTime.equals(after));
		// The picker updates the text as zero-padded HH:mm, so hour 7 and minute 5 give 07:05.
		picker.setHour(7);
		picker.setMinute(5);
		assertEquals("07:05", text(a, R.id.activity_dailycam_task_set_alarmText));

		// Because settings changed, back asks whether to save instead of finishing.
		pressBack(a);
		AlertDialog save = dialog();
		assertEquals("是否保存当前设置？", shadowOf(save).getMessage().toString());
		assertFalse(a.isFinishing());
		// The positive button saves; the page finishes only once the server calls are done, hence
		// waitFor, and it returns RESULT_OK.
		press(save, DialogInterface.BUTTON_POSITIVE);
		waitFor(a::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertEquals("0", privateFlag());
		// The server now holds exactly one alarm for the album, at 07:05 with status 1.
		JSONArray alarms = api("alarm/getByTaskId", "userId", me, "taskId", task).getJSONArray("m");
		assertEquals(1, alarms.length());
		assertEquals("07:05 1", alarms.getJSONObject(0).getString("time") + " " + alarms.getJSONObject(0).getString("status"));
		// Saving also schedules the alarm with AlarmManager at 07:05, repeating every
		// INTERVAL_DAY, and its PendingIntent opens MainActivity.
		List<ScheduledAlarm> set = shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
		assertEquals(1, set.size());
		assertEquals("07:05", hm.format(new Date(set.get(0).getTriggerAtMs())));
		assertEquals(AlarmManager.INTERVAL_DAY, set.get(0).getIntervalMs());
		assertEquals(MainActivity.class.getName(),
				shadowOf(set.get(0).operation).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void publicAlbumGoesPrivateOnlyThroughDialogAndCancelSendsNothing() throws Exception {
		// Here the album starts public, so the lock icon is sz_lock1 from the start; the loaded
		// 08:30 text is used as the load signal instead.
		DailycamTaskSetActivity a = settings("0", "08:30");
		ImageView lock = a.findViewById(R.id.activity_dailycam_task_set_yinsiButton);
		waitFor(() -> text(a, R.id.activity_dailycam_task_set_alarmText).equals("08:30"));
		// Making a public album private asks first, and the icon stays sz_lock1 until the positive
		// button, labelled 设为隐私, is pressed.
		a.findViewById(R.id.activity_dailycam_task_set_isVisityLayout).performClick();
		AlertDialog ask = dialog();
		assertEquals(R.drawable.sz_lock1, shown(lock));
		assertEquals("设为隐私", ask.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		press(ask, DialogInterface.BUTTON_POSITIVE);
		assertEquals(R.drawable.sz_lock2, shown(lock));

		pressBack(a);
		AlertDialog save = dialog();
		assertEquals("是否保存当前设置？", shadowOf(save).getMessage().toString());
		// The negative button discards the changes: the page finishes at once, and the 300 ms idle
		// gives any posted work a chance to run before the flag is checked as still 0.
		press(save, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(a.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals("0", privateFlag());
	}

	@Test
	public void privacyTapBeforeTheAlbumHasLoadedDoesNothing() throws Exception {
		// User and album are created directly rather than through settings, because the proxy port
		// must be changed before the page starts.
		signIn(me = addUser("p0", "我"), "我");
		task = addAlbum(me, "跑步", "0");
		// Pointing the HTTP proxy port at 1 makes every request from the page fail; the finally
		// block puts back server.port() so later tests reach the test server again.
		System.setProperty("http.proxyPort", "1");   // the album's details never arrive
		try {
			DailycamTaskSetActivity a = Robolectric.buildActivity(DailycamTaskSetActivity.class,
					new Intent().putExtra("taskid", task)).setup().get();
			// Before the album has loaded, the privacy tap shows no dialog, and back finishes the
			// page without asking to save.
			a.findViewById(R.id.activity_dailycam_task_set_isVisityLayout).performClick();
			assertNull(dialog());
			pressBack(a);
			assertTrue(a.isFinishing());
		} finally {
			System.setProperty("http.proxyPort", String.valueOf(server.port()));
		}
	}

	@Test
	public void oldTimeAgainAndSwitchFlippedTwiceAreNoChange() throws Exception {
		// Changes that return to the loaded values count as no change.
		DailycamTaskSetActivity a = settings("0", "08:30");
		TimePicker picker = a.findViewById(R.id.clock_more_alert_item_TimePicker);
		View onOff = a.findViewById(R.id.activity_dailycam_task_set_alarmImage);
		waitFor(() -> text(a, R.id.activity_dailycam_task_set_alarmText).equals("08:30"));
		// Moving the hour to 9 and back to 8 leaves the text at the loaded 08:30.
		picker.setHour(9);
		assertEquals("09:30", text(a, R.id.activity_dailycam_task_set_alarmText));
		picker.setHour(8);
		assertEquals("08:30", text(a, R.id.activity_dailycam_task_set_alarmText));
		// Turning the alarm off hides both the text and the picker; turning it on again restores
		// the loaded 08:30 rather than the current time.
		onOff.performClick();
		assertEquals(View.GONE, a.findViewById(R.id.activity_dailycam_task_set_alarmText).getVisibility());
		assertEquals(View.GONE, picker.getVisibility());
		onOff.performClick();
		assertEquals(View.VISIBLE, picker.getVisibility());
		assertEquals("08:30", text(a, R.id.activity_dailycam_task_set_alarmText));

		// With every value back at its loaded state, back finishes the page with no save dialog.
		pressBack(a);
		assertNull(dialog());
		assertTrue(a.isFinishing());
	}

	@Test
	public void deleteRemovesAlbumAndReopensMain() throws Exception {
		DailycamTaskSetActivity a = settings("1", null);
		// The main screen is started beforehand so the test can check that deleting also finishes
		// a main screen that is already open.
		Activity main = Robolectric.buildActivity(DailycamMainActivity.class).setup().get();
		ImageView lock = a.findViewById(R.id.activity_dailycam_task_set_yinsiButton);
		waitFor(() -> shown(lock) == R.drawable.sz_lock2);
		// Delete asks for confirmation; the positive button deletes on the server, shows the 删除成功
		// toast, starts a fresh DailycamMainActivity and finishes this page.
		a.findViewById(R.id.activity_dailycam_task_set_Deletelayout).performClick();
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		waitFor(a::isFinishing);
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertEquals(DailycamMainActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());
		// After the delete, the album lookup returns the text 相册不存在 in m instead of an album
		// object.
		assertEquals("相册不存在", api("task/getById", "taskId", task).getString("m"));
	}

	@Test
	public void deletedAlbumsReminderIsClosed() throws Exception {
		DailycamTaskSetActivity a = settings("0", "07:30");
		// A second album gets its own alarm at 21:45, so the user has two reminders: 07:30 for the
		// open album and 21:45 for this one.
		api("alarm/create", "taskId", addAlbum(me, "读书", "0"), "userId", me, "alarmListJson",
				"[{\"id\":\"a2\",\"time\":\"21:45\",\"status\":\"1\"}]");
		AlarmManager am = (AlarmManager) a.getSystemService(Context.ALARM_SERVICE);
		// Starting the main screen schedules the user's alarms, which is why two are expected.
		Robolectric.buildActivity(DailycamMainActivity.class).setup();
		waitFor(() -> shadowOf(am).getScheduledAlarms().size() == 2);
		waitFor(() -> text(a, R.id.activity_dailycam_task_set_alarmText).equals("07:30"));
		a.findViewById(R.id.activity_dailycam_task_set_Deletelayout).performClick();
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		waitFor(a::isFinishing);
		// The main screen built from the intent the settings page sent after the delete
		// reschedules the alarms, leaving only the other album's 21:45 alarm.
		Robolectric.buildActivity(DailycamMainActivity.class, shadowOf(a).getNextStartedActivity()).setup();
		waitFor(() -> shadowOf(am).getScheduledAlarms().size() == 1);
		assertEquals("21:45", new SimpleDateFormat("HH:mm").format(new Date(shadowOf(am).getScheduledAlarms().get(0).getTriggerAtMs())));
	}

	// ---- another user's page ----

	private static String firstPhoto(String taskId) throws Exception {
		// Returns the stored path of the album's first photo; an album with no photos throws a
		// JSONException here.
		return api("task/getImage", "taskId", taskId).getJSONArray("m").getJSONObject(0).getString("path");
	}

	private DailycamOtherActivity other(String userId) throws Exception {
		// Signs in a fresh viewer, p0, and opens the given user's page through the userid extra.
		signIn(addUser("p0", "我"), "我");
		return Robolectric.buildActivity(DailycamOtherActivity.class, new Intent().putExtra("userid", userId))
				.setup().get();
	}

	@Test
	public void otherUsersPageShowsAlbumsAndOpensOne() throws Exception {
		// The avatar comes from a photo stored in a third user's album, so the head image has a
		// real image to load.
		String avatarOwner = addUser("p2", "别人"), avatar = addAlbum(avatarOwner, "头像", "0");
		addPhoto(avatarOwner, avatar, "上海市");
		String him = api("user/createCamera", "pubId", "p1", "name", "小王", "avartarPath", firstPhoto(avatar),
				"imageSource", "2").getJSONObject("m").getString("id");
		String[] t = new String[5];
		for (int i = 0; i < 5; i++) {
			t[i] = addAlbum(him, "相册" + i, "0");
			// Albums 相册0 to 相册4 get 0, 1, 2, 3 and 5 photos, and a private 日记 album is added last.
			for (int k = 0; k < new int[] { 0, 1, 2, 3, 5 }[i]; k++) {
				addPhoto(him, t[i], "北京市");
			}
		}
		addAlbum(him, "日记", "1");

		DailycamOtherActivity a = other(him);
		GridView grid = a.findViewById(R.id.dailycam_other_gridview);
		// The private album is left out, so the grid holds five cells.
		waitFor(() -> grid.getAdapter().getCount() == 5);
		assertEquals("小王", text(a, R.id.title_item_content));
		// The info line counts only the five public albums and takes the city from his photos.
		assertEquals("5个相册 | 北京市", text(a, R.id.dailycam_other_imageInfo));
		ImageView head = a.findViewById(R.id.dailycam_other_headImage);
		waitFor(() -> head.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth() == 8);
		// newest first: 5 photos (four shown), 3, 2, 1, none
		int[] views = { R.id.fourImageLayout, R.id.threeImageLayout, R.id.twoImageLayout,
				R.id.dailycam_other_gridview_item_only1_image };
		// Albums appear newest first, so cell i holds 相册(4-i). views[min(i,3)] picks the one
		// layout that should be visible: cell 0, with 5 photos, uses fourImageLayout; cell 1 uses
		// three, cell 2 uses two; cells 3 and 4 use the single image.
		for (int i = 0; i < 5; i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			assertEquals("相册" + (4 - i), ((TextView) cell.findViewById(R.id.dailycam_other_gridview_item_taskName))
					.getText().toString());
			for (int id : views) {
				assertEquals(i + ":" + id, id == views[Math.min(i, 3)], cell.findViewById(id).getVisibility() == View.VISIBLE);
			}
		}
		View empty = grid.getAdapter().getView(4, null, grid);
		// The album with no photos shows the zw_wutu placeholder in its single image.
		assertEquals(R.drawable.zw_wutu, shown(empty.findViewById(R.id.dailycam_other_gridview_item_only1_image)));

		// Position 3 is 相册1, so the opened TaskGridViewActivity receives t[1], his id and that
		// title.
		grid.performItemClick(grid.getAdapter().getView(3, null, grid), 3, 3);
		Intent in = shadowOf(a).getNextStartedActivity();
		assertEquals(TaskGridViewActivity.class.getName(), in.getComponent().getClassName());
		assertEquals(t[1] + him + "相册1", in.getStringExtra("TaskID") + in.getStringExtra("UserID") + in.getStringExtra("title"));
	}

	@Test
	public void infoLineDropsUnknownCityAndMissingCount() throws Exception {
		// A user with albums but no photos gets only the album count; a user whose only album is
		// private gets only the city, with no count part.
		String noPhotos = addUser("p1", "甲");
		addAlbum(noPhotos, "跑步", "0");
		String onlyPrivate = addUser("p2", "乙");
		addPhoto(onlyPrivate, addAlbum(onlyPrivate, "日记", "1"), "上海市");
		DailycamOtherActivity a = other(noPhotos);
		// Non-empty info text is the sign that the reply has been applied.
		waitFor(() -> text(a, R.id.dailycam_other_imageInfo).length() > 0);
		assertEquals("1个相册", text(a, R.id.dailycam_other_imageInfo));
		DailycamOtherActivity b = other(onlyPrivate);
		waitFor(() -> text(b, R.id.dailycam_other_imageInfo).length() > 0);
		assertEquals("上海市", text(b, R.id.dailycam_other_imageInfo));
	}

	// ---- same-building albums ----

	/** A finger pulls the grid: down (dy > 0) from the top or up (dy < 0) at the end, shown first. */
	private static void pull(PullToRefreshGridView ptr, int showPosition, int dy) {
		// The target item is scrolled into view and the scroll is allowed to settle, so the pull
		// starts from the top or the end as the grid expects.
		ptr.getRefreshableView().setSelection(showPosition);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		long t = SystemClock.uptimeMillis();
		float x = ptr.getWidth() / 2f, y = ptr.getHeight() / 2f;
		// The finger starts at mid-height, moves 20 and then 30 px in the pull's direction, and
		// then to the full dy, where it stays until it lifts; for dy -600 this gives y, y-20,
		// y-30, y-600, y-600.
		float[] ys = { y, y + Integer.signum(dy) * 20, y + Integer.signum(dy) * 30, y + dy, y + dy };
		for (int i = 0; i < ys.length; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP
					: MotionEvent.ACTION_MOVE;
			// All events share one down time and are 10 ms apart; the first is a down, the last an
			// up, and the rest are moves.
			MotionEvent e = MotionEvent.obtain(t, t + i * 10, action, x, ys[i], 0);
			ptr.dispatchTouchEvent(e);
			e.recycle();
		}
	}

	@Test
	public void buildingGridPagesThroughAlbumsOfThatTitle() throws Exception {
		String him = addUser("p1", "小王");
		String first = null, path = null;
		for (int i = 0; i < 33; i++) {   // 31 public 跑步, then one 读书 and one private 跑步
			String id = addAlbum(him, i == 31 ? "读书" : "跑步", i == 32 ? "1" : "0");
			if (i == 0) {
				// Only album 0 gets an uploaded photo; the others reuse its path through
				// job/create, so each album has a photo without another upload.
				addPhoto(him, first = id, "北京市");
				path = firstPhoto(id);
			} else {
				api("job/create", "taskId", id, "userId", him, "imagePath", path, "imageSource", "2", "city", "北京市");
			}
		}
		// The building id is taken from the sixth entry of his album list.
		String building = api("task/getInCamera", "userId", him).getJSONArray("m").getJSONObject(5)
				.getString("buildingId");
		signIn(addUser("p0", "我"), "我");
		Activity a = Robolectric.buildActivity(BuildingGridViewActivity.class,
				new Intent().putExtra("TaskName", "跑步").putExtra("BuildingId", building)).setup().get();
		assertEquals("跑步", text(a, R.id.titleCenter));
		PullToRefreshGridView ptr = a.findViewById(R.id.pull_refresh_grid);
		GridView grid = ptr.getRefreshableView();
		// Of the 33 albums, the 读书 one and the private one are left out, leaving 31; the first
		// page shows 30 of them.
		waitFor(() -> grid.getAdapter().getCount() == 30);
		// Pulling up at the last item loads the next page, which adds the 31st album.
		pull(ptr, 29, -600);
		waitFor(() -> grid.getAdapter().getCount() == 31);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		// Another pull up at the end finds nothing more, toasts 已经到底了 and keeps the count at 31.
		pull(ptr, 30, -600);
		assertEquals("已经到底了", ShadowToast.getTextOfLatestToast());
		assertEquals(31, grid.getAdapter().getCount());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		// Pulling down from the top refreshes back to a first page of 30.
		pull(ptr, 0, 600);
		waitFor(() -> grid.getAdapter().getCount() == 30);

		// Item 0 is the first album created, so this grid lists oldest first, unlike the other
		// user's page.
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		Intent in = shadowOf(a).getNextStartedActivity();
		assertEquals(TaskGridViewActivity.class.getName(), in.getComponent().getClassName());
		assertEquals(first + "跑步", in.getStringExtra("TaskID") + in.getStringExtra("title"));
	}
}
