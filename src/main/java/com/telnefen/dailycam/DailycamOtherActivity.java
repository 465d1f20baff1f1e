/*
 * Shows another user's profile header and a grid of their albums, and opens an album's detail
 * screen when one is tapped. Two GET requests run in sequence: init sends the profile request, and
 * only when that reply arrives does the handler fill the header, give user info to the adapter and
 * request the albums. Network results arrive through the ServiceListener callbacks, which wrap
 * them in Messages so that the handler updates the views on the thread that created it. The album
 * reply replaces taskInCameraBeans, which the item click listener indexes by grid position.
 */
package com.telnefen.dailycam;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telnefen.adapter.DailycamOtherGridViewAdapter;
import com.telnefen.check.bean.CreateUserBean;
import com.telnefen.check.bean.TaskInCameraBean;
import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.service.Service;
import com.telnefen.check.util.Tools;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class DailycamOtherActivity extends BaseActivity implements ServiceListener{

	private GridView dailycam_other_gridview;
	private DailycamOtherGridViewAdapter adapter;
	/**
	 * Holds the number of albums in the last album reply.
	 */
	int pageNum;
	/**
	 * Replaced as a whole by each album reply. The adapter is given the same list, so grid
	 * positions match its indexes.
	 */
	ArrayList<TaskInCameraBean> taskInCameraBeans = new ArrayList<TaskInCameraBean>();

	private ImageView title_item_leftImage, dailycam_other_headImage;
	private TextView title_item_content, dailycam_other_imageInfo;

	
	String thisUserid;
	CreateUserBean createUserBean;
	/**
	 * City taken from the profile. It stays null until initHeadView runs.
	 */
	String mCity;
	
	/**
	 * Images are decoded as RGB_565 bitmaps and cached on disk but not in memory. The placeholder
	 * is shown for an empty or failed URL.
	 */
	public DisplayImageOptions options = new DisplayImageOptions.Builder()
	.showImageOnLoading(R.anim.loading_image_animation)
	.showImageForEmptyUri(R.drawable.zw_image)
	.showImageOnFail(R.drawable.zw_image)
	.bitmapConfig(Bitmap.Config.RGB_565)
	.cacheOnDisk(true)
	.cacheInMemory(false)
	.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
	.build();
	
	@Override
	protected void findViews() {
		setContentView(R.layout.activity_dailycam_other);
		
		// The viewed user's id, sent as userId in both requests, while the current user's id goes
		// as curUserId.
		thisUserid=getIntent().getStringExtra("userid");

		title_item_leftImage = (ImageView) this.findViewById(R.id.title_item_leftImage);
		dailycam_other_headImage = (ImageView) this.findViewById(R.id.dailycam_other_headImage);
		title_item_content = (TextView) this.findViewById(R.id.title_item_content);
		dailycam_other_imageInfo = (TextView) this.findViewById(R.id.dailycam_other_imageInfo);
		dailycam_other_gridview = (GridView) this.findViewById(R.id.dailycam_other_gridview);
		adapter = new DailycamOtherGridViewAdapter(mContext);
		dailycam_other_gridview.setAdapter(adapter);
	}

	@Override
	protected void init() {
		// The profile is requested first because it supplies mCity and the user fields used by the
		// grid; the albums are requested once it has arrived (case 19).
		getUserConn();
	}

	@Override
	protected void setListeners() {
		title_item_leftImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		dailycam_other_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				TaskInCameraBean bean = taskInCameraBeans.get(arg2);
				Intent in = new Intent(mContext, TaskGridViewActivity.class);
				in.putExtra("TaskID", bean.getTaskId());
				in.putExtra("UserID",thisUserid);
				in.putExtra("title", bean.getTitle());
				// createUserBean is already set when this runs, because the grid is only filled
				// after the profile reply has arrived.
				in.putExtra("username",createUserBean.getName());
				in.putExtra("ImageUrl", createUserBean.getAvartarPath());
				in.putExtra("ImageSource", createUserBean.getImageSource());
				in.putExtra("imageCount",bean.getImageCount());
				in.putExtra("totalDateCount",bean.getTotalDateCount());
				String taskDate = null;
				long taskDateLong = bean.getLastImageCTime();
				// A zero timestamp means there is no last image, so taskDate is sent as null.
				// Otherwise the timestamp is formatted as a four-digit year, a two-digit month and
				// a two-digit day, separated by dots.
				if(taskDateLong !=0){
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
					Date createDate = new Date(taskDateLong);
					taskDate = dateFormat.format(createDate);
				}
				in.putExtra("taskDate",taskDate);
				in.putExtra("city",bean.getLastImageCity());
				in.putExtra("cTime", bean.getcTime());
				in.putExtra("buildingId", bean.getBuildingId());
				in.putExtra("manCountToday", bean.getManCountToday());
				mContext.startActivity(in);
				mContext.overridePendingTransition(R.anim.move_down_in_activity, R.anim.move_down_out_activity);
			}
		});
	}
	
	/**
	 * Requests the albums of the viewed user.
	 */
	public void getInCameraConn() {
		StringBuffer s = new StringBuffer();
		s.append("?userId=");
		s.append(thisUserid);
		s.append("&curUserId=");
		s.append(userID);
		Service service = Service.getService("/task/getInCamera", null,
				s.toString(), this);
		service.addList(null).request("GET");
	}

	/**
	 * Field what selects success (0) or failure (1), and arg1 carries the connection type of the
	 * reply.
	 */
	private Handler mHandler = new Handler() {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:// 成功
				switch (msg.arg1) {
				case 8:
					// Handles the reply carrying the album list. The loading dialog is closed
					// first if it is still showing.
					if (mDialog != null && mDialog.isShowing())
						mDialog.dismiss();
					taskInCameraBeans = (ArrayList<TaskInCameraBean>) msg.obj;
					Tools.getLog(Log.INFO, "aaa", "taskInCameraBeans===="+taskInCameraBeans.toString());
					pageNum = taskInCameraBeans.size();
					boolean isHavePhotoNum = false;
					StringBuffer sb = new StringBuffer();
					// The info line joins the album count and the city with " | ". For example, 3
					// albums and a city give "3个相册 | " followed by the city, and no albums gives
					// the city alone. A null city, or the value "0", leaves only the count, or an
					// empty line when there are also no albums.
					if(pageNum!=0){
						sb.append(pageNum+"个相册");
						isHavePhotoNum = true;
					}
					if(mCity!=null && !mCity.equals("0")){
						if(isHavePhotoNum){			
							sb.append(" | ");
						}									
						sb.append(mCity);
					}
					dailycam_other_imageInfo.setText(sb.toString());
					adapter.setList(taskInCameraBeans);
					adapter.notifyDataSetChanged();
					break;
				case 19:
					// Handles the profile reply. initHeadView must run before getInCameraConn,
					// because the album branch reads the mCity value that it sets.
					createUserBean = (CreateUserBean) msg.obj;
					initHeadView();
					adapter.setUserInfo(createUserBean.getImageSource(), createUserBean.getId(), createUserBean.getAvartarPath());
					getInCameraConn();
					break;
				default:
					break;
				}
				break;
			case 1: // 失败
				// Any failure only shows the server's message. Because albums are requested only
				// from the profile branch, a failed profile request means no album request is
				// sent.
				String message = (String) msg.obj;
				Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
				break;

			}
		}
	};

	/**
	 * Requests the profile of the viewed user.
	 */
	public void getUserConn() {
		StringBuffer s = new StringBuffer();
		s.append("?userId=");
		s.append(thisUserid);//userid
		s.append("&curUserId=");
		s.append(userID);
		Service service = Service.getService("/user/getById", null,
				s.toString(), this);
		service.addList(null).request("GET");
	}
	@Override
	public void getJOSNdataSuccess(Object bean, String statusCode, int connType) {
		// The reply object and its connection type are passed unchanged into the Message, and the
		// handler switches on that type.
		Message msg = new Message();
		msg.what = 0;// 成功
		msg.obj = bean;
		msg.arg1 = connType;
		mHandler.sendMessage(msg);
	}

	@Override
	public void getJOSNdataFail(String errcode, String errmsg, int connType) {
		Message msg = new Message();
		msg.what = 1;// 失败
		msg.obj = errmsg;
		msg.arg1 = connType;
		mHandler.sendMessage(msg);
	}
	public void initHeadView() {
		title_item_content.setText(createUserBean.getName());
		mCity = createUserBean.getCity();
		// The avatar URL is the path prefix for the image source followed by the avatar path.
		ImageLoader.getInstance().displayImage(
				Tools.getImagePath(createUserBean.getImageSource())
				+ createUserBean.getAvartarPath(),
				dailycam_other_headImage, options);
	}
}
