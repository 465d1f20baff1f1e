/*
 * Builds the first guide page by inflating its layout into itself and keeping its three photo
 * images, which startAnim then animates one after another with the image_in animation. The
 * constructor runs initView before listener, so the image fields are set before any call to
 * startAnim.
 */
package com.telnefen.check.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnefen.dailycam.R;

public class GuideViewFirst extends LinearLayout {

	private Context mContext;
	private LinearLayout GuideViewFirstLayout;
	private ImageView guideview_firstlayout_PhotoImage1, guideview_firstlayout_PhotoImage2, guideview_firstlayout_PhotoImage3;

	public GuideViewFirst(Context context) {
		super(context);
		mContext = context;
		initView();
		listener();
	}
	
	/**
	 * Returns the inflated inner layout, not this wrapper view.
	 */
	public LinearLayout getBestView(){
		return GuideViewFirstLayout;
	}

	public void initView() {
		// Inflated without a parent, so the root's XML layout params are dropped and addView below
		// gives it this LinearLayout's default params.
		GuideViewFirstLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.guideview_firstlayout, null);
		guideview_firstlayout_PhotoImage1 = (ImageView) GuideViewFirstLayout.findViewById(R.id.guideview_firstlayout_PhotoImage1);
		guideview_firstlayout_PhotoImage2 = (ImageView) GuideViewFirstLayout.findViewById(R.id.guideview_firstlayout_PhotoImage2);
		guideview_firstlayout_PhotoImage3 = (ImageView) GuideViewFirstLayout.findViewById(R.id.guideview_firstlayout_PhotoImage3);
		this.addView(GuideViewFirstLayout);
	}

	public void listener() {
		
	}

	/**
	 * 每次显示图片的时候需要调用该方法进行显示动画
	 */
	public void startAnim() {
		Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.image_in);
		// setFillAfter keeps each image at the animation's end state instead of snapping back when
		// it finishes.
		anim.setFillAfter(true);
		guideview_firstlayout_PhotoImage1.startAnimation(anim);
		
		// The second image starts 200 ms after the first and the third 200 ms after that, at 0,
		// 200 and 400 ms. new Handler() binds to the calling thread's looper, so this must be
		// called on a thread that has one, such as the UI thread.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.image_in);
				anim.setFillAfter(true);
				guideview_firstlayout_PhotoImage2.startAnimation(anim);
				
				new Handler().postDelayed(new Runnable() {
					
					@Override
					public void run() {
						Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.image_in);
						anim.setFillAfter(true);
						guideview_firstlayout_PhotoImage3.startAnimation(anim);
					}
				}, 200);
			}
		}, 200);
	}
	
	public void returnAnim() {
	}

}
