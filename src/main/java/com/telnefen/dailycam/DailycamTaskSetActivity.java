/*
 * Lets the user delete a task, switch its privacy setting and turn one reminder on or off with a
 * time picker. init sends two requests: the task detail and the user's whole alarm list. Replies
 * reach getJOSNdataSuccess or getJOSNdataFail, which forward them as Messages to mHandler, where
 * the connection type in arg1 picks the next step. The task detail leads to the task's alarm list,
 * which fills alertTimeBeans and sets the baseline oldTime and oldStatus before the view is drawn.
 * The listeners compare edits against that baseline and set three change flags. Back with any flag
 * set offers a save, which posts the task update; its success refetches the user's alarms, and
 * because isLoad is then true, the local alarms are rebuilt and the page closes.
 */
package com.telnefen.dailycam;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telnefen.check.bean.ByIdDetailBean;
import com.telnefen.check.bean.MoreAlertTimeBean;
import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.service.Service;
import com.telnefen.check.util.CallAlarmUtil;
import com.telnefen.check.util.Tools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 卡片管理页面
 */
public class DailycamTaskSetActivity extends BaseActivity implements
		ServiceListener {
	
	private RelativeLayout activity_dailycam_task_set_Deletelayout;		//删除
	private RelativeLayout activity_dailycam_task_set_isVisityLayout;		//隐私设置
	private ImageView activity_dailycam_task_set_yinsiButton;		//隐私设置
	private ImageView activity_dailycam_task_set_alarmImage;		//提醒开关
	private TextView activity_dailycam_task_set_alarmText;		//提醒时间
	private RelativeLayout activity_dailycam_task_set_alarmlayout;		//提醒
	private LinearLayout clock_more_alert_item_SlideSwitch;
	private LinearLayout setLayout;		//设置背景
	private TimePicker clock_more_alert_item_TimePicker;
	
	private int TIMECODE = 123;
	
	/**
	 * True means public: initConnView sets it for server flag "0", and UpdateTaskConn sends "0"
	 * when it is true; false pairs with "1".
	 */
	private boolean isVisity;			//是否隐私
	private String mTaskId;			//任务id
	private String alertTime;
	
	/**
	 * Set by the privacy click and the privacy dialog when the chosen setting differs from the
	 * server's privateFlag.
	 */
	private boolean isYinSiUpdate;			//是否更改隐私设置
	private boolean isStateAlarmUpdate;			//开关是否更改
	private boolean isAlarmUpdate;			//时间轮是否更改
	
	/**
	 * Index 0 is the only entry the page edits. Case 21 and the switch click add a default entry
	 * when the list is empty, so that index exists.
	 */
	ArrayList<MoreAlertTimeBean> alertTimeBeans = new ArrayList<MoreAlertTimeBean>();
	
	ByIdDetailBean byIdDetailBean;
	
	/**
	 * Created with the activity on the main thread, so replies posted from the service callbacks
	 * are handled there. what 0 is success, with arg1 the connection type and obj the parsed
	 * reply; what 1 is failure, with obj the message.
	 */
	private Handler mHandler = new Handler() {
		
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				switch (msg.arg1) {
				case 20:
					byIdDetailBean = (ByIdDetailBean) msg.obj;
					getAlarmList(mTaskId);
					break;
				case 12:		//删除
					Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(mContext,DailycamMainActivity.class);
					startActivity(intent);
					ClockPhotoApplication.getInstance().exit();
					finish();
					break;
				case 16:		//增加或更改 提醒
					AddAlertConn();
					break;
				case 21:				//获得提醒
					Tools.getLog(Log.INFO, "aaa", "获得提醒！");
					alertTimeBeans = ((ArrayList<MoreAlertTimeBean>) msg.obj);
					// An empty list gets a default entry at the current time with status "2"
					// (off); at 08:30, for example, the entry holds "08:30".
					if(alertTimeBeans.size() == 0){
						MoreAlertTimeBean alertTimeBean = new MoreAlertTimeBean();
						alertTimeBean.setId(Tools.getUuid());
						alertTimeBean.setTaskId(mTaskId);
						long currentTime = System.currentTimeMillis();
						SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
						Date date = new Date(currentTime);
						alertTimeBean.setTime(formatter.format(date));
						alertTimeBean.setStatus("2");
						alertTimeBean.setPickervisity("2");
						alertTimeBeans.add(alertTimeBean);
					}
					// The first entry's time and status become the baseline that the time picker
					// and the switch compare against.
					oldTime = alertTimeBeans.get(0).getTime();
					oldStatus = alertTimeBeans.get(0).getStatus();
					initConnView();
					break;
					case 13:		//用户全部提醒，保存后重设本地闹钟
						Tools.getLog(Log.INFO, "ccc", "============222========");
						ArrayList<MoreAlertTimeBean> userAlertTimeBeans = ((ArrayList<MoreAlertTimeBean>) msg.obj);
						// The first reply, from init, arrives with isLoad false and only records
						// the count. After a save, the old count of local alarms is closed, the
						// fresh list is scheduled, RESULT_OK is returned and the page closes.
						if(isLoad){
							CallAlarmUtil.closeAllAlarm(DailycamTaskSetActivity.this, oldNum);
							CallAlarmUtil.createAllAlarm(DailycamTaskSetActivity.this, userAlertTimeBeans);
							Intent in = new Intent();
							setResult(RESULT_OK,in);
							finish();
						}
						// Kept as the count passed to closeAllAlarm on the next save.
						oldNum = userAlertTimeBeans.size();
					break;
					case 11:				//修改任务成功
						Tools.getLog(Log.INFO, "aaa", "修改数据成功!");
						// A successful save refetches all of the user's alarms; the case 13 reply
						// then does the local reschedule.
						GetAllAlarmList();	
						break;	
				default:
					break;
				}
				break;
			case 1:
				String message = (String) msg.obj;
				Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();;
				break;
			}
		}

		
	};
	
	/**
	 * GET with the task id as query; the detail reply is handled in case 20, which stores it and
	 * then asks for the task's alarms.
	 */
	private void getByIdConn() {
		StringBuffer sb = new StringBuffer();
		sb.append("?taskId=");
		sb.append(mTaskId);
		Service.getService("/task/getById", null, sb.toString(),this)
				.addList(null).request("GET");
	}
	
	/**
	 * Asks for the alarms of one task for the current user; case 21 reads the reply as a list of
	 * MoreAlertTimeBean.
	 */
	public void getAlarmList(String taskid) {
		String query = "?userId=" + userID + "&taskId=" + taskid;
		Service.getService("/alarm/getByTaskId", null, query,this)
				.addList(null).request("GET");
	}
	
	private void deleteTaskConn() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		try {
			params.add(new BasicNameValuePair("taskId", mTaskId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		Service.getService("/task/delete", null, null,this)
		.addList(params).request("POST");
	}
	
	/**
	 * Asks for every alarm of the user across tasks. Case 13 uses the reply both at start-up, for
	 * oldNum, and after a save.
	 */
	public void GetAllAlarmList() {
		String query = "?userId=" + userID;
		Service.getService("/alarm/getByUserId", null, query,this)
				.addList(null).request("GET");
	}
	
	public void UpdateTaskConn() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		try {
			params.add(new BasicNameValuePair("taskId", mTaskId));
			// The sent flag is the inverse of the boolean, matching how initConnView reads
			// privateFlag.
			if(isVisity){
				params.add(new BasicNameValuePair("privateFlag", "0"));
			}else{
				params.add(new BasicNameValuePair("privateFlag", "1"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Tools.getLog(Log.INFO, "aaa", "params:"+params.toString());
		Service.getService("/task/update", null, null,this)
		.addList(params).request("POST");
	}
	
	
	/**
	 * Sends the whole alertTimeBeans list as one JSON string along with taskId and userId; the
	 * handler calls it on connection type 16.
	 */
	public void AddAlertConn() {
		//转为JSON数据
		Gson gson = new Gson();
		String alarmListJson = gson.toJson(alertTimeBeans);
		Tools.getLog(Log.INFO, "aaa", "gson====="+alarmListJson);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		try {
			params.add(new BasicNameValuePair("taskId", mTaskId));
			params.add(new BasicNameValuePair("userId", userID));
			params.add(new BasicNameValuePair("alarmListJson", alarmListJson));
		} catch (Exception e) {
		}
		Service.getService("/alarm/create", null, null,this)
		.addList(params).request("POST");
	}

	/**
	 * The reply is wrapped into a what 0 Message so that all UI work happens in mHandler rather
	 * than in the service callback.
	 */
	@Override
	public void getJOSNdataSuccess(Object bean, String statusCode, int connType) {
		Tools.getLog(0, "aaa", "getJOSNdataSuccessgetJOSNdataSuccess");
		Message msg = new Message();
		msg.what = 0;
		msg.obj = bean;
		msg.arg1 = connType;
		mHandler.sendMessage(msg);
	}

	/**
	 * Failures carry the server's message, which case 1 shows as a toast whatever the connection
	 * type.
	 */
	@Override
	public void getJOSNdataFail(String errcode, String errmsg, int connType) {
		Message msg = new Message();
		msg.what = 1;
		msg.obj = errmsg;
		msg.arg1 = connType;
		mHandler.sendMessage(msg);
	}

	@Override
	protected void findViews() {
		setContentView(R.layout.activity_dailycam_task_set);
		activity_dailycam_task_set_alarmText = (TextView) findViewById(R.id.activity_dailycam_task_set_alarmText);
		activity_dailycam_task_set_alarmlayout = (RelativeLayout) findViewById(R.id.activity_dailycam_task_set_alarmlayout);
		activity_dailycam_task_set_isVisityLayout = (RelativeLayout) findViewById(R.id.activity_dailycam_task_set_isVisityLayout);
		activity_dailycam_task_set_Deletelayout = (RelativeLayout) findViewById(R.id.activity_dailycam_task_set_Deletelayout);
		activity_dailycam_task_set_alarmImage = (ImageView) findViewById(R.id.activity_dailycam_task_set_alarmImage);
		activity_dailycam_task_set_yinsiButton = (ImageView) findViewById(R.id.activity_dailycam_task_set_yinsiButton);
		clock_more_alert_item_SlideSwitch = (LinearLayout) findViewById(R.id.clock_more_alert_item_SlideSwitch);
		setLayout = (LinearLayout) findViewById(R.id.setLayout);
		clock_more_alert_item_TimePicker = (TimePicker) findViewById(R.id.clock_more_alert_item_TimePicker);
		// The task id must arrive in the intent under "taskid"; every request here uses it.
		mTaskId = getIntent().getStringExtra("taskid");
	}

	@Override
	protected void init() {
		clock_more_alert_item_TimePicker.setIs24HourView(true);
		// Both requests run at once. Their reply order does not matter, because case 13 only
		// records oldNum while isLoad is false.
		getByIdConn();
		GetAllAlarmList();
	}

	@Override
	protected void setListeners() {
		activity_dailycam_task_set_Deletelayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDeleteDialog();
			}
		});
		activity_dailycam_task_set_isVisityLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is compared before the toggle below. isVisity?"1":"0" is the server
				// flag that the toggled state maps to, so the result is true when the click moves
				// the setting away from what the server holds. A tap before the task detail has
				// arrived does nothing.
				if(byIdDetailBean == null){
					return;
				}
				if(!byIdDetailBean.getPrivateFlag().equals(isVisity?"1" : "0")){
					isYinSiUpdate = true;
				}else{
					isYinSiUpdate = false;
				}
				// Going from private to public needs no confirmation; going from public to private
				// goes through showVisibleDialog.
				if(!isVisity){
					isVisity = true;
					activity_dailycam_task_set_yinsiButton.setImageResource(R.drawable.sz_lock1);
				}else{
					showVisibleDialog();
				}
			}
		});
		// Tapping the background closes the page without the save prompt that Back shows, so
		// pending edits are dropped.
		setLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		clock_more_alert_item_TimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
			@Override
			public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
				StringBuffer sb = new StringBuffer();
		 		// Pads each part to two digits, so 7 and 5 give "07:05", the same shape as the
		 		// HH:mm baseline it is compared with.
		 		if(hourOfDay < 10){
		 			sb.append("0"+hourOfDay);
		 		}else{
		 			sb.append(hourOfDay);
		 		}
		 		sb.append(":");
		 		if(minute < 10){
		 			sb.append("0"+minute);
		 		}else{
		 			sb.append(minute);
		 		}
		 		Tools.getLog(Log.INFO, "aaa", "sb.toString()"+sb.toString());
		 		// Choosing the original time again clears the change flag. Leaving the flag set
		 		// would trigger the save prompt. The time is shown and kept either way.
		 		if(!sb.toString().equals(oldTime)){
		 				isAlarmUpdate = true;
		 		}else{
		 			isAlarmUpdate = false;
		 		}
		 		activity_dailycam_task_set_alarmText.setText(sb.toString());
				// Only the first entry's time changes.
				alertTimeBeans.get(0).setTime(sb.toString());
			}
		
		});
		activity_dailycam_task_set_alarmImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same default as case 21. oldStatus is reset to "2" so the comparison below has a
				// baseline.
				if(alertTimeBeans.size() == 0){
					MoreAlertTimeBean alertTimeBean = new MoreAlertTimeBean();
					alertTimeBean.setId(Tools.getUuid());
					alertTimeBean.setTaskId(mTaskId);
					long currentTime = System.currentTimeMillis();
					SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
					Date date = new Date(currentTime);
					alertTimeBean.setTime(formatter.format(date));
					alertTimeBean.setStatus("2");
					oldStatus = "2";
					alertTimeBean.setPickervisity("2");
					alertTimeBeans.add(alertTimeBean);
				}
				// The check runs before the toggle, so equality means the toggle is about to move
				// the status away from the loaded one. For example, with "2" loaded, the first
				// click sets true and status "1", and the second sets false and status "2".
				if(!oldStatus.equals(alertTimeBeans.get(0).getStatus())){
					isStateAlarmUpdate = false;
				}else{
					isStateAlarmUpdate = true;
				}
				// Status "1" means on. Turning off hides the text and picker; turning on shows the
				// stored time and sets the picker from its "HH:mm" parts.
				if(alertTimeBeans.get(0).getStatus().equals("1")){
					alertTimeBeans.get(0).setStatus("2");
					activity_dailycam_task_set_alarmText.setText("");
					activity_dailycam_task_set_alarmImage.setImageResource(R.drawable.sz_tixing1);
					activity_dailycam_task_set_alarmText.setVisibility(View.GONE);
					clock_more_alert_item_TimePicker.setVisibility(View.GONE);
					
				}else{
					alertTimeBeans.get(0).setStatus("1");
					String time = alertTimeBeans.get(0).getTime();
					activity_dailycam_task_set_alarmText.setText(time);
					String[] arrayTime = time.split(":");
					clock_more_alert_item_TimePicker.setCurrentHour(Integer.valueOf(arrayTime[0]));
					clock_more_alert_item_TimePicker.setCurrentMinute(Integer.valueOf(arrayTime[1]));
					activity_dailycam_task_set_alarmImage.setImageResource(R.drawable.sz_tixing2);
					activity_dailycam_task_set_alarmText.setVisibility(View.VISIBLE);
					clock_more_alert_item_TimePicker.setVisibility(View.VISIBLE);
				}
			}
		});
	}
	
	/**
	 * 初始化 界面显示
	 */
	public void initConnView(){
		
		// Flag "1" shows sz_lock2 as private; any other value shows sz_lock1 as public.
		if(byIdDetailBean.getPrivateFlag().equals("1")){
			isVisity = false;
			activity_dailycam_task_set_yinsiButton.setImageResource(R.drawable.sz_lock2);
		}else{
			isVisity = true;
			activity_dailycam_task_set_yinsiButton.setImageResource(R.drawable.sz_lock1);
		}
		int num = alertTimeBeans.size();
		if(num == 0){
			activity_dailycam_task_set_alarmText.setText("");
			activity_dailycam_task_set_alarmText.setVisibility(View.GONE);
			activity_dailycam_task_set_alarmImage.setImageResource(R.drawable.sz_tixing1);
			clock_more_alert_item_TimePicker.setVisibility(View.GONE);
		}else{
			// Only status "1" shows the time and picker; an empty list or any other status shows
			// the switch off.
			if(alertTimeBeans.get(0).getStatus().equals("1")){
				String time = alertTimeBeans.get(0).getTime();
				activity_dailycam_task_set_alarmText.setText(time);
				String[] arrayTime = time.split(":");
				clock_more_alert_item_TimePicker.setCurrentHour(Integer.valueOf(arrayTime[0]));
				clock_more_alert_item_TimePicker.setCurrentMinute(Integer.valueOf(arrayTime[1]));
				activity_dailycam_task_set_alarmText.setVisibility(View.VISIBLE);
				activity_dailycam_task_set_alarmImage.setImageResource(R.drawable.sz_tixing2);
				clock_more_alert_item_TimePicker.setVisibility(View.VISIBLE);
			}else{
				activity_dailycam_task_set_alarmText.setText("");
				activity_dailycam_task_set_alarmImage.setImageResource(R.drawable.sz_tixing1);
				activity_dailycam_task_set_alarmText.setVisibility(View.GONE);
				clock_more_alert_item_TimePicker.setVisibility(View.GONE);
			}
		}
		
	}
	
	/**
	 * 删除任务
	 */
	public void showDeleteDialog(){
         // Only the confirm button sends the delete; the case 12 reply then opens the main page
         // and closes this one.
         new AlertDialog.Builder(mContext).setTitle( "确认删除此卡？" )
             .setMessage("如果删除将同步删除打卡7上的数据，请谨慎!")
             .setPositiveButton( "删除" , new DialogInterface.OnClickListener() {
                  @Override 
                  public void onClick(DialogInterface dialog, int which) {
                	  deleteTaskConn();
             }
             }).setNegativeButton( "取消" ,  new DialogInterface.OnClickListener() {
                  @Override 
                  public void onClick(DialogInterface dialog, int which) {
                }
             }).show();
	}
	
	/**
	 * 私密
	 */
	public void showVisibleDialog(){
         new AlertDialog.Builder(mContext).setTitle( "隐私设置" )
             .setMessage("设置为隐私后，所有打卡信息\n仅能被自己看到")
             .setPositiveButton( "设为隐私" , new DialogInterface.OnClickListener() {
                  @Override 
                  public void onClick(DialogInterface dialog, int which) {
                	  // Confirming private sets isVisity false, while isYinSiUpdate keeps the
                	  // value the click listener computed.
                	  isVisity = false;
          			activity_dailycam_task_set_yinsiButton.setImageResource(R.drawable.sz_lock2);
             }
             }).setNegativeButton( "返回" ,  new DialogInterface.OnClickListener() {
                  @Override 
                  public void onClick(DialogInterface dialog, int which) {
                	  // The album stays public, so it is a change only if the server holds it private.
                	  isYinSiUpdate = !byIdDetailBean.getPrivateFlag().equals("0");
                }
             }).show();
	}
	/**
	 * Baselines: the first alert's time and status from case 21, and the size of the user's alarm
	 * list from the latest case 13 reply.
	 */
	String oldTime;
	String oldStatus;
	int oldNum;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == TIMECODE){
			if(resultCode == RESULT_OK){
				// Replaces the whole list with the one returned under "list" when a TIMECODE
				// request ends with RESULT_OK.
				alertTimeBeans = (ArrayList<MoreAlertTimeBean>) data.getSerializableExtra("list");
				Tools.getLog(Log.INFO, "aaa", alertTimeBeans.toString());
				int alarmNum = 0;
				int fristposition = 0;
				// Counts entries with status "1" and keeps the index of the first one; statuses
				// "2", "1", "1" give count 2 and index 1.
				for(int i = 0 ; i < alertTimeBeans.size() ; i++){
					if(alertTimeBeans.get(i).getStatus().equals("1")){
						 alarmNum++;
						 if(alarmNum == 1){
							 fristposition = i;
						 }
					}
				}
				// Shows the count, replaced by the time when exactly one entry is on; with none
				// on, the text reads "0".
				activity_dailycam_task_set_alarmText.setText(alarmNum+"");
				if(alarmNum != 0){
					if(alarmNum == 1){
						activity_dailycam_task_set_alarmText.setText(alertTimeBeans.get(fristposition).getTime());
					}
				}
			}
		}
	}
	
	/**
	 * Set only by the save button. It tells case 13 that the alarm list reply follows a save, so
	 * local alarms are rebuilt and the page closes.
	 */
	boolean isLoad = false;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The save prompt appears only when privacy, the switch or the time has
		// changed, and then the page stays open until the prompt is answered.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			Tools.getLog(Log.INFO, "ccc", "isAlarmUpdate=="+isAlarmUpdate);
			Tools.getLog(Log.INFO, "ccc", "isYinSiUpdate=="+isYinSiUpdate);
			if(isAlarmUpdate || isYinSiUpdate || isStateAlarmUpdate){
				showSaveDialog();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Save posts only the task update and sets isLoad; the rest of the chain runs through cases 11
	 * and 13. Cancel closes without saving.
	 */
	public void showSaveDialog(){
         new AlertDialog.Builder(mContext).setTitle( "提示" )
             .setMessage("是否保存当前设置？")
             .setPositiveButton( "保存" , new DialogInterface.OnClickListener() {
                  @Override 
                  public void onClick(DialogInterface dialog, int which) {
                	  UpdateTaskConn();
                	  isLoad = true;
             }
             }).setNegativeButton( "取消" ,  new DialogInterface.OnClickListener() {
                  @Override 
                  public void onClick(DialogInterface dialog, int which) {
                	 finish();
                }
             }).show();
	}
}
