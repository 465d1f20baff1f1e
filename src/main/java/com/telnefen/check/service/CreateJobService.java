/*
 * Creates a job on the server and, on a "200" statusCode, parses the message into a CreateJobBean
 * for the ServiceListener. The constructor fixes url and ignores path and urlParams. The inherited
 * request code calls httpSuccess with the body or httpFail on a network error. Every callback
 * passes 5.
 */
package com.telnefen.check.service;

import com.google.gson.Gson;
import com.telnefen.check.bean.CreateJobBean;
import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.util.Tools;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateJobService extends Service {

	public CreateJobService(String path,
			Hashtable<String, String> params, String urlParams,
			ServiceListener serviceListener) {
		super(path, params, urlParams, serviceListener);
		url = "http://api.service.example:8087/architect//job/create";
		Tools.getLog(0, "aaa", "url ===== " + url);
	}

	@Override
	void httpSuccess(String reponse) {
		try {
			Tools.getLog(0, "bbb", "reponse = " + reponse);
			JSONObject result = new JSONObject(reponse);

			String retcode = result.getString("statusCode");
			Tools.getLog(0, "bbb", "retcode = " + retcode);
			Tools.getLog(0, "bbb", "getJOSNdataSuccessgetJOSNdataSuccess");
			if ("200".equals(retcode)) {
				// message holds JSON text, not a nested object, so it is read as a string and
				// decoded a second time by Gson.
				String str = result.getString("message");
				Gson gson=new Gson();
				CreateJobBean pCreateJobBean = 	gson.fromJson(str, CreateJobBean.class);

				serviceListener.getJOSNdataSuccess(pCreateJobBean, retcode, 5);
			} else {
				// On a non-200 code the message field is cast to String and the code goes through
				// erroCodeParse.
				String errmsg = (String) result.get("message");
				serviceListener.getJOSNdataFail(erroCodeParse(retcode), errmsg, 5);
			}

		} catch (JSONException e) {
			serviceListener.getJOSNdataFail("", "服务器异常", 5);
			e.printStackTrace();

		}

	}

	@Override
	void httpFail(String erro) {
		serviceListener.getJOSNdataFail("", "网络异常", 5);
		Tools.getLog(0, "aaa", "httpFailhttpFail");

	}

	@Override
	void parse(String reponse) {

	}

}
