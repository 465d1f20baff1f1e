/*
 * Formats epoch millis as year-month text and steps a year/month pair back by one month. Each call
 * builds a new SimpleDateFormat with the default time zone, so the result depends on the device's
 * zone.
 */
package com.telnefen.check.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

	/** "yyyy:MM" */
	public static String getyyyyMM(long time) {
		// The separator is a colon, not a dash.
		return new SimpleDateFormat("yyyy:MM").format(new Date(time));
	}

	/** "yyyy-MM-dd" */
	public static String getYYMMDD(long time) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
	}

	/** {year, month} of the month before; January gives December of the year before. */
	public static int[] getLastMonth(int year, int month) {
		if (month == 1) {
			return new int[] { year - 1, 12 };
		}
		return new int[] { year, month - 1 };
	}
}
