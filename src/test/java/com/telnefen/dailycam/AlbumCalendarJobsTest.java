/*
 * Drives the album calendar, camera, success dialog and slideshow screens under Robolectric
 * against the stub server from ServerTestBase, checking what each screen shows and which activity
 * it starts. Most tests call album() first, which sets the fields me and t; the helpers
 * shareThenPlayThenClose and slideshow read those fields, so that call must come first. The
 * JpegCamera shadow keeps the bytes of its last shot, so a test can compare them with what the
 * server later serves back. Other helpers build launch intents, wait for background loads to
 * finish, synthesize touch drags and use reflection to change StubServer's photo records.
 */
package com.telnefen.dailycam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telnefen.ServerTestBase;
import com.telnefen.check.bean.CreateJobBean;
import com.telnefen.check.dialog.DailycamSuccessDialog;
import com.umeng.socialize.UMShare;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Registers the shadow for every test in the class, so every Camera opened by LiveCameraActivity
 * here takes pictures through JpegCamera.
 */
@Config(shadows = AlbumCalendarJobsTest.JpegCamera.class)
public class AlbumCalendarJobsTest extends ServerTestBase {

	/** The camera device stand-in hands the shutter a real 16x16 JPEG (Robolectric's own gives empty bytes). */
	@Implements(Camera.class)
	public static class JpegCamera extends ShadowCamera {
		/**
		 * Set on every shutter press and read after the upload to check that the served file is
		 * byte-for-byte the same; static because the test cannot reach the shadow instance.
		 */
		static byte[] shot;

