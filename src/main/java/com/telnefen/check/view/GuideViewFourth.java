/*
 * Shows the last guide page as a list of four preset task names. Tapping one opens the main screen
 * with the tapped index and name as extras, then closes the hosting Activity. That is why the
 * constructor takes an Activity rather than a plain Context.
 */
package com.telnefen.check.view;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telnefen.adapter.GuideViewFourthAdapter;
import com.telnefen.dailycam.DailycamMainActivity;
import com.telnefen.dailycam.R;

import java.util.ArrayList;

public class GuideViewFourth extends LinearLayout {

	private Activity mContext;
	private LinearLayout GuideViewFourthLayout;
	// 控件声明
	private ListView guideview_fourthlayout_ListView;
	private GuideViewFourthAdapter adapter;
	/**
	 * The order of the names added in initView fixes the position sent as NEW_TASK, so index 0 is
	 * the first name.
	 */
	ArrayList<String> listString = new ArrayList<String>(4);

	public GuideViewFourth(Activity context) {
		super(context);
		mContext = context;
		initView();
		listener();
	}

	public LinearLayout getBestView() {
		return GuideViewFourthLayout;
	}

	public void initView() {
		GuideViewFourthLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.guideview_fourthlayout, null);
		guideview_fourthlayout_ListView = (ListView) GuideViewFourthLayout.findViewById(R.id.guideview_fourthlayout_ListView);
		
		adapter = new GuideViewFourthAdapter(mContext);
		listString.add("每天给自己拍张照");
		listString.add("逆袭肥肉拍拍拍");
		listString.add("陪伴Ta长大");
		listString.add("吃货每日拍");
		adapter.setList(listString);
		guideview_fourthlayout_ListView.setAdapter(adapter);
		
		this.addView(GuideViewFourthLayout);
	}

	public void listener() {
		guideview_fourthlayout_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				Intent in = new Intent(mContext, DailycamMainActivity.class);
				// position is used as an index into listString, matching the order in which the
				// four names were added.
				in.putExtra("NEW_TASK", position);
				in.putExtra("TaskName", listString.get(position));
				mContext.startActivity(in);
				// Finishing the guide Activity removes it from the back stack, so Back from the
				// main screen does not return here.
				mContext.finish();
			}
		});
	}

}
