/*
 * Shows a paged grid of the newest camera entries from "/building/getNewestCamera" and opens a
 * task screen when an entry is tapped. Conn sends a page request with this fragment as listener,
 * the two listener callbacks wrap each result or error in a Message, and mHandler applies it to
 * newList and the adapter. The isReflush flag decides whether a page replaces the list (first load
 * or pull-down) or is appended (pull-up). The paging fields currentPage, totalPage and totalCount
 * are overwritten from each successful response.
 */
package com.telnefen.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.telnefen.adapter.NewGridViewAdapter;
import com.telnefen.check.bean.FenYeBean;
import com.telnefen.check.bean.NewCameraBean;
import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.service.Service;
import com.telnefen.check.util.Tools;
import com.telnefen.dailycam.DailycamMainActivity;
import com.telnefen.dailycam.R;
import com.telnefen.dailycam.TaskGridViewActivity;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class NewGridViewFragment extends BaseFragment implements
		ServiceListener {

	private DailycamMainActivity mActivity;
	/**
	 * Last page number reported by the server, starting at 1; pull-up requests currentPage + 1.
	 */
	int currentPage = 1;
	int totalPage;
	int totalCount;
	/**
	 * Page size sent with every request.
	 */
	int pageLimit = 30;
	View view;
	NewGridViewAdapter adapter;
	PullToRefreshGridView mPullRefreshGridView;
	/**
	 * True makes the next successful page replace newList; onLoad clears it after each result.
	 */
	boolean isReflush = true;
	boolean isConn ;
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				switch (msg.arg1) {
				case 9:
					FenYeBean<NewCameraBean> bean = (FenYeBean<NewCameraBean>) msg.obj;
					currentPage = bean.getCurrentPage();
					totalCount = bean.getTotalCount();
					totalPage = bean.getTotalPage();
					// A refresh swaps in the new page's list object, so the adapter is given
					// newList again below to pick up that object.
					if (isReflush) {
						newList = bean.getListData();
					} else {
						newList.addAll(bean.getListData());
					}
					adapter.setList(newList);
					adapter.notifyDataSetChanged();
					onLoad();

					break;

				default:
					break;
				}
				break;

			case 1:
				String errmsg = (String) msg.obj;
				Tools.getLog(Log.INFO, "aaa", errmsg);
				switch (msg.arg1) {
				case 9:
					// A failed load shows a network warning and still calls onLoad so the pull
					// indicator stops.
					Toast.makeText(mActivity, "您的网络不稳定，请查看后再加载",
							Toast.LENGTH_SHORT).show();
					onLoad();
					return;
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
	 * Backing list shared by the adapter and the item click handler, where a grid position indexes
	 * directly into it.
	 */
	ArrayList<NewCameraBean> newList = new ArrayList<NewCameraBean>();

	public NewGridViewFragment(DailycamMainActivity activity) {
		this.mActivity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		view = mActivity.getLayoutInflater().inflate(
				R.layout.newgridview_fragment, null);
		// 找到GridView
		mPullRefreshGridView = (PullToRefreshGridView) view
				.findViewById(R.id.pull_refresh_grid);
		adapter = new NewGridViewAdapter(mActivity);
		adapter.setList(newList);
		mPullRefreshGridView.setAdapter(adapter);

		// 设置加载中的布局
		mPullRefreshGridView.setEmptyView(getLoadingView());
		// 设置刷新的回调监听
		mPullRefreshGridView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<GridView> refreshView) {
						Log.e("TAG", "onPullDownToRefresh");

						// 数据的刷新动作 重新请求第一页数据
						String label = DateUtils.formatDateTime(
								mActivity.getApplicationContext(),
								System.currentTimeMillis(),
								DateUtils.FORMAT_SHOW_TIME
										| DateUtils.FORMAT_SHOW_DATE
										| DateUtils.FORMAT_ABBREV_ALL);

						// Update the LastUpdatedLabel
						refreshView.getLoadingLayoutProxy()
								.setLastUpdatedLabel(label);
						// Setting the flag before the request makes the page-1 result replace the
						// list rather than append to it.
						isReflush = true;
						Conn(1);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<GridView> refreshView) {
						Log.e("TAG", "onPullUpToRefresh");
						// 数据的加载动作
						// 根据页数进行请求，或不去请求
						if (currentPage >= totalPage) {
							mPullRefreshGridView.onRefreshComplete();
							Toast.makeText(mActivity, "已经到底了",
									Toast.LENGTH_SHORT).show();
							return;
						}
						// isReflush is still false from the last onLoad here, so this page is
						// appended.
						Conn(currentPage +1);
					}

				});
		mPullRefreshGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent in = new Intent(mActivity, TaskGridViewActivity.class);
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
				long taskDateLong = bean.getLastImageCTime();
				// A zero timestamp means no last-image time, so taskDate stays null; otherwise it
				// is formatted, for example as 2020.05.17.
				if (taskDateLong!=0) {
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
					Date date = new Date(taskDateLong);
					 taskDate = dateFormat.format(date);
				}
				in.putExtra("taskDate", taskDate);
				in.putExtra("city", bean.getCity());
				in.putExtra("cTime", bean.getTaskCtime());
				in.putExtra("buildingId", bean.getBuildingId());
				in.putExtra("manCountToday", bean.getManCountToday());
				mActivity.startActivity(in);
				mActivity.overridePendingTransition(
						R.anim.move_down_in_activity,
						R.anim.move_down_out_activity);

			}
		});

		// 数据获取的动作
		// 刷新时 清空集合 填充数据 更新adatper
		// 加载更多时填充数据，更新adapter
		isReflush = true;
		// Initial load of page 1 as a replacing refresh.
		Conn(1);
		return view;
	}

	/**
	 * Conn(2) builds "?currentPage=2&pageLimit=30&userId=12" with the logged-in user's id, and this
	 * fragment is passed as the listener.
	 */
	public void Conn(int curPage) {
		StringBuffer sb = new StringBuffer();
		sb.append("?currentPage=");
		sb.append(curPage);
		sb.append("&pageLimit=");
		sb.append(pageLimit);
		sb.append("&userId=");
		sb.append(mActivity.userID);
		Tools.getLog(0, "aaa", "sb ==== " + sb.toString());

		// Results come back through getJOSNdataSuccess or getJOSNdataFail on this fragment.
		Service.getService("/building/getNewestCamera", null,
				sb.toString(), this)
				.addList(null)
				.request("GET");

	}

	public View getLoadingView() {
		// Inflated with no parent; shown as the grid's empty view until items arrive.
		View convertView = LayoutInflater.from(mActivity).inflate(
				R.layout.loading_view_anim, null);
		return convertView;
	}

	@Override
	public void getJOSNdataSuccess(Object bean, String statusCode, int connType) {
		// Packs the parsed bean and connection type so mHandler can apply them on its own looper
		// thread.
		Message msg = new Message();
		msg.what = 0;
		msg.obj = bean;
		msg.arg1 = connType;
		mHandler.sendMessage(msg);
	}

	@Override
	public void getJOSNdataFail(String errcode, String errmsg, int connType) {
		// Only the error message is passed on; errcode is dropped.
		Message msg = new Message();
		msg.what = 1;
		msg.obj = errmsg;
		msg.arg1 = connType;
		mHandler.sendMessage(msg);
	}

	/**
	 * Called after every success or failure for connType 9, so the next load appends unless a
	 * pull-down or a new view resets isReflush.
	 */
	private void onLoad() {
		// Stops the pull-to-refresh indicator for both pull directions.
		mPullRefreshGridView.onRefreshComplete();
		isConn = false;
		isReflush =false;
	}
}
