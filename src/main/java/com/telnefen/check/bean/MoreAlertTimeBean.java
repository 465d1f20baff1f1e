/*
 * A serializable alert-time record of five strings: id, taskId, time, status and pickervisity. id
 * and pickervisity can only be written, while taskId, time and status can be both written and read
 * back.
 */
package com.telnefen.check.bean;

import java.io.Serializable;

public class MoreAlertTimeBean implements Serializable {
	private String id;
	private String taskId;
	private String time;
	private String status;
	private String pickervisity;

	public void setId(String id) {
		this.id = id;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setPickervisity(String pickervisity) {
		this.pickervisity = pickervisity;
	}
}
