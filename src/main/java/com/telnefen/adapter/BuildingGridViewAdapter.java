/*
 * Fills a grid of FloorInCameraBean albums using the same cell layout and the same
 * NewGridViewAdapter.HoldView binding as the newest-albums grid. The title slot always gets an
 * empty string. setList keeps the caller's list, and getCount reads its size directly, so the
 * caller must call notifyDataSetChanged after replacing or changing the list. Each getView reuses
 * a cell through its tag and builds both image URLs by putting Tools.getImagePath(source) in front
 * of the stored path.
 */
package com.telnefen.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telnefen.check.bean.FloorInCameraBean;
import com.telnefen.check.util.Tools;
import com.telnefen.dailycam.R;

import java.util.ArrayList;

/**
 * 同楼盘（同名相册）格子，格子布局同广场最新。标题就是楼盘名，已显示在页面顶部，格子里不再显示
 */
public class BuildingGridViewAdapter extends BaseAdapter {

	/**
	 * Starts empty, so getCount is 0 until setList is called; setList replaces the list itself
	 * rather than copying it.
	 */
	ArrayList<FloorInCameraBean> newList = new ArrayList<FloorInCameraBean>();

	private LayoutInflater inflater;

	public BuildingGridViewAdapter(Activity mContext) {
		inflater = LayoutInflater.from(mContext);
	}

	public void setList(ArrayList<FloorInCameraBean> list) {
		newList = list;
	}

	@Override
	public int getCount() {
		return newList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the bean; callers that need the bean must index their own
		// list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewGridViewAdapter.HoldView holdView;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.newest_gridview_item, null);
			holdView = new NewGridViewAdapter.HoldView(convertView);
			convertView.setTag(holdView);
		} else {
			holdView = (NewGridViewAdapter.HoldView) convertView.getTag();
		}
		// Throws if position is outside the current list, so the list must not shrink without
		// notifyDataSetChanged.
		FloorInCameraBean bean = newList.get(position);
		// checkDate 为 "yyyy-MM-dd"，显示成 "yyyy.MM.dd"
		String date = bean.getCheckDate() == null ? "" : bean.getCheckDate().replace('-', '.');
		// An empty title is passed because the building name is already shown at the top of the
		// page.
		holdView.show(Tools.getImagePath(bean.getLastImageSource()) + bean.getLastImagePath(), "",
				bean.getName(), Tools.getImagePath(bean.getAvatar_source()) + bean.getAvartar_path(),
				bean.getTotalDateCount(), bean.getImageCount(), date);
		return convertView;
	}
}
