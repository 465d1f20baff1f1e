/*
 * Builds the second guide page. A background image plays a scale animation while a camera image
 * swaps pictures on a timer, and an upper image appears once the scale ends. initView plays this
 * sequence once on creation. startAnimation replays it and hides the upper image first, so that
 * image shows again only when the new run ends.
 */
package com.telnefen.check.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnefen.dailycam.R;

public class GuideViewSecond extends LinearLayout {

	private Context mContext;
	private LinearLayout GuideViewSecondLayout;
	// 控件声明
	ImageView secondBgImage, secondCamera, secondUpImage;

	public GuideViewSecond(Context context) {
		super(context);
		mContext = context;
		initView();
		listener();
	}
	
	public LinearLayout getBestView(){
		return GuideViewSecondLayout;
	}

	public void initView() {
		GuideViewSecondLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.guideview_secondlayout, null);
		secondBgImage = (ImageView) GuideViewSecondLayout.findViewById(R.id.secondBgImage);
		secondCamera = (ImageView) GuideViewSecondLayout.findViewById(R.id.secondCamera);
		secondUpImage = (ImageView) GuideViewSecondLayout.findViewById(R.id.secondUpImage);
		setAnimation(R.anim.scale_second_step, secondBgImage);
		this.addView(GuideViewSecondLayout);
	}

	public void listener() {
		
	}

	/**
	 * 调整ViewPager到当前页面的时候才开始调用该方法开始显示动画
	 */
	public void startAnimation() {
		// Returns early if the views have not been found yet.
		if (null == secondBgImage || null == secondUpImage) {
			return;
		}
		secondUpImage.setVisibility(View.GONE);
		setAnimation(R.anim.scale_second_step, secondBgImage);
	}

	/**
	 * Used by both initView and startAnimation. Any animId and view can be passed, but the
	 * listener always acts on secondCamera and secondUpImage.
	 */
	private void setAnimation(int animId, View view) {
		Animation anim = AnimationUtils.loadAnimation(mContext, animId);
		anim.setFillAfter(true);
		anim.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation arg0) {
				// Timed from the animation's start: the camera shows xssl_2_paizhao1 after 1500 ms
				// and xssl_2_paizhao2 800 ms later, at 2300 ms, whether or not the scale is still
				// running.
				new Handler().postDelayed(new Runnable() {
					
					@Override
					public void run() {
						secondCamera.setImageResource(R.drawable.xssl_2_paizhao1);
						
						new Handler().postDelayed(new Runnable() {
							
							@Override
							public void run() {
								secondCamera.setImageResource(R.drawable.xssl_2_paizhao2);
							}
						}, 800);
					}
				}, 1500);
			}
			
			@Override
			public void onAnimationRepeat(Animation arg0) {
			}
			
			@Override
			public void onAnimationEnd(Animation arg0) {
				// Runs when the scale finishes and undoes the GONE set in startAnimation.
				secondUpImage.setVisibility(View.VISIBLE);
			}
		});
		view.startAnimation(anim);
	}
}
