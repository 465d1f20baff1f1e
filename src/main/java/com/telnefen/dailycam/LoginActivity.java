/*
 * Sign-in screen. Tapping the button runs MyUMSDK.weixinLogin, and on success the openid, nickname
 * and headimgurl from the returned map go to /user/createCamera. The reply, connType 1, comes back
 * through getJOSNdataSuccess into mHandler. mHandler stores the user in the preferences that
 * BaseActivity reads, then opens DailycamGuideActivity on the first sign-in or
 * DailycamMainActivity otherwise.
 */
package com.telnefen.dailycam;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.telnefen.check.bean.CreateUserBean;
import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.service.Service;
import com.telnefen.check.util.MyUMSDK;
import com.telnefen.check.util.Tools;
import com.umeng.socialize.UMShare;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class LoginActivity extends BaseActivity implements ServiceListener {

	ImageView weixinLogin;
	private MyUMSDK myUMSDK;

	@Override
	protected void findViews() {
		setContentView(R.layout.activity_login);
		weixinLogin = (ImageView) this.findViewById(R.id.weixinLogin);
	}

	@Override
	protected void init() {
		myUMSDK = new MyUMSDK(this);
	}

	@Override
	protected void setListeners() {
		weixinLogin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				myUMSDK.weixinLogin(new UMShare.UMAuthListener() {

					@Override
					public void onComplete(Map<String, Object> info) {
						// Logs the whole map returned by the SDK.
						Tools.getLog(0, "aaa", "info = " + info.toString());
						createUserConn((String) info.get("openid"), (String) info.get("nickname"),
								(String) info.get("headimgurl"));
					}

					@Override
					public void onError(String message) {
						Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
					}
				});
			}
		});
	}

	/**
	 * 用微信账号创建（或取回）用户
	 */
	public void createUserConn(String pubId, String name, String avartarPath) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("pubId", pubId));
		params.add(new BasicNameValuePair("name", name));
		params.add(new BasicNameValuePair("avartarPath", avartarPath));
		// The imageSource the server replies with is stored below and later chooses the image path
		// prefix in DailycamMyActivity.
		params.add(new BasicNameValuePair("imageSource", "1"));
		Service.getService("/user/createCamera", null, null, this).addList(params).request("POST");
	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:// 成功
				// Only the connType 1 reply is handled; other successes are ignored.
				if (msg.arg1 == 1) {
					CreateUserBean bean = (CreateUserBean) msg.obj;
					mEditor.putString("userid", bean.getId());
					mEditor.putString("username", bean.getName());
					mEditor.putString("userheadimage", bean.getAvartarPath());
					mEditor.putInt("imageSource", bean.getImageSource());
					Intent in;
					// isFirstOpen defaults to true when absent. Sign-out does not remove it, so
					// only the very first sign-in opens the guide and sets isNewUser.
					if (settings.getBoolean("isFirstOpen", true)) {
						mEditor.putBoolean("isFirstOpen", false);
						mEditor.putBoolean("isNewUser", true);
						in = new Intent(mContext, DailycamGuideActivity.class);
					} else {
						in = new Intent(mContext, DailycamMainActivity.class);
					}
					// One commit writes the user fields and flags together before the next screen
					// reads them.
					mEditor.commit();
					startActivity(in);
					finish();
				}
				break;
			case 1:// 失败
				Toast.makeText(mContext, (String) msg.obj, Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};

	@Override
	public void getJOSNdataSuccess(Object bean, String statusCode, int connType) {
		Message msg = new Message();
		msg.what = 0;
		msg.obj = bean;
		msg.arg1 = connType;
		mHandler.sendMessage(msg);
	}

	@Override
	public void getJOSNdataFail(String errcode, String errmsg, int connType) {
		Message msg = new Message();
		msg.what = 1;
		msg.obj = errmsg;
		msg.arg1 = connType;
		mHandler.sendMessage(msg);
	}
}
