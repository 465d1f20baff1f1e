/*
 * Requests an image-upload token and hands the server's message text unchanged to the
 * ServiceListener, tagging each callback with 4. The address is fixed and ignores urlParams. On
 * statusCode "200", the message text is forwarded as the result. Other codes, unparsable bodies
 * and transport failures go to getJOSNdataFail with a server or fixed message.
 */
package com.telnefen.check.service;

import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.util.Tools;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQiNiuTokenService extends Service {

	public GetQiNiuTokenService(String path,
			Hashtable<String, String> params, String urlParams,
			ServiceListener serviceListener) {
		super(path, params, urlParams, serviceListener);
		url = "http://api.service.example:8087/architect//image/getQiniuToken";
		Tools.getLog(0, "bbb", "url ===== " + url);
	}

	@Override
	void httpSuccess(String reponse) {
		try {
			// the response carries the upload token, so it is not logged
			Tools.getLog(0, "bbb", "reponse received");
			JSONObject result = new JSONObject(reponse);

			String retcode = result.getString("statusCode");
			// Only the status code is logged; the message is not.
			Tools.getLog(0, "bbb", "retcode = " + retcode);
			Tools.getLog(0, "bbb", "getJOSNdataSuccessgetJOSNdataSuccess");
			if ("200".equals(retcode)) {
				String message = result.getString("message");
				// The token is passed as the plain message string, with no further decoding.
				serviceListener.getJOSNdataSuccess(message, retcode, 4);

			} else {
				String errmsg = (String) result.get("message");
				serviceListener.getJOSNdataFail(erroCodeParse(retcode), errmsg, 4);
			}

		} catch (JSONException e) {
			// An empty code with a fixed server-error text signals that the reply could not be
			// parsed.
			serviceListener.getJOSNdataFail("", "服务器异常", 4);
			e.printStackTrace();

		}

	}

	@Override
	void httpFail(String erro) {
		// The erro detail is discarded; only tag 4 and a fixed network-error message are reported.
		serviceListener.getJOSNdataFail("", "网络异常", 4);
		Tools.getLog(0, "aaa", "httpFailhttpFail");

	}

	@Override
	void parse(String reponse) {

	}

}
