/*
 * Shows the newest cameras, fetched page by page from /building/getNewestCamera, in a
 * pull-to-refresh grid and an XListView; the right title image hides or shows the grid. Both views
 * share newList. Conn sends the GET request, and the service answers through getJOSNdataSuccess or
 * getJOSNdataFail, which post a message to mHandler so that list and paging updates run on the
 * main thread. isReflush decides whether a reply replaces newList or is appended to it, and onLoad
 * ends every spinner and clears isConn and isReflush. Tapping a grid cell opens
 * TaskGridViewActivity with that camera's details.
 */
package com.telnefen.dailycam;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.telnefen.adapter.NewGridViewAdapter;
import com.telnefen.adapter.NewListViewAdapter;
import com.telnefen.check.bean.FenYeBean;
import com.telnefen.check.bean.NewCameraBean;
import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.listview.XListView;
import com.telnefen.check.service.Service;
import com.telnefen.check.util.Tools;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class NewGridViewActivity extends BaseActivity implements ServiceListener {
	PullToRefreshGridView mPullRefreshGridView;
	ImageView title_item_rightImage;
	ImageView leftTitleImage;
	boolean isListVisite;
	NewGridViewAdapter adapter;	
	NewListViewAdapter listAdapter;	
	ArrayList<NewCameraBean> newList = new ArrayList<NewCameraBean>();
	/**
	 * currentPage, totalCount and totalPage are copied from each server reply; pageLimit is the
	 * page size sent with every request.
	 */
	int currentPage = 1,totalCount,totalPage,pageLimit = 30;
	/**
	 * isConn stops the XListView callbacks from starting a second request while one is pending;
	 * isReflush starts true so the first page replaces the empty list.
	 */
	boolean isConn,isReflush = true;

	private XListView xListView;
	XListView.IXListViewListener listener = new XListView.IXListViewListener() {
		@Override
		public void onRefresh() {
			if (!isConn) {
				isReflush = true;
				Conn(1);
				isConn = true;
			}
		}

		@Override
		public void onLoadMore() {
			if (!isConn) {
				isReflush = false;
				// totalPage starts at 0, so before the first reply any load-more ends here.
				// Likewise, with currentPage 3 and totalPage 3 no request is sent: the footer
				// stops at once and a toast says the end was reached.
				if (currentPage >= totalPage) {
					xListView.stopLoadMore();
					Toast.makeText(NewGridViewActivity.this, "已经到底了", Toast.LENGTH_SHORT).show();
				} else {
					Conn(currentPage + 1);
					isConn = true;
				}
			}
		}
	};

	
	@Override
	protected void findViews() {
		setContentView(R.layout.newest_activity);
		clockApplication.addActivity(this);
		mPullRefreshGridView = (PullToRefreshGridView) findViewById(R.id.pull_refresh_grid);
		
		leftTitleImage = (ImageView) findViewById(R.id.title_item_leftImage);
		title_item_rightImage = (ImageView) findViewById(R.id.title_item_rightImage);
		xListView = (XListView) findViewById(R.id.xListView);
		// Requests page 1 right away; mHandler uses adapter and listAdapter, which init creates,
		// so init must have run before the reply is handled.
		Conn(1);
	}

	@Override
	protected void init() {		
		adapter = new NewGridViewAdapter(this);
		adapter.setList(newList);
		leftTitleImage.setImageResource(R.drawable.gc_close);
		mPullRefreshGridView.setAdapter(adapter);
		// The loading view shows whenever the grid's adapter has no items.
		mPullRefreshGridView.setEmptyView(getLoadingView());
		
		mPullRefreshGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
				Log.e("TAG", "onPullDownToRefresh");
	
				String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
	
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
	
				// A pull down always asks for page 1 and sets isReflush so the reply replaces the
				// current data; unlike the XListView path, it neither checks nor sets isConn.
				isReflush = true;
				Conn(1);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
				Log.e("TAG", "onPullUpToRefresh");
				// Uses the same end-of-data check as onLoadMore; onLoad already reset isReflush to
				// false after the previous reply, so the next page is appended.
				if (currentPage >= totalPage) {
					mPullRefreshGridView.onRefreshComplete();
					Toast.makeText(NewGridViewActivity.this, "已经到底了", Toast.LENGTH_SHORT).show();
				} else {
					Conn(currentPage + 1);
				}
			}
		});
		
		listAdapter = new NewListViewAdapter(mContext, userID);
		xListView.setAdapter(listAdapter);
		xListView.setXListViewListener(listener);
		xListView.setIsShow(true);
		xListView.setPullGoHome(false);
		xListView.setPullLoadEnable(true);
		xListView.setPullRefreshEnable(true);
	}

	@Override
	protected void setListeners() {
		mPullRefreshGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent in = new Intent(NewGridViewActivity.this, TaskGridViewActivity.class);
				// position indexes newList directly; newList is the same list the grid adapter was
				// last given.
				NewCameraBean bean = newList.get(position);
				in.putExtra("TaskID", bean.getTaskId());
				in.putExtra("UserID", bean.getUserId());
				in.putExtra("title", bean.getTitle());
				in.putExtra("username", bean.getName());
				in.putExtra("ImageSource", bean.getAvatar_source());
				in.putExtra("ImageUrl", bean.getAvartar_path());
				in.putExtra("imageCount", bean.getImageCount());
				in.putExtra("totalDateCount", bean.getTotalDateCount());
				String taskDate = null;
				long taskDateLong =  bean.getLastImageCTime();
				// A last-image time of zero leaves taskDate null; otherwise the millisecond time
				// is formatted as year.month.day with dots, in the device's default time zone.
				if(taskDateLong != 0) {
					SimpleDateFormat mFormat= new SimpleDateFormat("yyyy.MM.dd");
					Date date = new Date(taskDateLong);
					taskDate = mFormat.format(date);
					}
				in.putExtra("taskDate", taskDate);
				in.putExtra("city", bean.getCity());
				in.putExtra("cTime",bean.getTaskCtime());
				in.putExtra("buildingId",bean.getBuildingId());
				in.putExtra("manCountToday",bean.getManCountToday());
				startActivity(in);
				overridePendingTransition(R.anim.move_down_in_activity, R.anim.move_down_out_activity);
			}
		});
		
		leftTitleImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		title_item_rightImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(isListVisite){					
					//显示
					title_item_rightImage.setImageResource(R.drawable.gc_moshi1);
					mPullRefreshGridView.setVisibility(View.VISIBLE);
				}else{
					title_item_rightImage.setImageResource(R.drawable.gc_moshi2);
					mPullRefreshGridView.setVisibility(View.GONE);
				}
				// The flag flips after the image and visibility change, so the first tap hides the
				// grid and the next tap shows it again.
				isListVisite = isListVisite ? false : true;
			}
		});
	}
	
	/**
	 * Builds a query such as "?currentPage=2&pageLimit=30&userId=12", with the logged-in user's id.
	 */
	public void Conn(int curPage) {
		StringBuffer sb = new StringBuffer();
		sb.append("?currentPage=");
		sb.append(curPage);
		sb.append("&pageLimit=");
		sb.append(pageLimit);
		sb.append("&userId=");
		sb.append(userID);
		
		Tools.getLog(0, "aaa", "sb ==== " + sb.toString());
		// The query string goes in as the third argument, and the reply comes back through this
		// activity's ServiceListener callbacks with a connType that mHandler uses to route it.
		Service.getService("/building/getNewestCamera", null, sb.toString(), this).addList(null)
				.request("GET");
	}
	
	/**
	 * 将请求结果发送到主线程处理
	 */
	@Override
	public void getJOSNdataSuccess(Object bean, String statusCode, int connType) {
		// May run off the main thread, so it only packs bean and connType into a message with what
		// 0 and leaves all UI work to mHandler.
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
	@SuppressLint("HandlerLeak") private Handler mHandler = new Handler() {
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			// what 0 means success and what 1 means failure; in both cases only connType 9 is
			// handled, and other types are dropped without calling onLoad.
			super.handleMessage(msg);
			switch (msg.what) {
				//请求成功
				case 0:
					switch (msg.arg1) {
						case 9:
							FenYeBean<NewCameraBean> bean = (FenYeBean<NewCameraBean>) msg.obj;
							currentPage = bean.getCurrentPage();
							totalCount = bean.getTotalCount();
							totalPage = bean.getTotalPage();
							
							if (isReflush) {
								// On refresh the list reference is swapped for the reply's list,
								// which is why both adapters are given newList again below; when
								// appending, 30 items plus a 30-item page 2 give 60.
								newList = bean.getListData();
							} else {
								newList.addAll(bean.getListData());
							}
							adapter.setList(newList);
							adapter.notifyDataSetChanged();
							
							listAdapter.setList(newList);
							listAdapter.notifyDataSetChanged();
							onLoad();
							break;
					}
					break;
					//请求失败
				case 1:
					String message = (String) msg.obj;
					Tools.getLog(Log.INFO, "aaa", message);
					switch (msg.arg1) {
						case 9:
							// A failure leaves newList and the page counters unchanged, so the
							// next load-more asks for the same page again.
							Toast.makeText(mContext, "您的网络不稳定，请查看后再加载", Toast.LENGTH_SHORT).show();
							onLoad();
							break;
					}
					break;
			}
		}
	};
	
	private void onLoad() {
		xListView.stopRefresh();
		xListView.stopLoadMore();
		mPullRefreshGridView.onRefreshComplete();
		// Clearing isConn turns XListView refresh and load-more back on; clearing isReflush makes
		// any later request that does not set it append rather than replace.
		isConn = false;
		isReflush = false;
	}
}
