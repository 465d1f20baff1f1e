/*
 * Fetches the alarms attached to a task and hands the listener a list of MoreAlertTimeBean on a
 * "200" statusCode. It uses the same parse path as the user-id lookup but a different endpoint and
 * trailing number, 21. The constructor builds url from the fixed endpoint plus urlParams. The
 * inherited request calls httpSuccess or httpFail.
 */
package com.telnefen.check.service;

import com.google.gson.Gson;
import com.telnefen.check.bean.MoreAlertTimeBean;
import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.util.Tools;

import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlarmGetbyTaskIdService extends Service {

	public AlarmGetbyTaskIdService(String path,
			Hashtable<String, String> params, String urlParams,
			ServiceListener serviceListener) {
		super(path, params, urlParams, serviceListener);
		// urlParams is concatenated with no separator added, so it must begin with whatever the
		// endpoint expects after getByTaskId.
		url = "http://api.service.example:8087/architect//alarm/getByTaskId" + urlParams;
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
				// Every array element goes through Gson into one bean, in server order. A
				// zero-length array gives an empty list, reported as success.
				ArrayList<MoreAlertTimeBean> list = new ArrayList<MoreAlertTimeBean>();
				JSONArray messageArray = result.getJSONArray("message");
				for (int i = 0; i < messageArray.length(); i++) {
					String str = messageArray.getString(i);
					Gson gson = new Gson();
					MoreAlertTimeBean mMoreAlertTimeBean = gson.fromJson(str, MoreAlertTimeBean.class);
					list.add(mMoreAlertTimeBean);
				}
				serviceListener.getJOSNdataSuccess(list, retcode,21);
			}else{
				// On a failure code the message is cast to String, and erroCodeParse maps the code
				// before the listener sees it.
				String errmsg = (String)result.get("message");
				Tools.getLog(0, "aaa", "errmsg = "+ errmsg);
				serviceListener.getJOSNdataFail(erroCodeParse(retcode),errmsg,21);
			}	
		} catch (JSONException e) {
			serviceListener.getJOSNdataFail("","服务器异常",21);
			e.printStackTrace();
		}
	}

	@Override
	void httpFail(String message) {
		serviceListener.getJOSNdataFail("","网络异常",21);
		Tools.getLog(0, "aaa", "httpFailhttpFail");
	}

}
