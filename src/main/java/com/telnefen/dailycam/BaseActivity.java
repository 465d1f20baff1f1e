/*
 * Shared base for the app's screens. onCreate reads the "dailycam" preferences, the stored user
 * id, the application singleton and the screen metrics, then calls findViews, init and
 * setListeners in that order. A subclass must therefore set its content view and look up its views
 * in findViews, because init and the listeners use them.
 */
package com.telnefen.dailycam;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

public abstract class BaseActivity extends Activity {

	protected Activity mContext;
	protected SharedPreferences settings;
	protected SharedPreferences.Editor mEditor;
	protected String userID;
	protected boolean isLogin;
	protected ClockPhotoApplication clockApplication;
	protected int ScreenWidth;
	protected float DENSITY;
	protected Dialog mDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		settings = getSharedPreferences("dailycam", MODE_PRIVATE);
		mEditor = settings.edit();
		userID = settings.getString("userid", null);
		// userID is read only once here, so a sign-in or sign-out written later is not seen until
		// the activity is created again.
		isLogin = userID != null;
		clockApplication = ClockPhotoApplication.getInstance();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		ScreenWidth = dm.widthPixels;
		DENSITY = dm.density;
		findViews();
		init();
		setListeners();
	}

	protected abstract void findViews();

	protected abstract void init();

	protected abstract void setListeners();

	public View getLoadingView() {
		return LayoutInflater.from(mContext).inflate(R.layout.loading_view_anim, null);
	}
}
