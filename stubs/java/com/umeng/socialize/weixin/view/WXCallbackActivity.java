// Plain stand-in for the Umeng social SDK's WeChat callback screen, which can't be had here; not the real library:
// it has no WeChat reply to handle and just closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
