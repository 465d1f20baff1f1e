/*
 * Tests the main screen under Robolectric against the stub server: the album list tab, the square
 * tab's paged grid of public albums, the newest screen with its grid/list toggle, the dialog that
 * creates an album, and the daily reminder alarms. main() signs in and waits until the list holds
 * one row per album plus the trailing new-album row. square() seeds public albums that each have a
 * photo. drag and pull synthesize gestures, and layout() runs the main looper for 100 ms. Paging
 * moves in pages of 30. noRequest checks that a toast appears while requests cannot reach the
 * network, which shows that reaching the end sends nothing.
 */
package com.telnefen.dailycam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.telnefen.ServerTestBase;
import com.telnefen.check.dialog.DailycamCreateNewDialog;
import com.telnefen.check.listview.XListView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AlbumListJobsTest extends ServerTestBase {

	private DailycamMainActivity main(String userId, int albums) {
		signIn(userId, "我");
		DailycamMainActivity a = Robolectric.buildActivity(DailycamMainActivity.class).setup().get();
		// The adapter holds one extra row, the 新建相册 cell at the end.
		waitFor(() -> list(a) != null && list(a).getAdapter().getCount() == albums + 1);
		return a;
	}

	private static ListView list(Activity a) {
		return (ListView) a.findViewById(R.id.MainListViewFragment_ListView);
	}

	private static View cell(AdapterView<?> l, int pos) {
		// A null convertView builds a new cell from the adapter's current data.
		return l.getAdapter().getView(pos, null, l);
	}

	private static String text(View cell, int id) {
		return ((TextView) cell.findViewById(id)).getText().toString();
	}

	private static Intent next(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	private static void opened(Class<?> c, Intent in) {
		assertEquals(c.getName(), in.getComponent().getClassName());
	}

	/** A finger drag over the view: down, moves by dy, up. */
	private static void drag(View v, float dy) {
		long t = SystemClock.uptimeMillis();
		// The drag starts at the view's centre and makes 10 equal moves 1 ms apart; the finger
		// lifts at 200 ms, having moved dy in all.
		float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
	}

	private static void layout() {
		// Runs the tasks posted to the main looper that come due within the next 100 ms of its
		// clock.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** n public albums of one user, each with a photo; their ids, newest photo last. */
	private static List<String> square(int n) throws Exception {
		String u = addUser("sq", "广场用户");
		List<String> ids = new ArrayList<>();
		for (int i = 0; i < n; i++) {
			// Albums are created as 广场0 to 广场(n-1), and each gets its photo right after, so the
			// last album has the newest photo.
			ids.add(addAlbum(u, "广场" + i, "0"));
			addPhoto(u, ids.get(i), "北京市");
		}
		return ids;
	}

	private static int count(AdapterView<?> v) {
		// The list wraps its adapter with header and footer rows. Counting the wrapped adapter
		// leaves those two rows out.
		return v.getAdapter() instanceof HeaderViewListAdapter
				? ((HeaderViewListAdapter) v.getAdapter()).getWrappedAdapter().getCount() : v.getAdapter().getCount();
	}

	/** A finger pull up at the grid's end, or down at its top. */
	private static void pull(PullToRefreshGridView p, boolean up) {
		GridView g = p.getRefreshableView();
		// Scrolls to the last item for a pull up, or the first for a pull down, so the grid is at
		// the edge the gesture needs. layout() lets the selection take effect.
		g.setSelection(up ? Math.max(0, g.getCount() - 1) : 0);
		layout();
		drag(p, up ? -600 : 600);
	}

	/** The action shows the toast and sends nothing (the network is cut: a request would toast a failure). */
	private static void noRequest(Runnable action, String toast) throws Exception {
		String port = System.getProperty("http.proxyPort");
		// The saved port is put back in the finally block, so later tests reach the server even
		// when an assertion fails.
		System.setProperty("http.proxyPort", "1");
		try {
			action.run();
			assertEquals(toast, ShadowToast.getTextOfLatestToast());
			// The toast is checked again after 300 ms and a looper pass, because a request that
			// fails would show its own toast over this one.
			Thread.sleep(300);
			layout();
			assertEquals(toast, ShadowToast.getTextOfLatestToast());
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}

	@Test
	public void myAlbumsListTabsAndTaps() throws Exception {
		String me = addUser("me", "我");
		String shot = addAlbum(me, "跑步", "0");
		addPhoto(me, shot, "北京市");
		// Albums created with "1", such as 日记, show the task_isVisity marker; the list puts the
		// newest created album first.
		String secret = addAlbum(me, "日记", "1");
		DailycamMainActivity a = main(me, 2);
		ListView l = list(a);
		View c0 = cell(l, 0), c1 = cell(l, 1), add = cell(l, 2);
		assertEquals("日记", text(c0, R.id.title));
		// An album with no photos shows zero counts and the home_wutu placeholder.
		assertEquals("0天   0张", text(c0, R.id.taskinfo_text));
		assertEquals(View.VISIBLE, c0.findViewById(R.id.task_isVisity).getVisibility());
		assertEquals(R.drawable.home_wutu, shadowOf(((ImageView) c0.findViewById(R.id.camera)).getDrawable()).getCreatedFromResId());
		assertEquals("跑步", text(c1, R.id.title));
		assertEquals("1天   1张", text(c1, R.id.taskinfo_text));
		assertEquals(View.GONE, c1.findViewById(R.id.task_isVisity).getVisibility());
		waitFor(() -> ((ImageView) c1.findViewById(R.id.camera)).getDrawable() instanceof BitmapDrawable);
		assertEquals("新建相册", text(add, R.id.title));
		assertEquals(View.GONE, add.findViewById(R.id.task_play).getVisibility());
		// Binding the add cell's view to an album row must make play and take-photo visible again,
		// because the add cell hides them.
		View reused = l.getAdapter().getView(1, cell(l, 2), l);
		assertEquals(View.VISIBLE, reused.findViewById(R.id.task_play).getVisibility());
		assertEquals(View.VISIBLE, reused.findViewById(R.id.task_takePhoto).getVisibility());
		// a cell still loading 跑步's photo and bound again to 日记 keeps 日记's picture
		View loading = cell(l, 1), loaded = cell(l, 1);
		// The cell starts loading 跑步's photo and is then rebound to 日记. After the other cell's
		// photo arrives and more time passes, it must still show the placeholder: a late photo is
		// not applied to a cell bound to another album.
		l.getAdapter().getView(0, loading, l);
		waitFor(() -> ((ImageView) loaded.findViewById(R.id.camera)).getDrawable() instanceof BitmapDrawable);
		Thread.sleep(300);
		layout();
		assertEquals(R.drawable.home_wutu, shadowOf(((ImageView) loading.findViewById(R.id.camera)).getDrawable()).getCreatedFromResId());
		// The tab strip's first child holds the two tab TextViews.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.dailycamMain_tabs)).getChildAt(0);
		TextView album = (TextView) tabs.getChildAt(0), plaza = (TextView) tabs.getChildAt(1);
		assertEquals("相册 广场", album.getText() + " " + plaza.getText());
		int selected = a.getResources().getColor(R.color.meibao_color_9);
		assertEquals(selected, album.getCurrentTextColor());
		plaza.performClick();
		layout();
		assertEquals(1, ((ViewPager) a.findViewById(R.id.dailycamMain_pager)).getCurrentItem());
		assertEquals(selected, plaza.getCurrentTextColor());
		assertFalse(selected == album.getCurrentTextColor());
		int indicator = a.getResources().getColor(R.color.meibao_color_4);
		// A one-element array, so the anonymous Canvas can record the left edge of the rectangle
		// drawn in the indicator colour.
		float[] left = { -1 };
		a.findViewById(R.id.dailycamMain_tabs).draw(new Canvas(Bitmap.createBitmap(320, 44, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawRect(float l, float t, float r, float b, Paint p) {
				if (p.getColor() == indicator) left[0] = l;
			}
		});
		// After switching tabs, the indicator is drawn under the 广场 tab.
		assertTrue(left[0] > 0 && left[0] == plaza.getLeft());
		l.performItemClick(c1, 1, 1);
		Intent open = next(a);
		opened(TaskGridViewActivity.class, open);
		// The extras are compared as one joined string: id, owner, title and an imageCount of 1.
		assertEquals(shot + me + "跑步1", open.getStringExtra("TaskID") + open.getStringExtra("UserID") + open.getStringExtra("title")
				+ open.getIntExtra("imageCount", 0));
		// A long press starts a screen for that album, under the lower-case key "taskid".
		l.getOnItemLongClickListener().onItemLongClick(l, c0, 0, 0);
		assertEquals(secret, next(a).getStringExtra("taskid"));
		a.findViewById(R.id.title_item_leftImage).performClick();
		opened(DailycamMyActivity.class, next(a));
		a.findViewById(R.id.title_item_rightImage).performClick();
		opened(NewGridViewActivity.class, next(a));
		l.performItemClick(add, 2, 2);
		assertTrue(ShadowDialog.getLatestDialog() instanceof DailycamCreateNewDialog && ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void albumListComesBackAfterRotation() throws Exception {
		String me = addUser("me", "我");
		addAlbum(me, "跑步", "0");
		signIn(me, "我");
		ActivityController<DailycamMainActivity> c = Robolectric.buildActivity(DailycamMainActivity.class).setup();
		waitFor(() -> list(c.get()) != null && list(c.get()).getAdapter().getCount() == 2);
		// Recreating the activity, as on rotation, must load the album list again.
		c.recreate();
		waitFor(() -> list(c.get()) != null && list(c.get()).getAdapter().getCount() == 2);
		assertEquals("跑步", text(cell(list(c.get()), 0), R.id.title));
	}

	@Test
	public void albumsNewestCreatedFirstNotNewestPhoto() throws Exception {
		String me = addUser("me", "我");
		String first = addAlbum(me, "一", "0");
		addAlbum(me, "二", "0");
		addAlbum(me, "三", "0");
		// The photo goes on the oldest album, yet the order still follows creation time: 三, 二, 一.
		addPhoto(me, first, "北京市");
		ListView l = list(main(me, 3));
		assertEquals("三二一", text(cell(l, 0), R.id.title) + text(cell(l, 1), R.id.title) + text(cell(l, 2), R.id.title));
	}

	@Test
	public void createAlbumWithDialogThenAlarm() throws Exception {
		String me = addUser("me", "我");
		// With four albums the add cell opens the dialog; a fifth album would open the companion
		// screen instead.
		for (int i = 0; i < 4; i++) addAlbum(me, "旧" + i, "0");
		square(1);
		DailycamMainActivity a = main(me, 4);
		// A second square album is added after the screen opens; the square grid shows it only
		// after a reload.
		square(1);
		SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
		// Times are taken before and after, so the check holds if the minute turns over during
		// creation.
		String before = hm.format(new Date());
		a.findViewById(R.id.title_item_createTask).performClick();
		DailycamCreateNewDialog d = (DailycamCreateNewDialog) ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		d.dailycamcreatenew_dialog_input.setText("x");
		assertEquals(a.getResources().getColor(R.color.meibao_color_20), d.dailycamcreatenew_dialog_confirm.getCurrentTextColor());
		d.dailycamcreatenew_dialog_input.setText("");
		// The confirm button takes meibao_color_20 while the title has text, and meibao_color_10
		// while it is empty.
		assertEquals(a.getResources().getColor(R.color.meibao_color_10), d.dailycamcreatenew_dialog_confirm.getCurrentTextColor());
		d.dailycamcreatenew_dialog_confirm.performClick();
		assertEquals("新建标题不可为空！", ShadowToast.getTextOfLatestToast());
		// An empty title shows a toast and keeps the dialog open.
		assertTrue(d.isShowing());
		d.dailycamcreatenew_dialog_input.setText("读书");
		d.dailycamcreatenew_dialog_confirm.performClick();
		assertFalse(d.isShowing());
		// Four old albums, the new one and the add cell make 6 rows.
		waitFor(() -> list(a).getAdapter().getCount() == 6);
		String after = hm.format(new Date());
		assertEquals("读书", text(cell(list(a), 0), R.id.title));
		JSONArray alarms = api("alarm/getByUserId", "userId", me).getJSONArray("m");
		assertEquals(1, alarms.length());
		String time = alarms.getJSONObject(0).getString("time");
		// The new album's reminder is set to the minute it was created, with status "1".
		assertTrue(time, time.equals(before) || time.equals(after));
		assertEquals("1", alarms.getJSONObject(0).getString("status"));
		AlarmManager am = (AlarmManager) a.getSystemService(Context.ALARM_SERVICE);
		waitFor(() -> shadowOf(am).getScheduledAlarms().size() == 1);
		GridView g = ((PullToRefreshGridView) a.findViewById(R.id.pull_refresh_grid)).getRefreshableView();
		// Creating the album also reloads the square, which now shows both albums.
		waitFor(() -> count(g) == 2);
	}

	@Test
	public void newAlbumSendsOnlyItsOwnReminderAfterACancelledDialog() throws Exception {
		String me = addUser("me", "我");
		DailycamMainActivity a = main(me, 0);
		a.findViewById(R.id.title_item_createTask).performClick();
		// A cancelled dialog must leave no reminder behind to be sent along with the next album's.
		ShadowDialog.getLatestDialog().cancel();
		a.findViewById(R.id.title_item_createTask).performClick();
		DailycamCreateNewDialog d = (DailycamCreateNewDialog) ShadowDialog.getLatestDialog();
		d.dailycamcreatenew_dialog_input.setText("阳台花草");
		d.dailycamcreatenew_dialog_confirm.performClick();
		waitFor(() -> list(a).getAdapter().getCount() == 2);
		assertEquals(1, api("alarm/getByUserId", "userId", me).getJSONArray("m").length());
	}

	@Test
	public void fiveAlbumsOpenCompanionScreenInsteadOfDialog() throws Exception {
		String me = addUser("me", "我");
		for (int i = 0; i < 5; i++) addAlbum(me, "相册" + i, "0");
		DailycamMainActivity a = main(me, 5);
		ListView l = list(a);
		// Position 5 is the add cell, after five albums.
		l.performItemClick(cell(l, 5), 5, 5);
		Intent in = next(a);
		opened(DailycamLoadClockActivity.class, in);
		assertTrue(in.getBooleanExtra("isMainPage", false));
		// No dialog is shown; DailycamLoadClockActivity opens instead, with isMainPage set.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void dailyRemindersFollowTheAlarmList() throws Exception {
		String me = addUser("me", "我");
		String[] t = { addAlbum(me, "早", "0"), addAlbum(me, "中", "0"), addAlbum(me, "晚", "0") };
		alarm(me, t[0], "07:30", "1");
		alarm(me, t[1], "08:00", "2");
		alarm(me, t[2], "21:15", "1");
		AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		main(me, 3);
		// Only the status "1" entries are scheduled. Their request codes, 0 and 2, match the
		// albums' indexes in t.
		waitFor(() -> shadowOf(am).getScheduledAlarms().size() == 2);
		assertEquals(Arrays.asList("0 07:30", "2 21:15"), alarms(am));
		// Setting 早 to status "2" and opening the main screen again cancels its alarm, leaving
		// only 晚's.
		alarm(me, t[0], "07:30", "2");
		main(me, 3);
		waitFor(() -> shadowOf(am).getScheduledAlarms().size() == 1);
		assertEquals(Arrays.asList("2 21:15"), alarms(am));
	}

	private static void alarm(String user, String task, String time, String status) throws Exception {
		api("alarm/create", "taskId", task, "userId", user, "alarmListJson",
				"[{\"time\":\"" + time + "\",\"status\":\"" + status + "\",\"pickervisity\":\"2\"}]");
	}

	/** "requestCode HH:mm" of each scheduled alarm: daily, in the future, opening the app. */
	private static List<String> alarms(AlarmManager am) {
		List<String> out = new ArrayList<>();
		for (ScheduledAlarm s : shadowOf(am).getScheduledAlarms()) {
			// Every alarm must repeat daily, fire in the future and open MainActivity.
			assertEquals(AlarmManager.INTERVAL_DAY, s.getIntervalMs());
			assertTrue(s.getTriggerAtMs() > System.currentTimeMillis());
			assertEquals(MainActivity.class.getName(), shadowOf(s.operation).getSavedIntent().getComponent().getClassName());
			out.add(shadowOf(s.operation).getRequestCode() + new SimpleDateFormat(" HH:mm").format(new Date(s.getTriggerAtMs())));
		}
		// The alarms come back in no set order, so they are sorted before comparing.
		out.sort(null);
		return out;
	}

	/** Page 1 (30), a pull up appends page 2 (31), one more pull up shows the end and sends nothing. */
	private static void pageToTheEnd(PullToRefreshGridView p) throws Exception {
		GridView g = p.getRefreshableView();
		waitFor(() -> count(g) == 30);
		pull(p, true);
		// Thirty-one albums fill a first page of 30 and a second page of 1.
		waitFor(() -> count(g) == 31 && !p.isRefreshing());
		noRequest(() -> pull(p, true), "已经到底了");
		assertFalse(p.isRefreshing());
	}

	@Test
	public void squareTabPagesPublicAlbumsWithPhotos() throws Exception {
		// Thirty-one public albums with photos. Another user's album created with "1", and a
		// public album with no photo, must not appear.
		List<String> ids = square(31);
		String other = addUser("o", "别人");
		addPhoto(other, addAlbum(other, "私密", "1"), "0");
		addAlbum(other, "空的", "0");
		DailycamMainActivity a = main(addUser("me", "我"), 0);
		PullToRefreshGridView p = (PullToRefreshGridView) a.findViewById(R.id.pull_refresh_grid);
		GridView g = p.getRefreshableView();
		pageToTheEnd(p);
		// Ordered by newest photo, so 广场30 comes first and 广场0 last.
		for (int i = 0; i < 31; i++) assertTrue(text(cell(g, i), R.id.newestTitle).equals("广场" + (30 - i)));
		// A new photo on 广场0 must move it to the top. A pull down reloads only the first page,
		// which is 30 albums.
		addPhoto(addUser("sq", "广场用户"), ids.get(0), "上海市");
		pull(p, false);
		waitFor(() -> count(g) == 30 && !p.isRefreshing());
		assertEquals("广场0", text(cell(g, 0), R.id.newestTitle));
		g.performItemClick(cell(g, 0), 0, 0);
		Intent in = next(a);
		opened(TaskGridViewActivity.class, in);
		// The intent also carries the owner's name, the photo count and the city of the newest
		// photo.
		assertEquals(ids.get(0) + " 广场0 广场用户 2 上海市", in.getStringExtra("TaskID") + " " + in.getStringExtra("title") + " "
				+ in.getStringExtra("username") + " " + in.getIntExtra("imageCount", 0) + " " + in.getStringExtra("city"));
	}

	@Test
	public void newestScreenGridListToggleAndXListPaging() throws Exception {
		square(31);
		DailycamMainActivity m = main(addUser("me", "我"), 0);
		m.findViewById(R.id.title_item_rightImage).performClick();
		Activity a = Robolectric.buildActivity(NewGridViewActivity.class, next(m)).setup().get();
		PullToRefreshGridView p = (PullToRefreshGridView) a.findViewById(R.id.pull_refresh_grid);
		XListView x = (XListView) a.findViewById(R.id.xListView);
		waitFor(() -> count(p.getRefreshableView()) == 30);
		ImageView mode = (ImageView) a.findViewById(R.id.title_item_rightImage);
		// The list mode hides the grid and shows the gc_moshi2 icon.
		mode.performClick();
		assertEquals(View.GONE, p.getVisibility());
		assertEquals(R.drawable.gc_moshi2, shadowOf(mode.getDrawable()).getCreatedFromResId());
		layout();
		HeaderViewListAdapter h = (HeaderViewListAdapter) x.getAdapter();
		// In the wrapped adapter, the header is row 0 and the footer is the last row.
		TextView header = (TextView) h.getView(0, null, x), footer = (TextView) h.getView(h.getCount() - 1, null, x);
		footer.performClick();
		// The footer reads 正在加载 while the next page loads, then returns to 查看更多 once the 31st
		// album arrives.
		assertEquals("正在加载", footer.getText().toString());
		waitFor(() -> count(x) == 31);
		assertEquals("查看更多", footer.getText().toString());
		// A pull down on the list shows 正在刷新, reloads the first page of 30 and collapses the
		// header to zero height.
		drag(x, 600);
		assertEquals("正在刷新", header.getText().toString());
		waitFor(() -> count(x) == 30);
		assertEquals(0, header.getLayoutParams().height);
		// The grid keeps its own count of 30 while the list refreshes.
		assertEquals(30, count(p.getRefreshableView()));
		mode.performClick();
		assertEquals(View.VISIBLE, p.getVisibility());
		assertEquals(R.drawable.gc_moshi1, shadowOf(mode.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void newestScreenEndOfPagingSendsNothing() throws Exception {
		square(31);
		// Built with no intent, unlike the run from the main screen.
		Activity a = Robolectric.buildActivity(NewGridViewActivity.class).setup().get();
		pageToTheEnd((PullToRefreshGridView) a.findViewById(R.id.pull_refresh_grid));
		a.findViewById(R.id.title_item_rightImage).performClick();
		XListView x = (XListView) a.findViewById(R.id.xListView);
		TextView footer = (TextView) x.getAdapter().getView(x.getAdapter().getCount() - 1, null, x);
		noRequest(footer::performClick, "已经到底了");
		// At the end of paging, the footer only shows the toast and keeps its 查看更多 text.
		assertEquals("查看更多", footer.getText().toString());
	}
}
