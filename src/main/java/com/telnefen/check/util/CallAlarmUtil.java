/*
 * Schedules and cancels daily repeating alarms that open MainActivity. Alarm i always uses
 * requestCode i, so close and create address the same PendingIntents by list position.
 * createAllAlarm records the list size in the "dailycam" preferences, and closeAllAlarm reads it
 * back to cancel at least that many. Calling close before create clears alarms left from a longer
 * earlier list.
 */
package com.telnefen.check.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.telnefen.check.bean.MoreAlertTimeBean;
import com.telnefen.dailycam.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 每日提醒：第 i 个提醒的 requestCode 为 i，到时打开应用
 */
public class CallAlarmUtil {

	/**
	 * Equal requestCode and an equal Intent make PendingIntent return the same identity, which is
	 * what lets AlarmManager.cancel match an alarm set earlier.
	 */
	private static PendingIntent getPendingIntent(Context context, int index) {
		Intent intent = new Intent(context, MainActivity.class);
		return PendingIntent.getActivity(context, index, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	/**
	 * 取消 requestCode 0..num-1 的提醒，以及上次 createAllAlarm 设过的全部提醒
	 */
	public static void closeAllAlarm(Context context, int num) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The larger of num and the stored count is cancelled. For example, num 2 with a stored 5
		// cancels codes 0 to 4.
		num = Math.max(num, context.getSharedPreferences("dailycam", Context.MODE_PRIVATE).getInt("alarmCount", 0));
		for (int i = 0; i < num; i++) {
			am.cancel(getPendingIntent(context, i));
		}
	}

	/**
	 * 为每个开启（status "1"）的提醒设每天 HH:mm 重复的闹钟
	 */
	public static void createAllAlarm(Context context, ArrayList<MoreAlertTimeBean> alertTimeBeans) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The full size is stored, disabled entries included, and commit writes it before any
		// alarm is set.
		context.getSharedPreferences("dailycam", Context.MODE_PRIVATE).edit().putInt("alarmCount", alertTimeBeans.size()).commit();
		for (int i = 0; i < alertTimeBeans.size(); i++) {
			MoreAlertTimeBean bean = alertTimeBeans.get(i);
			// Disabled entries are skipped but keep their index, so requestCode stays equal to
			// list position.
			if (!"1".equals(bean.getStatus())) {
				continue;
			}
			// The time must be "H:mm" or "HH:mm". A missing colon or non-digit text throws from
			// split indexing or parseInt and stops the loop.
			String[] time = bean.getTime().split(":");
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0].trim()));
			calendar.set(Calendar.MINUTE, Integer.parseInt(time[1].trim()));
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			// A time already passed today, or equal to now, moves to tomorrow. Set to 07:30 at
			// 09:00, the first alarm fires tomorrow at 07:30 and then every INTERVAL_DAY.
			if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
				calendar.add(Calendar.DAY_OF_MONTH, 1);
			}
			Tools.getLog(0, "aaa", "alarm " + i + " = " + calendar.getTime());
			am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
					AlarmManager.INTERVAL_DAY, getPendingIntent(context, i));
		}
	}
}
