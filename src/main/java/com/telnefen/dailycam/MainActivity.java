/*
 * Shows a splash screen with five rotating images and tries to pick up a user id stored by the
 * package com.telnefen.check. After two seconds it replaces itself with either the main screen or
 * the login screen, chosen by the inherited isLogin flag. Analytics page timing for "SplashScreen"
 * starts in onResume and ends in onPause.
 */
package com.telnefen.dailycam;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends BaseActivity {
	Context clockContext;
	boolean isFirst = true;
	/**
	 * Set only when com.telnefen.check cannot be found; it then stops the code from reading that
	 * package's preferences, because clockContext stays null.
	 */
	boolean isFindError;
	ImageView defaultBgDown;
	ImageView defaultBgMid;
	ImageView defaultBgUp;
	ImageView defaultInfoDown;
	ImageView defaultInfoUp;
	boolean isFirstOpen;
	RelativeLayout defaultBgLayout;
	RelativeLayout defaultInfoLayout;
	
	@Override
	protected void findViews() {
		setContentView(R.layout.activity_main);	
		MobclickAgent.updateOnlineConfig(mContext); 
		AnalyticsConfig.enableEncrypt(false);
		isFirstOpen = settings.getBoolean("isFirstOpen", true);
		
		defaultBgDown = (ImageView) findViewById(R.id.defaultBgDown);
		defaultBgMid = (ImageView) findViewById(R.id.defaultBgMid);
		defaultBgUp = (ImageView) findViewById(R.id.defaultBgUp);
		
		defaultInfoDown = (ImageView) findViewById(R.id.defaultInfoDown);
		defaultInfoUp = (ImageView) findViewById(R.id.defaultInfoUp);
		
		defaultBgLayout = (RelativeLayout) findViewById(R.id.defaultBgLayout);
		defaultInfoLayout = (RelativeLayout) findViewById(R.id.defaultInfoLayout);
		
		//启动图
		setAnimation(R.anim.rotate_bg0, defaultBgDown);
		setAnimation(R.anim.rotate_bg25, defaultBgMid);
		setAnimation(R.anim.rotate_bg50, defaultBgUp);
		setAnimation(R.anim.rotate_default_info, defaultInfoUp);
		setAnimation(R.anim.rotate_default_info2, defaultInfoDown);
	}
	
	/**
	 * 设置动画
	 * @param id
	 * @param view
	 */
	private void setAnimation(int id,View view){
		Animation rotate;
		rotate = AnimationUtils.loadAnimation(this,id);
		// Keeps each view at the angle where its animation ends instead of snapping back to its
		// starting pose.
		rotate.setFillAfter(true);
		view.startAnimation(rotate);
	}
	
	@Override
	protected void init() {
		try {
			// Builds a context for the other package so its "clock" preferences can be read; flags
			// 0 means no code is loaded from it.
			clockContext = createPackageContext("com.telnefen.check", 0);
		} catch (PackageManager.NameNotFoundException e) {
			isFindError = true;
			Log.e("aaa", "find package error!");
		}
		//检测是否有用户登录
		if(!isFindError && userID == null){
			SharedPreferences sp = clockContext.getSharedPreferences("clock", MODE_PRIVATE);
			userID = sp.getString("userid", null);
		}
		delayOpenNextScreen();
	}

	/**
	 * 延时2秒后，如果已登录，进入主页，否则进入登录页
	 */
	private void delayOpenNextScreen() {
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent in;
				if (isLogin) {
					in = new Intent(mContext, DailycamMainActivity.class);
				} else {
					in = new Intent(mContext, LoginActivity.class);
				}
				startActivity(in);
				// Finishing the splash screen keeps it out of the back stack, so pressing Back on
				// the next screen does not return here.
				finish();
				overridePendingTransition(R.anim.slide_alpha_in_right, R.anim.slide_alpha_out_left);
			}
		}, 2000);		
	}

	@Override
	protected void setListeners() {
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SplashScreen"); 
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SplashScreen"); 
		MobclickAgent.onResume(this);
	}

	
}
