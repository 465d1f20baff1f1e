/*
 * Read-only user record: id, name, avartarPath, an int imageSource and city, with getters and no
 * setters.
 */
package com.telnefen.check.bean;

public class CreateUserBean {
	private String id;
	private String name;
	private String avartarPath;
	private int imageSource;
	private String city;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getAvartarPath() {
		return avartarPath;
	}

	public int getImageSource() {
		return imageSource;
	}

	public String getCity() {
		return city;
	}
}
