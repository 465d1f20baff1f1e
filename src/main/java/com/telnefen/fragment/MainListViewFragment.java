/*
 * Shows the user's tasks in a ListView backed by MainItemAdapter and sends each gesture on a row
 * to another screen. A tap opens the task's grid screen with the task's fields as extras. A long
 * press opens its settings screen. A position equal to the list size asks the host activity to add
 * a task. The adapter's play callback opens a success dialog for the task, and that dialog's share
 * callback posts the task through MyUMSDK. The two callbacks share the bean field: play stores the
 * task that a later share reads.
 */
package com.telnefen.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.umeng.analytics.MobclickAgent;
import com.telnefen.adapter.MainItemAdapter;
import com.telnefen.check.bean.TaskInCameraBean;
import com.telnefen.check.dialog.DailycamSuccessDialog;
import com.telnefen.check.util.MyUMSDK;
import com.telnefen.check.util.Tools;
import com.telnefen.dailycam.DailycamMainActivity;
import com.telnefen.dailycam.DailycamTaskSetActivity;
import com.telnefen.dailycam.R;
import com.telnefen.dailycam.TaskGridViewActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class MainListViewFragment extends BaseFragment {
	private MainItemAdapter adapter;
	private DailycamMainActivity mActivity;
	View view;
	/**
	 * Replaced by the constructor's list; both item listeners index it directly by ListView
	 * position.
	 */
	ArrayList<TaskInCameraBean> taskInCameraBeans = new ArrayList<TaskInCameraBean>();
	private ListView MainListViewFragment_ListView;
	private SharedPreferences.Editor mEditor;
	private MyUMSDK myUMSDK;
	public SharedPreferences settings;
	String userID,userName;
	/**
	 * Set only by play and read by shared, so shared needs play to have run first or it
	 * dereferences null.
	 */
	TaskInCameraBean bean;
	MainItemAdapter.onClickTaskPlay clickTaskPlay = new MainItemAdapter.onClickTaskPlay() {

		@Override
		public void play(TaskInCameraBean taskInCameraBean) {
			bean = taskInCameraBean;
			// The last image time is treated as epoch milliseconds. A value of 0 means there is no
			// image date, and taskDate stays null. Any other value is formatted as yyyy.MM.dd in
			// the default time zone.
			long taskDateLong = taskInCameraBean.getLastImageCTime();
			String taskDate = null;
			if(taskDateLong != 0){
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
				java.util.Date date = new java.sql.Date(taskDateLong);
				taskDate = dateFormat.format(date);
			}	
			
			// The image URL is the source-dependent prefix from Tools.getImagePath joined to the
			// stored relative path. The share callback is attached before show so that sharing
			// from the dialog reaches mSharedClockPhoto.
			DailycamSuccessDialog dailycamSuccessDialog = new DailycamSuccessDialog(mActivity, Tools.getImagePath(taskInCameraBean.getLastImageSource()) + taskInCameraBean.getLastImagePath(), taskInCameraBean.getTitle(), taskInCameraBean.getTotalDateCount(),userID, 
					taskInCameraBean.getTaskId(),userName,taskDate,taskInCameraBean.getLastImageCity(),taskInCameraBean.getImageCount());
			dailycamSuccessDialog.setSharedClockPhoto(mSharedClockPhoto);
			dailycamSuccessDialog.show();
		}
		
	};
	DailycamSuccessDialog.SharedClockPhoto mSharedClockPhoto = new DailycamSuccessDialog.SharedClockPhoto() {

		@Override
		public void shared(String taskName, Bitmap mShareImageBitmap) {
			// Logs the share event, then builds a caption from the day count and the title between
			// # signs, and a link carrying this task id and user id.
			MobclickAgent.onEvent(mActivity, "mainPlayWechatShare");
			StringBuffer sb = new StringBuffer();
			sb.append("拍照"+bean.getTotalDateCount()+"天 | ");
			sb.append("记录#"+bean.getTitle()+"#");
			String shareUrl = "http://share.example:8087/architect/imageBrowser?taskId="+bean.getTaskId()+"&userId="+userID;
			myUMSDK.friendsterUMShared("打卡相机", sb.toString(), shareUrl, mShareImageBitmap,false);		
		}
	};

	public MainListViewFragment(DailycamMainActivity activity,
			ArrayList<TaskInCameraBean> taskInCameraBeans) {
		mActivity = activity;
		this.taskInCameraBeans = taskInCameraBeans;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Preferences are read on each view creation. A missing user id becomes the string "null",
		// while a missing user name stays null, and both flow into the extras and dialogs below.
		settings = mActivity.getSharedPreferences("dailycam", mActivity.MODE_PRIVATE);
		mEditor = settings.edit();
		userID = settings.getString("userid", "null");
		userName	= settings.getString("username", null);
		myUMSDK = new MyUMSDK(mActivity);
		view = mActivity.getLayoutInflater().inflate(
				R.layout.mainlistview_fragment, null);
		MainListViewFragment_ListView = (ListView) view
				.findViewById(R.id.MainListViewFragment_ListView);
		// The play callback is set before the adapter is attached to the list, so rows built from
		// the start can report play clicks to clickTaskPlay.
		adapter = new MainItemAdapter(mActivity);
		adapter.setList(taskInCameraBeans);
		adapter.setOnClickTaskPlay(clickTaskPlay);
		MainListViewFragment_ListView.setAdapter(adapter);
		MainListViewFragment_ListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						// A position equal to the list size is the row past the last task. For
						// example, with 3 tasks, position 3 calls addNewTask(null) instead of
						// reading the list.
						if (taskInCameraBeans.size() == position) {
							mActivity.addNewTask(null);
						} else {

							TaskInCameraBean taskInCameraBean = taskInCameraBeans
									.get(position);
							Intent in = new Intent(mActivity,
									TaskGridViewActivity.class);
							in.putExtra("TaskID", taskInCameraBean.getTaskId());
							in.putExtra("UserID", userID);
							in.putExtra("username",userName);
							in.putExtra("title", taskInCameraBean.getTitle());
							// Here ImageUrl is empty and ImageSource is 0, whereas the pager
							// fragment passes the user's head image and its stored source.
							in.putExtra("ImageUrl", "");
							in.putExtra("ImageSource",0);
							in.putExtra("totalDateCount",taskInCameraBean.getTotalDateCount());
							in.putExtra("cTime", taskInCameraBean.getcTime());
							in.putExtra("buildingId", taskInCameraBean.getBuildingId());
							in.putExtra("manCountToday", taskInCameraBean.getManCountToday());
							// Same date rule as in play: a zero last-image time sends a null
							// taskDate extra.
							long taskDateLong = taskInCameraBean.getLastImageCTime();
							String taskDate = null;
							if(taskDateLong != 0){
								SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
								java.util.Date date = new java.sql.Date(taskDateLong);
								taskDate = dateFormat.format(date);
							}	
							in.putExtra("taskDate", taskDate);
							in.putExtra("city", taskInCameraBean.getLastImageCity());
							Tools.getLog(0,"aaa","taskInCameraBean.getTotalDateCount() ============ "+taskInCameraBean.getTotalDateCount());
							in.putExtra("imageCount", taskInCameraBean.getImageCount());
							mActivity.startActivity(in);
							// Called right after startActivity so the opened screen uses the
							// move-down animations instead of the default transition.
							mActivity.overridePendingTransition(R.anim.move_down_in_activity,
									R.anim.move_down_out_activity);

						}
					}

				});
		MainListViewFragment_ListView
				.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> arg0,
							View arg1, int position, long arg3) {
						// the trailing "add task" item has no task behind it
						if (taskInCameraBeans.size() == position) {
							return false;
						}
						TaskInCameraBean taskInCameraBean = taskInCameraBeans
								.get(position);
						Intent in = new Intent(mActivity,
								DailycamTaskSetActivity.class);
						// Only the task id is passed, under the lowercase key taskid, which
						// differs from the TaskID key used for the grid screen.
						in.putExtra("taskid", taskInCameraBean.getTaskId());
						mActivity.startActivity(in);
						return true;
					}
				});
		return view;
	}

}
