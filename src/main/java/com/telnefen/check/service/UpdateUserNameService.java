/*
 * Submits a user name change and reports the result to the listener, tagged 18 on every outcome. A
 * 200 statusCode passes the server's message text back as the success payload; other codes,
 * malformed JSON and transport failures go to the failure callback.
 */
package com.telnefen.check.service;

import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.util.Tools;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserNameService extends Service {

	public UpdateUserNameService(String path, Hashtable<String, String> params,
			String urlParams, ServiceListener serviceListener) {
		super(path, params, urlParams, serviceListener);
		// Fixed endpoint; urlParams is not appended, so the new name must arrive in the form
		// pairs.
		url = "http://api.service.example:8087/architect//user/updateName";
		Tools.getLog(0, "aaa", "url ===== "+ url);
	}

	@Override
	void parse(String message) {

	}

	@Override
	void httpSuccess(String message) {
		try {
			Tools.getLog(0, "bbb", "reponse = "+ message);
			JSONObject result = new JSONObject(message);

			String retcode = result.getString("statusCode");
			Tools.getLog(0, "bbb", "retcode = "+ retcode);	
			Tools.getLog(0, "bbb", "getJOSNdataSuccessgetJOSNdataSuccess");	
			if("200".equals(retcode)) {
				// The message field is passed on as plain text, not decoded; if it is missing,
				// JSONException sends the server-error path instead.
				String str = result.getString("message");					
				serviceListener.getJOSNdataSuccess(str, retcode,18);
			}else {
				String errmsg = (String) result.get("message");
				serviceListener.getJOSNdataFail(erroCodeParse(retcode),errmsg,18);
			}	
		} catch (JSONException e) {
			serviceListener.getJOSNdataFail("","服务器异常",18);
			e.printStackTrace();
		}
	}

	@Override
	void httpFail(String message) {
		// Transport failures report an empty code, since no response was received.
		serviceListener.getJOSNdataFail("","网络异常",18);
		Tools.getLog(0, "aaa", "httpFailhttpFail");
	}

}
