/*
 * One day of an album calendar: checkDate, imageCount, the last image's time, path and source.
 * TaskGridViewAdapter finds these by day key and builds the cell photo URL as
 * Tools.getImagePath(lastImageSource) followed by lastImagePath. Unlike the read-only beans, every
 * field has a setter, so callers can build or adjust a day entry themselves.
 */
package com.telnefen.check.bean;

public class GetByTaskIdCameraBean {
	private String checkDate;
	private int imageCount;
	private long lastImageCTime;
	private String lastImagePath;
	private int lastImageSource;

	public String getCheckDate() {
		return checkDate;
	}

	public void setCheckDate(String checkDate) {
		this.checkDate = checkDate;
	}

	public int getImageCount() {
		return imageCount;
	}

	public void setImageCount(int imageCount) {
		this.imageCount = imageCount;
	}

	public long getLastImageCTime() {
		return lastImageCTime;
	}

	public void setLastImageCTime(long lastImageCTime) {
		this.lastImageCTime = lastImageCTime;
	}

	public String getLastImagePath() {
		return lastImagePath;
	}

	public void setLastImagePath(String lastImagePath) {
		this.lastImagePath = lastImagePath;
	}

	public int getLastImageSource() {
		return lastImageSource;
	}

	public void setLastImageSource(int lastImageSource) {
		this.lastImageSource = lastImageSource;
	}
}
