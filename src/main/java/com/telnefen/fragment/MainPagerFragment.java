/*
 * Renders one task as a page. When the task id is "-1" the page is a placeholder for creating a
 * task; otherwise it is a card with the last photo, title, day and image counts, and current
 * streak. newInstance stores the task and page index in the arguments, onCreate reads them back,
 * onCreateView inflates the matching layout and binds its views, and onActivityCreated fills those
 * views and sets the listeners. On the card, a touch listener records whether the finger has
 * moved, so that a drag does not also trigger the long press. Tap, long press, the photo icon and
 * the play icon each open a different screen or dialog.
 */
package com.telnefen.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;
import com.telnefen.check.bean.TaskInCameraBean;
import com.telnefen.check.dialog.DailycamSuccessDialog;
import com.telnefen.check.util.MyUMSDK;
import com.telnefen.check.util.Tools;
import com.telnefen.dailycam.DailycamTaskSetActivity;
import com.telnefen.dailycam.LiveCameraActivity;
import com.telnefen.dailycam.R;
import com.telnefen.dailycam.TaskGridViewActivity;

import java.text.SimpleDateFormat;

import uk.co.senab.photoview.PhotoViewAttacher;

public class MainPagerFragment extends Fragment {

	private int position;
	private Activity mContext;
	private ImageView activity_dailycam_pager_taskPhoto,
			activity_dailycam_pager_Image;
	private TextView activity_dailycam_pager_taskInfo,
			activity_dailycam_pager_taskName,
			activity_dailycam_pager_taskCurrentStreak;
	private ImageView activity_dailycam_pager_playImage;
	private MyUMSDK myUMSDK;
	public SharedPreferences settings;
	String userID, userName;
	String userHeadImage;
	int userHeadImageSource;
	TaskInCameraBean taskInCameraBean;
	/**
	 * Written by the touch listener on every gesture and read by the long-click listener to tell a
	 * drag from a still press.
	 */
	float downX, downY;
	boolean isMove;
	RelativeLayout loadLayout, pagerLayout;
	/**
	 * Set in onCreateView and read in onActivityCreated to choose which views to touch; the views
	 * of the layout that was not inflated stay null.
	 */
	boolean isCreateTaskView;
	RelativeLayout activity_dailycam_pager_new_allLayout;
	MainPageFragmentListener mainPageFragmentListener;
	
	/**
	 * A simple factory method to create a new fragment.
	 */
	public static MainPagerFragment newInstance(int index,
			TaskInCameraBean taskInCameraBean) {
		// putSerializable accepts only Serializable values, so the task bean travels in the bundle
		// as one. onCreate reads both keys back under the same names.
		MainPagerFragment f = new MainPagerFragment();
		Bundle args = new Bundle();
		args.putSerializable("taskInCameraBean", taskInCameraBean);
		args.putInt("position", index);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The task must be present, because onCreateView calls getTaskId on it without a null
		// check.
		taskInCameraBean = (TaskInCameraBean) (getArguments() != null ? getArguments()
				.getSerializable("taskInCameraBean") : null);
		position = getArguments().getInt("position");
	}

