/*
 * StubServer: a small in-memory replacement for the app's API server (api.service.example), its photo
 * upload host and photo host (upload.qiniu.example, img.qiniu.example) and the reverse geocoder
 * (api.map.baidu.com), for tests and local runs. Not the real service. JDK only.
 *
 * The app reaches it through -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT, so requests arrive in
 * absolute form and are dispatched by host and path. The contract is what the app's services send and parse.
 * Run alone: java stubs/server/stubserver/StubServer.java [PORT]   (default 8087)
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
	private static final String JSON = "application/json;charset=UTF-8";
	private static final String IMG_HOST = "img.qiniu.example";
	/** City centres for the reverse geocoder: name, lat, lng. */
	private static final Object[][] CITIES = { { "北京市", 39.90, 116.40 }, { "上海市", 31.23, 121.47 },
			{ "广州市", 23.13, 113.26 }, { "深圳市", 22.54, 114.06 }, { "成都市", 30.57, 104.07 },
			{ "杭州市", 30.27, 120.15 } };

	static final class User { String id, pubId, name, avatar; int source = 1; }
	static final class Task { String id, userId, title, privateFlag, buildingId; long cTime; }
	static final class Photo { String id, taskId, path, city; int source; long cTime; }

	/** An API error: statusCode and its text. */
	static final class Fail extends RuntimeException {
		final String code;
		Fail(String code, String text) { super(text); this.code = code; }
	}

	private final HttpServer server;
	private final ExecutorService pool = Executors.newCachedThreadPool();
	// One map per entity; insertion order = creation order.
	private final Map<String, User> users = new LinkedHashMap<>();            // id -> user
	private final Map<String, Task> tasks = new LinkedHashMap<>();            // taskId -> task
	private final Map<String, Photo> photos = new LinkedHashMap<>();          // id -> photo, oldest first
	private final Map<String, List<Map<String, Object>>> alarms = new HashMap<>(); // taskId -> alarms
	private final Map<String, String> buildings = new HashMap<>();            // title -> buildingId
	private final Set<String> tokens = new HashSet<>();                       // upload tokens
	private final Map<String, byte[]> blobs = new HashMap<>();                // photo key -> bytes
	private int nextId = 1;

	private StubServer(int port) throws IOException {
		System.setProperty("sun.net.httpserver.nodelay", "true"); // no 40 ms Nagle wait per reply
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.setExecutor(pool);
		server.start();
	}

	/** Starts a server on 127.0.0.1; port 0 = any free port. */
	public static StubServer start(int port) throws IOException {
		return new StubServer(port);
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
		pool.shutdownNow();
	}

	/** Forgets all users, tasks, photos, alarms and tokens. */
	public synchronized void reset() {
		users.clear();
		tasks.clear();
		photos.clear();
		alarms.clear();
		buildings.clear();
		tokens.clear();
		blobs.clear();
		nextId = 1;
	}

	public static void main(String[] args) throws Exception {
		StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8087);
		System.out.println("StubServer on 127.0.0.1:" + s.port());
		Thread.currentThread().join();
	}

	// ---- HTTP dispatch ----

	private void handle(HttpExchange ex) throws IOException {
		try {
			URI u = ex.getRequestURI();
			String host = u.getHost() != null ? u.getHost() : ex.getRequestHeaders().getFirst("Host");
			host = host == null ? "" : host.replaceFirst(":\\d*$", "").toLowerCase();
			String path = (u.getPath() == null ? "/" : u.getPath()).replaceAll("/{2,}", "/");
			byte[] body = ex.getRequestBody().readAllBytes();
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			type = type == null ? "" : type;
			if (host.equals("api.service.example") && path.startsWith("/architect/")) {
				Map<String, String> p = parseForm(u.getRawQuery());
				if (!type.startsWith("multipart/")) p.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
				api(ex, path.substring("/architect".length()), p);
			} else if (host.equals("upload.qiniu.example") && path.equals("/")) {
				upload(ex, type, body);
			} else if (host.equals(IMG_HOST) && path.length() > 1) {
				byte[] b;
				synchronized (this) { b = blobs.get(path.substring(1)); }
				if (b == null) send(ex, 404, JSON, "{\"error\":\"not found\"}");
				else send(ex, 200, "image/jpeg", b);
			} else if (host.equals("api.map.baidu.com") && path.startsWith("/geocoder")) {
				send(ex, 200, JSON, toJson(geocode(parseForm(u.getRawQuery()).get("location"))));
			} else {
				send(ex, 404, JSON, "{\"error\":\"not found\"}");
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, JSON, toJson(obj("error", String.valueOf(e))));
		}
	}

	private void api(HttpExchange ex, String path, Map<String, String> p) throws IOException {
		try {
			String json;
			synchronized (this) { json = toJson(obj("statusCode", "200", "message", call(path, p))); }
			send(ex, 200, JSON, json);
		} catch (Fail f) {
			send(ex, f.code.equals("404") ? 404 : 200, JSON, toJson(obj("statusCode", f.code, "message", f.getMessage())));
		}
	}

	private Object call(String path, Map<String, String> p) {
		switch (path) {
		case "/user/createCamera": return createUser(p);
		case "/user/getByPubId": return userJson(userByPub(need(p, "pubId")));
		case "/user/getById": return userJson(user(need(p, "userId")));
		case "/user/updateName": {
			User u = user(need(p, "userId"));
			u.name = need(p, "name");
			return u.name;
		}
		case "/errorLog/create": return "ok";
		case "/task/create": return createTask(p);
		case "/task/getInCamera": return inCamera(need(p, "userId"), p.get("curUserId"));
		case "/task/getById": {
			Task t = task(need(p, "taskId"));
			return obj("taskId", t.id, "title", t.title, "privateFlag", t.privateFlag);
		}
		case "/task/update": {
			Task t = task(need(p, "taskId"));
			String flag = need(p, "privateFlag");
			if (!flag.equals("0") && !flag.equals("1")) throw bad("privateFlag");
			t.privateFlag = flag;
			return "ok";
		}
		case "/task/delete.html": deleteTask(task(need(p, "taskId"))); return "ok";
		case "/task/getImage": {
			List<Object> out = new ArrayList<>();
			for (Photo ph : photosOf(task(need(p, "taskId")).id)) out.add(obj("imageSource", ph.source, "path", ph.path));
			return out;
		}
		case "/task/getInMonth":
		case "/job/getByTaskIdCamera": return inMonth(task(need(p, "taskId")), need(p, "date"));
		case "/job/create": return createJob(p);
		case "/image/getQiniuToken": {
			String tok = UUID.randomUUID().toString().replace("-", "");
			tokens.add(tok);
			return tok;
		}
		case "/image/delete.html": {
			Photo ph = photos.remove(need(p, "imageId"));
			if (ph == null) throw new Fail("10002", "图片不存在");
			return "ok";
		}
		case "/alarm/create": return createAlarms(task(need(p, "taskId")), need(p, "alarmListJson"));
		case "/alarm/getByUserId": {
			String uid = need(p, "userId");
			List<Object> out = new ArrayList<>();
			for (Task t : tasks.values()) if (t.userId.equals(uid)) out.addAll(alarms.getOrDefault(t.id, List.of()));
			return out;
		}
		case "/alarm/getByTaskId": return alarms.getOrDefault(task(need(p, "taskId")).id, List.of());
		case "/building/getNewestCamera": {
			List<Task> list = withPhotos(null);
			list.sort((a, b) -> Long.compare(last(photosOf(b.id)).cTime, last(photosOf(a.id)).cTime));
			return page(list, p, 1, this::newCamera);
		}
		case "/building/getFloorInCamera": return page(withPhotos(need(p, "buildingId")), p, 0, this::floorCamera);
		default: throw new Fail("404", "接口不存在");
		}
	}

	// ---- users ----

	private Object createUser(Map<String, String> p) {
		String pubId = need(p, "pubId"), name = need(p, "name");
		int source = p.containsKey("imageSource") ? intParam(p, "imageSource") : 1;
		for (User x : users.values()) if (x.pubId.equals(pubId)) return userJson(x);   // known: as stored
		User u = new User();
		u.id = newId();
		u.pubId = pubId;
		u.name = name;
		u.avatar = p.getOrDefault("avartarPath", "");
		u.source = source;
		users.put(u.id, u);
		return userJson(u);
	}

	private User user(String id) {
		User u = users.get(id);
		if (u == null) throw new Fail("10002", "用户不存在");
		return u;
	}

	private User userByPub(String pubId) {
		for (User u : users.values()) if (u.pubId.equals(pubId)) return u;
		throw new Fail("10002", "用户不存在");
	}

	private Map<String, Object> userJson(User u) {
		Photo l = null;   // the user's newest photo gives the city
		for (Photo ph : photos.values()) if (tasks.get(ph.taskId).userId.equals(u.id)) l = ph;
		return obj("id", u.id, "name", u.name, "avartarPath", u.avatar, "imageSource", u.source,
				"city", l == null ? "0" : l.city);
	}

	// ---- tasks ----

	private Object createTask(Map<String, String> p) {
		String id = need(p, "taskId");
		User u = user(need(p, "userId"));
		String title = need(p, "title");
		if (tasks.containsKey(id)) throw new Fail("10003", "相册ID已存在");
		Task t = new Task();
		t.id = id;
		t.userId = u.id;
		t.title = title;
		t.privateFlag = "1".equals(p.get("privateFlag")) ? "1" : "0";
		t.buildingId = buildings.computeIfAbsent(title, k -> String.valueOf(buildings.size() + 1));
		t.cTime = System.currentTimeMillis();
		tasks.put(id, t);
		return obj("taskId", t.id, "userId", t.userId, "title", t.title);
	}

	private Task task(String id) {
		Task t = tasks.get(id);
		if (t == null) throw new Fail("10002", "相册不存在");
		return t;
	}

	private void deleteTask(Task t) {
		tasks.remove(t.id);
		alarms.remove(t.id);
		for (Photo ph : photosOf(t.id)) {
			photos.remove(ph.id);
			if (ph.source == 2) blobs.remove(ph.path);
		}
	}

	/** The user's albums, newest first; private ones only for the owner. */
	private List<Object> inCamera(String userId, String curUserId) {
		List<Object> out = new ArrayList<>();
		for (Task t : tasks.values()) {
			if (t.userId.equals(userId) && (t.privateFlag.equals("0") || userId.equals(curUserId))) out.add(0, inCameraJson(t));
		}
		return out;
	}

	private Map<String, Object> inCameraJson(Task t) {
		List<Photo> ps = photosOf(t.id);
		Photo l = last(ps);
		List<Object> all = new ArrayList<>();
		for (int i = ps.size() - 1; i >= 0 && all.size() < 4; i--) all.add(obj("imageSource", ps.get(i).source, "path", ps.get(i).path));
		return obj("taskId", t.id, "title", t.title, "privateFlag", t.privateFlag, "cTime", t.cTime,
				"totalDateCount", days(ps).size(), "imageCount", ps.size(), "currentStreak", streak(ps),
				"lastImagePath", l == null ? "" : l.path, "lastImageSource", l == null ? 0 : l.source,
				"lastImageCTime", l == null ? 0L : l.cTime, "lastImageCity", l == null ? "" : l.city,
				"buildingId", t.buildingId, "manCountToday", manCountToday(t.buildingId), "allImages", all);
	}

	/** Days of the month ("yyyy:M" or "yyyy:MM") with photos, ascending. */
	private Object inMonth(Task t, String date) {
		Matcher m = Pattern.compile("(\\d{4}):(\\d{1,2})").matcher(date);
		if (!m.matches() || Integer.parseInt(m.group(2)) < 1 || Integer.parseInt(m.group(2)) > 12) throw bad("date");
		String prefix = String.format("%s-%02d-", m.group(1), Integer.parseInt(m.group(2)));
		Map<String, List<Photo>> days = new LinkedHashMap<>();
		for (Photo ph : photosOf(t.id)) {
			String d = day(ph.cTime);
			if (d.startsWith(prefix)) days.computeIfAbsent(d, k -> new ArrayList<>()).add(ph);
		}
		List<Object> list = new ArrayList<>();
		for (Map.Entry<String, List<Photo>> e : days.entrySet()) {
			Photo l = last(e.getValue());
			list.add(obj("checkDate", e.getKey(), "imageCount", e.getValue().size(), "lastImageCTime", l.cTime,
					"lastImagePath", l.path, "lastImageSource", l.source));
		}
		return obj("taskCTime", t.cTime, "manCountToday", manCountToday(t.buildingId), "buildingId", t.buildingId, "listData", list);
	}

	// ---- photos (jobs) ----

	private Object createJob(Map<String, String> p) {
		Task t = task(need(p, "taskId"));
		need(p, "userId");
		Photo ph = new Photo();
		ph.id = newId();
		ph.taskId = t.id;
		ph.path = need(p, "imagePath");
		ph.source = p.containsKey("imageSource") ? intParam(p, "imageSource") : 2;
		String city = p.get("city");
		ph.city = city == null || city.isEmpty() ? "0" : city;
		ph.cTime = System.currentTimeMillis();
		photos.put(ph.id, ph);
		List<Photo> ps = photosOf(t.id);
		return obj("id", ph.id, "taskId", t.id, "checkDate", day(ph.cTime), "checkDateCount", days(ps).size(), "imageCount", ps.size());
	}

	private List<Photo> photosOf(String taskId) {
		List<Photo> out = new ArrayList<>();
		for (Photo ph : photos.values()) if (ph.taskId.equals(taskId)) out.add(ph);
		return out;
	}

	private static Photo last(List<Photo> ps) { return ps.isEmpty() ? null : ps.get(ps.size() - 1); }

	private static String day(long millis) {
		return LocalDate.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).toString();
	}

	private static Set<String> days(List<Photo> ps) {
		Set<String> s = new HashSet<>();
		for (Photo ph : ps) s.add(day(ph.cTime));
		return s;
	}

	/** Consecutive photo days ending today or yesterday. */
	private static int streak(List<Photo> ps) {
		Set<String> s = days(ps);
		LocalDate d = LocalDate.now();
		if (!s.contains(d.toString())) d = d.minusDays(1);
		int n = 0;
		for (; s.contains(d.toString()); d = d.minusDays(1)) n++;
		return n;
	}

	/** Albums of the building with a photo today. */
	private int manCountToday(String buildingId) {
		String today = LocalDate.now().toString();
		Set<String> withToday = new HashSet<>();
		for (Photo ph : photos.values()) {
			if (day(ph.cTime).equals(today) && tasks.get(ph.taskId).buildingId.equals(buildingId)) withToday.add(ph.taskId);
		}
		return withToday.size();
	}

	// ---- alarms ----

	private Object createAlarms(Task t, String json) {
		List<Map<String, Object>> list = new ArrayList<>();
		try {
			for (Map<String, String> a : new JsonArrayParser(json).parse()) {
				list.add(obj("id", a.get("id") == null ? newId() : a.get("id"), "taskId", t.id, "time", a.get("time"),
						"status", a.get("status"), "pickervisity", a.get("pickervisity")));
			}
		} catch (RuntimeException e) {
			throw bad("alarmListJson");
		}
		alarms.put(t.id, list);
		return "ok";
	}

	// ---- the square: paging ----

	/** Public albums with at least one photo, of one building when buildingId is given. */
	private List<Task> withPhotos(String buildingId) {
		List<Task> out = new ArrayList<>();
		for (Task t : tasks.values()) {
			if (t.privateFlag.equals("0") && !photosOf(t.id).isEmpty() && (buildingId == null || buildingId.equals(t.buildingId))) out.add(t);
		}
		return out;
	}

	/** base 1: pages 1..n, totalPage = n; base 0: pages 0..n-1, totalPage = n-1 (0 when empty). */
	private Object page(List<Task> list, Map<String, String> p, int base, Function<Task, Object> f) {
		int limit = intParam(p, "pageLimit");
		if (limit < 1) throw bad("pageLimit");
		int page = intParam(p, "currentPage");
		if (page < base) throw bad("currentPage");
		int pages = (list.size() + limit - 1) / limit;
		List<Object> data = new ArrayList<>();
		for (int i = (page - base) * limit; i < list.size() && data.size() < limit; i++) data.add(f.apply(list.get(i)));
		return obj("currentPage", page, "totalCount", list.size(), "totalPage", base == 1 ? pages : Math.max(0, pages - 1),
				"pageLimit", limit, "listData", data);
	}

	private Object newCamera(Task t) {
		List<Photo> ps = photosOf(t.id);
		Photo l = last(ps);
		User u = users.get(t.userId);
		return obj("taskId", t.id, "userId", t.userId, "title", t.title, "name", u.name, "avatar_source", u.source,
				"avartar_path", u.avatar, "imageCount", ps.size(), "totalDateCount", days(ps).size(), "lastImageCTime", l.cTime,
				"lastImagePath", l.path, "lastImageSource", l.source, "city", l.city, "taskCtime", t.cTime,
				"buildingId", t.buildingId, "manCountToday", manCountToday(t.buildingId));
	}

	private Object floorCamera(Task t) {
		List<Photo> ps = photosOf(t.id);
		Photo l = last(ps);
		User u = users.get(t.userId);
		return obj("taskId", t.id, "userId", t.userId, "name", u.name, "avatar_source", u.source, "avartar_path", u.avatar,
				"imageCount", ps.size(), "totalDateCount", days(ps).size(), "checkDate", day(l.cTime), "city", l.city,
				"cTime", t.cTime, "lastImagePath", l.path, "lastImageSource", l.source);
	}

	// ---- upload host and geocoder ----

	private void upload(HttpExchange ex, String type, byte[] body) throws IOException {
		Map<String, byte[]> parts = parseMultipart(type, body);
		String token = text(parts.get("token"));
		byte[] file = parts.get("file");
		synchronized (this) {
			// Any token issued by /image/getQiniuToken on this server passes for as long as the
			// server runs. Qiniu instead checks an upload token's access-key signature, its bucket
			// scope and its deadline, and refuses an expired or forged token.
			if (token == null || !tokens.contains(token)) {
				send(ex, 401, JSON, "{\"error\":\"bad token\"}");
				return;
			}
			if (file == null) {
				send(ex, 400, JSON, "{\"error\":\"file is empty\"}");
				return;
			}
			String key = text(parts.get("key"));
			// With no key, this stub names the blob by a random UUID. Qiniu, when neither the form
			// nor the upload policy names the file, uses the file's hash as its key.
			if (key == null || key.isEmpty()) key = UUID.randomUUID().toString();
			blobs.put(key, file);
			// The hash here is Java's Arrays.hashCode of the bytes, in hex. It is not Qiniu's
			// etag, which is built from SHA-1 digests of the file's blocks, so a client that
			// compares it with a locally computed Qiniu etag will see a mismatch.
			send(ex, 200, JSON, toJson(obj("hash", Integer.toHexString(Arrays.hashCode(file)), "key", key)));
		}
	}

	/**
	 * Only the location parameter ("lat,lng") is read. Baidu's service also requires an ak key and
	 * answers a missing or wrong one with an error status, which this stub never does.
	 */
	private static Object geocode(String location) {
		try {
			String[] ll = location.split(",", -1);
			if (ll.length != 2) throw new IllegalArgumentException();
			double lat = Double.parseDouble(ll[0].trim()), lng = Double.parseDouble(ll[1].trim());
			if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new IllegalArgumentException();
			// Baidu's reverse geocoder resolves the point to its real address. This stub only
			// snaps it to the nearest of the six CITIES centres and reports that name as both the
			// address and the city. For example, "31.0,121.0" gives 上海市: its squared,
			// longitude-scaled distance is about 0.22, against about 1.06 for 杭州市.
			Object[] best = CITIES[0];
			for (Object[] c : CITIES) if (dist(c, lat, lng) < dist(best, lat, lng)) best = c;
			return obj("status", "OK", "result", obj("location", obj("lng", lng, "lat", lat), "formatted_address", best[0],
					"addressComponent", obj("city", best[0])));
		} catch (RuntimeException e) {
			return obj("status", "INVALID_PARAMETERS");
		}
	}

	private static double dist(Object[] c, double lat, double lng) {
		double dy = (Double) c[1] - lat, dx = ((Double) c[2] - lng) * Math.cos(Math.toRadians(lat));
		return dx * dx + dy * dy;
	}

	// ---- small helpers ----

	private String newId() { return String.valueOf(nextId++); }

	private static Fail bad(String name) { return new Fail("10001", "参数错误：" + name); }

	private static String need(Map<String, String> p, String name) {
		String v = p.get(name);
		if (v == null || v.trim().isEmpty()) throw new Fail("10001", "缺少参数：" + name);
		return v;
	}

	private static int intParam(Map<String, String> p, String name) {
		try {
			return Integer.parseInt(need(p, name).trim());
		} catch (NumberFormatException e) {
			throw bad(name);
		}
	}

	private static Map<String, Object> obj(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
		send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream o = ex.getResponseBody()) {
			o.write(body);
		}
	}

	/** Query string or form body ("a=1&b=2"), UTF-8 percent-decoded. */
	private static Map<String, String> parseForm(String s) {
		Map<String, String> m = new HashMap<>();
		if (s == null || s.isEmpty()) return m;
		for (String pair : s.split("&")) {
			int eq = pair.indexOf('=');
			if (pair.isEmpty()) continue;
			m.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
		}
		return m;
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return s;
		}
	}

	/** multipart/form-data: part name -> raw bytes (fields and files alike). */
	private static Map<String, byte[]> parseMultipart(String type, byte[] body) {
		Map<String, byte[]> parts = new HashMap<>();
		Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
		if (!type.startsWith("multipart/") || !bm.find()) return parts;
		String all = new String(body, StandardCharsets.ISO_8859_1);   // one char per byte
		String[] chunks = all.split(Pattern.quote("--" + bm.group(1)), -1);
		for (int i = 1; i < chunks.length; i++) {
			String c = chunks[i];
			int head = c.indexOf("\r\n\r\n");
			if (c.startsWith("--") || head < 0) continue;
			Matcher nm = Pattern.compile("(?i)content-disposition:[^\r\n]*?\\bname=\"([^\"]*)\"").matcher(c.substring(0, head));
			if (!nm.find()) continue;
			String data = c.substring(head + 4, c.endsWith("\r\n") ? c.length() - 2 : c.length());
			parts.put(nm.group(1), data.getBytes(StandardCharsets.ISO_8859_1));
		}
		return parts;
	}

	private static String text(byte[] b) {
		return b == null ? null : new String(b, StandardCharsets.UTF_8).trim();
	}

	/** Serializes maps, lists, strings, numbers, booleans and null. */
	static String toJson(Object o) {
		StringBuilder sb = new StringBuilder();
		write(sb, o);
		return sb.toString();
	}

	private static void write(StringBuilder sb, Object o) {
		if (o == null) {
			sb.append("null");
		} else if (o instanceof Number || o instanceof Boolean) {
			sb.append(o);
		} else if (o instanceof Map) {
			sb.append('{');
			String sep = "";
			for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
				sb.append(sep);
				write(sb, String.valueOf(e.getKey()));
				sb.append(':');
				write(sb, e.getValue());
				sep = ",";
			}
			sb.append('}');
		} else if (o instanceof List) {
			sb.append('[');
			String sep = "";
			for (Object x : (List<?>) o) {
				sb.append(sep);
				write(sb, x);
				sep = ",";
			}
			sb.append(']');
		} else {
			sb.append('"');
			for (char c : o.toString().toCharArray()) {
				if (c == '"' || c == '\\') sb.append('\\').append(c);
				else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
				else sb.append(c);
			}
			sb.append('"');
		}
	}

	/** Reads a JSON array of flat objects (alarmListJson); values are kept as strings, null as null. */
	static final class JsonArrayParser {
		private final String s;
		private int i;

		JsonArrayParser(String s) { this.s = s; }

		List<Map<String, String>> parse() {
			List<Map<String, String>> out = new ArrayList<>();
			eat('[');
			if (peek() != ']') {
				do {
					Map<String, String> m = new LinkedHashMap<>();
					eat('{');
					if (peek() != '}') {
						do {
							String k = string();
							eat(':');
							m.put(k, value());
						} while (comma());
					}
					eat('}');
					out.add(m);
				} while (comma());
			}
			eat(']');
			if (peek() != 0) throw new IllegalArgumentException("trailing text");
			return out;
		}

		private char peek() {
			while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
			return i < s.length() ? s.charAt(i) : 0;
		}

		private void eat(char c) {
			if (peek() != c) throw new IllegalArgumentException("expected " + c + " at " + i);
			i++;
		}

		private boolean comma() {
			if (peek() != ',') return false;
			i++;
			return true;
		}

		private String value() {
			if (peek() == '"') return string();
			int start = i;
			while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
			String lit = s.substring(start, i);
			if (lit.isEmpty() || lit.startsWith("{") || lit.startsWith("[")) throw new IllegalArgumentException("bad value at " + start);
			return lit.equals("null") ? null : lit;
		}

		private String string() {
			eat('"');
			StringBuilder sb = new StringBuilder();
			while (true) {
				if (i >= s.length()) throw new IllegalArgumentException("open string");
				char c = s.charAt(i++);
				if (c == '"') return sb.toString();
				if (c != '\\') {
					sb.append(c);
					continue;
				}
				char e = s.charAt(i++);
				switch (e) {
				case 'n': sb.append('\n'); break;
				case 't': sb.append('\t'); break;
				case 'r': sb.append('\r'); break;
				case 'b': sb.append('\b'); break;
				case 'f': sb.append('\f'); break;
				case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
				default: sb.append(e);
				}
			}
		}
	}
}
