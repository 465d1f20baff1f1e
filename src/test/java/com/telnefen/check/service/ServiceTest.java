/*
 * Drives Service and HttpConnectinWrapper against the StubServer and checks what reaches a
 * ServiceListener: the connType each path reports, the bean type each reply is parsed into, server
 * error codes and messages, and the client's own messages for a dead proxy or a non-JSON body.
 * call builds the parameter list, sends the request and runs the main looper until Rec holds a
 * result; ok asserts success with the expected connType. The last test checks TimeUtil and
 * DateUtil date arithmetic without the network.
 */
package com.telnefen.check.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.telnefen.ServerTestBase;
import com.telnefen.check.bean.ByIdDetailBean;
import com.telnefen.check.bean.CreateJobBean;
import com.telnefen.check.bean.CreateUserBean;
import com.telnefen.check.bean.FenYeBean;
import com.telnefen.check.bean.MoreAlertTimeBean;
import com.telnefen.check.bean.NewCameraBean;
import com.telnefen.check.bean.TaskIdCameraBean;
import com.telnefen.check.bean.TaskInCameraBean;
import com.telnefen.check.conn.HttpConnectinWrapper;
import com.telnefen.check.conn.HttpPostListener;
import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.util.CustomDate;
import com.telnefen.check.util.DateUtil;
import com.telnefen.check.util.TimeUtil;
import com.telnefen.check.util.Tools;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;

/** The app's services through HttpConnectinWrapper against the replacement server. */
public class ServiceTest extends ServerTestBase {

	/** What one request handed to its listener. */
	static class Rec implements ServiceListener {
		/**
		 * The fields are volatile so values written by whichever thread calls the listener are
		 * seen by the polling test thread.
		 */
		volatile boolean done, ok;
		volatile Object bean;
		volatile String code, msg;
		volatile int type;

		public void getJOSNdataSuccess(Object bean, String statusCode, int connType) {
			// done is set last so waitFor only sees a complete result.
			this.bean = bean; code = statusCode; type = connType; ok = true; done = true;
		}

		public void getJOSNdataFail(String errcode, String errmsg, int connType) {
			// ok stays false, so ok() fails on this path.
			code = errcode; msg = errmsg; type = connType; done = true;
		}
	}

	static Rec call(String path, String urlParams, String method, String... kv) {
		// With no pairs the list stays null, as in LiveCameraActivity's token request.
		List<NameValuePair> list = null;
		if (kv.length > 0) {
			list = new ArrayList<NameValuePair>();
			for (int i = 0; i < kv.length; i += 2) list.add(new BasicNameValuePair(kv[i], kv[i + 1]));
		}
		final Rec r = new Rec();
		Service.getService(path, null, urlParams, r).addList(list).request(method);
		waitFor(() -> r.done);
		return r;
	}

	static Rec ok(int type, Rec r) {
		// Checking the type catches a reply reported under the wrong connType.
		assertTrue("failed: " + r.msg, r.ok && r.type == type);
		return r;
	}

	static String newUser() {
		// Same fields LoginActivity sends; user creation reports connType 1.
		Rec r = ok(1, call("/user/createCamera", null, "POST", "pubId", "p1", "name", "小明", "avartarPath", "http://a/b.png", "imageSource", "1"));
		return ((CreateUserBean) r.bean).getId();
	}

	static String newTask(String user, String taskId, String title) {
		ok(10, call("/task/create", null, "POST", "taskId", taskId, "userId", user, "title", title, "description", "",
				"appSource", "2", "privateFlag", "0", "autoShareFlag", "0", "timeLimitFlag", "0", "onlineFlag", "1"));
		return taskId;
	}

	@Test
	public void singleObjectsAndPlainOk() {
		String user = newUser();
		// Looking up pubId "p1" returns the user just created.
		CreateUserBean byPub = (CreateUserBean) ok(2, call("/user/getByPubId", "?pubId=p1", "GET")).bean;
		assertEquals(user, byPub.getId());
		CreateUserBean byId = (CreateUserBean) ok(19, call("/user/getById", "?userId=" + user + "&curUserId=" + user, "GET")).bean;
		assertEquals("小明", byId.getName());
		assertEquals("0", byId.getCity());
		String task = newTask(user, "t1", "读书");
		// Creating the same taskId twice fails with code 10003.
		Rec again = call("/task/create", null, "POST", "taskId", task, "userId", user, "title", "读书");
		assertEquals("10003", again.code);
		assertEquals("您已经添加此任务，不能重复添加", again.msg);
		// Task update and error-log create return the plain string "ok" as their bean.
		assertEquals("ok", ok(16, call("/task/update", null, "POST", "taskId", task, "privateFlag", "1")).bean);
		assertEquals("1", ((ByIdDetailBean) ok(20, call("/task/getById", "?taskId=" + task, "GET")).bean).getPrivateFlag());
		assertEquals("ok", ok(3, call("/errorLog/create", null, "POST", "content", "崩溃")).bean);
	}

