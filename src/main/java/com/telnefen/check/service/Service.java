/*
 * Builds one request object per API path, sends it over HTTP and hands the outcome back through a
 * ServiceListener. getService picks the concrete subclass by exact path match and keeps it in a
 * static field. The constructor copies the caller's table into the form-pair list, the subclass
 * then sets url, and request passes url, pairs, params and files to a new connection wrapper. The
 * wrapper reports back through httpPostListener, which forwards to the subclass's httpSuccess or
 * httpFail, and those decide what reaches the ServiceListener.
 */
package com.telnefen.check.service;

import com.telnefen.check.conn.HttpConnectinWrapper;
import com.telnefen.check.conn.HttpPostListener;
import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.util.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public  abstract class Service{
	
	/**
	 * Holds the instance most recently built by getService; it is shared across all callers, and
	 * addList and addPart return it.
	 */
	static Service service = null;	
	/**
	 * Empty in the base class; each subclass constructor assigns the full endpoint after super
	 * returns, so request only has a real target on a fully constructed subclass.
	 */
	protected String url = "";
	/**
	 * Form pairs sent with the request, filled from the constructor's table and from addParam, or
	 * swapped out as a whole by addList.
	 */
	List<NameValuePair> listRequest = new ArrayList<NameValuePair>(); 
	ServiceListener serviceListener = null;
	/**
	 * Multipart text and file parts, empty unless addPart replaces both maps.
	 */
	Map<String, String> params = new HashMap<String, String>();
	Map<String, File> files = new HashMap<String, File>();
	abstract void parse(String message);
	/**
	 * Receives the raw response body when the transport succeeds; each subclass decodes it and
	 * reports to serviceListener.
	 */
	abstract void httpSuccess(String message);
	abstract void httpFail(String message);
	/**
	 * The pairs are added here, before the subclass has set url; path and urlParams are not read
	 * in this constructor, and the subclasses that need urlParams append it to url themselves.
	 */
	public Service(String path, Hashtable<String, String> params,String urlParams,ServiceListener serviceListener){	
		addHashtable(params);
		this.serviceListener = serviceListener;
	}

	/**
	 * Case-sensitive exact match, and one entry is a full absolute URL rather than a relative
	 * path. An unmatched path leaves the static field unchanged, so the call returns the
	 * previously built service, or null if none was built yet.
	 */
	public static Service getService(String path, Hashtable<String, String> params,String urlParams,ServiceListener serviceListener) {
		if ("/user/createCamera".equals(path)) {
			service = new CreateUserService(path, params, urlParams,serviceListener);
		} else if ("/errorLog/create".equals(path)) {
			service = new AddErrorLogService(path, params, urlParams,serviceListener);
		} else if ("/user/getByPubId".equals(path)) {
			service = new GetByWeiboIdService(path, params, urlParams,serviceListener);
		}else if ("/task/getInCamera".equals(path)) {
			service = new TaskGetInCameraService(path, params, urlParams,serviceListener);
		}else if ("/building/getNewestCamera".equals(path)) {
			service = new BuildingGetNewestCameraService(path, params, urlParams,serviceListener);
		}else if ("/task/create".equals(path)) {
			service = new CreateTaskService(path, params, urlParams,serviceListener);
		}else if ("/alarm/create".equals(path)) {
			service = new AlertCreateService(path, params, urlParams,serviceListener);
		}else if ("/task/delete".equals(path)) {
			service = new TaskDeleteService(path, params, urlParams,serviceListener);
		}else if ("/alarm/getByUserId".equals(path)) {
			service = new AlarmGetByUserIdService(path, params, urlParams,serviceListener);
		}else if ("/job/getByTaskIdCamera".equals(path)) {
			service = new GetByTaskIdCameraService(path, params, urlParams,serviceListener);
		}else if ("/job/create".equals(path)) {
			service = new CreateJobService(path, params, urlParams,serviceListener);
		}else if ("/image/getQiniuToken".equals(path)) {
			service = new GetQiNiuTokenService(path, params, urlParams,serviceListener);
		}else if ("/task/update".equals(path)){
			service = new UpdateTaskService(path, params, urlParams,serviceListener);
		}else if ("/task/getImage".equals(path)){
			service = new TaskGetImageService(path, params, urlParams,serviceListener);
		}else if ("/user/updateName".equals(path)){
			service = new UpdateUserNameService(path, params, urlParams,serviceListener);
		}else if ("/user/getById".equals(path)){
			service = new GetByIdUserService(path, params, urlParams,serviceListener);
		}else if ("/task/getById".equals(path)){
			service = new GetByIdTaskService(path, params, urlParams,serviceListener);
		}else if ("/alarm/getByTaskId".equals(path)){
			service = new AlarmGetbyTaskIdService(path, params, urlParams,serviceListener);
		}else if ("http://api.map.baidu.com/geocoder?output=json&location=".equals(path)){
			service = new BaiduLocationService(path, params, urlParams,serviceListener);
		}else if ("/building/getFloorInCamera".equals(path)){
			service = new FloorInCameraService(path, params, urlParams,serviceListener);
		}else if ("/image/delete".equals(path)){
			service = new ImageDeleteService(path, params, urlParams,serviceListener);
		}else if ("/task/getInMonth".equals(path)){
			service = new TaskGetInMonthService(path, params, urlParams,serviceListener);
		}

		return service;
	}
	
	/**
	 * Replaces the list rather than merging, so pairs added from the constructor's table are
	 * dropped; the return value is the shared static instance.
	 */
	public Service addList(List<NameValuePair> listRequest) {
		this.listRequest = listRequest;
		return service;
	}
	
	/**
	 * Replaces both maps outright and returns the shared static instance.
	 */
	public Service addPart(Map<String, String> params, Map<String, File> files) {
		this.params = params;
		this.files = files;
		return service;
	}
	
	/**
	 * listRequest already exists here because field initializers run before the constructor body.
	 * A Hashtable holds no null keys or values, and its key order is unspecified, so pair order
	 * can differ from insertion order; a null table adds nothing.
	 */
	List<NameValuePair> addHashtable(Hashtable<String, String> header) {
		if (header != null) {
			Enumeration<String> perpertyKeys = header.keys();
			while (perpertyKeys.hasMoreElements()) {
				String key = perpertyKeys.nextElement();
				try {
					listRequest.add(new BasicNameValuePair(key, header.get(key)));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			return listRequest;
		}
		return listRequest;
	}
	
	
	List<NameValuePair> addParam(String key, String value) {
		try {
			listRequest.add(new BasicNameValuePair(key, value));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return listRequest;
	}
	
	/**
	 * Bridges the connection wrapper to the subclass: each callback logs, then calls the matching
	 * abstract hook.
	 */
	protected HttpPostListener httpPostListener = new HttpPostListener() {
		public void connSuccess(String reponse) {
			Tools.getLog(0, "aaa", "connSuccess");	
			Tools.getLog(0, "aaa", "reponse = "+ reponse);
			httpSuccess(reponse);
		}
		
		public void connFail(String erro) {
			Tools.getLog(0, "aaa", "connFail");	
			Tools.getLog(0, "aaa", "erro = "+ erro);
			httpFail(erro);
		}
		
	};
	
	/**
	 * The argument is the HTTP method name, passed through unchanged; a fresh wrapper is made on
	 * every call.
	 */
	public void request(String requst){
		Tools.getLog(0, "aaa", "httpMethod = "+ requst);
		HttpConnectinWrapper httpConnectionWrapper = new HttpConnectinWrapper();//请求
		httpConnectionWrapper.request(requst,url, listRequest, params, files, httpPostListener);
	
	}
	/**
	 * Returns the code unchanged; subclasses pass every non-200 status through it before reporting
	 * failure, so an override changes the code the listener sees.
	 */
	protected String erroCodeParse(String errocode) {
		return errocode;
	}
}
