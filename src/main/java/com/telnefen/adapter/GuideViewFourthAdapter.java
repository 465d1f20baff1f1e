/*
 * Fills a small guide list where each row shows the string at its position and a fixed picture
 * chosen by position. getView reuses cells through a HoldView stored in the view tag. setList
 * replaces the held list by reference, and the row count follows that list's size.
 */
package com.telnefen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnefen.dailycam.R;

import java.util.ArrayList;

public class GuideViewFourthAdapter extends BaseAdapter {

	/**
	 * Starts empty (4 is only the initial capacity), so the list shows no rows until setList is
	 * called.
	 */
	ArrayList<String> listString=new ArrayList<String>(4);

	private LayoutInflater inflater;
	private Context mContext;
	
	public GuideViewFourthAdapter(Context mContext){
		this.mContext=mContext;
		inflater=LayoutInflater.from(mContext);
	}

	public void setList(ArrayList<String> listString) {
		this.listString=listString;
	}

	@Override
	public int getCount() {
		return listString.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HoldView hodleView;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.guideviewfourth_item, null);
			hodleView=new HoldView(convertView);
			convertView.setTag(hodleView);
		}else{
			hodleView=(HoldView) convertView.getTag();
		}
		hodleView.guideviewfourth_item_taskName.setText(listString.get(position));
		// Positions 0 to 3 map to xssl_4_tu1 to xssl_4_tu4; any later position sets no picture, so
		// a recycled cell keeps the one it had.
		switch (position) {
		case 0:
			hodleView.guideviewfourth_item_Image.setImageResource(R.drawable.xssl_4_tu1);
			break;
		case 1:
			hodleView.guideviewfourth_item_Image.setImageResource(R.drawable.xssl_4_tu2);
			break;
		case 2:
			hodleView.guideviewfourth_item_Image.setImageResource(R.drawable.xssl_4_tu3);
			break;
		case 3:
			hodleView.guideviewfourth_item_Image.setImageResource(R.drawable.xssl_4_tu4);
			break;
		}

		return convertView;
	}
	
	
	class HoldView{
		
		ImageView guideviewfourth_item_Image;
		TextView guideviewfourth_item_taskName;

		public HoldView(View convertView){

			guideviewfourth_item_Image=(ImageView) convertView.findViewById(R.id.guideviewfourth_item_Image);
			guideviewfourth_item_taskName=(TextView) convertView.findViewById(R.id.guideviewfourth_item_taskName);

		}
		
	}

}
