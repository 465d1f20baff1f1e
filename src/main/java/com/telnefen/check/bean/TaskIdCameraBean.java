/*
 * Album calendar payload: lastKey, the album creation time, a map of day beans, manCountToday and
 * buildingId. The map type is the same one TaskGridViewAdapter.setList takes; that method keeps
 * the map as it is and looks days up by key string. LinkedHashMap also keeps keys in insertion
 * order when iterated. All fields have setters, so callers can merge or replace parts.
 */
package com.telnefen.check.bean;

import java.util.LinkedHashMap;

public class TaskIdCameraBean {
	private String lastKey;
	private long taskCTime;
	private LinkedHashMap<String, GetByTaskIdCameraBean> mapData;
	private int manCountToday;
	private String buildingId;

	public String getLastKey() {
		return lastKey;
	}

	public void setLastKey(String lastKey) {
		this.lastKey = lastKey;
	}

	public long getTaskCTime() {
		return taskCTime;
	}

	public void setTaskCTime(long taskCTime) {
		this.taskCTime = taskCTime;
	}

	public LinkedHashMap<String, GetByTaskIdCameraBean> getMapData() {
		return mapData;
	}

	public void setMapData(LinkedHashMap<String, GetByTaskIdCameraBean> mapData) {
		this.mapData = mapData;
	}

	public int getManCountToday() {
		return manCountToday;
	}

	public void setManCountToday(int manCountToday) {
		this.manCountToday = manCountToday;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}
}
