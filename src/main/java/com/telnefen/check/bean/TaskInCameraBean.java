/*
 * Serializable summary of one album: id, title, privateFlag, creation time, day and image counts,
 * currentStreak, the last image with its time and city, buildingId, manCountToday and a list of
 * all images. Only taskId can be set directly; the other fields have getters and no setters, so
 * they are filled outside this class or through the list returned by getAllImages.
 */
package com.telnefen.check.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TaskInCameraBean implements Serializable {
	private String taskId;
	private String title;
	private String privateFlag;
	private long cTime;
	private int totalDateCount;
	private int imageCount;
	private int currentStreak;
	private String lastImagePath;
	private int lastImageSource;
	private long lastImageCTime;
	private String lastImageCity;
	private String buildingId;
	private int manCountToday;
	private ArrayList<ImageBean> allImages;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getTitle() {
		return title;
	}

	public String getPrivateFlag() {
		return privateFlag;
	}

	public long getcTime() {
		return cTime;
	}

	public int getTotalDateCount() {
		return totalDateCount;
	}

	public int getImageCount() {
		return imageCount;
	}

	public int getCurrentStreak() {
		return currentStreak;
	}

	public String getLastImagePath() {
		return lastImagePath;
	}

	public int getLastImageSource() {
		return lastImageSource;
	}

	public long getLastImageCTime() {
		return lastImageCTime;
	}

	public String getLastImageCity() {
		return lastImageCity;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public int getManCountToday() {
		return manCountToday;
	}

	/**
	 * Creates an empty list on first call and keeps it, so callers never get null and images added
	 * to the returned list stay in the bean.
	 */
	public ArrayList<ImageBean> getAllImages() {
		if (allImages == null) {
			allImages = new ArrayList<ImageBean>();
		}
		return allImages;
	}
}
