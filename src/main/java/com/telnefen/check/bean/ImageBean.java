/*
 * A serializable pair of an int image source and a path describing one image.
 */
package com.telnefen.check.bean;

import java.io.Serializable;

public class ImageBean implements Serializable {
	private int imageSource;
	private String path;

	public int getImageSource() {
		return imageSource;
	}

	public String getPath() {
		return path;
	}
}
