/*
 * Read-only album row shown by BuildingGridViewAdapter: the owner's name and avatar, image and day
 * counts, checkDate, city, cTime and the last image. Avatar and last image are each split into an
 * int source and a path; the adapter turns the source into a prefix with Tools.getImagePath and
 * appends the path to form one URL, so both halves are needed.
 */
package com.telnefen.check.bean;

public class FloorInCameraBean {
	private String taskId;
	private String userId;
	private String name;
	private int avatar_source;
	private String avartar_path;
	private int imageCount;
	private int totalDateCount;
	/**
	 * BuildingGridViewAdapter shows this with dashes replaced by dots, and shows null as an empty
	 * date.
	 */
	private String checkDate;
	private String city;
	private long cTime;
	private String lastImagePath;
	private int lastImageSource;

	public String getTaskId() {
		return taskId;
	}

	public String getUserId() {
		return userId;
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

	public String getCheckDate() {
		return checkDate;
	}

	public String getCity() {
		return city;
	}

	public long getcTime() {
		return cTime;
	}

	public String getLastImagePath() {
		return lastImagePath;
	}

	public int getLastImageSource() {
		return lastImageSource;
	}
}
