/*
 * Result callback for HttpConnectinWrapper: the response body on HTTP 200, otherwise an error
 * text.
 */
package com.telnefen.check.conn;

public interface HttpPostListener {
	void connSuccess(String reponse);

	void connFail(String erro);
}
