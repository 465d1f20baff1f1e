/*
 * Shows one check-in task's photos in a pull-to-refresh grid, one month at a time, and lets the
 * owner open the camera, share the task card or leave. findViews reads the task from the intent
 * and works out both the creation month and the month being viewed. init sets up the owner or
 * visitor view and binds the adapter to curMap, and onResume requests the current month. Each
 * request goes through Conn to the service, whose callbacks post a Message to mHandler; mHandler
 * merges the returned days into curMap and sets the grid's start date. Pulling down steps back one
 * month, and a camera result with code 121 shows the success dialog.
 */
package com.telnefen.dailycam;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.umeng.analytics.MobclickAgent;
import com.telnefen.adapter.TaskGridViewAdapter;
import com.telnefen.check.bean.CreateJobBean;
import com.telnefen.check.bean.GetByTaskIdCameraBean;
import com.telnefen.check.bean.TaskIdCameraBean;
import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.dialog.DailycamSuccessDialog;
import com.telnefen.check.dialog.TaskInfoDialog;
import com.telnefen.check.service.Service;
import com.telnefen.check.util.CustomDate;
import com.telnefen.check.util.DateUtil;
import com.telnefen.check.util.MyUMSDK;
import com.telnefen.check.util.TimeUtil;
import com.telnefen.check.util.Tools;

import java.util.LinkedHashMap;

/**
 * 显示今日打卡
 *
 */
