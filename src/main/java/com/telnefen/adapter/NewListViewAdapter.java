/*
 * Reuses NewGridViewAdapter's data and binding but inflates newest_listview_item rows instead of
 * grid cells.
 */
package com.telnefen.adapter;

import android.content.Context;

import com.telnefen.dailycam.R;

/**
 * 最新页面的列表模式，数据和显示同格子模式，只是行布局不同（userID 不用于显示）
 */
public class NewListViewAdapter extends NewGridViewAdapter {

	public NewListViewAdapter(Context mContext, String userID) {
		super(mContext, R.layout.newest_listview_item);
	}
}
