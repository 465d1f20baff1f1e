/*
 * Serializable read-only record of id, taskId, checkDate, checkDateCount and imageCount. It has no
 * setters or constructor, so its fields are filled only by reflection or deserialization.
 */
package com.telnefen.check.bean;

import java.io.Serializable;

public class CreateJobBean implements Serializable {
	private String id;
	private String taskId;
	private String checkDate;
	private int checkDateCount;
	private int imageCount;

	public String getId() {
		return id;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getCheckDate() {
		return checkDate;
	}

	public int getCheckDateCount() {
		return checkDateCount;
	}

	public int getImageCount() {
		return imageCount;
	}
}
