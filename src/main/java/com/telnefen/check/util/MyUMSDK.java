/*
 * Holds one Activity and passes it to UMShare for a login that reports platform info to a listener
 * and for a circle share of title, content, url and image.
 */
package com.telnefen.check.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.UMShare;

/**
 * 友盟微信登录与朋友圈分享
 */
public class MyUMSDK {

	private Activity mActivity;

	public MyUMSDK(Activity activity) {
		mActivity = activity;
	}

	/**
	 * 微信授权登录，listener 得到 openid、nickname、headimgurl
	 */
	public void weixinLogin(UMShare.UMAuthListener listener) {
		UMShare.getPlatformInfo(mActivity, listener);
	}

	/**
	 * 分享到微信朋友圈（每个调用处都传 false，不用）
	 */
	public void friendsterUMShared(String title, String content, String url, Bitmap image, boolean flag) {
		Tools.getLog(0, "aaa", "share url = " + url);
		// flag is not read, and every share goes the same way.
		UMShare.shareToWeixinCircle(mActivity, title, content, url, image);
	}
}
