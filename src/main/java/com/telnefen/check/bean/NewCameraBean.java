/*
 * Read-only row for the newest-albums grid and list, bound by NewGridViewAdapter: album title,
 * owner name and avatar, counts, last image, city, album creation time, buildingId and
 * manCountToday. The avatar and the last image each pair an int source with a path, and the
 * adapter joins them into a URL through Tools.getImagePath.
 */
package com.telnefen.check.bean;

public class NewCameraBean {
	private String taskId;
	private String userId;
	private String title;
	private String name;
	private int avatar_source;
	private String avartar_path;
	private int imageCount;
	private int totalDateCount;
	/**
	 * NewGridViewAdapter treats 0 as "no photo time" and shows an empty date; any other value is
	 * formatted as epoch milliseconds.
	 */
	private long lastImageCTime;
	private String lastImagePath;
	private int lastImageSource;
	private String city;
	private long taskCtime;
	private String buildingId;
	private int manCountToday;

	public String getTaskId() {
		return taskId;
	}

	public String getUserId() {
		return userId;
	}

	public String getTitle() {
		return title;
	}

	public String getName() {
		return name;
	}

	public int getAvatar_source() {
		return avatar_source;
	}

	public String getAvartar_path() {
		return avartar_path;
	}

	public int getImageCount() {
		return imageCount;
	}

	public int getTotalDateCount() {
		return totalDateCount;
	}

	public long getLastImageCTime() {
		return lastImageCTime;
	}

	public String getLastImagePath() {
		return lastImagePath;
	}

	public int getLastImageSource() {
		return lastImageSource;
	}

	public String getCity() {
		return city;
	}

	public long getTaskCtime() {
		return taskCtime;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public int getManCountToday() {
		return manCountToday;
	}
}
