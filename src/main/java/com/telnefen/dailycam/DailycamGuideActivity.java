/*
 * Runs the first-launch guide. Four guide page views are placed in a ViewPager, and a row of dots
 * below it marks the selected page. init must run before setListeners, because initPoint sizes the
 * dot array from views and the page listener indexes that array. Selecting the second page replays
 * that page's animation. A tap in the fourth page's list ends the guide by opening the main
 * screen.
 */
package com.telnefen.dailycam;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnefen.adapter.DailycamGuideAdapter;
import com.telnefen.check.util.Tools;
import com.telnefen.check.view.GuideViewFirst;
import com.telnefen.check.view.GuideViewFourth;
import com.telnefen.check.view.GuideViewSecond;
import com.telnefen.check.view.GuideViewThird;

import java.util.ArrayList;

/**
 * 用户首次打开app 的引导页面代码
 * 
 */
public class DailycamGuideActivity extends BaseActivity {

	private Activity mContext;

	// 控件声明
	ViewPager activity_dailycam_guide_ViewPager;
	DailycamGuideAdapter adapter;
	/**
	 * 10 is only the initial capacity; init adds four pages.
	 */
	ArrayList<View> views = new ArrayList<View>(10);
	private LinearLayout activity_dailycam_guide_pointLayout;
	public int ViewPagerPosition = 0;

	GuideViewFirst first; // 启动引导页第一页
	GuideViewSecond second;// 启动引导页第二页
	GuideViewThird third;// 启动引导页第三页
	GuideViewFourth fourth;// 启动引导页第四页

	private ImageView[] imageViews; // 底部小点图片

	@Override
	protected void findViews() {
		setContentView(R.layout.activity_dailycam_guide);
		// Kept as an Activity because GuideViewFourth needs one to start the main screen and
		// finish this screen.
		mContext = this;
		activity_dailycam_guide_ViewPager = (ViewPager) findViewById(R.id.activity_dailycam_guide_ViewPager);
		activity_dailycam_guide_pointLayout = (LinearLayout) findViewById(R.id.activity_dailycam_guide_pointLayout);
		adapter = new DailycamGuideAdapter();
	}

	@Override
	protected void init() {
		first = new GuideViewFirst(mContext);
		second = new GuideViewSecond(mContext);
		third = new GuideViewThird(mContext);
		fourth = new GuideViewFourth(mContext);

		views.add(first);
		views.add(second);
		views.add(third);
		views.add(fourth);

		adapter.setList(views);
		activity_dailycam_guide_ViewPager.setAdapter(adapter);
	}

	@Override
	protected void setListeners() {
		initPoint();
	}

	private void initPoint() {
		// Creates one dot per page, each 20 by 20 pixels with a 24 pixel left margin. Dot 0 starts
		// as xs_dian1 because the pager opens on page 0.
		imageViews = new ImageView[views.size()];
		for (int i = 0; i < views.size(); i++) {
			ImageView imageView = new ImageView(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
			params.leftMargin = 24;
			imageView.setLayoutParams(params);
			imageViews[i] = imageView;
			if (i == 0) {
				imageViews[i].setBackgroundResource(R.drawable.xs_dian1);
			} else {
				imageViews[i].setBackgroundResource(R.drawable.xs_dian2);
			}
			activity_dailycam_guide_pointLayout.addView(imageViews[i]);
		}
		// The listener is attached only after imageViews is filled, since onPageSelected indexes
		// it.
		activity_dailycam_guide_ViewPager.setOnPageChangeListener(pagerListener);
	}

	/**
	 * 页面切换监听，更新底部小点并在第二页启动动画
	 */
	ViewPager.OnPageChangeListener pagerListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			// 图标轮播
			for (int i = 0; i < imageViews.length; i++) {
				imageViews[position].setBackgroundResource(R.drawable.xs_dian1);
				if (position != i) {
					imageViews[i].setBackgroundResource(R.drawable.xs_dian2);
				}
			}
			ViewPagerPosition = position;
			Tools.getLog(0, "aaa", "position ========= " + position);
			// Only index 1, the second page, replays an animation when selected.
			switch (ViewPagerPosition) {
			case 1:
				// 第二页
				second.startAnimation();
				break;
			}

		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
			Tools.getLog(Log.INFO, "aaa", "position:===" + position);
			Tools.getLog(Log.INFO, "aaa", "positionOffset:===" + positionOffset);
			Tools.getLog(Log.INFO, "aaa", "positionOffsetPixels:===" + positionOffsetPixels);
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			Tools.getLog(Log.INFO, "aaa", "state:===" + state);
		}
	};
}
