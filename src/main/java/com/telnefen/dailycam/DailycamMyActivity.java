/*
 * Profile screen that shows the stored nickname and head image, changes the nickname, starts
 * DailycamLoadClockActivity and signs out. A nickname change runs from the dialog through
 * updateNameConn to a Service POST. The reply comes back through getJOSNdataSuccess or
 * getJOSNdataFail, which wrap it in a Message so that mHandler updates views and preferences on
 * the thread that created the handler. The name on screen and in preferences changes only after a
 * success reply.
 */
package com.telnefen.dailycam;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.service.Service;
import com.telnefen.check.util.Tools;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class DailycamMyActivity extends BaseActivity implements ServiceListener {

	ImageView title_item_leftImage, activity_dailycam_my_headImage;
	TextView title_item_content, activity_dailycam_my_updateUserNameText;
	TextView activity_dailycam_my_loaddaka7, activity_dailycam_my_logOut;
	LinearLayout activity_dailycam_my_updateUserNamelayout;

	/**
	 * When the head image URI is empty or fails to load, the default head drawable is shown;
	 * loaded images are cached on disk.
	 */
	public DisplayImageOptions options = new DisplayImageOptions.Builder()
	.showImageForEmptyUri(R.drawable.zw_touxiang)
	.showImageOnFail(R.drawable.zw_touxiang)
	.cacheOnDisk(true)
	.build();

	@Override
	protected void findViews() {
		setContentView(R.layout.activity_dailycam_my);
		title_item_leftImage = (ImageView) this.findViewById(R.id.title_item_leftImage);
		title_item_content = (TextView) this.findViewById(R.id.title_item_content);
		activity_dailycam_my_headImage = (ImageView) this.findViewById(R.id.activity_dailycam_my_headImage);
		activity_dailycam_my_updateUserNamelayout = (LinearLayout) this.findViewById(R.id.activity_dailycam_my_updateUserNamelayout);
		activity_dailycam_my_updateUserNameText = (TextView) this.findViewById(R.id.activity_dailycam_my_updateUserNameText);
		activity_dailycam_my_loaddaka7 = (TextView) this.findViewById(R.id.activity_dailycam_my_loaddaka7);
		activity_dailycam_my_logOut = (TextView) this.findViewById(R.id.activity_dailycam_my_logOut);
	}

	@Override
	protected void init() {
		title_item_content.setText("我的");
		activity_dailycam_my_updateUserNameText.setText(settings.getString("username", ""));
		// The URL is the prefix from Tools.getImagePath for the stored imageSource (2 when none is
		// stored) followed by the stored head image path.
		ImageLoader.getInstance().displayImage(
				Tools.getImagePath(settings.getInt("imageSource", 2))
				+ settings.getString("userheadimage", ""),
				activity_dailycam_my_headImage, options);
	}

	@Override
	protected void setListeners() {
		title_item_leftImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		activity_dailycam_my_updateUserNamelayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				showUpdateNameDialog();
			}
		});
		activity_dailycam_my_loaddaka7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(mContext, DailycamLoadClockActivity.class);
				in.putExtra("isMainPage", false);
				startActivity(in);
			}
		});
		activity_dailycam_my_logOut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 退出登录：清除用户信息，回到登录页
				mEditor.remove("userid");
				mEditor.remove("username");
				mEditor.remove("userheadimage");
				mEditor.remove("imageSource");
				mEditor.commit();
				// LoginActivity is started before exit finishes the listed activities and finish
				// closes this one, so a screen is always left to show.
				startActivity(new Intent(mContext, LoginActivity.class));
				clockApplication.exit();
				finish();
			}
		});
	}

	/**
	 * 修改昵称
	 */
	public void showUpdateNameDialog() {
		View view = LayoutInflater.from(mContext).inflate(R.layout.activity_update_user_name, null);
		final EditText update_user_name_input = (EditText) view.findViewById(R.id.update_user_name_input);
		// The input starts with the nickname currently on screen.
		update_user_name_input.setText(activity_dailycam_my_updateUserNameText.getText());
		mDialog = new AlertDialog.Builder(mContext).setTitle("修改昵称").setView(view)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The name is trimmed, so input made only of spaces is rejected with a
						// toast. The dialog still closes, and the user must open it again.
						String name = update_user_name_input.getText().toString().trim();
						if (name.length() == 0) {
							Toast.makeText(mContext, "昵称不可为空！", Toast.LENGTH_SHORT).show();
							return;
						}
						updateNameConn(name);
					}
				}).setNegativeButton("取消", null).show();
	}

	/**
	 * userID is the id read from preferences when this activity was created.
	 */
	public void updateNameConn(String name) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("userId", userID));
		params.add(new BasicNameValuePair("name", name));
		Service.getService("/user/updateName", null, null, this).addList(params).request("POST");
	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:// 成功
				// Only replies with connType 18 change the name. The success bean is cast to
				// String and used as the new nickname, both on screen and in the username
				// preference.
				if (msg.arg1 == 18) {
					String name = (String) msg.obj;
					activity_dailycam_my_updateUserNameText.setText(name);
					mEditor.putString("username", name);
					mEditor.commit();
					Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
				}
				break;
			case 1:// 失败
				// Failures of any request show the message from getJOSNdataFail.
				Toast.makeText(mContext, (String) msg.obj, Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};

	@Override
	public void getJOSNdataSuccess(Object bean, String statusCode, int connType) {
		// The result goes through mHandler instead of touching views here.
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
