/*
 * Fetches a task's month of check-ins and assembles a TaskIdCameraBean for the ServiceListener. On
 * a "200" statusCode, message is parsed as JSON text holding taskCTime, manCountToday, buildingId
 * and listData, where listData is itself JSON text. Each listData entry becomes a
 * GetByTaskIdCameraBean keyed by its checkDate in an insertion-ordered map. The checkDate of the
 * final entry is recorded as lastKey. Every callback passes 25.
 */
package com.telnefen.check.service;

import com.telnefen.check.bean.GetByTaskIdCameraBean;
import com.telnefen.check.bean.TaskIdCameraBean;
import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.util.Tools;

import java.util.Hashtable;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskGetInMonthService extends Service {
	/**
	 * Keeps its own copy of the urlParams given to the constructor.
	 */
	String urlParams;

	public TaskGetInMonthService(String path, Hashtable<String, String> params,
			String urlParams, ServiceListener serviceListener) {
		super(path, params, urlParams, serviceListener);
		url = "http://api.service.example:8087/architect//task/getInMonth" + urlParams;
		this.urlParams = urlParams;
		Tools.getLog(0, "aaa", "url ======= " + url);
	}

	@Override
	void httpFail(String erro) {
		serviceListener.getJOSNdataFail("", "网络异常", 25);
		Tools.getLog(0, "aaa", "httpFailhttpFail");

	}

	@Override
	void httpSuccess(String reponse) {

		try {
			JSONObject result = new JSONObject(reponse);

			String retcode = result.getString("statusCode");
			Tools.getLog(0, "aaa", "retcode = " + retcode);
			if ("200".equals(retcode)) {
				String messageStr = result.getString("message");
				
				TaskIdCameraBean tBean = new TaskIdCameraBean();
				// LinkedHashMap keeps days in server order, and the 10 is only an initial
				// capacity.
				LinkedHashMap<String, GetByTaskIdCameraBean> curMap = new LinkedHashMap<String, GetByTaskIdCameraBean>(10);

				// message is a string holding JSON, so it is parsed a second time here. listData
				// below is likewise stored as a string and parsed again.
				JSONObject message = new JSONObject(messageStr);
				
				// All four fields are required, and any missing one throws into the catch and
				// reports a server error.
				long createDate = message.getLong("taskCTime");
				int manCountToday = message.getInt("manCountToday");
				String buildingId = message.getString("buildingId");
				JSONArray listData = new JSONArray(message.getString("listData"));
				Tools.getLog(0, "aaa", "listData ============= " + listData.length());
				for (int j = 0; j < listData.length(); j++) {
					JSONObject jsonObject = listData.getJSONObject(j);
					String checkDate;
					GetByTaskIdCameraBean bean = new GetByTaskIdCameraBean();
					checkDate = jsonObject.getString("checkDate");
					Tools.getLog(0, "kkk", "checkDate ======== " + checkDate);
					bean.setCheckDate(checkDate);
					bean.setImageCount(jsonObject.getInt("imageCount"));

					bean.setLastImageCTime(jsonObject.getLong("lastImageCTime"));
					bean.setLastImagePath(jsonObject.getString("lastImagePath"));
					bean.setLastImageSource(jsonObject.getInt("lastImageSource"));
					// A repeated checkDate replaces the earlier bean but keeps the earlier
					// position. For dates A, B, A the map order is A, B while lastKey becomes A.
					curMap.put(checkDate, bean);
					// lastKey is the checkDate of the last array entry. With an empty listData it
					// is never set.
					if (j == listData.length() - 1) {
						tBean.setLastKey(checkDate);
					}

				}
				tBean.setTaskCTime(createDate);
				tBean.setMapData(curMap);
				tBean.setManCountToday(manCountToday);
				tBean.setBuildingId(buildingId);
				serviceListener.getJOSNdataSuccess(tBean, retcode, 25);
				return;

			} else {
				// A non-200 code is mapped by erroCodeParse, and the message must be a string.
				String errmsg = (String) result.get("message");
				serviceListener.getJOSNdataFail(erroCodeParse(retcode), errmsg, 25);
			}

		} catch (JSONException e) {
			serviceListener.getJOSNdataFail("", "服务器异常", 25);
			e.printStackTrace();

		}

	}

	@Override
	void parse(String reponse) {

	}

}
