/*
 * Provides two Calendar helpers: millis of a parsed day shifted back by some days, and the next
 * Sunday after a CustomDate.
 */
package com.telnefen.check.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtil {

	/** Millis of the day "yyyy-MM-dd" less the given number of days. */
	public static long getDate(String date, int days) {
		Calendar c = Calendar.getInstance();
		try {
			// If parsing fails, the calendar keeps the current instant, so the result is now minus
			// days.
			c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
		} catch (ParseException e) {
			Tools.getLog(0, "aaa", "getDate ParseException " + date);
		}
		c.add(Calendar.DAY_OF_MONTH, -days);
		return c.getTimeInMillis();
	}

	/** The first Sunday strictly after the given day. */
	public static CustomDate getNextSunday(CustomDate date) {
		Calendar c = Calendar.getInstance();
		// clear zeroes the time fields, so only the date counts.
		c.clear();
		c.set(date.year, date.month - 1, date.day);
		// The do-while always moves at least one day, so a Sunday input returns the following
		// Sunday, seven days later.
		do {
			c.add(Calendar.DAY_OF_MONTH, 1);
		} while (c.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY);
		return new CustomDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
	}
}
