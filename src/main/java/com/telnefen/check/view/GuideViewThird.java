/*
 * Builds the third guide page by inflating its layout into itself and giving its GifView the
 * myimage drawable as the movie to play.
 */
package com.telnefen.check.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telnefen.check.widget.GifView;
import com.telnefen.dailycam.R;

public class GuideViewThird extends LinearLayout {

	private Context mContext;
	private LinearLayout GuideViewThirdLayout;
	// 控件声明
	private GifView guideview_thirdlayout_gif1;

	public GuideViewThird(Context context) {
		super(context);
		mContext = context;
		initView();
		listener();
	}

	public LinearLayout getBestView() {
		return GuideViewThirdLayout;
	}

	public void initView() {
		GuideViewThirdLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.guideview_thirdlayout, null);
		// The layout must contain a GifView with this id; otherwise findViewById returns null and
		// the next line throws.
		guideview_thirdlayout_gif1 = (GifView) GuideViewThirdLayout.findViewById(R.id.guideview_thirdlayout_gif1);
		guideview_thirdlayout_gif1.setMovieResource(R.drawable.myimage);
		this.addView(GuideViewThirdLayout);
	}

	public void listener() {

	}

}
