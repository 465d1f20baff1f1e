/*
 * Shows a paged grid of camera entries for one building, loaded by GET requests to
 * /building/getFloorInCamera. Pulling down reloads page 0, and pulling up requests the page after
 * currentPage while it is below totalPage. Service callbacks post a Message to mHandler, so
 * responses are handled on the thread that created it. For connType 22, the handler replaces or
 * extends newList depending on isReflush, hands the list to the adapter and calls onLoad to end
 * the refresh. Tapping a cell opens TaskGridViewActivity with that entry's fields.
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
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.telnefen.adapter.BuildingGridViewAdapter;
import com.telnefen.check.bean.FenYeBean;
import com.telnefen.check.bean.FloorInCameraBean;
import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.listview.XListView;
import com.telnefen.check.service.Service;
import com.telnefen.check.util.Tools;

import java.util.ArrayList;

/**
 * 楼盘展示gridView页面
 * 
 */
public class BuildingGridViewActivity extends BaseActivity implements ServiceListener {

	PullToRefreshGridView mPullRefreshGridView;
	private XListView xListView;
	BuildingGridViewAdapter adapter;
	ArrayList<FloorInCameraBean> newList = new ArrayList<FloorInCameraBean>();
	ImageView leftTitleImage, title_item_rightImage;
	TextView titleCenter;
	String titleCenterStr, buildingId;

	int manCountToday;

	/**
	 * currentPage, totalPage, totalCount and pageLimit are overwritten from each successful
	 * response, so the next page request follows the server's numbering.
	 */
	int currentPage = 0;
	int pageLimit = 30;
	int totalPage, totalCount;
	/**
	 * When true, the next response replaces newList; when false, it is appended. onLoad resets it
	 * to false after each response.
	 */
	boolean isReflush = true;
	/**
	 * Set while a request from the XListView listener is in flight, so repeated refresh or
	 * load-more calls send no second request. onLoad clears it.
	 */
	boolean isConn;

	/**
	 * Drives the XListView, which findViews hides. The visible grid uses the pull-to-refresh
	 * listener set in init.
	 */
	XListView.IXListViewListener listener = new XListView.IXListViewListener() {
		@Override
		public void onRefresh() {
			if (!isConn) {
				isReflush = true;
				Conn(0);
				isConn = true;
			}
		}

		@Override
		public void onLoadMore() {
			if (!isConn) {
				isReflush = false;
				// With currentPage 0 and totalPage 3 this requests page 1. Once currentPage
				// reaches totalPage, it shows the bottom-reached toast instead.
				if (currentPage < totalPage) {
					Conn(currentPage + 1);
					isConn = true;
				} else {
					Toast.makeText(BuildingGridViewActivity.this, "已经到底了", Toast.LENGTH_SHORT).show();
				}
			}
		}
	};

	@Override
	protected void findViews() {
		setContentView(R.layout.newest_activity);
		mPullRefreshGridView = (PullToRefreshGridView) findViewById(R.id.pull_refresh_grid);
		leftTitleImage = (ImageView) findViewById(R.id.title_item_leftImage);
		title_item_rightImage = (ImageView) findViewById(R.id.title_item_rightImage);
		xListView = (XListView) findViewById(R.id.xListView);
		titleCenter = (TextView) findViewById(R.id.titleCenter);

		xListView.setVisibility(View.GONE);
		title_item_rightImage.setVisibility(View.GONE);
	}

