// Plain stand-in for the Umeng social (WeChat sign-in and share) SDK, which can't be had here; not the real library.
// Sign-in answers at once with the profile of the stand-in account below (set uid to null to make it fail);
// a share to WeChat moments is only recorded in the last* fields.
package com.umeng.socialize;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class UMShare {

	public interface UMAuthListener {
		/** info: "openid", "nickname", "headimgurl" */
		void onComplete(Map<String, Object> info);

		void onError(String message);
	}

	public static String uid = "wx_demo";
	public static String name = "微信用户";
	public static String avatar = "http://img.qiniu.example/avatar_demo";

	public static String lastTitle, lastContent, lastUrl;
	public static Bitmap lastImage;

	public static void getPlatformInfo(Activity activity, UMAuthListener listener) {
		if (uid == null) {
			listener.onError("微信授权失败");
			return;
		}
		Map<String, Object> info = new HashMap<String, Object>();
		info.put("openid", uid);
		info.put("nickname", name);
		info.put("headimgurl", avatar);
		listener.onComplete(info);
	}

	public static void shareToWeixinCircle(Activity activity, String title, String content, String url, Bitmap image) {
		lastTitle = title;
		lastContent = content;
		lastUrl = url;
		lastImage = image;
	}
}