		@Implementation
		protected void takePicture(Camera.ShutterCallback s, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				// A new BufferedImage has all pixels zero, so this is a black 16x16 frame. Its
				// width of 16 lets waitForPhoto tell a camera shot from an addPhoto image, which
				// is 8 wide.
				ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", out);
			} catch (java.io.IOException e) {
				// Writing to an in-memory stream is not expected to fail; if it does, the test
				// fails here rather than passing empty bytes on.
				throw new AssertionError(e);
			}
			// Only the JPEG callback is called. The shutter and raw callbacks are left untouched,
			// and the Camera argument is null.
			jpeg.onPictureTaken(shot = out.toByteArray(), null);
		}
	}

	/**
	 * Signed-in user id and album id, both written by album(). Later tests and helpers read them
	 * as the current owner and album.
	 */
	String me, t;

	/** Signs in a user with album 跑步; with a city, the album gets a photo taken there today. */
	private void album(String city) throws Exception {
		// The user must be signed in before the album is added, so the screens opened afterwards
		// load this user's data.
		signIn(me = addUser("wx1", "我"), "我");
		t = addAlbum(me, "跑步", "0");
		if (city != null) {
			addPhoto(me, t, city);
		}
	}

	/**
	 * setup() takes the activity through create, start and resume. totalDateCount and imageCount
	 * are always 1, whatever the album really holds.
	 */
	private static ActivityController<TaskGridViewActivity> calendar(String taskId, String owner, long cTime) {
		return Robolectric.buildActivity(TaskGridViewActivity.class, new Intent().putExtra("TaskID", taskId)
				.putExtra("UserID", owner).putExtra("title", "跑步").putExtra("cTime", cTime)
				.putExtra("totalDateCount", 1).putExtra("imageCount", 1)).setup();
	}

	private static TaskGridViewActivity loaded(ActivityController<TaskGridViewActivity> c) {
		// The grid starts empty. A non-zero count means the first month's data has arrived.
		waitFor(() -> count(c.get()) > 0);
		return c.get();
	}

	private static int count(TaskGridViewActivity a) {
		return a.gridView.getRefreshableView().getAdapter().getCount();
	}

	/** The calendar's cell at a position, as its adapter makes it. */
	private static View cell(TaskGridViewActivity a, int pos) {
		GridView g = a.gridView.getRefreshableView();
		// Passing a null convertView builds a new cell from the adapter's current data, so the
		// result never depends on which children the grid has laid out.
		return g.getAdapter().getView(pos, null, g);
	}

	/** Waits until the image view shows a loaded photo of that width (8: addPhoto's, 16: the camera's). */
	private static void waitForPhoto(View v, int width) {
		// Accepts either the ImageView itself, such as a dialog image or the camera overlay, or a
		// calendar cell that holds one under taskLastPhoto.
		ImageView i = (ImageView) (v instanceof ImageView ? v : v.findViewById(R.id.taskLastPhoto));
		waitFor(() -> i.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) i.getDrawable()).getBitmap().getWidth() == width);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static View dialog() {
		android.app.Dialog d = ShadowDialog.getLatestDialog();
		// Fails unless the latest dialog is a DailycamSuccessDialog that is still showing.
		assertTrue(d instanceof DailycamSuccessDialog && d.isShowing());
		return d.getWindow().getDecorView();
	}

	/** A finger drags the calendar down from its top and lets go. */
	private static void pull(TaskGridViewActivity a) {
		long t = SystemClock.uptimeMillis();
		// The touch goes down 10 px below the top, moves down in 30 px steps to 630 (21 moves),
		// and then lifts. All events share a single timestamp.
		a.gridView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		for (int y = 30; y <= 630; y += 30) {
			a.gridView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		a.gridView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 630, 0));
	}

	/** The album list of DailycamMainActivity, once loaded. */
	private static ListView albums(DailycamMainActivity m) {
		// The list always ends with a cell for adding an album, so a count above 1 means at least
		// one album has loaded.
		waitFor(() -> m.findViewById(R.id.MainListViewFragment_ListView) != null
				&& ((ListView) m.findViewById(R.id.MainListViewFragment_ListView)).getCount() > 1);
		ListView l = (ListView) m.findViewById(R.id.MainListViewFragment_ListView);
		// Makes the ListView create its child views, so getChildAt(0) returns a row.
		shadowOf(l).populateItems();
		return l;
	}

	private static String photoUrl(String taskId, int i) throws Exception {
		// The photo path at index i of the task/getImage "m" array, joined to the image host the
		// app loads from. Index 0 is the album's first photo.
		return "http://img.qiniu.example/" + api("task/getImage", "taskId", taskId).getJSONArray("m").getJSONObject(i).getString("path");
	}

	/** Presses the shutter and waits for the camera to close; returns its result. */
	private static Intent shoot(LiveCameraActivity cam) {
		cam.findViewById(R.id.taskCamera1).performClick();
		// The camera finishes itself once the upload is done; result code 121 is what the calendar
		// and the main list are given back.
		waitFor(cam::isFinishing);
		assertEquals(121, shadowOf(cam).getResultCode());
		return shadowOf(cam).getResultIntent();
	}

	private ActivityController<DisplayImagesActivity> slideshow(String taskId) {
		// This screen's extra keys are "userID" and "taskID", unlike the calendar's "UserID" and
		// "TaskID".
		return Robolectric.buildActivity(DisplayImagesActivity.class, new Intent().putExtra("userID", me)
				.putExtra("taskID", taskId).putExtra("title", "跑步")).setup();
	}

	/** Test set-up: moves the album's newest photo to noon of that day (the server dates photos on arrival). */
	private static void backdate(String taskId, LocalDate day) throws Exception {
		Field photos = StubServer.class.getDeclaredField("photos");
		photos.setAccessible(true);
		Object last = null;
		// Reads the private photos map of the running stub server. Every value is a photo record
		// with taskId and cTime fields.
		for (Object ph : ((Map<?, ?>) photos.get(server)).values()) {
			Field task = ph.getClass().getDeclaredField("taskId");
			task.setAccessible(true);
			// The last match in iteration order wins. The result is the newest photo only if the
			// map iterates in insertion order.
			last = taskId.equals(task.get(ph)) ? ph : last;
		}
		Field cTime = last.getClass().getDeclaredField("cTime");
		cTime.setAccessible(true);
		cTime.setLong(last, noon(day));
	}

	private static long noon(LocalDate day) {
		// Noon in the default zone keeps the instant well inside that local day when the app
		// groups photos by date.
		return day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	private static void idleForReal(long ms) {
		long end = System.currentTimeMillis() + ms;
		// Waits on wall-clock time rather than the looper's clock, so real threads and real timers
		// in the app get time to run.
		waitFor(() -> System.currentTimeMillis() > end);
	}

	@Test
	public void calendarShowsMonthAndHintAndOpensCameraOrOwnersPage() throws Exception {
		album("上海市");
		// With isNewUser true, the calendar shows the hint layout taskinfo_ydLayout.
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("dailycam", Context.MODE_PRIVATE);
		prefs.edit().putBoolean("isNewUser", true).commit();
		DailycamMainActivity m = Robolectric.buildActivity(DailycamMainActivity.class).setup().get();
		ListView l = albums(m);
		// The click only records the intent; the calendar is then built from that same intent.
		l.performItemClick(l.getChildAt(0), 0, 0);
		Intent in = shadowOf(m).getNextStartedActivity();
		TaskGridViewActivity a = loaded(Robolectric.buildActivity(TaskGridViewActivity.class, in).setup());

		// created today: 7 columns from the Sunday on or before today, today's cell shows the photo
		LocalDate today = LocalDate.now();
		// getValue runs from Monday 1 to Sunday 7, so % 7 counts the days back to Sunday. On a
		// Wednesday, back is 3 and the grid holds Sunday through Wednesday, which is 4 cells; on a
		// Sunday, back is 0 and there is 1 cell.
		int back = today.getDayOfWeek().getValue() % 7;
		assertEquals(7, a.gridView.getRefreshableView().getNumColumns());
		assertEquals(back + 1, count(a));
		// The leading cells before the creation day are blank. Cell 0 carries a day number only
		// when it is today itself.
		assertEquals(back == 0 ? "" + today.getDayOfMonth() : "", text(cell(a, 0), R.id.title));
		waitForPhoto(cell(a, back), 8);
		assertEquals("1天    1张", text(a.getWindow().getDecorView(), R.id.title_info_content));
		// The owner header is hidden on the user's own album.
		assertEquals(View.GONE, a.findViewById(R.id.userHeader).getVisibility());

		View hint = a.findViewById(R.id.taskinfo_ydLayout);
		assertEquals(View.VISIBLE, hint.getVisibility());
		// Both the title camera button and the hint's button start LiveCameraActivity for result
		// 111. They carry the album id and the URL of its last photo, which is shown as an
		// overlay.
		for (int button : new int[] { R.id.taskCamera, R.id.taskinfo_takePhoto }) {
			a.findViewById(button).performClick();
			assertEquals(111, shadowOf(a).getNextStartedActivityForResult().requestCode);
			Intent r = shadowOf(a).getNextStartedActivity();
			assertEquals(LiveCameraActivity.class.getName(), r.getComponent().getClassName());
			assertEquals(t, r.getStringExtra("taskId"));
			assertEquals(photoUrl(t, 0), r.getStringExtra("ImageURL"));
			assertEquals(View.GONE, hint.getVisibility());
		}
		// Pressing either button clears isNewUser, so a calendar opened later from the same intent
		// hides the hint.
		assertFalse(prefs.getBoolean("isNewUser", true));
		TaskGridViewActivity again = Robolectric.buildActivity(TaskGridViewActivity.class, in).setup().get();
		assertEquals(View.GONE, again.findViewById(R.id.taskinfo_ydLayout).getVisibility());

		// another's album: the avatar shows and opens the owner's page; no camera
		String other = addUser("wx2", "他");
		TaskGridViewActivity b = loaded(calendar(addAlbum(other, "读书", "0"), other, System.currentTimeMillis()));
		View avatar = b.findViewById(R.id.userHeader);
		assertEquals(View.VISIBLE, avatar.getVisibility());
		b.findViewById(R.id.taskCamera).performClick();
		// On another user's album the camera button starts nothing.
		assertNull(shadowOf(b).getNextStartedActivity());
		avatar.performClick();
		Intent o = shadowOf(b).getNextStartedActivity();
		assertEquals(DailycamOtherActivity.class.getName(), o.getComponent().getClassName());
		assertEquals(other, o.getStringExtra("userid"));
	}

	@Test
	public void pullDownStepsBackAcrossJanuaryFromTheFirstSundayAndStopsAtCreationMonth() throws Exception {
		album("上海市");
		// Creation on 10 December of last year forces the pulls to cross January, and then stop
		// partway through December.
		LocalDate today = LocalDate.now(), created = LocalDate.of(today.getYear() - 1, 12, 10);
		TaskGridViewActivity a = loaded(calendar(t, me,
				noon(created)));
		// each month shown starts on the Sunday on or before its 1st, the creation month on or before its creation day
		for (YearMonth shown = YearMonth.from(today);; shown = shown.minusMonths(1)) {
			// Worked example: for the creation month, counting starts at the Sunday on or before
			// the 10th; every other month starts at the Sunday on or before its 1st. Loaded months
			// pile up, so the count always runs through today.
			LocalDate from = shown.equals(YearMonth.from(created)) ? created : shown.atDay(1);
			LocalDate first = from.minusDays(from.getDayOfWeek().getValue() % 7);
			assertEquals(shown.toString(), ChronoUnit.DAYS.between(first, today) + 1, count(a));
			// A reference comparison is enough here, because from is the very created object only
			// on the creation-month branch.
			if (from == created) {
				break;
			}
			pull(a);
			// Letting go after the drag must start a refresh, which loads the month before.
			assertTrue(a.gridView.isRefreshing());
			waitFor(() -> !a.gridView.isRefreshing());
		}
		// Cell 0 is the Sunday on or before 10 December. It shows "10" only when that date is
		// itself a Sunday.
		assertEquals(created.getDayOfWeek() == DayOfWeek.SUNDAY ? "10" : "", text(cell(a, 0), R.id.title));
		// at the creation month a pull asks for nothing, and today's photo loaded first is kept
		int n = count(a);
		pull(a);
		// At the creation month no refresh starts, and checkTimeMonth stays at 12.
		assertFalse(a.gridView.isRefreshing());
		assertEquals(12, a.checkTimeMonth);
		// Real time passes so that any late load would show up; the count must stay the same and
		// today's photo, which loaded first, must still be in the last cell.
		idleForReal(300);
		assertEquals(n, count(a));
		waitForPhoto(cell(a, n - 1), 8);
	}

	@Test
	public void afterPullingBackCameraStillShowsTheNewestPhoto() throws Exception {
		album(null);
		// The last day of the previous month. The first photo is moved there, so the second photo,
		// taken today, is the album's newest.
		LocalDate lastMonth = LocalDate.now().withDayOfMonth(1).minusDays(1);
		addPhoto(me, t, "广州市");
		backdate(t, lastMonth);
		addPhoto(me, t, "上海市");
		ActivityController<TaskGridViewActivity> ctl = calendar(t, me, noon(lastMonth));
		TaskGridViewActivity a = loaded(ctl);
		pull(a);
		waitFor(() -> !a.gridView.isRefreshing());
		a.findViewById(R.id.taskCamera).performClick();
		// After a pull loads an older month, the camera still overlays photo 1, which is today's,
		// and not the older month's.
		assertEquals(photoUrl(t, 1), shadowOf(a).getNextStartedActivity().getStringExtra("ImageURL"));
		// back from the camera with another photo today: the current month is loaded again
		ctl.pause();
		addPhoto(me, t, "上海市");
		String newest = photoUrl(t, 2), today = LocalDate.now().toString();
		ctl.resume();
		// curMap is keyed by ISO date. getLastImagePath holds only the path, so the full URL is
		// matched by its ending.
		waitFor(() -> newest.endsWith(a.curMap.get(today).getLastImagePath()));
	}

	@Test
	public void shutterUploadsPhotoWithCityAndCalendarShowsSuccessAndTodaysPhoto() throws Exception {
		album("北京市");
		ActivityController<TaskGridViewActivity> ctl = calendar(t, me, System.currentTimeMillis());
		TaskGridViewActivity a = loaded(ctl);
		a.findViewById(R.id.taskCamera).performClick();
		Intent start = shadowOf(a).getNextStartedActivity();
		// The calendar is paused, as it would be while the camera covers it.
		ctl.pause();

		allowCameraAndLocation();
		LiveCameraActivity cam = Robolectric.buildActivity(LiveCameraActivity.class, start).setup().get();
		cam.surfaceCreated(cam.surfaceView.getHolder()); // the system's call once the preview surface exists
		assertTrue(shadowOf(cam.camera).isPreviewing());
		// the last photo lies over the preview, its alpha set by the SeekBar
		waitForPhoto(cam.cameraPhoto, 8);
		// The overlay starts at 0.5 alpha, and the SeekBar's progress is divided by 100: progress
		// 20 gives 0.2.
		assertEquals(0.5f, cam.cameraPhoto.getAlpha(), 0.001f);
		((SeekBar) cam.findViewById(R.id.cameraPhoto_SeekBar)).setProgress(20);
		assertEquals(0.2f, cam.cameraPhoto.getAlpha(), 0.001f);

		Location shanghai = new Location(LocationManager.GPS_PROVIDER);
		shanghai.setLatitude(31.2);
		shanghai.setLongitude(121.5);
		// The city comes from the last known GPS fix, so the result says 上海市 even though the
		// album's earlier photo was tagged 北京市.
		shadowOf((LocationManager) cam.getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, shanghai);
		Intent res = shoot(cam);
		CreateJobBean bean = (CreateJobBean) res.getSerializableExtra("bean");
		// Two photos: the one added by album() and the new shot.
		assertEquals(2, bean.getImageCount());
		assertEquals(photoUrl(t, 1), res.getStringExtra("url"));
		assertEquals("上海市", res.getStringExtra("city"));
		try (InputStream served = new URL(res.getStringExtra("url")).openStream()) {
			assertArrayEquals(JpegCamera.shot, served.readAllBytes());
		}

		// back on the calendar: the success dialog, and the reload puts the new photo on today's cell
		shadowOf(a).receiveResult(start, 121, res);
		ctl.resume();
		View w = dialog();
		assertEquals("跑步", text(w, R.id.dailycam_success_dialog_taskName));
		// The day line is the bean's check date, then two spaces, then the city.
		assertEquals(bean.getCheckDate() + "  上海市", text(w, R.id.dailycam_success_dialog_day));
		assertEquals("1天", text(w, R.id.dailycam_success_dialog_totalDateCount));
		assertEquals("2张", text(w, R.id.dailycam_success_dialog_photoNum));
		waitForPhoto(w.findViewById(R.id.dailycam_success_dialog_imageMain1), 16);
		// Width 16 shows that both the dialog and today's cell now display the camera's shot, not
		// the earlier 8-pixel photo.
		waitForPhoto(cell(a, count(a) - 1), 16);
		shareThenPlayThenClose(a);
	}

	@Test
	public void withoutLocationCityIsZeroAndMainListShowsSuccessAndReloads() throws Exception {
		// No photo and no location are set, so the upload goes without a city.
		album(null);
		DailycamMainActivity m = Robolectric.buildActivity(DailycamMainActivity.class).setup().get();
		albums(m).getChildAt(0).findViewById(R.id.task_takePhoto).performClick();
		Intent start = shadowOf(m).getNextStartedActivity();
		assertEquals(111, shadowOf(m).getNextStartedActivityForResult().requestCode);
		allowCameraAndLocation();
		Intent res = shoot(Robolectric.buildActivity(LiveCameraActivity.class, start).setup().get());
		// With no location fix, the city is "0", both in the result and as the lastImageCity the
		// server stored.
		assertEquals("0", res.getStringExtra("city"));
		assertEquals("0", api("task/getInCamera", "userId", me).getJSONArray("m").getJSONObject(0).getString("lastImageCity"));

		shadowOf(m).receiveResult(start, 121, res);
		// Without a city, the day line holds the date alone, in ISO form.
		assertEquals(LocalDate.now().toString(), text(dialog(), R.id.dailycam_success_dialog_day));
		// albums(m) runs again on each check, so the row is rebuilt from the reloaded list.
		waitFor(() -> "1天   1张".equals(text(albums(m).getChildAt(0), R.id.taskinfo_text)));
		shareThenPlayThenClose(m);
	}

	@Test
	public void cameraAsksForCameraAndLocationAndOpensOnlyWhenAllowed() {
		// An empty ImageURL and a made-up task id are enough, since only the permission flow is
		// checked here.
		LiveCameraActivity cam = Robolectric.buildActivity(LiveCameraActivity.class,
				new Intent().putExtra("ImageURL", "").putExtra("taskId", "t1")).setup().get();
		ShadowActivity.PermissionsRequest asked = shadowOf(cam).getLastRequestedPermission();
		String[] both = { Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION };
		// Camera and fine location are asked for in one request, in that order.
		assertArrayEquals(both, asked.requestedPermissions);
		assertNull(ShadowToast.getTextOfLatestToast());
		int no = PackageManager.PERMISSION_DENIED, yes = PackageManager.PERMISSION_GRANTED;
		// If both are denied, the screen shows the 无法打开相机 toast and opens no camera.
		cam.onRequestPermissionsResult(asked.requestCode, both, new int[] { no, no });
		assertEquals("无法打开相机", ShadowToast.getTextOfLatestToast());
		assertNull(cam.camera);
		allowCameraAndLocation();
		// Granting through the same callback and request code opens the camera.
		cam.onRequestPermissionsResult(asked.requestCode, both, new int[] { yes, yes });
		assertNotNull(cam.camera);
	}

	/** Share, play and close on the shown album dialog; the host starts the slideshow. */
	private void shareThenPlayThenClose(android.app.Activity host) {
		// Needs me and t from album(). The share and play checks below compare against them.
		View w = dialog();
		w.findViewById(R.id.dailycam_success_dialog_shareWeiXin).performClick();
		// UMShare's static fields keep the last share, so the share text and URL can be read after
		// the click.
		assertEquals("拍照1天 | 记录#跑步#", UMShare.lastContent);
		assertEquals("http://share.example:8087/architect/imageBrowser?taskId=" + t + "&userId=" + me, UMShare.lastUrl);
		View card = w.findViewById(R.id.dailycam_success_dialog_ImageLayout);
		// The shared image is a bitmap of the card at its laid-out size, so the card must have a
		// real width.
		assertTrue(card.getWidth() > 0);
		assertEquals(card.getWidth(), UMShare.lastImage.getWidth());
		assertEquals(card.getHeight(), UMShare.lastImage.getHeight());
		// Cleared so that a later call cannot pass on values left over from this one.
		UMShare.lastContent = UMShare.lastUrl = null;
		w.findViewById(R.id.dailycam_success_dialog_play).performClick();
		Intent play = shadowOf(host).getNextStartedActivity();
		assertEquals(DisplayImagesActivity.class.getName(), play.getComponent().getClassName());
		assertEquals(t, play.getStringExtra("taskID"));
		assertEquals(me, play.getStringExtra("userID"));
		assertEquals("跑步", play.getStringExtra("title"));
		w.findViewById(R.id.dailycam_success_dialog_close).performClick();
		// Close dismisses the dialog.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void playButtonsShowAlbumDialogThatSharesPlaysAndCloses() throws Exception {
		album("上海市");
		DailycamMainActivity m = Robolectric.buildActivity(DailycamMainActivity.class).setup().get();
		ListView l = albums(m);
		l.getChildAt(0).findViewById(R.id.task_play).performClick();
		View w = dialog();
		assertEquals("跑步", text(w, R.id.dailycam_success_dialog_taskName));
		// Opened from the play buttons, the day line uses yyyy.MM.dd, then two spaces and the
		// city.
		String day = new SimpleDateFormat("yyyy.MM.dd").format(new Date()) + "  上海市";
		assertEquals(day, text(w, R.id.dailycam_success_dialog_day));
		assertEquals("1天", text(w, R.id.dailycam_success_dialog_totalDateCount));
		assertEquals("1张", text(w, R.id.dailycam_success_dialog_photoNum));
		waitForPhoto(w.findViewById(R.id.dailycam_success_dialog_imageMain1), 8);
		shareThenPlayThenClose(m);

		// The calendar's play button must show the same dialog as the list row's.
		l.performItemClick(l.getChildAt(0), 0, 0);
		TaskGridViewActivity a = loaded(Robolectric.buildActivity(TaskGridViewActivity.class,
				shadowOf(m).getNextStartedActivity()).setup());
		a.findViewById(R.id.taskPlay).performClick();
		assertEquals(day, text(dialog(), R.id.dailycam_success_dialog_day));
		waitForPhoto(dialog().findViewById(R.id.dailycam_success_dialog_imageMain1), 8);
		shareThenPlayThenClose(a);
	}

	@Test
	public void slideshowWaitsIntervalAndLoadWrapsPausesStepsAndSaysWhenEmpty() throws Exception {
		album("上海市");
		addPhoto(me, t, "上海市");
		String p0 = photoUrl(t, 0), p1 = photoUrl(t, 1);
		DisplayImagesActivity d = slideshow(t).get();
		// lastUrl follows the slide the activity last asked to load.
		waitFor(() -> p0.equals(d.lastUrl));
		waitForPhoto(d.image2, 8);
		// the SeekBar starts at 1000 ms: the first slide is still up half a second later
		idleForReal(500);
		assertEquals(p0, d.lastUrl);
		((SeekBar) d.findViewById(R.id.display_Image_SeekBar)).setProgress(0);
		// Progress 0 gives the shortest interval, 100 ms.
		assertEquals(100, d.sleepTime);
		waitFor(() -> p1.equals(d.lastUrl));
		// Reaching p0 again after p1 shows that the slideshow wraps around.
		waitFor(() -> p0.equals(d.lastUrl));

		View pause = d.findViewById(R.id.startorendImage), next = d.findViewById(R.id.downImage),
				previous = d.findViewById(R.id.upImage);
		pause.performClick();
		String paused = d.lastUrl;
		idleForReal(400);
		// While paused, the slide does not change.
		assertEquals(paused, d.lastUrl);
		next.performClick();
		next.performClick();
		// The slide it paused on may be either one. Two steps land on p1 from both only if
		// stepping stops at the last slide, and at the first slide for previous.
		assertEquals(p1, d.lastUrl);
		previous.performClick();
		previous.performClick();
		assertEquals(p0, d.lastUrl);
		pause.performClick();
		waitFor(() -> p1.equals(d.lastUrl));
		// The second click resumes and the slideshow moves on to p1; the third pauses it again.
		pause.performClick();

		// a slide whose image never loads stays up
		String album = addAlbum(me, "读书", "0"), missing = "http://img.qiniu.example/missing.jpg";
		// Creates a photo record whose file does not exist, then a real photo after it.
		api("job/create", "taskId", album, "userId", me, "imagePath", "missing.jpg", "imageSource", "2", "city", "0");
		addPhoto(me, album, "上海市");
		ActivityController<DisplayImagesActivity> playing = slideshow(album);
		DisplayImagesActivity e = playing.get();
		((SeekBar) e.findViewById(R.id.display_Image_SeekBar)).setProgress(0);
		waitFor(() -> missing.equals(e.lastUrl));
		long since = System.currentTimeMillis();
		// At 100 ms per slide, 1.5 s would cover many steps. The missing image is still shown, so
		// the slideshow does not move past an image that never loads.
		waitFor(() -> !missing.equals(e.lastUrl) || System.currentTimeMillis() - since > 1500);
		assertEquals(missing, e.lastUrl);
		// leaving the screen ends its slideshow thread
		Thread timer = e.thread;
		// Destroying the screen must end the thread that advances the slides.
		playing.pause().stop().destroy();
		waitFor(() -> !timer.isAlive());

		DisplayImagesActivity empty = slideshow(addAlbum(me, "空", "0")).get();
		waitFor(() -> "暂无照片，可通过拍照记录进行添加".equals(ShadowToast.getTextOfLatestToast()));
		// An album with no photos shows the empty toast and never starts the slide thread.
		assertNull(empty.thread);
	}
}
