/*
 * Shows a promotional screen whose background depends on whether it was opened from the main page.
 * Its button either launches another installed app or opens a download page in the browser.
 * findViews reads the isMainPage extra first. init then picks the images and records whether the
 * other app is installed. setListeners wires the close and action buttons, and the action button
 * reads that recorded flag.
 */
package com.telnefen.dailycam;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.telnefen.check.util.Tools;

public class DailycamLoadClockActivity extends BaseActivity {
	
	ImageView title_item_leftImage,dailycam_load_bgImage;
	ImageView dailycam_load_btn;
	TextView title_item_content;
	/**
	 * isCheckInstalled is set once in init and read by the button listener, so the action on tap
	 * matches the button image chosen at that time.
	 */
	boolean isMainPage,isCheckInstalled;
	
	@Override
	protected void findViews() {
		setContentView(R.layout.activity_dailycam_load_clock);
		title_item_leftImage = (ImageView)this.findViewById(R.id.title_item_leftImage);
		dailycam_load_bgImage = (ImageView)this.findViewById(R.id.dailycam_load_bgImage);
		dailycam_load_btn = (ImageView)this.findViewById(R.id.dailycam_load_btn);
		title_item_content = (TextView)this.findViewById(R.id.title_item_content);
		isMainPage = getIntent().getBooleanExtra("isMainPage", false);
		
	}

	@Override
	protected void init() {
		title_item_content.setVisibility(View.GONE);
		title_item_leftImage.setImageResource(R.drawable.yd_close);
		if(isMainPage){
			dailycam_load_bgImage.setImageResource(R.drawable.yd_bg_1);
		}else {
			dailycam_load_bgImage.setImageResource(R.drawable.yd_bg_2);
		}
		Tools.getLog(Log.INFO, "aaa", "issssssss ========== "+Tools.isAppInstalled(mContext, "com.telnefen.check"));
		
		if(Tools.isAppInstalled(mContext, "com.telnefen.check")){
			isCheckInstalled = true;
			dailycam_load_btn.setImageResource(R.drawable.yd_xz_anniu2);
		}else {
			isCheckInstalled = false;
			dailycam_load_btn.setImageResource(R.drawable.yd_xz_anniu);
		}
		
	}

	@Override
	protected void setListeners() {
		title_item_leftImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
				// Called after finish() so the scale animations replace the default exit
				// transition.
				mContext.overridePendingTransition(R.anim.my_scale_action, R.anim.my_scale_action1);
			}
		});
		dailycam_load_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(isCheckInstalled){
					//设置跳转包名和  类名
					Intent i = new Intent();
					ComponentName cn = new ComponentName("com.telnefen.check",
					"com.telnefen.check.MainActivity");   
					i.setComponent(cn);
					// With a negative request code no result is delivered back, so this simply
					// opens the other app's main activity.
					startActivityForResult(i, -1);
				}else {
					// The download tap is recorded as an analytics event before the browser is
					// opened.
					MobclickAgent.onEvent(mContext, "mainDownLoad");
					Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.telnefen.check");
					Intent intent = new Intent(Intent.ACTION_VIEW, uri );
					startActivity(intent);
				}
			}
		});
		
	}

}
