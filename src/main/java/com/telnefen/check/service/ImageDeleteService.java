/*
 * Sends an image-delete request and reports the outcome to the ServiceListener with tag 24. The
 * endpoint is fixed and ignores urlParams. Success carries no data from the reply, only the
 * literal "ok".
 */
package com.telnefen.check.service;

import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.util.Tools;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageDeleteService extends Service {

	public ImageDeleteService(String path,
			Hashtable<String, String> params, String urlParams,
			ServiceListener serviceListener) {
		super(path, params, urlParams, serviceListener);
		url = "http://api.service.example:8087/architect//image/delete.html";
		Tools.getLog(0, "aaa", "url ===== " + url);
	}

	@Override
	void httpSuccess(String reponse) {

		try {
			JSONObject result = new JSONObject(reponse);
			// get(...).toString() accepts statusCode as a number or a string; a JSON 200 and a
			// JSON "200" both become the text "200".
			String retcode = result.get("statusCode").toString();
			Tools.getLog(0, "aaa", "retcode = " + retcode);
			if ("200".equals(retcode)) {	
				
				// The listener receives the constant "ok" rather than any field of the reply.
				serviceListener.getJOSNdataSuccess("ok", retcode, 24);
			}  else {
				String errmsg = (String) result.get("message");
				serviceListener.getJOSNdataFail(erroCodeParse(retcode), errmsg, 24);
			}


		} catch (JSONException e) {
			// A missing statusCode or message key, or a body that is not JSON, gives an empty code
			// here.
			serviceListener.getJOSNdataFail("", "服务器异常", 24);
			e.printStackTrace();

		}

	}

	@Override
	void httpFail(String erro) {
		serviceListener.getJOSNdataFail("", "网络异常", 24);
		Tools.getLog(0, "aaa", "httpFailhttpFail");

	}

	@Override
	void parse(String reponse) {

	}

}
