/*
 * Pairs an int image source with a path, with getters and no setters.
 */
package com.telnefen.check.bean;

public class TaskGetImageBean {
	private int imageSource;
	private String path;

	public int getImageSource() {
		return imageSource;
	}

	public String getPath() {
		return path;
	}
}
