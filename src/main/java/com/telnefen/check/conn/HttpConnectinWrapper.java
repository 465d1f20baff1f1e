/*
 * Sends one HTTP request per call on a new thread and reports the outcome to an HttpPostListener.
 * For POST, a non-empty files map selects a multipart body built from params and files; otherwise
 * the list is sent URL-encoded and params is ignored. Other methods send no body, so any query
 * must already be in url. The response body is read from the input stream or the error stream, and
 * only status 200 counts as success. Every other status, and any IOException, goes to connFail.
 */
package com.telnefen.check.conn;

import com.telnefen.check.util.Tools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;

/**
 * One request on a background thread. The listener is called on that thread.
 */
public class HttpConnectinWrapper {
	/**
	 * Fixed part delimiter; it must not occur inside any param value or file content, or the
	 * receiver will split the part there.
	 */
	private static final String BOUNDARY = "----dailycamBoundary7MA4YWxk";

	/**
	 * Returns at once; the result arrives later on the worker thread, so a listener that touches
	 * views must post back to the main thread.
	 */
	public void request(final String method, final String url, final List<NameValuePair> list,
			final Map<String, String> params, final Map<String, File> files, final HttpPostListener l) {
		// A new thread per request, with no pooling or cancel; timeouts are 15 s to connect and 30
		// s to read.
		new Thread() {
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(15000);
					conn.setReadTimeout(30000);
					conn.setRequestMethod(method);
					if ("POST".equals(method)) {
						conn.setDoOutput(true);
						// A null or empty files map falls through to the form-encoded branch even
						// when params is set.
						if (files != null && !files.isEmpty()) {
							conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
							writeMultipart(conn.getOutputStream(), params, files);
						} else {
							conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
							// For example, pairs ("a","1 2") and ("b",null) encode as "a=1+2&b=":
							// a null value becomes empty and a space becomes "+".
							StringBuilder sb = new StringBuilder();
							if (list != null) {
								for (NameValuePair p : list) {
									if (sb.length() > 0) sb.append('&');
									sb.append(URLEncoder.encode(p.getName(), "UTF-8")).append('=')
											.append(URLEncoder.encode(p.getValue() == null ? "" : p.getValue(), "UTF-8"));
								}
							}
							OutputStream out = conn.getOutputStream();
							out.write(sb.toString().getBytes("UTF-8"));
							out.close();
						}
					}
					int code = conn.getResponseCode();
					// Statuses of 400 and above carry their body on the error stream, so reading
					// the input stream there would throw instead of returning the server's
					// message.
					InputStream in = code < HttpURLConnection.HTTP_BAD_REQUEST ? conn.getInputStream() : conn.getErrorStream();
					String body = read(in);
					// Disconnect comes only after the body is fully read, since it closes the
					// underlying connection.
					conn.disconnect();
					// Only 200 is success; a 201 or 204 reply goes to connFail as "201 " plus the
					// body.
					if (code == HttpURLConnection.HTTP_OK) {
						l.connSuccess(body);
					} else {
						l.connFail(code + " " + body);
					}
				} catch (IOException e) {
					Tools.getLog(0, "aaa", "IOException = " + e);
					// Covers connect and read timeouts, unknown hosts and unreadable upload files;
					// the listener gets the exception text.
					l.connFail(e.toString());
				}
			}
		}.start();
	}

	/**
	 * Each part is "--" + BOUNDARY, its headers, a blank line and its content, and parts end with
	 * CRLF; the closing "--" + BOUNDARY + "--" ends the body. Text fields come first, then files,
	 * in map iteration order. Closing the stream here completes the request body before the
	 * response code is read.
	 */
	private static void writeMultipart(OutputStream out, Map<String, String> params, Map<String, File> files)
			throws IOException {
		if (params != null) {
			for (Map.Entry<String, String> e : params.entrySet()) {
				out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
						+ "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes("UTF-8"));
			}
		}
		// The part name is the map key and the filename is the file's own name; the content type
		// is always application/octet-stream.
		for (Map.Entry<String, File> e : files.entrySet()) {
			out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
					+ "\"; filename=\"" + e.getValue().getName()
					+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
			// Reads the whole file into memory in one step, so a large upload needs a buffer of
			// the file's full size.
			out.write(Files.readAllBytes(e.getValue().toPath()));
			out.write("\r\n".getBytes("UTF-8"));
		}
		out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
		out.close();
	}

	/**
	 * Collects all bytes before decoding, so a multi-byte UTF-8 character split across two
	 * 4096-byte reads is still decoded correctly.
	 */
	private static String read(InputStream in) throws IOException {
		// getErrorStream can yield null when there is no error body; that case becomes an empty
		// string.
		if (in == null) return "";
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
		in.close();
		// The body is always decoded as UTF-8, whatever charset the response declares.
		return bos.toString("UTF-8");
	}
}
