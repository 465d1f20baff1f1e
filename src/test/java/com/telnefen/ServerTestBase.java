/*
 * Robolectric test base. It starts one StubServer per JVM and keeps it in a static field across
 * test classes. The HTTP proxy properties send plain HTTP to the app's own hostnames to it. Each
 * test starts after server.reset. The helpers create server data directly over HttpURLConnection,
 * sign a user in through the same preferences the activities read, and run the main looper so
 * Handler messages posted by app code are delivered.
 */
package com.telnefen;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Looper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Runs the replacement server and points the JVM's HTTP proxy at it, as a phone's network would. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
	protected static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		if (server == null) {
			// The proxy port is read back from server.port() instead of using the argument passed
			// here.
			server = StubServer.start(0);
		}
		// Set again for every class because a test may change http.proxyPort.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
	}

	@Before
	public void resetServer() {
		server.reset();
	}

	/** Lets the main looper run until the condition holds, or fails after ten seconds. */
	protected static void waitFor(BooleanSupplier condition) {
		// Deadline of 10000 ms from the first check.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			// idle runs the queued main-looper messages, so Handler callbacks run here; the 20 ms
			// sleep gives background request threads time to finish.
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		// One more idle delivers anything posted just as the condition became true.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Test set-up: POSTs a form (key, value, ...) to the API and returns the reply's message. */
	protected static JSONObject api(String path, String... keyValues) throws Exception {
		StringBuilder form = new StringBuilder();
		// Arguments come in key/value pairs; an odd count throws ArrayIndexOutOfBoundsException.
		// Only values are URL-encoded, so ("name", "a b") becomes "name=a+b".
		for (int i = 0; i < keyValues.length; i += 2) {
			form.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
					.append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
		}
		JSONObject reply = new JSONObject(http("http://api.service.example:8087/architect/" + path,
				"application/x-www-form-urlencoded", form.toString().getBytes(StandardCharsets.UTF_8)));
		// Wrapping the message under "m" lets callers use getString or getJSONObject whatever type
		// the message has.
		return new JSONObject().put("m", reply.get("message"));
	}

	/** A user signed up on the server; returns its id. */
	protected static String addUser(String pubId, String name) throws Exception {
		// Same fields LoginActivity.createUserConn sends.
		return api("user/createCamera", "pubId", pubId, "name", name, "avartarPath", "", "imageSource", "1")
				.getJSONObject("m").getString("id");
	}

	/** An album of the user; returns its task id. */
	protected static String addAlbum(String userId, String title, String privateFlag) throws Exception {
		// The task id is made on the client and sent with the request.
		String taskId = UUID.randomUUID().toString();
		api("task/create", "taskId", taskId, "userId", userId, "title", title, "privateFlag", privateFlag);
		return taskId;
	}

	/** Uploads a real JPEG to the photo host and records it as today's photo of the album. */
	protected static void addPhoto(String userId, String taskId, String city) throws Exception {
		String token = api("image/getQiniuToken").getString("m");
		String key = UUID.randomUUID() + ".jpg";
		// The multipart body is written by hand: token part, key part, file part, then the closing
		// boundary.
		String boundary = "----b";
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"token\"\r\n\r\n" + token + "\r\n--" + boundary
				+ "\r\nContent-Disposition: form-data; name=\"key\"\r\n\r\n" + key + "\r\n--" + boundary
				+ "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.jpg\"\r\n\r\n")
				.getBytes(StandardCharsets.UTF_8));
		body.write(jpeg());
		body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
		http("http://upload.qiniu.example/", "multipart/form-data; boundary=" + boundary, body.toByteArray());
		// The key just uploaded is recorded as the job's imagePath.
		api("job/create", "taskId", taskId, "userId", userId, "imagePath", key, "imageSource", "2", "city", city);
	}

	/** A small real JPEG. */
	protected static byte[] jpeg() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A new 8×8 RGB image, encoded as JPEG by ImageIO.
		ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", out);
		return out.toByteArray();
	}

	/** The user has allowed the camera and location, as the camera screen asks. */
	protected static void allowCameraAndLocation() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
				Manifest.permission.ACCESS_FINE_LOCATION);
	}

	/** Stores the signed-in user as LoginActivity does. */
	protected static void signIn(String userId, String name) {
		// Writes only userid and username, so no imageSource is stored.
		RuntimeEnvironment.getApplication().getSharedPreferences("dailycam", Context.MODE_PRIVATE).edit()
				.putString("userid", userId).putString("username", name).commit();
	}

	private static String http(String url, String type, byte[] body) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		// setDoOutput makes HttpURLConnection send a POST. getInputStream throws an IOException
		// for error statuses, which fails the set-up.
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", type);
		try (OutputStream o = c.getOutputStream()) {
			o.write(body);
		}
		try (InputStream in = c.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
