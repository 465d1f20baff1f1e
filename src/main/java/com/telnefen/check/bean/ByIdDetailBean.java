/*
 * Holds taskId, title and privateFlag; only privateFlag can be read.
 */
package com.telnefen.check.bean;

public class ByIdDetailBean {
	private String taskId;
	private String title;
	private String privateFlag;

	public String getPrivateFlag() {
		return privateFlag;
	}
}
