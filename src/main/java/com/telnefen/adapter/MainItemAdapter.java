/*
 * Backs the home list of tasks, with one row per TaskInCameraBean plus a final "new" row. setList
 * copies the caller's beans and appends a sentinel bean whose taskId is "-1". ShowView draws
 * either the sentinel row or a task row with counts, a privacy icon, the last image and two
 * buttons. The camera button starts LiveCameraActivity for a result, and the play button calls the
 * onClickTaskPlay listener, which must be set before a play tap.
 */
package com.telnefen.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.telnefen.check.bean.TaskInCameraBean;
import com.telnefen.check.util.Tools;
import com.telnefen.dailycam.LiveCameraActivity;
import com.telnefen.dailycam.R;

import java.util.ArrayList;

public class MainItemAdapter extends BaseAdapter {

	ArrayList<TaskInCameraBean> itemBeans=new ArrayList<TaskInCameraBean>(10);
	
	private ImageLoader imageLoader=ImageLoader.getInstance();
	
	/**
	 * Round-cornered variant (radius 100) that shows zw_touxiang while loading and nothing on an
	 * empty or failed URI.
	 */
	public DisplayImageOptions headOptions = new DisplayImageOptions.Builder()
	.showImageOnLoading(R.drawable.zw_touxiang) /*during load*/
	.showImageForEmptyUri(null)  /*empty  uri*/
	.showImageOnFail(null) /*Uri disconnect or decode fail*/
	.bitmapConfig(Bitmap.Config.RGB_565)
	.cacheOnDisk(true)
	.cacheInMemory(false)
	.displayer(new RoundedBitmapDisplayer(100))
	.imageScaleType(ImageScaleType.IN_SAMPLE_INT) 
	.build();
	
	/**
	 * Options for the row's last image: an animation shows while loading, and nothing appears for
	 * an empty URI or a failed load.
	 */
	public DisplayImageOptions options = new DisplayImageOptions.Builder()
	.showImageOnLoading(R.anim.loading_image_animation) /*during load*/
	.showImageForEmptyUri(null)  /*empty  uri*/
	.showImageOnFail(null) /*Uri disconnect or decode fail*/
	.bitmapConfig(Bitmap.Config.RGB_565)
	.cacheOnDisk(true)
	.cacheInMemory(false)
	.imageScaleType(ImageScaleType.IN_SAMPLE_INT) 
	.build();
	
	private Activity mContext;
	private LayoutInflater inflater;
	
	public MainItemAdapter(Activity context){
		mContext=context;
		inflater=LayoutInflater.from(mContext);
	}
	
	/**
	 * Stays null until setOnClickTaskPlay is called; a play tap before then throws a
	 * NullPointerException.
	 */
	onClickTaskPlay clicktaskPlay;
	public interface onClickTaskPlay{
		void play(TaskInCameraBean taskInCameraBean);
	}
	
	public void setOnClickTaskPlay(onClickTaskPlay clickTaskPlay){
		clicktaskPlay=clickTaskPlay;
	}
	
	/**
	 * Copies rather than keeps the caller's list, then appends the sentinel last; for example, 3
	 * tasks give 4 rows with the "new" row at position 3, and an empty list gives just that one
	 * row.
	 */
	public void setList(ArrayList<TaskInCameraBean> list){
		itemBeans.clear();
		itemBeans.addAll(list);
		TaskInCameraBean taskInCameraBean=new TaskInCameraBean();
		taskInCameraBean.setTaskId("-1");
		itemBeans.add(taskInCameraBean);
	}
	
	@Override
	public int getCount() {
		return itemBeans.size();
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
			convertView=inflater.inflate(R.layout.main_item, null);
			hodleView=new HoldView(convertView);
			convertView.setTag(hodleView);
		}else{
			hodleView=(HoldView) convertView.getTag();
		}
		TaskInCameraBean task=itemBeans.get(position);
		ShowView(task,hodleView);

