/*
 * Runs the app's main screen. It loads the user's task list from the server, shows it in a two-tab
 * pager, and drives task creation, deletion, sharing changes and alarm syncing. Every request goes
 * through Service with this activity as listener, and the success and failure callbacks become
 * Messages to mHandler. The handler switches on the connection type in arg1, then updates the UI
 * or starts the next request. Creating a task is a chain: addNewTask makes newTaskId,
 * createTaskConn posts the task, the create reply triggers AddAlertConn, and the alarm reply
 * reloads the list. Fields such as newTaskName, isRightNowNewTask and isIntentTaskInfo carry state
 * between these asynchronous steps, so the order in which they are set and cleared matters.
 */
package com.telnefen.dailycam;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.Toast;

import com.DevStoreDemo.threeTransformer.ViewPagerCompat;
import com.DevStoreDemo.threeTransformer.ZoomOutPageTransformer;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.umeng.analytics.MobclickAgent;
import com.telnefen.adapter.MainItemPagerAdapter;
import com.telnefen.check.bean.CreateJobBean;
import com.telnefen.check.bean.CreateTaskBean;
import com.telnefen.check.bean.MoreAlertTimeBean;
import com.telnefen.check.bean.TaskInCameraBean;
import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.dialog.DailycamCreateNewDialog;
import com.telnefen.check.dialog.DailycamSuccessDialog;
import com.telnefen.check.dialog.TaskMainLongClickDialog;
import com.telnefen.check.service.Service;
import com.telnefen.check.util.CallAlarmUtil;
import com.telnefen.check.util.Contanst;
import com.telnefen.check.util.MyUMSDK;
import com.telnefen.check.util.Tools;
import com.telnefen.check.widget.OldPagerSlidingTabStrip;
import com.telnefen.fragment.BaseFragment;
import com.telnefen.fragment.MainListViewFragment;
import com.telnefen.fragment.NewGridViewFragment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

