/*
 * Application subclass that publishes itself through a static instance set in onCreate, so
 * getInstance returns null before then. It also starts the global ImageLoader with default
 * settings. It keeps a list of activities; exit finishes every listed one and then empties the
 * list.
 */
package com.telnefen.dailycam;

import android.app.Activity;
import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.LinkedList;
import java.util.List;

public class ClockPhotoApplication extends Application {

	private static ClockPhotoApplication instance;
	private List<Activity> activityList = new LinkedList<Activity>();

	public static ClockPhotoApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	/**
	 * 加入管理队列
	 */
	public void addActivity(Activity activity) {
		activityList.add(activity);
	}

	/**
	 * 关闭所有加入队列的Activity
	 */
	public void exit() {
		for (Activity activity : activityList) {
			activity.finish();
		}
		activityList.clear();
	}
}
