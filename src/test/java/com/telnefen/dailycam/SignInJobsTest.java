/*
 * Covers sign-in through the social login, the guide shown to new users, the personal page and the
 * companion-app screen, checking stored preferences, started intents and server data. UMShare.uid
 * and UMShare.name supply the identity the login tap receives, and tests change them to force
 * failures. The screens share state through the dailycam preferences: userid, username,
 * userheadimage, imageSource and the first-open flags.
 */
package com.telnefen.dailycam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telnefen.ServerTestBase;
import com.telnefen.dailycam.wxapi.WXEntryActivity;
import com.umeng.socialize.UMShare;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SignInJobsTest extends ServerTestBase {

	private static SharedPreferences prefs() {
		// This is the same preferences file the app reads, so writing here signs a user in and
		// reading here shows what the app stored.
		return RuntimeEnvironment.getApplication().getSharedPreferences("dailycam", Context.MODE_PRIVATE);
	}

	private static int res(Drawable d) {
		return shadowOf(d).getCreatedFromResId();
	}

	/** Taps 微信登录 on a fresh LoginActivity. */
	private static LoginActivity tapWeixinLogin() {
		LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		a.findViewById(R.id.weixinLogin).performClick();
		return a;
	}

	@After
	public void restore() {
		// Runs after every test, so a changed identity or a broken proxy port never carries over
		// into the next test.
		UMShare.uid = "wx_demo";
		UMShare.name = "微信用户";
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
	}

	@Test
	public void signInStoresUserAndOpensGuideOnceThenMain() throws Exception {
		LoginActivity a = tapWeixinLogin();
		waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		// A first sign-in for a new pubId opens the guide rather than the main screen.
		assertEquals(DailycamGuideActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		JSONObject user = api("user/getByPubId", "pubId", "wx_demo").getJSONObject("m");
		assertEquals(user.getString("id"), prefs().getString("userid", null));
		assertEquals("微信用户", prefs().getString("username", null));
		assertEquals("http://img.qiniu.example/avatar_demo", prefs().getString("userheadimage", null));
		// An avatar that comes from the login is stored with imageSource 1; myPage uses 2 for a
		// stored photo key.
		assertEquals(1, prefs().getInt("imageSource", 0));
		assertFalse(prefs().getBoolean("isFirstOpen", true));
		assertTrue(prefs().getBoolean("isNewUser", false));
		assertTrue(a.isFinishing());

		// signing in again keeps the name the user gave themselves
		api("user/updateName", "userId", user.getString("id"), "name", "夜猫子小乔");
		// A second sign-in of an existing user skips the guide, opens main, and keeps the server's
		// name over the login name.
		LoginActivity b = tapWeixinLogin();
		waitFor(() -> shadowOf(b).peekNextStartedActivity() != null);
		assertEquals(DailycamMainActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
		assertEquals("夜猫子小乔", prefs().getString("username", null));
		assertEquals("夜猫子小乔", api("user/getByPubId", "pubId", "wx_demo").getJSONObject("m").getString("name"));
	}

	@Test
	public void failedSignInShowsItsTextAndStays() throws Exception {
		// An empty name still reaches the server, which refuses it, and the toast shows the
		// server's text.
		UMShare.name = "";
		LoginActivity a = tapWeixinLogin();
		waitFor(() -> "缺少参数：name".equals(ShadowToast.getTextOfLatestToast()));
		UMShare.name = "微信用户";
		// A broken proxy port makes the request fail, which shows the 网络异常 toast.
		System.setProperty("http.proxyPort", "1");
		tapWeixinLogin();
		waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
		// A null uid fails before any request is made, so the toast is already there without
		// waitFor.
		UMShare.uid = null;
		tapWeixinLogin();
		assertEquals("微信授权失败", ShadowToast.getTextOfLatestToast());
		// None of the three attempts finishes the page, starts a screen or stores a user id.
		assertFalse(a.isFinishing());
		assertNull(shadowOf(a).getNextStartedActivity());
		assertNull(prefs().getString("userid", null));
	}

	@Test
	public void guidePagesDotsAndIdeaCreatesAlbum() throws Exception {
		String uid = addUser("wx1", "我");
		signIn(uid, "我");
		DailycamGuideActivity g = Robolectric.buildActivity(DailycamGuideActivity.class).setup().get();
		LinearLayout dots = (LinearLayout) g.findViewById(R.id.activity_dailycam_guide_pointLayout);
		// The guide has four pages, with one dot each.
		assertEquals(4, dots.getChildCount());
		Animation first = g.findViewById(R.id.secondBgImage).getAnimation();
		// Moving to page 1 gives dot 1 xs_dian1 and the others xs_dian2, replaces the second
		// background's animation and hides secondUpImage.
		g.activity_dailycam_guide_ViewPager.setCurrentItem(1);
		for (int i = 0; i < 4; i++) {
			assertEquals(i == 1 ? R.drawable.xs_dian1 : R.drawable.xs_dian2, res(dots.getChildAt(i).getBackground()));
		}
		assertNotSame(first, g.findViewById(R.id.secondBgImage).getAnimation());
		assertEquals(View.GONE, g.findViewById(R.id.secondUpImage).getVisibility());

		g.activity_dailycam_guide_ViewPager.setCurrentItem(3);
		// fourth is the guide's last page; under the shadow, the list items exist only after
		// populateItems.
		ListView ideas = (ListView) g.fourth.findViewById(R.id.guideview_fourthlayout_ListView);
		shadowOf(ideas).populateItems();
		assertEquals(4, ideas.getCount());
		// Item 1 is 逆袭肥肉拍拍拍; tapping it passes that title and NEW_TASK 1 to the next screen and
		// finishes the guide.
		ideas.performItemClick(ideas.getChildAt(1), 1, 1);
		Intent in = shadowOf(g).getNextStartedActivity();
		assertEquals("逆袭肥肉拍拍拍", in.getStringExtra("TaskName"));
		assertEquals(1, in.getIntExtra("NEW_TASK", -1));
		assertTrue(g.isFinishing());

		// Given those extras, the main screen creates the album on the server with one alarm and
		// opens it in TaskGridViewActivity.
		Activity main = Robolectric.buildActivity(DailycamMainActivity.class, in).setup().get();
		waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
		Intent album = shadowOf(main).getNextStartedActivity();
		assertEquals(TaskGridViewActivity.class.getName(), album.getComponent().getClassName());
		JSONArray tasks = api("task/getInCamera", "userId", uid, "curUserId", uid).getJSONArray("m");
		assertEquals(1, tasks.length());
		assertEquals("逆袭肥肉拍拍拍", tasks.getJSONObject(0).getString("title"));
		String taskId = tasks.getJSONObject(0).getString("taskId");
		assertEquals(taskId, album.getStringExtra("TaskID"));
		assertEquals(1, api("alarm/getByTaskId", "taskId", taskId).getJSONArray("m").length());
	}

	@Test
	public void ideaRefusedAtFiveAlbumsOpensCompanionScreenOnlyOnce() throws Exception {
		String uid = addUser("wx1", "我");
		signIn(uid, "我");
		String oldest = addAlbum(uid, "相册0", "0");
		for (int i = 1; i < 5; i++) addAlbum(uid, "相册" + i, "0");
		// as the guide's idea list starts it
		Activity main = Robolectric.buildActivity(DailycamMainActivity.class,
				new Intent().putExtra("TaskName", "逆袭肥肉拍拍拍").putExtra("NEW_TASK", 1)).setup().get();
		waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
		assertEquals(DailycamLoadClockActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// The photo and the reload give a visible end point: the wait ends when the oldest album,
		// at index 4, shows 1天   1张. By then the reload has run without starting the companion
		// screen a second time.
		addPhoto(uid, oldest, "北京市");
		((DailycamMainActivity) main).getInCameraConn();
		waitFor(() -> {
			ListView l = (ListView) main.findViewById(R.id.MainListViewFragment_ListView);
			View c = l.getAdapter().getView(4, null, l);
			return "1天   1张".equals(((TextView) c.findViewById(R.id.taskinfo_text)).getText().toString());
		});
		assertNull(shadowOf(main).getNextStartedActivity());
		// The server still holds five albums, so no sixth was created.
		assertEquals(5, api("task/getInCamera", "userId", uid, "curUserId", uid).getJSONArray("m").length());
	}

	private DailycamMyActivity myPage(String uid) throws Exception {
		String taskId = addAlbum(uid, "跑步", "0");
		addPhoto(uid, taskId, "北京市");
		// A real photo key is stored with imageSource 2, so the head image loads that photo
		// instead of the zw_touxiang placeholder.
		String key = api("task/getImage", "taskId", taskId).getJSONArray("m").getJSONObject(0).getString("path");
		prefs().edit().putString("userid", uid).putString("username", "我").putString("userheadimage", key)
				.putInt("imageSource", 2).commit();
		return Robolectric.buildActivity(DailycamMyActivity.class).setup().get();
	}

	private static AlertDialog rename(Activity my, String name) {
		// Opens the rename dialog, types the name and confirms; idling runs the confirm listener
		// before the dialog is returned.
		my.findViewById(R.id.activity_dailycam_my_updateUserNamelayout).performClick();
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		((EditText) d.findViewById(R.id.update_user_name_input)).setText(name);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return d;
	}

	@Test
	public void myPageRenamesOpensCompanionAndLogsOut() throws Exception {
		String uid = addUser("wx1", "我");
		DailycamMyActivity my = myPage(uid);
		TextView name = (TextView) my.findViewById(R.id.activity_dailycam_my_updateUserNameText);
		ImageView head = (ImageView) my.findViewById(R.id.activity_dailycam_my_headImage);
		assertEquals("我", name.getText().toString());
		waitFor(() -> head.getDrawable() != null);
		assertNotEquals(R.drawable.zw_touxiang, res(head.getDrawable()));

		rename(my, "新名字");
		waitFor(() -> "新名字".equals(name.getText().toString()));
		assertEquals("新名字", prefs().getString("username", null));
		assertEquals("新名字", api("user/getById", "userId", uid).getJSONObject("m").getString("name"));

		// The companion entry opens the companion screen; getBooleanExtra defaults to true here,
		// so the check fails if the false extra is missing.
		my.findViewById(R.id.activity_dailycam_my_loaddaka7).performClick();
		Intent in = shadowOf(my).getNextStartedActivity();
		assertEquals(DailycamLoadClockActivity.class.getName(), in.getComponent().getClassName());
		assertFalse(in.getBooleanExtra("isMainPage", true));

		// Log out clears userid and username, opens login and finishes the page.
		my.findViewById(R.id.activity_dailycam_my_logOut).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
		assertNull(prefs().getString("userid", null));
		assertNull(prefs().getString("username", null));
		assertTrue(my.isFinishing());
	}

	@Test
	public void emptyRenameToastsAndSendsNothing() throws Exception {
		String uid = addUser("wx1", "我");
		DailycamMyActivity my = myPage(uid);
		// A name made only of spaces is rejected with the 昵称不可为空！ toast.
		rename(my, "  ");
		assertEquals("昵称不可为空！", ShadowToast.getTextOfLatestToast());
		// The sleep and the idle give any request time to come back; an unchanged toast and an
		// unchanged server name show that nothing was sent.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals("昵称不可为空！", ShadowToast.getTextOfLatestToast());
		assertEquals("我", api("user/getById", "userId", uid).getJSONObject("m").getString("name"));
	}

	@Test
	public void companionScreenOpensInstalledAppOrDownloadPageAndCloses() {
		Context c = RuntimeEnvironment.getApplication();
		// Without the companion package installed, the screen shows yd_bg_2 and its button opens a
		// download page with ACTION_VIEW.
		Activity noApp = Robolectric.buildActivity(DailycamLoadClockActivity.class,
				new Intent(c, DailycamLoadClockActivity.class).putExtra("isMainPage", false)).setup().get();
		assertEquals(R.drawable.yd_bg_2, res(((ImageView) noApp.findViewById(R.id.dailycam_load_bgImage)).getDrawable()));
		noApp.findViewById(R.id.dailycam_load_btn).performClick();
		Intent web = shadowOf(noApp).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://a.app.qq.com/o/simple.jsp?pkgname=com.telnefen.check", web.getDataString());
		// The title's left image closes the screen.
		noApp.findViewById(R.id.title_item_leftImage).performClick();
		assertTrue(noApp.isFinishing());

		PackageInfo check = new PackageInfo();
		check.packageName = "com.telnefen.check";
		// Once the package is installed, the screen shows yd_bg_1 and its button launches that
		// package's MainActivity.
		shadowOf(c.getPackageManager()).installPackage(check);
		Activity withApp = Robolectric.buildActivity(DailycamLoadClockActivity.class,
				new Intent(c, DailycamLoadClockActivity.class).putExtra("isMainPage", true)).setup().get();
		assertEquals(R.drawable.yd_bg_1, res(((ImageView) withApp.findViewById(R.id.dailycam_load_bgImage)).getDrawable()));
		withApp.findViewById(R.id.dailycam_load_btn).performClick();
		assertEquals("com.telnefen.check/com.telnefen.check.MainActivity",
				shadowOf(withApp).getNextStartedActivity().getComponent().flattenToString());
	}

	@Test
	public void weixinCallbackRunsOnTheUmengScreen() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		Intent in = new Intent().setClassName(c, WXEntryActivity.class.getName());
		// The callback activity must be exported so that another app can deliver the login result
		// to it.
		assertTrue(c.getPackageManager().getActivityInfo(in.getComponent(), 0).exported);
		Activity a = Robolectric.buildActivity(WXEntryActivity.class, in).setup().get();
		// It runs as the social library's WXCallbackActivity and has already finished by the time
		// setup returns.
		assertTrue(a instanceof WXCallbackActivity);
		assertTrue(a.isFinishing());
	}
}
