/*
 * Sends a delete-task request and reports each outcome to the listener with the same trailing
 * argument 12. A 200 statusCode yields "ok", another code yields the server's message, malformed
 * JSON yields a server-error text and a transport failure a network-error text.
 */
package com.telnefen.check.service;

import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.util.Tools;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskDeleteService extends Service {

	public TaskDeleteService(String path,
			Hashtable<String, String> params, String urlParams,
			ServiceListener serviceListener) {
		super(path, params, urlParams, serviceListener);
		// Fixed endpoint with nothing appended; urlParams is ignored, so inputs travel only as
		// form pairs.
		url = "http://api.service.example:8087/architect//task/delete.html";
		Tools.getLog(0, "aaa", "url ===== "+ url);	
	}

	void parse(String message) {
		
	}

	void httpSuccess(String message) {
		try {
			JSONObject result = new JSONObject(message);
			// get followed by toString accepts either a number or a string, so 200 and "200" both
			// match the check below.
			String retcode = result.get("statusCode").toString();
			Tools.getLog(0, "aaa", "retcode = "+ retcode);	
			if("200".equals(retcode)) {
				serviceListener.getJOSNdataSuccess("ok",retcode,12);
			}else {
				String errmsg = (String) result.get("message");
				serviceListener.getJOSNdataFail(erroCodeParse(retcode),errmsg,12);
			}	
		} catch (JSONException e) {
			serviceListener.getJOSNdataFail("","服务器异常",12);
			e.printStackTrace();
		}
	}

	void httpFail(String message) {
		// 网络异常
		serviceListener.getJOSNdataFail("","网络异常",12);
		Tools.getLog(0, "aaa", "httpFailhttpFail");
	}


}