		return convertView;
	}

	public void ShowView(final TaskInCameraBean bean,HoldView holdView) {
		// A recycled cell's pending photo load is cancelled, so it cannot overwrite what this bean
		// shows.
		imageLoader.cancelDisplayTask(holdView.camera);
		// Each bean's taskId must be non-null, because equals is called on it to detect the
		// sentinel.
		if (bean.getTaskId().equals("-1")) {
			holdView.title.setText("新建相册");
			holdView.camera.setImageResource(R.drawable.home_xinjian);
			// These views are hidden here because a recycled cell may come from a task row that
			// showed them.
			holdView.task_isVisity.setVisibility(View.GONE);
			holdView.taskinfo_text.setVisibility(View.GONE);
			holdView.task_play.setVisibility(View.GONE);
			holdView.task_takePhoto.setVisibility(View.GONE);
			holdView.task_jiantou.setVisibility(View.VISIBLE);

		} else {
			// Restores the views that a sentinel row may have hidden in this recycled cell.
			holdView.task_jiantou.setVisibility(View.GONE);
			holdView.taskinfo_text.setVisibility(View.VISIBLE);
			holdView.task_play.setVisibility(View.VISIBLE);
			holdView.task_takePhoto.setVisibility(View.VISIBLE);
			
			// Builds the line from the day count and photo count; for example, 12 and 30 give "12天
			// 30张".
			StringBuffer sb = new StringBuffer();
			int totalDateCount = bean.getTotalDateCount();
			int photoNum = bean.getImageCount();
			sb.append(totalDateCount).append("天");
			sb.append("   ").append(photoNum).append("张");

			holdView.title.setText(bean.getTitle());
			holdView.taskinfo_text.setText(sb.toString());

			// A privateFlag of exactly "1" shows the icon; a null flag throws.
			if (bean.getPrivateFlag().equals("1")) {
				holdView.task_isVisity.setVisibility(View.VISIBLE);
			} else {
				holdView.task_isVisity.setVisibility(View.GONE);
			}
			
			String imageUrl = bean.getLastImagePath();
			// A null or empty last-image path falls back to a placeholder, using the same
			// zero-count rule as the grid adapter; a loaded image gets no thumbnail suffix.
			if (imageUrl == null || imageUrl.length() == 0) {
				if (bean.getImageCount() == 0&&bean.getTotalDateCount() == 0) {
					holdView.camera.setImageResource(R.drawable.home_wutu);
				} else {
					holdView.camera.setImageResource(R.drawable.home_wenzi);
				}
			} else {
				imageLoader.displayImage(Tools.getImagePath(bean.getLastImageSource()) + imageUrl, holdView.camera,options);
			}
			
			// Listeners are replaced on every bind so that each one captures the bean now shown in
			// this recycled cell.
			holdView.task_takePhoto.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent in=new Intent(mContext,LiveCameraActivity.class);
					in.putExtra("ImageURL", Tools.getImagePath(bean.getLastImageSource()) + bean.getLastImagePath());
					in.putExtra("taskId",bean.getTaskId());
					in.putExtra("taskname",bean.getTitle());
					// The result comes back to the hosting Activity's onActivityResult with
					// request code 111.
					mContext.startActivityForResult(in,111);
				}
			});
			
			holdView.task_play.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					clicktaskPlay.play(bean);
				}
			});
		}
	}

	class HoldView {
		ImageView 
				  camera,
				  task_takePhoto,
				  task_play,
				  task_isVisity,
				  task_jiantou;
		TextView title,taskinfo_text;
		RelativeLayout leftLayout;
		
		public HoldView(View convertView) {
			camera=(ImageView) convertView.findViewById(R.id.camera);
			task_takePhoto=(ImageView) convertView.findViewById(R.id.task_takePhoto);
			task_play=(ImageView) convertView.findViewById(R.id.task_play);
			task_isVisity=(ImageView) convertView.findViewById(R.id.task_isVisity);
			task_jiantou=(ImageView) convertView.findViewById(R.id.task_jiantou);
			
			title=(TextView) convertView.findViewById(R.id.title);
			taskinfo_text=(TextView) convertView.findViewById(R.id.taskinfo_text);
			leftLayout=(RelativeLayout) convertView.findViewById(R.id.leftLayout);
		}
	}

}
