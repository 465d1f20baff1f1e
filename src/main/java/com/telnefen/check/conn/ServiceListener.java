/*
 * Reports a parsed bean with statusCode on success, or an error code and message on failure, each
 * tagged with connType.
 */
package com.telnefen.check.conn;

public interface ServiceListener {
	void getJOSNdataSuccess(Object bean, String statusCode, int connType);

	void getJOSNdataFail(String errcode, String errmsg, int connType);
}