public class TaskGridViewActivity extends BaseActivity implements ServiceListener {
    PullToRefreshGridView gridView;
    TaskGridViewAdapter adapter;
    /**
     * Ordered map that the adapter shows, where insertion order is grid order. mHandler replaces
     * it with a new object on every response rather than changing it in place, so the adapter must
     * be given the new reference each time.
     */
    LinkedHashMap<String, GetByTaskIdCameraBean> curMap = new LinkedHashMap<String, GetByTaskIdCameraBean>(10);
    TextView ContentTitleText, title_info_content; // 标题
    ImageView leftTitleImage, rightImageView, taskCamera, taskPlay, userHeader,
            taskShare,  yd_xq_1,yd_xq_2,taskinfo_takePhoto;// 继续打卡 分享,头像
    RelativeLayout todayCamera,taskShareLayout,taskCameraLayout,taskinfo_ydLayout,bottomLayout;// 今日任务未完成布局
    TextView todayCameraText;// 今日任务未完成TextView显示
    boolean isNewUser;
    boolean isEarliest;
    String taskID, buildingId;// 需要拍照的楼宇ID
    boolean isMySelf;// 判断是否是本人
    String title, ownerUserID, ownerUserName,mCity,taskDate;// 任务Name,创建任务用户ID，创建人User_Name
    int totalDateCount,imageCount;// 需要拍照的天数,拍照天数
    String successImageUrl ;// 打开打卡任务成功,显示图片
    String userHeaderUrl, lastKey;// 用户头像,lastkey
    private MyUMSDK myUMSDK;// 友盟分享
    /**
     * checkTimeYear and checkTimeMonth hold the month last requested by a pull; they start at the
     * current month and only move backwards.
     */
    int createTimeYear, createTimeMonth, checkTimeYear,checkTimeMonth;// 时间  createTimeYear , createTimeMonth 任务创建时间,checkTimeYear,checkTimeMonth 要查询的时间
    int userHeaderSource;// 用户头像大图来源
    long createTime;// 时间戳
    CustomDate createDate ;//任务建立时间
    CreateJobBean createJobBean;// 任务Bean
    int manCountToday;// 今日任务未完成次数
    DailycamSuccessDialog dailycamSuccessDialog;//拍照成功Dialog
    TaskInfoDialog taskInfoDialog ;
    // 圆形头像显示配置
    public DisplayImageOptions headOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.zw_touxiang).showImageForEmptyUri(null).showImageOnFail(null)
            .bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).cacheInMemory(false)
            .displayer(new RoundedBitmapDisplayer(100)).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
    @Override
    protected void findViews() {
        setContentView(R.layout.task_gridview_activity);
        clockApplication.addActivity(this); // 加入管理队列
        gridView = (PullToRefreshGridView) findViewById(R.id.pull_refresh_grid);

        // 获取Intent参数
        taskID = getIntent().getStringExtra("TaskID");
        title = getIntent().getStringExtra("title");
        // When "cTime" is missing, the creation time defaults to now, so the creation month equals
        // the current month and pulling down loads nothing earlier.
        createTime = getIntent().getLongExtra("cTime", System.currentTimeMillis());
        buildingId = getIntent().getStringExtra("buildingId");
        manCountToday = getIntent().getIntExtra("manCountToday",0);
        ownerUserID = getIntent().getStringExtra("UserID");
        ownerUserName = getIntent().getStringExtra("username");
        userHeaderUrl = getIntent().getStringExtra("ImageUrl");
        userHeaderSource = getIntent().getIntExtra("ImageSource", 2);
        totalDateCount = getIntent().getIntExtra("totalDateCount", 0);
        imageCount = getIntent().getIntExtra("imageCount", 0);
        taskDate = getIntent().getStringExtra("taskDate");
        mCity = getIntent().getStringExtra("city");
        // getyyyyMM yields a "yyyy:MM" string, so after the split the first part is the year and
        // the second the month, e.g. "03" parses to 3.
        String[] createTimeStr = TimeUtil.getyyyyMM(createTime).split(":");
        createTimeYear = Integer.parseInt(createTimeStr[0]);
        createTimeMonth = Integer.parseInt(createTimeStr[1]);

        // The viewed month starts at the current month, the same month onResume requests.
        String[] checkTimeStr = TimeUtil.getyyyyMM(System.currentTimeMillis()).split(":");
        checkTimeYear = Integer.parseInt(checkTimeStr[0]);
        checkTimeMonth = Integer.parseInt(checkTimeStr[1]);

        leftTitleImage = (ImageView) findViewById(R.id.title_item_leftImage);
        ContentTitleText = (TextView) findViewById(R.id.title_item_content);
        title_info_content = (TextView) findViewById(R.id.title_info_content);
        rightImageView = (ImageView) findViewById(R.id.title_item_rightImage);
        taskCamera = (ImageView) findViewById(R.id.taskCamera);
        taskPlay = (ImageView) findViewById(R.id.taskPlay);
        userHeader = (ImageView) findViewById(R.id.userHeader);
        taskShare = (ImageView) findViewById(R.id.taskShare);
        taskinfo_takePhoto = (ImageView) findViewById(R.id.taskinfo_takePhoto);
        yd_xq_1 = (ImageView) findViewById(R.id.yd_xq_1);
        yd_xq_2 = (ImageView) findViewById(R.id.yd_xq_2);
        todayCamera = (RelativeLayout) findViewById(R.id.todayCamera);
        todayCameraText = (TextView) findViewById(R.id.todayCameraText);

        taskShareLayout = (RelativeLayout) findViewById(R.id.taskShareLayout);
        taskCameraLayout = (RelativeLayout) findViewById(R.id.taskCameraLayout);
        taskinfo_ydLayout = (RelativeLayout) findViewById(R.id.taskinfo_ydLayout);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottomLayout);
        todayCamera.setVisibility(View.GONE);
        // New users see a guide layer; its photo button is one seventh of the screen width square
        // and sits four sevenths across, e.g. on a 700 px wide screen it is 100 by 100 px with a
        // 400 px left margin.
        isNewUser = settings.getBoolean("isNewUser", false);
        if(isNewUser){
            RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(ScreenWidth / 7, ScreenWidth / 7);
            lParams.leftMargin = ScreenWidth * 4 / 7;
            taskinfo_takePhoto.setLayoutParams(lParams);
        }
        // The loading view stays as the empty view until a month's data fills the adapter.
        gridView.setEmptyView(getLoadingView());
        gridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>(){

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<GridView> refreshView) {
				
				// Stops at the creation month, since there are no earlier photos: the viewed month
				// is in the creation year and not after the creation month. onRefreshComplete is
				// still needed here, or the pull header would stay open.
				if (checkTimeYear == createTimeYear && checkTimeMonth <= createTimeMonth) {
					gridView.onRefreshComplete();
					return;
				}
				String label = DateUtils.formatDateTime(getApplicationContext(),
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);

				// Update the LastUpdatedLabel
				refreshView.getLoadingLayoutProxy()
						.setLastUpdatedLabel(label);
				// The month fields are moved back before the request, because mHandler reads them
				// when the reply arrives to choose the grid's start date.
				int[] date = TimeUtil.getLastMonth(checkTimeYear, checkTimeMonth);
				checkTimeYear = date[0];
				checkTimeMonth = date[1];
				String month;
				// Pads the month to two digits so the request matches "yyyy:MM", e.g. month 3
				// becomes "03" while 11 stays "11".
				if (checkTimeMonth < 10) {
					month = "0" + checkTimeMonth;
				} else {
					month = checkTimeMonth + "";
				}
				Conn(checkTimeYear + ":" + month);

			
				
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<GridView> refreshView) {
				
				
			}
        	
        });

        myUMSDK = new MyUMSDK(this);

        // 动画
        Animation anim = setAnimation(R.anim.taskgrid_camera_anim);
        // When the camera button's entry animation ends, the play button slides in from 100 dp on
        // the left and the share layout from 100 dp on the right, each over 500 ms. DENSITY turns
        // dp into pixels, and fillAfter keeps both views at their end position.
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                taskPlay.setVisibility(View.VISIBLE);
                taskShareLayout.setVisibility(View.VISIBLE);
                TranslateAnimation translateAnimation = new TranslateAnimation(-100 * DENSITY, 0, 0, 0);
                translateAnimation.setDuration(500);
                translateAnimation.setFillAfter(true);
                taskPlay.startAnimation(translateAnimation);

                TranslateAnimation translateAnimation1 = new TranslateAnimation(100 * DENSITY, 0, 0, 0);
                translateAnimation1.setDuration(500);
                translateAnimation1.setFillAfter(true);
                taskShareLayout.startAnimation(translateAnimation1);
            }
        });
        // The animation is attached to the layout and then started straight away, so the buttons
        // come in once the screen is built.
        taskCameraLayout.setAnimation(anim);
        anim.start();
    }

    @Override
    protected void init() {
    	// The intent must carry "UserID". A null ownerUserID throws here and in every equals check
    	// below. Only the owner's view hides the header avatar; the right title image is hidden in
    	// both cases.
    	if (ownerUserID.equals(userID)) { // 本人
            isMySelf = true;
            userHeader.setVisibility(View.GONE);
            rightImageView.setVisibility(View.GONE);
        } else { // 他人
            isMySelf = false;
            rightImageView.setVisibility(View.GONE);
            userHeader.setVisibility(View.VISIBLE);
            // Visitors see the owner's avatar; the URL prefix comes from "ImageSource", which
            // defaults to 2.
            ImageLoader.getInstance().displayImage(
                    Tools.getImagePath(userHeaderSource) + userHeaderUrl, userHeader, headOptions);
        }
        // 标题设置
        ContentTitleText.setText(title);
        title_info_content.setText(totalDateCount+"天 " + "   " + imageCount + "张");

        // 打开任务信息拍照
        adapter = new TaskGridViewAdapter(TaskGridViewActivity.this, ownerUserID, taskID, userID);
        adapter.setInfoTakePhoto(takePhoto);
        adapter.setList(curMap);

        gridView.setAdapter(adapter);
        // 设置显示view
        gridView.setEmptyView(getLoadingView());
    }

	@Override
    protected void setListeners() {
        // Opens task settings for the owner only; the view itself is hidden in init.
        rightImageView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                if (isMySelf) {// 本人
                    Intent intent = new Intent(TaskGridViewActivity.this, DailycamTaskSetActivity.class);
                    intent.putExtra("taskid", taskID);
                    startActivity(intent);
                }

            }
        });
        // Opens the camera for the owner only, with request code 111, which onActivityResult
        // checks together with result 121.
        taskCamera.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // 本人才可拍照
                if (ownerUserID.equals(userID)) {
                    // The first tap also clears the stored new-user flag and hides the guide, so
                    // it never shows again.
                    if(isNewUser){
                    	mEditor.putBoolean("isNewUser", false);
            	        mEditor.commit();
            	        taskinfo_ydLayout.setVisibility(View.GONE);
                    }
                    Intent intent = new Intent(mContext, LiveCameraActivity.class);
                    // Before any response lastKey is null, and get(null) on a LinkedHashMap
                    // returns null. In that case the intent gets the base path for source 2
                    // instead of the newest photo's full URL.
                    GetByTaskIdCameraBean bean1 = curMap.get(lastKey);
                    if (bean1 != null && bean1.getLastImagePath() != null) {
                    	int source = bean1.getLastImageSource();
                        intent.putExtra("ImageURL", Tools.getImagePath(source) + bean1.getLastImagePath());
                    } else {
                        intent.putExtra("ImageURL", Tools.getImagePath(2));
                    }
                    intent.putExtra("taskId", taskID);
                    intent.putExtra("taskname", title);
                    mContext.startActivityForResult(intent, 111);
                }
            }
        });
       
        // This guide button does the same as the camera button above, and runs the same owner
        // check.
        taskinfo_takePhoto.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // 本人才可拍照
                if (ownerUserID.equals(userID)) {
                    if(isNewUser){
                    	mEditor.putBoolean("isNewUser", false);
            	        mEditor.commit();
            	        taskinfo_ydLayout.setVisibility(View.GONE);
                    }
                    Intent intent = new Intent(mContext, LiveCameraActivity.class);
                    GetByTaskIdCameraBean bean1 = curMap.get(lastKey);
                    if (bean1 != null && bean1.getLastImagePath() != null) {
                    	int source = bean1.getLastImageSource();
                        intent.putExtra("ImageURL", Tools.getImagePath(source) + bean1.getLastImagePath());
                    } else {
                        intent.putExtra("ImageURL", Tools.getImagePath(2));
                    }
                    intent.putExtra("taskId", taskID);
                    intent.putExtra("taskname", title);
                    mContext.startActivityForResult(intent, 111);
                }
            }
        });
        // Dismisses the guide if it is showing, then opens the share dialog for the newest photo.
        taskPlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(isNewUser){
                	mEditor.putBoolean("isNewUser", false);
        	        mEditor.commit();
        	        taskinfo_ydLayout.setVisibility(View.GONE);
                }
                clickShare();
            }
        });
        // Despite the share name, this layout closes the screen with the same transition the back
        // key uses.
        taskShareLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	if(isNewUser){
                	mEditor.putBoolean("isNewUser", false);
        	        mEditor.commit();
        	        taskinfo_ydLayout.setVisibility(View.GONE);
                }
            	finish();
        		overridePendingTransition(R.anim.move_up_in_activity,R.anim.move_up_out_activity); 
            }
        });
        // Opens the building grid for this task's building; todayCamera starts hidden in
        // findViews.
        todayCamera.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent bintent = new Intent(TaskGridViewActivity.this, BuildingGridViewActivity.class);
                bintent.putExtra("TaskName", title);
                bintent.putExtra("BuildingId", buildingId);
                startActivity(bintent);
            }
        });
        // Opens the owner's profile; the avatar is only visible to visitors.
        userHeader.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DailycamOtherActivity.class);
                intent.putExtra("userid", ownerUserID);
                startActivity(intent);
            }
        });
        // Tapping the guide overlay anywhere dismisses it for good.
        taskinfo_ydLayout.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if(isNewUser){
                	mEditor.putBoolean("isNewUser", false);
        	        mEditor.commit();
        	        taskinfo_ydLayout.setVisibility(View.GONE);
                }
			}
		});
		
        
    }

    /**
     * Two-item menu: only index 0 opens task settings, and "取消" just lets the list dialog close.
     */
    private void showMydialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.CustomDiaLog_by_SongHang));
        final String[] strings = {"卡片设置","取消"};

        builder.setItems(strings, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Intent intent = new Intent(TaskGridViewActivity.this, DailycamTaskSetActivity.class);
                        intent.putExtra("taskid", taskID);
                        startActivity(intent);
                        break;
                }
            }
        });
        builder.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, returning true after the guide is cleared and the screen
        // closed with a slide transition; other keys go to the base class.
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	if(isNewUser){
            	mEditor.putBoolean("isNewUser", false);
    	        mEditor.commit();
    	        taskinfo_ydLayout.setVisibility(View.GONE);
            }
        	finish();
    		overridePendingTransition(R.anim.move_up_in_activity,R.anim.move_up_out_activity); 
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    // 他人的打卡列表显示
    @SuppressWarnings("unused")
	private void showOtherdialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.CustomDiaLog_by_SongHang));
        final String[] strings = {"分享此卡", "取消"};

        builder.setItems(strings, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        clickShare();
                        break;
                }
            }
        });
        builder.show();
    }

    // 分享卡片
    private void clickShare() {
        // Uses the same photo choice as the camera button: the newest loaded day's photo, or the
        // source-2 base path when none is loaded.
        GetByTaskIdCameraBean bean1 = curMap.get(lastKey);
        String url;
        
        if (bean1 != null && bean1.getLastImagePath() != null) {
        	int source = bean1.getLastImageSource();
            url = Tools.getImagePath(source) + bean1.getLastImagePath();
        } else {
        	url = Tools.getImagePath(2);
        }
        
        DailycamSuccessDialog dailycamSuccessDialog = new DailycamSuccessDialog(
                this, url, title, totalDateCount, ownerUserID, taskID, ownerUserName,taskDate,mCity,imageCount);
        // Resetting the flag makes the share callback log a play-share event rather than a
        // check-in-success event.
        isClockSuccess = false;
        dailycamSuccessDialog.setSharedClockPhoto(mSharedClockPhoto);
        dailycamSuccessDialog.show();
    }

    // 设置动画
    private Animation setAnimation(int resourceId) {
        // fillAfter keeps the animated view at its final position instead of snapping back.
        Animation anim = AnimationUtils.loadAnimation(this, resourceId);
        anim.setFillAfter(true);
        return anim;
    }

    // 页面已经显示,就是点另一个进得时候刷新
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is read again on every resume, so the guide's visibility follows the stored
        // value each time the screen comes back.
        isNewUser = settings.getBoolean("isNewUser", false);
        if(isNewUser){
        	taskinfo_ydLayout.setVisibility(View.VISIBLE);
        	// While the guide shows, a tap on the bottom bar also dismisses it.
        	bottomLayout.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					if(isNewUser){
	                	mEditor.putBoolean("isNewUser", false);
	        	        mEditor.commit();
	        	        taskinfo_ydLayout.setVisibility(View.GONE);
	                }
				}
			});
        }else{
        	taskinfo_ydLayout.setVisibility(View.GONE);
        }
        // Reloads the current month, zero-padded as "yyyy:MM", so a photo taken today shows also
        // after pulling down to earlier months. The months already loaded stay in curMap.
        Conn(TimeUtil.getyyyyMM(System.currentTimeMillis()));
    }

    
    
    
    /**
     * 任务基本信息_获取数据
     */
    public void Conn(String dateTime){
    	// Builds the query "?userId=...&taskId=...&date=yyyy:MM" for the owner's task, so a
    	// visitor gets the owner's photos.
    	StringBuffer str = new StringBuffer();
    	str.append("?userId=");
        str.append(ownerUserID);
    	str.append("&taskId=");
    	str.append(taskID);
    	str.append("&date=");
    	str.append(dateTime);
    	// This activity is the listener, so the reply comes back through getJOSNdataSuccess or
    	// getJOSNdataFail; mHandler only acts on connType 25.
    	Service baseService = Service.getService("/task/getInMonth",null, str.toString(), this);
    	baseService.addList(null).request("GET");
    		
    }
    /**
     * Adapter callback that opens the camera the same way as the camera button, but leaves the
     * new-user guide untouched.
     */
    TaskGridViewAdapter.InfoTakePhoto takePhoto = new TaskGridViewAdapter.InfoTakePhoto() {
        
        public void TakePhoto() {
            if(ownerUserID.equals(userID)){
                Intent intent = new Intent(mContext, LiveCameraActivity.class);
                GetByTaskIdCameraBean bean1 = curMap.get(lastKey);
                if (bean1 != null && bean1.getLastImagePath() != null) {
                	int source = bean1.getLastImageSource();
                    intent.putExtra("ImageURL", Tools.getImagePath(source) + bean1.getLastImagePath());
                } else {
                    intent.putExtra("ImageURL", Tools.getImagePath(2));
                }
                intent.putExtra("taskId", taskID);
                intent.putExtra("taskname", title);
                mContext.startActivityForResult(intent, 111);
            }
        }
    };
    /**
     * Chooses the analytics event from isClockSuccess and isMySelf, then shares text of the form
     * "拍照N天 | 记录#name#" with a link built from the task id.
     */
    DailycamSuccessDialog.SharedClockPhoto mSharedClockPhoto = new DailycamSuccessDialog.SharedClockPhoto() {
        @Override
        public void shared(String taskName, Bitmap bitmap) {
        	if(isClockSuccess){
    			MobclickAgent.onEvent(mContext, "infoSuccessWechatShare");
        	}else{
        		if(isMySelf){
                	MobclickAgent.onEvent(mContext, "myinfoPlayWechatShare ");
                }else{
                	MobclickAgent.onEvent(mContext, "otherinfoPlayWechatShare ");
                }
        	}
        	
            StringBuffer sb=new StringBuffer();
            sb.append("拍照"+totalDateCount+"天"+" | ");
            sb.append("记录#"+taskName+"#");
          // The link carries the signed-in user's id (userID), not the task owner's ownerUserID.
          String s = "http://share.example:8087/architect/imageBrowser"+"?taskId="+taskID+"&userId="+userID;
            myUMSDK.friendsterUMShared("打卡相机", sb
                    .toString(), s, bitmap, false);
        }
    };
    /**
     * True only while the dialog from a fresh check-in is the one sharing; clickShare sets it back
     * to false.
     */
    boolean isClockSuccess=false;
    /**
     * Only logs which share target, index 0 to 2, was chosen; other indexes do nothing.
     */
    TaskInfoDialog.onCLickClockSuccess mCLickClockSuccess =new TaskInfoDialog.onCLickClockSuccess() {
		
		public void onClickSuccess(int index) {
			switch (index) {
			case 0:
				Tools.getLog(Log.INFO, "aaa", "新浪");
				break;
			case 1:
				Tools.getLog(Log.INFO, "aaa", "朋友圈");
				break;
			case 2:
				Tools.getLog(Log.INFO, "aaa", "QQ 空间");
				break;

			default:
				break;
			}
		}
	}; 

    @SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler(){
    	public void handleMessage(Message msg) {
    		super.handleMessage(msg);
    		switch (msg.what) {
    		case 0:

    			switch (msg.arg1) {
    			case 25:
    				TaskIdCameraBean monthBean = (TaskIdCameraBean) msg.obj;
    				// lastKey stays the newest day loaded, also after pulling back to an earlier
    				// month. The camera, photo and share handlers all look up curMap with it.
    				if (lastKey == null || monthBean.getLastKey() != null && monthBean.getLastKey().compareTo(lastKey) > 0) {
    					lastKey = monthBean.getLastKey();
    				}

    				// Picks the grid's first date: the creation day when viewing the creation
    				// month, or else the first of the viewed month written as "yyyy-MM-01", e.g.
    				// month 3 gives "-03-01" after the year.
    				String date;
    				if (checkTimeYear == createTimeYear && checkTimeMonth <= createTimeMonth) {
    					date = TimeUtil.getYYMMDD(createTime);
    				} else {
    					if (checkTimeMonth < 10) {
    						date = checkTimeYear+"-0" + checkTimeMonth + "-01";
    					} else {
    						date = checkTimeYear+"-" + checkTimeMonth + "-01";
    					}
    				}
    				Tools.getLog(0, "aaa", "date ============= " + date);
    				
    				// The derived time is formatted back to year, month and day, and the Sunday
    				// that getNextSunday returns for that day becomes the adapter's start date.
    				long time = DateUtil.getDate(date, 7);
    				String[] dateParts = TimeUtil.getYYMMDD(time).split("-");
    				CustomDate	weekBefore = new CustomDate(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]), Integer.parseInt(dateParts[2]));
    				CustomDate	lastSunday = DateUtil.getNextSunday(weekBefore);
    				Tools.getLog(0, "aaa", "arrays ============= " + lastSunday.toString());
    				adapter.setCreateDate(lastSunday);
    				// The new month's map comes first and the entries already loaded are appended
    				// after it, so earlier months sit at the front of the grid. A key found in
    				// both maps keeps the new value, so a reload shows a day's newest photo. The
    				// response's own map is changed in place and then kept as curMap.
    				LinkedHashMap<String, GetByTaskIdCameraBean> monthMap = monthBean.getMapData();
    				curMap.keySet().removeAll(monthMap.keySet());
    				monthMap.putAll(curMap);
    				curMap = monthMap;
    				// 设置数据
    				adapter.setList(curMap);
    				adapter.notifyDataSetChanged();
    				// Closes the pull header that onPullDownToRefresh opened.
    				gridView.onRefreshComplete();
    				break;
    			default:
    				break;
    			}

    			break;
    		case 1:
    			// On failure the message is only logged, and for a month request the pull header
    			// is closed so the spinner stops; the month fields keep their moved-back values.
    			String responseText = (String)msg.obj;
    			Tools.getLog(Log.INFO, "aaa", responseText);
    			switch (msg.arg1) {

    			case 25:
    				gridView.onRefreshComplete();
    				break;

    			default:
    				break;
    			}

    			break;
    		default:
    			break;
    		}
    	};

    };
    
	@Override
	public void getJOSNdataSuccess(Object bean, String statusCode, int connType) {
		// Posting to mHandler moves the result onto the handler's thread before any view is
		// touched.
		Message msg = new Message();
		msg.what = 0;
		msg.obj = bean;
		msg.arg1 = connType;
		mHandler.sendMessage(msg);
		
	}
	@Override
	public void getJOSNdataFail(String errcode, String errmsg, int connType) {
		// Failures take the same path with what set to 1 and the error message as obj.
		Message msg = new Message();
		msg.what =1;
		msg.obj = errmsg;
		msg.arg1 = connType;
		mHandler.sendMessage(msg);
		
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		Tools.getLog(Log.INFO, "bbb", "requestCode=====" + requestCode);
		Tools.getLog(Log.INFO, "bbb", "resultCode=====" + resultCode);
		// 121 is the result code the camera screen returns after a successful check-in; the data
		// intent then carries the city, the job bean, the photo URL and the task name.
		if (requestCode == 111 && resultCode == 121) {

			String city = data.getStringExtra("city");
			createJobBean = (CreateJobBean) data.getSerializableExtra("bean");
			successImageUrl = data.getStringExtra("url");
			String taskNameBack = data.getStringExtra("taskName");

			Tools.getLog(Log.INFO, "bbb", "successImageUrl=====" + successImageUrl);
			Tools.getLog(Log.INFO, "bbb", "createJobBean=====" + createJobBean.toString());
			
			// The counts and date from the new check-in replace the ones from the intent, so later
			// shares use them.
			totalDateCount = createJobBean.getCheckDateCount();
			imageCount = createJobBean.getImageCount();
			taskDate = createJobBean.getCheckDate();
			dailycamSuccessDialog = new DailycamSuccessDialog(this, 
					successImageUrl, taskNameBack, totalDateCount, ownerUserID, 
					createJobBean.getTaskId(), ownerUserName, taskDate, city, imageCount);
			// Marks the coming share as a check-in success, so the share callback logs the success
			// event.
			isClockSuccess = true;
			dailycamSuccessDialog.setSharedClockPhoto(mSharedClockPhoto);
			Tools.getLog(Log.INFO, "bbb", "createJobBean.getCheckDateCount()=====" + createJobBean.getCheckDateCount());
			dailycamSuccessDialog.show();
			
		}
	}

}