@SuppressLint("NewApi")
public class DailycamMainActivity extends FragmentActivity implements ServiceListener {
	public ProgressDialog mDialog;
	public SharedPreferences settings;
	private SharedPreferences.Editor mEditor;
    /**
     * Set from the result in onActivityResult and read later by mSharedClockPhoto when the user
     * shares, so sharing depends on such a result having arrived first.
     */
    CreateJobBean createJobBean ;
	DailycamSuccessDialog dailycamSuccessDialog;
	ViewPager dailycamMain_pager;
	OldPagerSlidingTabStrip dailycamMain_tabs;
	ImageView title_item_rightImage, title_item_leftImage, title_item_headImage, title_item_createTask;
	public String userHeadImage, userName, userID;
	private Context mContext;
	// 新建任务使用
	public int userHeadImageSource;
	TaskMainLongClickDialog longClickDialog;
	CreateTaskBean createTaskBean;
	/**
	 * Holds the list from the last load, sorted newest first. Its size enforces the five-task
	 * limit in addNewTask, and positions from the delete dialog index into it.
	 */
	ArrayList<TaskInCameraBean> taskInCameraBeans = new ArrayList<TaskInCameraBean>();
	/**
	 * Alarms to send with the next created task. Each addNewTask call empties and refills it.
	 */
	ArrayList<MoreAlertTimeBean> addAlertTimeBeans = new ArrayList<MoreAlertTimeBean>();
	String newTaskName, successImageUrl, newTaskId;
	/**
	 * isRightNowNewTask means a task named by the launching intent should be created once the list
	 * loads. isIntentTaskInfo means the next load should open the newest task. Case 11 hands the
	 * first flag over to the second.
	 */
	boolean isRightNowNewTask, isIntentTaskInfo;
	int guideViewIndex = -1;
	/**
	 * Memory caching is off, so each head image is shown from the disk cache or the network every
	 * time.
	 */
	public DisplayImageOptions headOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.zw_touxiang) // 设置图片下载期间显示的图片
			.showImageForEmptyUri(null) // 设置图片Uri为空或是错误的时候显示的图片
			.showImageOnFail(null) // 设置图片加载/解码过程中错误时候显示的图片
			.bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
			.cacheInMemory(false).displayer(new RoundedBitmapDisplayer(100)) // 设置成圆角图片
			.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();
	MainItemPagerAdapter mAdapter;
	int pageNum;
	ZoomOutPageTransformer pageTransformer;
	private MyUMSDK myUMSDK;
	private DisplayMetrics dm;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_clock_main);
		mContext = this;
		dm = getResources().getDisplayMetrics();
		ClockPhotoApplication.getInstance().addActivity(this);
		title_item_rightImage = (ImageView) findViewById(R.id.title_item_rightImage);
		title_item_leftImage = (ImageView) findViewById(R.id.title_item_leftImage);
		title_item_createTask = (ImageView) findViewById(R.id.title_item_createTask);

		setOverflowShowingAlways();

		dailycamMain_tabs = (OldPagerSlidingTabStrip) findViewById(R.id.dailycamMain_tabs);
		dailycamMain_pager = (ViewPager) findViewById(R.id.dailycamMain_pager);
		// The pager keeps no saved state, matching onSaveInstanceState. Its pages are built only
		// after the task list arrives in case 8.
		dailycamMain_pager.setSaveEnabled(false);

		// A TaskName extra asks for a task to be created right after the first list load. Without
		// it the flag stays false and nothing is created automatically.
		newTaskName = getIntent().getStringExtra("TaskName");
		guideViewIndex = getIntent().getIntExtra("NEW_TASK", -1);
		if (newTaskName != null) {
			isRightNowNewTask = true;
		}
		myUMSDK = new MyUMSDK(this);
		init();
		setListeners();

	}

	protected void init() {
		// Profile values come from the private "dailycam" preferences. userID defaults to an empty
		// string and goes into every request as it is, and imageSource defaults to 2.
		settings = getSharedPreferences("dailycam", MODE_PRIVATE);
		mEditor = settings.edit();
		userID = settings.getString("userid", "");
		userName = settings.getString("username", null);
		userHeadImage = settings.getString("userheadimage", "null");
		userHeadImageSource = settings.getInt("imageSource", 2);
		pageTransformer = new ZoomOutPageTransformer();
		getInCameraConn();

	}

	protected void setListeners() {

		title_item_rightImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(DailycamMainActivity.this, NewGridViewActivity.class);
				startActivity(in);
			}
		});
		title_item_leftImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(DailycamMainActivity.this, DailycamMyActivity.class);
				startActivity(in);
			}
		});

		title_item_createTask.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Passing null forces the name dialog, since the direct-create path needs a
				// non-null name.
				addNewTask(null);

			}
		});
	}

	/**
	 * The pages are built from the loaded list, which only this activity can hand them, so they
	 * are not saved: after a rotation or a restore they are made again once the list has loaded.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.remove("android:support:fragments");
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@SuppressLint("SimpleDateFormat")
	public void addNewTask(String taskName) {
		// createTaskConn and AddAlertConn both send this same newTaskId, which ties the new alarm
		// to the new task. Each call makes a fresh one.
		newTaskId = Tools.getUuid();
		MoreAlertTimeBean alertTimeBean = new MoreAlertTimeBean();
		alertTimeBean.setId(Tools.getUuid());
		alertTimeBean.setTaskId(newTaskId);
		// 获取时间
		long currentTime = System.currentTimeMillis();
		// 时间初始化为此时的时间
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
		Date date = new Date(currentTime);
		alertTimeBean.setTime(formatter.format(date));
		alertTimeBean.setStatus("1");
		alertTimeBean.setPickervisity("2");
		// The alarm defaults to the current time as "HH:mm", for example 08:05. Each call starts
		// the list afresh, so AddAlertConn sends only the new task's alarm.
		addAlertTimeBeans.clear();
		addAlertTimeBeans.add(alertTimeBean);
		// With five or more tasks no task is created. The flag is cleared so that an intent-driven
		// create is dropped, and the clock-loading screen opens instead.
		if (taskInCameraBeans.size() >= 5) {
			isRightNowNewTask = false;
			Intent in = new Intent(mContext, DailycamLoadClockActivity.class);
			in.putExtra("isMainPage", true);
			startActivity(in);
			overridePendingTransition(R.anim.my_scale_action, R.anim.my_scale_action1);
		} else {
			// The direct path is taken only for the intent-driven create, re-entered from the list
			// load, and it sends the stored newTaskName rather than the argument.
			if (isRightNowNewTask && taskName != null) {
				createTaskConn(newTaskName);
			} else {
				final DailycamCreateNewDialog createNewDialog = new DailycamCreateNewDialog(this);
				createNewDialog.show();

				createNewDialog.dailycamcreatenew_dialog_input.addTextChangedListener(new TextWatcher() {

					private CharSequence temp;
					private int selectionStart;
					private int selectionEnd;

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						temp = s;
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						// The confirm button switches between two colors as the input becomes
						// non-empty or empty. temp holds the text last seen by onTextChanged.
						int num = temp.length();
						if (num != 0) {
							createNewDialog.dailycamcreatenew_dialog_confirm.setTextColor(getResources().getColor(R.color.meibao_color_20));
						} else {
							createNewDialog.dailycamcreatenew_dialog_confirm.setTextColor(getResources().getColor(R.color.meibao_color_10));
						}

					}
				});

				createNewDialog.dailycamcreatenew_dialog_confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// An empty name only shows a toast and leaves the dialog open. A non-empty
						// one starts the create chain and closes the dialog.
						newTaskName = createNewDialog.dailycamcreatenew_dialog_input.getText().toString();
						// 现在创建Task新任务
						if (newTaskName != null && newTaskName.length() > 0) {
							createTaskConn(newTaskName);
							createNewDialog.dismiss();
						} else {
							Toast.makeText(DailycamMainActivity.this, "新建标题不可为空！", Toast.LENGTH_SHORT).show();
						}

					}
				});
				createNewDialog.dailycamcreatenew_dialog_cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						createNewDialog.dismiss();
					}
				});
			}
		}
	}

	public void GetAllAlarmList() {
		// 获取用户的全部闹钟
		StringBuffer sb = new StringBuffer();
		// Builds a query such as ?userId=u1. The handler's case 13 receives the reply as a list of
		// alarms.
		sb.append("?userId=").append(userID);
		Service.getService("/alarm/getByUserId", null, sb.toString(), DailycamMainActivity.this).addList(null).request("GET");
	}

	/**
	 * 删除任务
	 * 
	 * @param position
	 */
	private void deleteTaskConn(int position) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		try {
			// position must be valid for the current list, as given by the delete dialog.
			params.add(new BasicNameValuePair("taskId", taskInCameraBeans.get(position).getTaskId()));
		} catch (Exception e) {
			e.printStackTrace();
		}

		Service.getService("/task/delete", null, null, DailycamMainActivity.this).addList(params).request("POST");

	}

	/**
	 * 先创建task，再创建新的alert
	 * 
	 * @param alertTimeBeans
	 */
	public void AddAlertConn(ArrayList<MoreAlertTimeBean> alertTimeBeans) {
		// Gson turns the alarm list into one JSON array string, which is sent as alarmListJson
		// with the pending newTaskId. The reply reaches case 11, which reloads the list.
		Gson gson = new Gson();
		String json = gson.toJson(alertTimeBeans);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		try {
			params.add(new BasicNameValuePair("taskId", newTaskId));
			params.add(new BasicNameValuePair("userId", userID));
			params.add(new BasicNameValuePair("alarmListJson", json));
		} catch (Exception e) {
		}

		Service.getService("/alarm/create", null, null, DailycamMainActivity.this).addList(params).request("POST");

	}

	/**
	 * 新建任务
	 * 
	 * @param title
	 */
	public void createTaskConn(String title) {
		// Posts the task under newTaskId with an empty description and fixed flag values. Success
		// continues at case 10 and failure at the failure branch for 10.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		try {
			params.add(new BasicNameValuePair("taskId", newTaskId));
			params.add(new BasicNameValuePair("userId", userID));
			params.add(new BasicNameValuePair("title", title));
			params.add(new BasicNameValuePair("description", ""));
			params.add(new BasicNameValuePair("appSource", "2"));
			params.add(new BasicNameValuePair("privateFlag", "0"));
			params.add(new BasicNameValuePair("autoShareFlag", "0"));
			params.add(new BasicNameValuePair("timeLimitFlag", "0"));
			params.add(new BasicNameValuePair("onlineFlag", "1"));
		} catch (Exception e) {
		}

		Service.getService("/task/create", null, null, DailycamMainActivity.this).addList(params).request("POST");

	}

	/**
	 * 分享公开Task,以及取消分享公开Task
	 * 
	 * @param taskInCameraBean
	 */
	public void UpdateTaskConn(TaskInCameraBean taskInCameraBean) {
		// The title is stored for the success toast in case 16, as the delete dialog does.
		newTaskName = taskInCameraBean.getTitle();
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		try {
			params.add(new BasicNameValuePair("taskId", taskInCameraBean.getTaskId()));
			// The bean's current privateFlag is sent as the task's value, and the reply lands in
			// case 16.
			params.add(new BasicNameValuePair("privateFlag", taskInCameraBean.getPrivateFlag()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		Tools.getLog(Log.INFO, "aaa", "params:" + params.toString());
		Service.getService("/task/update", null, null, DailycamMainActivity.this).addList(params).request("POST");

	}

	/**
	 * 加载我的相机任务列表
	 */

	public void getInCameraConn() {

		// 通过网络加载数据
		StringBuffer sb = new StringBuffer();
		// Both userId and curUserId are the current user, for example ?userId=u1&curUserId=u1. The
		// result is sorted and shown in case 8.
		sb.append("?userId=").append(userID);
		sb.append("&curUserId=").append(userID);
		Service.getService("/task/getInCamera", null, sb.toString(), DailycamMainActivity.this).addList(null).request("GET");
	}

	/**
	 * Built in a field initializer while the activity is constructed, so it runs on the main
	 * looper and can touch views whatever thread Service calls back on. what 0 means success and
	 * what 1 failure, and arg1 is the connection type.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				switch (msg.arg1) {
				case 8: // 任务列表

					if (mDialog != null) {
						if (mDialog.isShowing()) {
							mDialog.dismiss();
						}
					}
					// The list is sorted newest first before anything reads it, so index 0 below
					// is the most recent task.
					taskInCameraBeans = taskSort((ArrayList<TaskInCameraBean>) msg.obj);
					pageNum = taskInCameraBeans.size();
					mAdapter = new MainItemPagerAdapter(getSupportFragmentManager());
					mAdapter.setList(taskInCameraBeans);
					mAdapter.notifyDataSetChanged();
					
					// Every list load also refetches the user's alarms, so local alarms are
					// registered again after each change.
					GetAllAlarmList();
					
					
					// 新建任务后直接进入该任务页面
					if (isIntentTaskInfo) {
						isIntentTaskInfo = false;
						TaskInCameraBean taskInCameraBean = taskInCameraBeans.get(0);
						Intent in = new Intent(DailycamMainActivity.this, TaskGridViewActivity.class);
						in.putExtra("TaskID", taskInCameraBean.getTaskId());
						in.putExtra("UserID", userID);
						in.putExtra("username", userName);
						in.putExtra("title", taskInCameraBean.getTitle());
						in.putExtra("ImageUrl", userHeadImage);
						in.putExtra("ImageSource", userHeadImageSource);
						in.putExtra("totalDateCount", taskInCameraBean.getTotalDateCount());
						in.putExtra("cTime", taskInCameraBean.getcTime());
						in.putExtra("buildingId", taskInCameraBean.getBuildingId());
						in.putExtra("manCountToday", taskInCameraBean.getManCountToday());
						String taskDate = null;
						long taskDateLong = taskInCameraBean.getLastImageCTime();
						// A zero last-image time leaves taskDate null. Otherwise it is formatted
						// as yyyy.MM.dd text.
						if (taskDateLong != 0) {
							SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
							Date date = new Date(taskDateLong);
							taskDate = dateFormat.format(date);
						}

						in.putExtra("taskDate", taskDate);
						// 城市
						in.putExtra("city",  taskInCameraBean.getLastImageCity());
						
						Tools.getLog(0, "aaa", "taskInCameraBean.getTotalDateCount() ============ " +taskInCameraBean.getTotalDateCount());
						in.putExtra("imageCount", taskInCameraBean.getImageCount());
						startActivity(in);
						overridePendingTransition(R.anim.move_down_in_activity, R.anim.move_down_out_activity);
					}

					// 当来自新建默认属性相册的时候，这时候需要增加判断刷新界面
					if (isRightNowNewTask) {
						addNewTask(newTaskName);
					}

					// Replacing the list fragment before setting a new adapter makes page 0 show
					// the fresh list. The fragment on page 1 is kept.
					mainListViewFragment = new MainListViewFragment(DailycamMainActivity.this, taskInCameraBeans);
					dailycamMain_pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
					dailycamMain_tabs.setViewPager(dailycamMain_pager);
					setTabsValue();

					break;
				case 10: // 新建任务
					createTaskBean = (CreateTaskBean) msg.obj;
					// With the name cleared, a later re-entry of addNewTask from case 8 gets null
					// and cannot take the direct path again.
					newTaskName = null;
					// 1同步创建alarm到数据库
					AddAlertConn(addAlertTimeBeans);
					break;
				case 11: // 新建闹钟
					// 2重新加载taskInCameraBeans
					if (isRightNowNewTask) {
						isRightNowNewTask = false;
						isIntentTaskInfo = true;
					}
					getInCameraConn();
					break;
				case 12: // 删除任务
					// newTaskName holds the title that showDeleteDialog stored before sending the
					// request.
					Toast.makeText(DailycamMainActivity.this, newTaskName + " 删除成功！", Toast.LENGTH_SHORT).show();
					getInCameraConn();
					break;
				case 16: // 更新任务
					Toast.makeText(DailycamMainActivity.this, newTaskName + " 设置成功！", Toast.LENGTH_SHORT).show();
					getInCameraConn();
					break;
				case 13: // 用户的闹钟列表
					Tools.getLog(Log.INFO, "ccc", "======111111=====");
					// 获取闹钟
					ArrayList<MoreAlertTimeBean> alertTimeBeans = (ArrayList<MoreAlertTimeBean>) msg.obj;
					Tools.getLog(Log.INFO, "alert", alertTimeBeans.toString());
					// Every alarm set before is closed before they are registered again from this
					// list. This keeps the reload from leaving stale alarms.
					CallAlarmUtil.closeAllAlarm(DailycamMainActivity.this, alertTimeBeans.size());
					CallAlarmUtil.createAllAlarm(DailycamMainActivity.this, alertTimeBeans);
					
					break;
				default:
					break;
				}
				break;
			case 1:
				switch (msg.arg1) {
				// A failed create clears the pending name and flag so the reload does not create
				// the task again, then it refreshes the list.
				case 10: // 新建任务
					newTaskName = null;
					isRightNowNewTask = false;
					getInCameraConn();
					break;
				default:
					break;
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Sizes are converted with the screen metrics: a 3 dp indicator, 14 sp text and a 0 underline.
	 * At density 3.0, for example, 3 dp becomes 9 px.
	 */
	private void setTabsValue() {
		// 设置Tab是否占满整个空间
		dailycamMain_tabs.setShouldExpand(true);
		// 设置Tab的分割线是透明的
		dailycamMain_tabs.setDividerColor(Color.TRANSPARENT);
		// 设置Tab底部线的高度 
		dailycamMain_tabs.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, dm));
		// 设置TAB上色标线的高度
		dailycamMain_tabs.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, dm));
		// 设置Tab标题文字的大小
		dailycamMain_tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, dm));
		// 设置选中Tab文字的大小
		dailycamMain_tabs.setSelectTextSice((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, dm));
		// 设置Tab上色标线的颜色
		dailycamMain_tabs.setIndicatorColor(getResources().getColor(R.color.meibao_color_4));
		// 设置选中Tab文字的颜色
		dailycamMain_tabs.setSelectedTextColor(getResources().getColor(R.color.meibao_color_9));
		dailycamMain_tabs.setTabBackground(0);
		
	}

	/** ViewPager切换监听方法 **/
	class GuidePageChangeListener implements ViewPager.OnPageChangeListener, ViewPagerCompat.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
			Tools.getLog(Log.INFO, "ccc", "onPageScrollStateChanged++++++++++++++++++" + arg0);
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			Tools.getLog(Log.INFO, "aaa", "onPageScrolled当前页面，及你点击滑动的页面++++++++++++++++++" + arg0);
			Tools.getLog(Log.INFO, "aaa", "onPageScrolled当前页面偏移的百分比++++++++++++++++++" + arg1);
			Tools.getLog(Log.INFO, "aaa", "onPageScrolled当前页面偏移的像素位置  ++++++++++++++++++" + arg2);
		}

		@Override
		public void onPageSelected(int index) {
			Tools.getLog(Log.INFO, "aaa", "onPageSelected=========" + index);
			curPagerIndex = index;
		}
	};

	MainListViewFragment mainListViewFragment;
	NewGridViewFragment newGridViewFragment;

	/**
	 * Two fixed pages titled from titles. getItem reuses the fragments held by the activity and
	 * creates one only when it is missing. A position other than 0 or 1 returns null.
	 */
	public class MyPagerAdapter extends FragmentStatePagerAdapter {
		private final String[] titles = { "相册", "广场" };

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles[position];
		}

		@Override
		public int getCount() {
			return titles.length;
		}

		@Override
		public Fragment getItem(int position) {
			BaseFragment fragment =null;
			switch (position) {
			case 0:
				if(mainListViewFragment == null){
					mainListViewFragment = new MainListViewFragment(DailycamMainActivity.this, taskInCameraBeans);
				}
				fragment = mainListViewFragment;
				break;
			case 1:
				if(newGridViewFragment == null){
					newGridViewFragment = new NewGridViewFragment(DailycamMainActivity.this);
				}
				fragment = newGridViewFragment;
				break;
			default:
				break;
			}
			return fragment;
		}
	}

	@Override
	public void getJOSNdataSuccess(Object bean, String statusCode, int connType) {
		Tools.getLog(0, "aaa", "getJOSNdataSuccessgetJOSNdataSuccess");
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

	private long firstClickTime = 0;
	private long secondClickTime;

	/**
	 * Bubble sort in place by cTime, largest first, returning the same list. For cTimes 100, 300,
	 * 200 the passes give 300, 200, 100. Equal times are never swapped, so their order is kept,
	 * and an empty list returns at once.
	 */
	private ArrayList<TaskInCameraBean> taskSort(ArrayList<TaskInCameraBean> beans) {
		for (int i = 0; i < beans.size(); i++) {
			for (int j = 0; j < beans.size() - i - 1; j++) {
				if (beans.get(j).getcTime() < beans.get(j + 1).getcTime()) {
					TaskInCameraBean taskInCameraBean = beans.get(j);
					beans.set(j, beans.get(j + 1));
					beans.set(j + 1, taskInCameraBean);
				}
			}
		}

		return beans;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A second Back within 2000 ms ends the process. Otherwise a toast shows and the time is
		// kept. Since firstClickTime starts at 0, the first press always shows the toast. For
		// example, presses at 10000 and 11500 ms differ by 1500, so the app exits.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			secondClickTime = System.currentTimeMillis();
			if (secondClickTime - firstClickTime < 2000) {
				System.exit(0);
			} else {
				Toast.makeText(this, "再按一次返回键退出应用", Toast.LENGTH_SHORT).show();
				firstClickTime = secondClickTime;
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	int curPagerIndex = 1;

	public void showDeleteDialog(final int position) {
		new AlertDialog.Builder(this).setTitle("确认删除此卡？").setMessage("删除后此卡所有数据将无法恢复").setPositiveButton("删除", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				// With no connection only a toast is shown and no request is made. Otherwise the
				// title is stored for the case 12 toast before the delete request goes out.
				if (Contanst.isConnStop) {
					Toast.makeText(DailycamMainActivity.this, "当前无无网络，请稍后再试", Toast.LENGTH_SHORT).show();
				} else {
				newTaskName =  taskInCameraBeans.get(position).getTitle();
					deleteTaskConn(position);
					if (longClickDialog != null && longClickDialog.isShowing()) {
						longClickDialog.dismiss();
					}
				}
			}

		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
			}
		}).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the pair 111 and 121 is handled, and data must then carry the bean extra, because
		// its fields are read straight away. The list reloads while the success dialog shows.
		if (requestCode == 111 && resultCode == 121) {
			String city = data.getStringExtra("city");
			createJobBean = (CreateJobBean) data.getSerializableExtra("bean");
			successImageUrl = data.getStringExtra("url");
			String taskNameBack = data.getStringExtra("taskName");
			Tools.getLog(Log.INFO, "bbb", "successImageUrl=====" +successImageUrl );
			Tools.getLog(Log.INFO, "bbb", "createJobBean=====" +createJobBean.toString() );
			dailycamSuccessDialog = new DailycamSuccessDialog(this, successImageUrl, taskNameBack,createJobBean.getCheckDateCount(),
					userID,createJobBean.getTaskId(),userName, createJobBean.getCheckDate(), city,createJobBean.getImageCount());
			dailycamSuccessDialog.setSharedClockPhoto(mSharedClockPhoto);
			Tools.getLog(Log.INFO, "bbb", "createJobBean.getCheckDateCount()====="+createJobBean.getCheckDateCount() );
			getInCameraConn();
			dailycamSuccessDialog.show();

		}
	}

	/**
	 * Case 8 dismisses this dialog when the task list arrives. The user can also cancel it.
	 */
	public void showProgressDialog() {
		mDialog = new ProgressDialog(this);
		mDialog.setIndeterminate(true);
		mDialog.setCancelable(true);
		mDialog.show();
	}

	/**
	 * Uses reflection to set ViewConfiguration's private sHasPermanentMenuKey to false, so the
	 * overflow menu shows even on devices with a menu key. If the field cannot be reached, the
	 * error is printed and startup goes on.
	 */
	private void setOverflowShowingAlways() {
		try {
			ViewConfiguration config = ViewConfiguration.get(this);
			Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
			menuKeyField.setAccessible(true);
			menuKeyField.setBoolean(config, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the share text from the last result: 12 days and task X give 拍照12天 | 记录#X#. It adds a
	 * link with the task and user IDs, counts the event in analytics, and hands everything to
	 * myUMSDK.
	 */
	DailycamSuccessDialog.SharedClockPhoto mSharedClockPhoto = new DailycamSuccessDialog.SharedClockPhoto() {
		@Override
		public void shared(String taskName,Bitmap mShareImageBitmap) {
			// 分享数
			MobclickAgent.onEvent(mContext, "mainSuccessWechatShare");// 友盟统计次数
			// 分享内容
			StringBuffer sb = new StringBuffer();
			sb.append("拍照"+createJobBean.getCheckDateCount()+"天 | ");
			sb.append("记录#" +taskName+"#");
			
			// 分享链接
			String shareUrl="http://share.example:8087/architect/imageBrowser?taskId="+createJobBean.getTaskId()+"&userId=" +userID ;
			myUMSDK.friendsterUMShared("打卡相机", sb.toString(), shareUrl, mShareImageBitmap, false);

		}
	};

}
