/*
 * Fetches a task's image records and turns them into a list of beans for the listener, tagged 17
 * on every outcome. On a 200 statusCode the message array is decoded element by element; otherwise
 * the server's message goes to the failure callback.
 */
package com.telnefen.check.service;

import com.google.gson.Gson;
import com.telnefen.check.bean.TaskGetImageBean;
import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.util.Tools;

import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskGetImageService extends Service {

	public TaskGetImageService(String path, Hashtable<String, String> params,
			String urlParams, ServiceListener serviceListener) {
		super(path, params, urlParams, serviceListener);
		// urlParams is appended as is, so the caller supplies its own separator: "?id=5" gives
		// ".../task/getImage?id=5".
		url = "http://api.service.example:8087/architect//task/getImage" + urlParams;
		Tools.getLog(0, "aaa", "url ===== " + url);
	}

	@Override
	void parse(String message) {

	}

	@Override
	void httpSuccess(String message) {
		try {
			Tools.getLog(0, "bbb", "reponse = " + message);
			JSONObject result = new JSONObject(message);

			String retcode = result.getString("statusCode");
			Tools.getLog(0, "bbb", "retcode = " + retcode);
			Tools.getLog(0, "bbb", "getJOSNdataSuccessgetJOSNdataSuccess");
			// Only the exact text "200" counts as success; any other code, including other 2xx
			// values, takes the failure branch.
			if ("200".equals(retcode)) {
				ArrayList<TaskGetImageBean> list = new ArrayList<TaskGetImageBean>();
				// An empty array still reports success, with an empty list.
				JSONArray messageArray = result.getJSONArray("message");
				for (int i = 0; i < messageArray.length(); i++) {
					// Each element is taken as text and handed to Gson, which builds one bean per
					// element in array order.
					String str = messageArray.getString(i);
					Gson gson = new Gson();
					TaskGetImageBean mTaskGetImageBean = gson.fromJson(str, TaskGetImageBean.class);
					list.add(mTaskGetImageBean);
				}
				serviceListener.getJOSNdataSuccess(list, retcode,17);
			}else{
				String errmsg = (String)result.get("message");
				Tools.getLog(0, "aaa", "errmsg = "+ errmsg);
				serviceListener.getJOSNdataFail(erroCodeParse(retcode),errmsg,17);
			}
		} catch (JSONException e) {
			// Covers a body that is not JSON or lacks statusCode or the message array; the code
			// argument is empty because no status was read.
			serviceListener.getJOSNdataFail("","服务器异常",17);
			e.printStackTrace();
		}
	}

	@Override
	void httpFail(String message) {
		serviceListener.getJOSNdataFail("","网络异常",17);
		Tools.getLog(0, "aaa", "httpFailhttpFail");
	}

}
