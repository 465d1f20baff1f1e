/*
 * Holds a year, a 1-based month and a day. toString zero-pads month and day, so (y, 3, 5) prints
 * as "y-03-05".
 */
package com.telnefen.check.util;

public class CustomDate {
	public int year;
	public int month;
	public int day;

	public CustomDate(int year, int month, int day) {
		this.year = year;
		this.month = month;
		this.day = day;
	}

	@Override
	public String toString() {
		return String.format("%d-%02d-%02d", year, month, day);
	}
}
