/*
 * Fetches the camera data for a building's floors and delivers a paged FenYeBean of
 * FloorInCameraBean, tagging every callback with 22. The address is a fixed path with urlParams
 * appended. On statusCode "200", httpSuccess Gson-decodes the message text. Other codes,
 * unparsable bodies and transport failures go to getJOSNdataFail.
 */
package com.telnefen.check.service;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnefen.check.bean.FenYeBean;
import com.telnefen.check.bean.FloorInCameraBean;
import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.util.Tools;

import java.lang.reflect.Type;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class FloorInCameraService extends Service {
	String urlParams;
	public FloorInCameraService(String path,
			Hashtable<String, String> params, String urlParams,
			ServiceListener serviceListener) {
		super(path, params, urlParams, serviceListener);
		// No separator is added, so urlParams such as "?floor=3" gives
		// ".../getFloorInCamera?floor=3".
		url = "http://api.service.example:8087/architect//building/getFloorInCamera"+urlParams;
		this.urlParams = urlParams;
		Tools.getLog(0, "aaa", "url ======= " + url);
	}

	@Override
	void httpFail(String erro) {
		serviceListener.getJOSNdataFail("", "网络异常", 22);
		Tools.getLog(0, "aaa", "httpFailhttpFail");
		
	}

	@Override
	void httpSuccess(String reponse) {
		
		try {
			JSONObject result = new JSONObject(reponse);

			String retcode = result.getString("statusCode");
			Tools.getLog(0, "aaa", "retcode = " + retcode);
			if ("200".equals(retcode)) {
				String message = result.getString("message");

				 Gson gson = new Gson();
				  
				  // The anonymous subclass captures the full generic type, so the page's elements
				  // decode as FloorInCameraBean instead of generic maps.
				  Type objectType = new TypeToken<FenYeBean<FloorInCameraBean>>() {
				  }.getType();
					 
				  FenYeBean<FloorInCameraBean> fenyeBean = gson.fromJson(message, objectType);
				 
				serviceListener.getJOSNdataSuccess(fenyeBean, retcode, 22);

			} else {
				// For non-200 codes the server's own message text is shown, paired with
				// erroCodeParse's reading of the code.
				String errmsg = (String) result.get("message");
				serviceListener.getJOSNdataFail(erroCodeParse(retcode), errmsg, 22);
			}

		} catch (JSONException e) {
			// An empty code marks failures that produced no statusCode to parse.
			serviceListener.getJOSNdataFail("", "服务器异常", 22);
			e.printStackTrace();

		}

	}

	@Override
	void parse(String reponse) {
		
	}

}
