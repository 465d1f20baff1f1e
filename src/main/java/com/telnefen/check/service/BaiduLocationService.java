/*
 * Reverse-geocodes a coordinate and reports the city name to the ServiceListener. Unlike the other
 * services, its url is path plus urlParams, with no fixed host. The response status is a word
 * rather than a numeric code. All callbacks pass 6.
 */
package com.telnefen.check.service;

import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.util.Tools;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduLocationService extends Service {

	public BaiduLocationService(String path,
			Hashtable<String, String> params, String urlParams,
			ServiceListener serviceListener) {
		super(path, params, urlParams, serviceListener);
		// path is the full geocoder url ending in "location=", urlParams is "lat,lng".
		url = path + urlParams;
		Tools.getLog(0, "aaa", "url ===== " + url);
	}

	@Override
	void httpSuccess(String reponse) {
		try {
			Tools.getLog(0, "bbb", "reponse = " + reponse);
			JSONObject result = new JSONObject(reponse);

			String status = result.getString("status");
			// Success is only the literal status "OK". The city is then read from
			// result.addressComponent.city, and any missing level throws into the catch below.
			if ("OK".equals(status)) {
				String city = result.getJSONObject("result").getJSONObject("addressComponent").getString("city");
				serviceListener.getJOSNdataSuccess(city, status, 6);
			} else {
				// The raw status string is handed on as the code without erroCodeParse, together
				// with the fixed location-failed text.
				serviceListener.getJOSNdataFail(status, "定位失败", 6);
			}

		} catch (JSONException e) {
			serviceListener.getJOSNdataFail("", "服务器异常", 6);
			e.printStackTrace();

		}

	}

	@Override
	void httpFail(String erro) {
		serviceListener.getJOSNdataFail("", "网络异常", 6);
		Tools.getLog(0, "aaa", "httpFailhttpFail");

	}

	@Override
	void parse(String reponse) {

	}

}