	@Test
	public void alarmLists() {
		String user = newUser();
		String task = newTask(user, "t2", "跑步");
		MoreAlertTimeBean a = new MoreAlertTimeBean();
		a.setId(Tools.getUuid());
		a.setTaskId(task);
		a.setTime("08:05");
		a.setStatus("1");
		a.setPickervisity("2");
		// The alarm list is sent as a JSON array of one entry. Both read paths must return that
		// same entry.
		String json = new Gson().toJson(Arrays.asList(a));
		ok(11, call("/alarm/create", null, "POST", "taskId", task, "userId", user, "alarmListJson", json));
		for (Rec r : new Rec[] { ok(21, call("/alarm/getByTaskId", "?userId=" + user + "&taskId=" + task, "GET")),
				ok(13, call("/alarm/getByUserId", "?userId=" + user, "GET")) }) {
			ArrayList<?> list = (ArrayList<?>) r.bean;
			assertEquals(1, list.size());
			MoreAlertTimeBean b = (MoreAlertTimeBean) list.get(0);
			assertEquals("08:05", b.getTime());
			assertEquals("1", b.getStatus());
			assertEquals(task, b.getTaskId());
		}
	}

	@Test
	public void jobMonthMapAndPage() {
		String user = newUser();
		String task = newTask(user, "t3", "看云");
		CreateJobBean job = (CreateJobBean) ok(5, call("/job/create", null, "POST", "taskId", task, "userId", user,
				"imagePath", "k1.jpg", "imageSource", "2", "city", "北京市")).bean;
		// On the first photo today, checkDate is today in getYYMMDD format and both counters are
		// 1.
		String today = TimeUtil.getYYMMDD(System.currentTimeMillis());
		assertEquals(today, job.getCheckDate());
		assertEquals(1, job.getCheckDateCount());
		assertEquals(1, job.getImageCount());

		// The date parameter uses TimeUtil.getyyyyMM for the current time.
		String q = "?userId=" + user + "&taskId=" + task + "&date=" + TimeUtil.getyyyyMM(System.currentTimeMillis());
		TaskIdCameraBean month = (TaskIdCameraBean) ok(25, call("/task/getInMonth", q, "GET")).bean;
		assertEquals(today, month.getLastKey());
		assertEquals("k1.jpg", month.getMapData().get(today).getLastImagePath());
		assertEquals(2, month.getMapData().get(today).getLastImageSource());
		assertEquals(1, month.getManCountToday());

		// The cast to FenYeBean<NewCameraBean> is unchecked, so a wrong element type would only
		// fail at getListData().get(0).
		@SuppressWarnings("unchecked")
		FenYeBean<NewCameraBean> page = (FenYeBean<NewCameraBean>) ok(9,
				call("/building/getNewestCamera", "?currentPage=1&pageLimit=30&userId=" + user, "GET")).bean;
		assertEquals(1, page.getTotalCount());
		NewCameraBean n = page.getListData().get(0);
		assertEquals(task, n.getTaskId());
		assertEquals("小明", n.getName());
		assertEquals("k1.jpg", n.getLastImagePath());

		ArrayList<?> mine = (ArrayList<?>) ok(8, call("/task/getInCamera", "?userId=" + user + "&curUserId=" + user, "GET")).bean;
		TaskInCameraBean t = (TaskInCameraBean) mine.get(0);
		assertEquals(1, t.getAllImages().size());
		// One photo today gives a streak of 1.
		assertEquals(1, t.getCurrentStreak());
	}

	@Test
	public void geocoderCity() {
		String geo = "http://api.map.baidu.com/geocoder?output=json&location=";
		// urlParams is appended after the base URL; "39.91,116.41" resolves to 北京市 with connType
		// 6.
		assertEquals("北京市", ok(6, call(geo, "39.91,116.41", "GET")).bean);
		// A location that cannot be parsed still reports connType 6, with code INVALID_PARAMETERS.
		Rec bad = call(geo, "nowhere", "GET");
		assertEquals(6, bad.type);
		assertEquals("INVALID_PARAMETERS", bad.code);
	}