	/**
	 * With RGB_565 a pixel takes 2 bytes instead of 4. Images are cached on disk only, and
	 * IN_SAMPLE_INT decodes them downsampled by an integer factor.
	 */
	public DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.signin_local_gallry) // 占位符
			.showImageForEmptyUri(null) // 如果URL为空的时候显示的画面
			.showImageOnFail(null) // 加载失败的时候显示的画面
			.bitmapConfig(Bitmap.Config.RGB_565)
			.cacheOnDisk(true) // 是否开启磁盘缓存
			.cacheInMemory(false) // 是否开启内存缓存
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
			.build(); // 创建配置过的DisplayImageOption对象

	@Override
	@SuppressLint("NewApi")
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v;
		mContext = getActivity();
		myUMSDK = new MyUMSDK(mContext);
		settings = getActivity().getSharedPreferences("dailycam",
				getActivity().MODE_PRIVATE);
		// Defaults when keys are missing: user id and head image become the string "null", user
		// name becomes null, and image source becomes 2.
		userID = settings.getString("userid", "null");
		userName = settings.getString("username", null);
		userHeadImage = settings.getString("userheadimage", "null");
		userHeadImageSource = settings.getInt("imageSource", 2);
		// The string comparison against "-1" selects the placeholder page, which binds only its
		// root layout.
		if (taskInCameraBean.getTaskId().equals("-1")) {
			isCreateTaskView = true;
			v = inflater.inflate(R.layout.activity_dailycam_pager_new,
					container, false);
			activity_dailycam_pager_new_allLayout = (RelativeLayout) v.findViewById(R.id.activity_dailycam_pager_new_allLayout);
		} else {
			isCreateTaskView = false;
			v = inflater.inflate(R.layout.activity_dailycam_pager, container,
					false);
			activity_dailycam_pager_Image = (ImageView) v
					.findViewById(R.id.activity_dailycam_pager_Image);
			activity_dailycam_pager_playImage = (ImageView) v
					.findViewById(R.id.activity_dailycam_pager_playImage);
			activity_dailycam_pager_taskPhoto = (ImageView) v
					.findViewById(R.id.activity_dailycam_pager_taskPhoto);
			activity_dailycam_pager_taskName = (TextView) v
					.findViewById(R.id.activity_dailycam_pager_taskName);
			activity_dailycam_pager_taskInfo = (TextView) v
					.findViewById(R.id.activity_dailycam_pager_taskInfo);
			activity_dailycam_pager_taskCurrentStreak = (TextView) v
					.findViewById(R.id.activity_dailycam_pager_taskCurrentStreak);
			loadLayout = (RelativeLayout) v.findViewById(R.id.loadLayout);
			pagerLayout = (RelativeLayout) v.findViewById(R.id.pagerLayout);
			activity_dailycam_pager_taskCurrentStreakLayout = (RelativeLayout) v
					.findViewById(R.id.activity_dailycam_pager_taskCurrentStreakLayout);
		}
		// Stores the page index on the root view under the R.id.action_settings key; setTag with
		// an id keeps this separate from the view's plain tag.
		v.setTag(R.id.action_settings, position);

		return v;
	}

	RelativeLayout activity_dailycam_pager_taskCurrentStreakLayout;
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// setMainPageFragmentListener must have been called before the placeholder is tapped, or
		// addClickListener is invoked on null.
		if (isCreateTaskView) {
			activity_dailycam_pager_new_allLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					mainPageFragmentListener.addClickListener();
					
				}
			});
		} else {
			String imagePath = taskInCameraBean.getLastImagePath();
			// A null or empty path skips the loader and shows a drawable instead. For example, 3
			// days with 0 images is not 0 and 0, so it gets zw_wenzidaka.
			if (null != imagePath && imagePath.length() != 0) {
				ImageLoader.getInstance().displayImage(Tools.getImagePath(taskInCameraBean.getLastImageSource()) + imagePath,
						activity_dailycam_pager_Image, options);
			} else {
				if (taskInCameraBean.getImageCount() == 0 && taskInCameraBean.getTotalDateCount() == 0) {// 0张,0天---显示"无图"
					activity_dailycam_pager_Image
							.setImageResource(R.drawable.zw_wutu);
				} else {
					activity_dailycam_pager_Image
							.setImageResource(R.drawable.zw_wenzidaka);
				}
			}
			activity_dailycam_pager_taskName.setText(taskInCameraBean.getTitle());
			// For example, 5 days and 12 images gives the text 5天   12张.
			activity_dailycam_pager_taskInfo.setText(taskInCameraBean
					.getTotalDateCount()
					+ "天   "
					+ taskInCameraBean.getImageCount()
					+ "张");
			int CurrentStreak = taskInCameraBean.getCurrentStreak();
			// A negative streak gets the second tag background, and zero or positive gets the
			// first. The number is shown with its sign, so -2 appears as "-2".
			if (taskInCameraBean.getCurrentStreak() < 0) {
				activity_dailycam_pager_taskCurrentStreakLayout
						.setBackgroundResource(R.drawable.home_day_biaoqian2);
			} else {
				activity_dailycam_pager_taskCurrentStreakLayout
						.setBackgroundResource(R.drawable.home_day_biaoqian);
			}
			activity_dailycam_pager_taskCurrentStreak.setText(CurrentStreak
					+ "");
			pagerLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent in = new Intent(getActivity(),
							TaskGridViewActivity.class);
					in.putExtra("TaskID", taskInCameraBean.getTaskId());
					in.putExtra("UserID", userID);
					in.putExtra("username", userName);
					in.putExtra("title", taskInCameraBean.getTitle());
					// Unlike the list fragment, this passes the user's own head image and its
					// source taken from preferences.
					in.putExtra("ImageUrl", userHeadImage);
					in.putExtra("ImageSource", userHeadImageSource);
					in.putExtra("totalDateCount", taskInCameraBean.getTotalDateCount());
					in.putExtra("cTime", taskInCameraBean.getcTime());
					in.putExtra("buildingId", taskInCameraBean.getBuildingId());
					in.putExtra("manCountToday", taskInCameraBean.getManCountToday());
					long taskDateLong = taskInCameraBean.getLastImageCTime();
					String taskDate = null;
					if (taskDateLong != 0) {
						SimpleDateFormat dateFormat = new SimpleDateFormat(
								"yyyy.MM.dd");
						java.util.Date date = new java.sql.Date(taskDateLong);
						taskDate = dateFormat.format(date);
					}
					in.putExtra("taskDate", taskDate);
					in.putExtra("city", taskInCameraBean.getLastImageCity());
					Tools.getLog(0,"aaa","taskInCameraBean.getTotalDateCount() ============ "+taskInCameraBean.getTotalDateCount());
					in.putExtra("imageCount", taskInCameraBean.getImageCount());
					mContext.startActivity(in);
					mContext.overridePendingTransition(R.anim.move_down_in_activity,
							R.anim.move_down_out_activity);
					
				}
			});
			// If the touch listener has seen movement, the long press is declined so a swipe does
			// not open settings.
			pagerLayout.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(View arg0) {
					Tools.getLog(0,"aaa","setOnLongClickListener11111111");
					if(isMove){
						Tools.getLog(0,"aaa","setOnLongClickListener22222222");
						return false;
					}else{
						// Stops the parent from intercepting the rest of this gesture once the
						// long press is accepted.
						arg0.getParent().requestDisallowInterceptTouchEvent(true); 
						Tools.getLog(0,"aaa","setOnLongClickListener33333");
						Intent in = new Intent(mContext,
								DailycamTaskSetActivity.class);
						in.putExtra("taskid", taskInCameraBean.getTaskId());
						mContext.startActivity(in);
						return true;
					}
					
				}

			});
			activity_dailycam_pager_taskPhoto
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							Intent in = new Intent(mContext,
									LiveCameraActivity.class);
							in.putExtra("ImageURL",
									Tools.getImagePath(taskInCameraBean.getLastImageSource())
											+ taskInCameraBean.getLastImagePath());
							in.putExtra("taskId",
									taskInCameraBean.getTaskId());
							in.putExtra("taskname",
									taskInCameraBean.getTitle());
							// The request is started on the host activity, so result code 111 is
							// delivered to the activity's onActivityResult, not to this
							// fragment's.
							mContext.startActivityForResult(in,111);
						}
					});

			activity_dailycam_pager_playImage
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {

							long taskDateLong = taskInCameraBean.getLastImageCTime();
							String taskDate = null;
							if (taskDateLong != 0) {
								SimpleDateFormat dateFormat = new SimpleDateFormat(
										"yyyy.MM.dd");
								java.util.Date date = new java.sql.Date(taskDateLong);
								taskDate = dateFormat.format(date);
							}

							// Builds the same success dialog as the list fragment's play callback,
							// with the same date rule: a zero last-image time gives a null
							// taskDate.
							DailycamSuccessDialog dailycamSuccessDialog = new DailycamSuccessDialog(
									mContext, Tools.getImagePath(taskInCameraBean.getLastImageSource())
											+ taskInCameraBean.getLastImagePath(),
									taskInCameraBean.getTitle(),
									taskInCameraBean.getTotalDateCount(),
									userID, taskInCameraBean.getTaskId(),
									userName, taskDate,
									taskInCameraBean.getLastImageCity(),
									taskInCameraBean.getImageCount());
							dailycamSuccessDialog
									.setSharedClockPhoto(mSharedClockPhoto);
							dailycamSuccessDialog.show();
						}
					});
			// Returns false on every event, so the view's own click and long-click handling still
			// receives the gesture after this bookkeeping.
			pagerLayout.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View arg0, MotionEvent event) {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						isMove = false;
						downX = event.getX();
						downY = event.getY();
						Tools.getLog(0,"aaa","downX============ "+downX+",downY====="+downY);
						break;
					case MotionEvent.ACTION_MOVE:
						int xd = (int) event.getX();
						int yd = (int) event.getY();
						Tools.getLog(0,"aaa","xd============ "+xd+",yd====="+yd);
						// && binds tighter than ||, so any vertical move over 10 px sets the flag,
						// while a horizontal move over 10 px sets it only if it is still false.
						// For example, down at (100,100) and a move to (105,115) gives dx 5 and dy
						// 15, so isMove becomes true.
						if((isMove == false && (Math.abs(downX-xd)>10)) || (Math.abs(downY-yd)>10)){
							isMove = true;
						}
						break;
					// ACTION_UP falls through to default and does nothing, so isMove keeps its
					// value until the next ACTION_DOWN resets it.
					case MotionEvent.ACTION_UP:

					default:
						break;
					}
					return false;
				}
			});

		}
	}
	/**
	 * Reads this fragment's own taskInCameraBean, so unlike the list fragment it needs no state
	 * set by the play click.
	 */
	DailycamSuccessDialog.SharedClockPhoto mSharedClockPhoto = new DailycamSuccessDialog.SharedClockPhoto() {

		@Override
		public void shared(String taskName, Bitmap mShareImageBitmap) {
			MobclickAgent.onEvent(mContext, "mainPlayWechatShare");
			StringBuffer sb = new StringBuffer();
			sb.append("拍照"+taskInCameraBean.getTotalDateCount()+"天 | ");
			sb.append("记录#"+taskInCameraBean.getTitle()+"#");
			String shareUrl = "http://share.example:8087/architect/imageBrowser?taskId="+taskInCameraBean.getTaskId()+"&userId="+userID;
			myUMSDK.friendsterUMShared("打卡相机", sb.toString(), shareUrl, mShareImageBitmap,false);		
		}
	};
	private PhotoViewAttacher mAttacher;
	
	public void setMainPageFragmentListener(MainPageFragmentListener l){
		mainPageFragmentListener = l;
	}
	
	/**
	 * Callback for the create-task placeholder; addClickListener runs when that page's root layout
	 * is tapped.
	 */
	public interface MainPageFragmentListener{
		public void addClickListener();
	}
}
