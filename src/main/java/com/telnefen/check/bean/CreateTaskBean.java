/*
 * Holds taskId, userId and title with no accessors, so nothing here reads or sets them.
 */
package com.telnefen.check.bean;

public class CreateTaskBean {
	private String taskId;
	private String userId;
	private String title;
}