	@Test
	public void serverErrorsReachTheListener() {
		Rec r = call("/user/getById", "?userId=none&curUserId=none", "GET");
		assertEquals(19, r.type);
		assertEquals("10002", r.code);
		assertEquals("用户不存在", r.msg);
		r = call("/task/getInMonth", "?userId=u&taskId=none&date=2024:1", "GET");
		assertEquals(25, r.type);
		assertEquals("相册不存在", r.msg);
		// A missing buildingId gives code 10001.
		r = call("/building/getFloorInCamera", "?currentPage=0&pageLimit=30&userId=u", "GET");
		assertEquals(22, r.type);
		assertEquals("10001", r.code);
		assertEquals("缺少参数：buildingId", r.msg);
		r = call("/job/getByTaskIdCamera", "?userId=u&taskId=none&date=2024:01", "GET");
		assertEquals(14, r.type);
		assertEquals("相册不存在", r.msg);
	}

	@Test
	public void brokenNetworkAndNonJsonBody() throws Exception {
		// The current proxy port is saved and restored in finally so later tests reach the
		// StubServer again.
		String port = System.getProperty("http.proxyPort");
		int dead;
		// The socket closes when the try block ends, so nothing listens on that port and the
		// connection is refused, giving "网络异常".
		try (ServerSocket s = new ServerSocket(0)) {
			dead = s.getLocalPort();
		}
		// A local server that answers every request with HTML and status 200 stands in the proxy's
		// place; its body is not JSON, giving "服务器异常".
		HttpServer html = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		html.createContext("/", ex -> {
			byte[] b = "<html>维护中</html>".getBytes("UTF-8");
			ex.sendResponseHeaders(200, b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
		html.start();
		try {
			System.setProperty("http.proxyPort", String.valueOf(dead));
			Rec r = call("/task/getInCamera", "?userId=u&curUserId=u", "GET");
			assertEquals("网络异常", r.msg);
			assertEquals(8, r.type);
			System.setProperty("http.proxyPort", String.valueOf(html.getAddress().getPort()));
			r = call("/alarm/getByUserId", "?userId=u", "GET");
			assertEquals("服务器异常", r.msg);
			assertEquals(13, r.type);
		} finally {
			System.setProperty("http.proxyPort", port);
			html.stop(0);
		}
	}

	@Test
	public void multipartUploadThenPhotoHost() throws Exception {
		String token = (String) ok(4, call("/image/getQiniuToken", null, "GET")).bean;
		File f = File.createTempFile("shot", ".jpg");
		Files.write(f.toPath(), "JPEGDATA".getBytes("UTF-8"));
		Map<String, String> params = Map.of("token", token, "key", "k9.jpg");
		Map<String, File> files = Map.of("file", f);
		final String[] got = new String[2];
		HttpPostListener l = new HttpPostListener() {
			public void connSuccess(String r) { got[0] = r; }
			public void connFail(String e) { got[1] = e; }
		};
		// The upload reply must mention the uploaded key.
		new HttpConnectinWrapper().request("POST", "http://upload.qiniu.example/", null, params, files, l);
		waitFor(() -> got[0] != null || got[1] != null);
		assertTrue(got[0], got[0] != null && got[0].contains("k9.jpg"));
		got[0] = null;
		// A GET on the same prefix LiveCameraActivity uses for its result URL must return the
		// uploaded bytes unchanged.
		new HttpConnectinWrapper().request("GET", Tools.getImagePath(2) + "k9.jpg", null, null, null, l);
		waitFor(() -> got[0] != null || got[1] != null);
		assertEquals("JPEGDATA", got[0]);
	}

	@Test
	public void lastMonthAndCalendarStart() {
		// January rolls back to December of the year before.
		assertArrayEquals(new int[] { 2023, 12 }, TimeUtil.getLastMonth(2024, 1));
		assertArrayEquals(new int[] { 2024, 4 }, TimeUtil.getLastMonth(2024, 5));
		// 2024-06-02 is a Sunday and is returned as is. Wednesday 2024-06-05 goes back 3 days.
		// Friday 2024-03-01 crosses into leap-year February: 29 Thu, 28 Wed, 27 Tue, 26 Mon, 25
		// Sun.
		assertEquals("2024-06-02", sundayOnOrBefore("2024-06-02"));
		assertEquals("2024-06-02", sundayOnOrBefore("2024-06-05"));
		assertEquals("2024-02-25", sundayOnOrBefore("2024-03-01"));
	}

	/** As TaskGridViewActivity finds the calendar's first cell. */
	static String sundayOnOrBefore(String day) {
		// The day is parsed with DateUtil.getDate, reformatted with getYYMMDD and split on "-"
		// into the year, month and day for CustomDate. The asserts above show that getNextSunday
		// returns the Sunday on or before that date.
		String[] d = TimeUtil.getYYMMDD(DateUtil.getDate(day, 7)).split("-");
		return DateUtil.getNextSunday(new CustomDate(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2]))).toString();
	}
}