	@Override
	protected void init() {
		titleCenterStr = getIntent().getStringExtra("TaskName");
		buildingId = getIntent().getStringExtra("BuildingId");
		manCountToday = getIntent().getIntExtra("manCountToday", 0);

		if (titleCenterStr != null) {
			titleCenter.setText(titleCenterStr);
		}

		adapter = new BuildingGridViewAdapter(this);
		adapter.setList(newList);
		// 用这个实现下拉刷新效果
		mPullRefreshGridView.setAdapter(adapter);

		// The loading view shows while the adapter is empty, which is the case until the first
		// page arrives.
		mPullRefreshGridView.setEmptyView(getLoadingView());

		mPullRefreshGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
				Log.e("TAG", "onPullDownToRefresh");
				String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
				// Update the LastUpdatedLabel
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				// Pull-down always reloads from page 0 and marks the result to replace the list.
				isReflush = true;
				Conn(0);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
				Log.e("TAG", "onPullUpToRefresh");
				// isReflush is not set here. It is already false after any earlier onLoad, so the
				// returned page is appended.
				if (currentPage < totalPage) {
					Conn(currentPage + 1);
				} else {
					// The spinner has to be stopped here because no request is sent, so mHandler
					// will not call onLoad.
					mPullRefreshGridView.onRefreshComplete();
					Toast.makeText(BuildingGridViewActivity.this, "已经到底了", Toast.LENGTH_SHORT).show();
				}
			}
		});
		// Initial load. isReflush starts true, so page 0 becomes the list.
		Conn(0);
	}

	@Override
	protected void setListeners() {
		mPullRefreshGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// 跳转到查看照片页面
				Intent in = new Intent(BuildingGridViewActivity.this, TaskGridViewActivity.class);
				// arg2 is used as an index into newList, the list last passed to the adapter.
				FloorInCameraBean bean = newList.get(arg2);
				in.putExtra("TaskID", bean.getTaskId());
				in.putExtra("UserID", bean.getUserId());
				in.putExtra("title", titleCenterStr);
				in.putExtra("username", bean.getName());
				in.putExtra("ImageSource", bean.getAvatar_source());
				in.putExtra("ImageUrl", bean.getAvartar_path());
				in.putExtra("imageCount", bean.getImageCount());
				in.putExtra("totalDateCount", bean.getTotalDateCount());
				in.putExtra("taskDate", bean.getCheckDate());
				in.putExtra("city", bean.getCity());
				in.putExtra("cTime", bean.getcTime());
				in.putExtra("buildingId", buildingId);
				startActivity(in);
				overridePendingTransition(R.anim.move_down_in_activity, R.anim.move_down_out_activity);
			}
		});
		
		leftTitleImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}
	

	// 列表加载
	public void Conn(int curPage) {
		// Builds the query string appended to the endpoint. For curPage 1 and the default
		// pageLimit of 30, it begins ?currentPage=1&pageLimit=30, followed by the userId and
		// buildingId values.
		StringBuffer sb = new StringBuffer();
		sb.append("?currentPage=" + curPage);// 要获取的页面的位置，从零开始
		sb.append("&pageLimit=" + pageLimit);// 每页的数量。
		sb.append("&userId=" + userID);// user ID
		sb.append("&buildingId=" + buildingId);// 楼盘ID

		Tools.getLog(0, "aaa", "sb ==== " + sb.toString());
		// The response comes back through getJOSNdataSuccess or getJOSNdataFail on this listener.
		Service.getService("/building/getFloorInCamera", null, sb.toString(), this).addList(null).request("GET");
	}

	@Override
	public void getJOSNdataSuccess(Object bean, String statusCode, int connType) {
		// what 0 marks success, and arg1 carries connType, which handleMessage uses to choose how
		// to read obj.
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

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@SuppressWarnings({ "unchecked", })
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				switch (msg.arg1) {
				// Only connType 22 is acted on. Any other connType falls through without touching
				// the list.
				case 22:// 最新分页的业务处理
					FenYeBean<FloorInCameraBean> bean = (FenYeBean<FloorInCameraBean>) msg.obj;
					
					currentPage = bean.getCurrentPage();
					totalCount = bean.getTotalCount();
					totalPage = bean.getTotalPage();
					pageLimit = bean.getPageLimit();
					if (isReflush) {
						// Assigning a new reference means the adapter must be handed the list
						// again, which setList below does.
						newList = bean.getListData();
					} else {
						// Appending keeps earlier pages: after pages 0 and 1 with 30 items each,
						// newList holds 60 entries.
						newList.addAll(bean.getListData());
					}

					Tools.getLog(0, "aaa", "newList =============== " + newList.size());
					adapter.setList(newList);
					adapter.notifyDataSetChanged();
					onLoad();
					break;
					
				}
				break;
			case 1:// 失败/异常
				String str = (String) msg.obj;
				Tools.getLog(Log.INFO, "aaa", str);
				switch (msg.arg1) {
				case 22:
					// On failure the refresh still ends and isConn is cleared, so the user can
					// pull again to retry.
					onLoad();
					break;
				}

				break;
			}
		}
	};

	/**
	 * Called after every connType 22 response, success or failure. Resetting isReflush to false
	 * makes later pull-up pages append.
	 */
	private void onLoad() {
		mPullRefreshGridView.onRefreshComplete();
		isConn = false;
		isReflush = false;
	}
}
