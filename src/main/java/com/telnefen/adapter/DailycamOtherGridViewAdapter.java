/*
 * Renders each TaskInCameraBean as a grid cell with its title, its getTotalDateCount value and a
 * photo collage picked by how many images getAllImages returns. getView reuses or inflates a cell
 * and caches its views in a HolderView. show writes the texts and calls drawPhoto. drawPhoto hides
 * every collage container, then hands off to oneMethod, twoMethod, threeMethod or fourMethod, each
 * of which builds image URLs the same way and loads them through the shared ImageLoader with
 * options. setList must be called before the grid asks for its count.
 */
package com.telnefen.adapter;

import android.app.Activity;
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
import com.telnefen.check.bean.ImageBean;
import com.telnefen.check.bean.TaskInCameraBean;
import com.telnefen.check.util.Tools;
import com.telnefen.dailycam.R;

import java.util.ArrayList;

public class DailycamOtherGridViewAdapter extends BaseAdapter {

	// 界面数据
	ArrayList<TaskInCameraBean> taskInCameraBeans=new ArrayList<TaskInCameraBean>();
	int userHeadImageSource;
	String userID,userHeadImage;
	
	private LayoutInflater inflater;
	private Activity mContext;
	
	/**
	 * Shared by all four collage methods: an animation shows while loading and zw_image replaces
	 * an empty URI or a failed load. RGB_565 uses 2 bytes per pixel instead of 4, and
	 * IN_SAMPLE_INT downsamples by whole-number factors. With the memory cache off, each rebind
	 * decodes again from the disk cache.
	 */
	public DisplayImageOptions options = new DisplayImageOptions.Builder()
	.showImageOnLoading(R.anim.loading_image_animation) /*during load*/
	.showImageForEmptyUri(R.drawable.zw_image)  /*empty  uri*/
	.showImageOnFail(R.drawable.zw_image) /*Uri disconnect or decode fail*/
	.bitmapConfig(Bitmap.Config.RGB_565)
	.cacheOnDisk(true)
	.cacheInMemory(false)
	.imageScaleType(ImageScaleType.IN_SAMPLE_INT) 
	.build();

	
	
	/**
	 * The inflater is created once here and reused for every new cell.
	 */
	public DailycamOtherGridViewAdapter(Activity mContext){
		this.mContext=mContext;
		inflater=LayoutInflater.from(mContext);
	}
	
	/**
	 * Keeps the caller's list by reference, so later edits to it change what the grid shows; a
	 * null list makes getCount throw.
	 */
	public void setList(ArrayList<TaskInCameraBean> list){
		taskInCameraBeans=list;
	}
	
	public void setUserInfo(int userHeadImageSource,String userID,String userHeadImage) {
		this.userHeadImageSource=userHeadImageSource;
		this.userID=userID;
		this.userHeadImage=userHeadImage;
	}
	

	@Override
	public int getCount() {
		return taskInCameraBeans.size();
	}

	/**
	 * Returns the position boxed as an Integer, not the bean; callers wanting the task must index
	 * the list themselves.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A recycled convertView already carries its HolderView in its tag, so findViewById runs only
	 * when a cell is first inflated.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		HolderView holderView;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.dailycam_other_gridview_item, null);
			holderView=new HolderView(convertView);
			convertView.setTag(holderView);
		}else{
			holderView=(HolderView) convertView.getTag();
		}

		TaskInCameraBean taskInCameraBean=taskInCameraBeans.get(position);

		show(holderView,taskInCameraBean,position);
		
		return convertView;
	}

	private void show(HolderView holderView, TaskInCameraBean taskInCameraBean,int position) {

		drawPhoto(holderView,taskInCameraBean);
		// The "" prefix turns the int into a String; TextView.setText(int) would treat the number
		// as a string resource id.
		holderView.dailycam_other_gridview_item_imageNum.setText(""+taskInCameraBean.getTotalDateCount());
		holderView.dailycam_other_gridview_item_taskName.setText(taskInCameraBean.getTitle());
	}

	/**
	 * Chooses the collage layout from the number of images: 0 shows a placeholder, 1 to 3 use the
	 * matching layout, and 4 or more use the four-image layout.
	 */
	private void drawPhoto(HolderView holderView,
			TaskInCameraBean taskInCameraBean) {
		ArrayList<ImageBean> lastImages = taskInCameraBean.getAllImages();

		// Every container is hidden first because a recycled cell may still show the previous
		// bean's layout; the switch then makes exactly one visible.
		holderView.dailycam_other_gridview_item_image.setVisibility(View.GONE);
		holderView.twoImageLayout.setVisibility(View.GONE);
		holderView.threeImageLayout.setVisibility(View.GONE);
		holderView.fourImageLayout.setVisibility(View.GONE);
		
		
		// For example, a bean with 7 images falls to default and shows only its first four.
		switch (lastImages.size()) {
		case 0:
			holderView.dailycam_other_gridview_item_image.setVisibility(View.VISIBLE);
			// A placeholder is chosen only when no images are listed: zw_wutu when both counts are
			// zero, and zw_wenzidaka when either count is non-zero.
			if (taskInCameraBean.getImageCount() == 0&&taskInCameraBean.getTotalDateCount() == 0) {
				holderView.dailycam_other_gridview_item_image
						.setImageResource(R.drawable.zw_wutu);
			} else {
				holderView.dailycam_other_gridview_item_image
						.setImageResource(R.drawable.zw_wenzidaka);
			}
			break;
		case 1:
			oneMethod(holderView, lastImages);
			break;
		case 2:
			twoMethod(holderView, lastImages);
			break;
		case 3:
			threeMethod(holderView, lastImages);
			break;
		default:
			fourMethod(holderView, lastImages);
			break;
		}
	}

	/**
	 * Requires at least four images and reads only the first four; each requests a 120x120
	 * thumbnail when its source is 2.
	 */
	private void fourMethod(HolderView holderView,
			ArrayList<ImageBean> lastImages) {
		holderView.fourImageLayout.setVisibility(View.VISIBLE);
		
		ImageBean bean1 = lastImages.get(0);
		ImageBean bean2 = lastImages.get(1);
		ImageBean bean3 = lastImages.get(2);
		ImageBean bean4 = lastImages.get(3);
		
		// URL = Tools.getImagePath(source) + path, plus the thumbnail query only for source 2; for
		// example, source 2 with path "a.jpg" gives the prefix +
		// "a.jpg?imageMogr2/thumbnail/120x120", while any other source gets no suffix.
		ImageLoader.getInstance().displayImage(Tools.getImagePath(bean1.getImageSource())+bean1.getPath()+
				(bean1.getImageSource()==2?"?imageMogr2/thumbnail/120x120":""), 
				holderView.fourImageLayoutImage1, options);
		ImageLoader.getInstance().displayImage(Tools.getImagePath(bean2.getImageSource())+bean2.getPath()+
				(bean2.getImageSource()==2?"?imageMogr2/thumbnail/120x120":""), 
				holderView.fourImageLayoutImage2, options);
		ImageLoader.getInstance().displayImage(Tools.getImagePath(bean3.getImageSource())+bean3.getPath()+
				(bean3.getImageSource()==2?"?imageMogr2/thumbnail/120x120":""), 
				holderView.fourImageLayoutImage3, options);
		ImageLoader.getInstance().displayImage(Tools.getImagePath(bean4.getImageSource())+bean4.getPath()+
				(bean4.getImageSource()==2?"?imageMogr2/thumbnail/120x120":""), 
				holderView.fourImageLayoutImage4, options);
		
	}

	/**
	 * Needs exactly the first three images; the first two request 120x120 thumbnails and the third
	 * requests 240x240.
	 */
	private void threeMethod(HolderView holderView,
			ArrayList<ImageBean> lastImages) {
		holderView.threeImageLayout.setVisibility(View.VISIBLE);
		
		ImageBean bean1 = lastImages.get(0);
		ImageBean bean2 = lastImages.get(1);
		ImageBean bean3 = lastImages.get(2);
		ImageLoader.getInstance().displayImage(Tools.getImagePath(bean1.getImageSource())+bean1.getPath()+
				(bean1.getImageSource()==2?"?imageMogr2/thumbnail/120x120":""), 
				holderView.threeImageLayoutImage1, options);
		ImageLoader.getInstance().displayImage(Tools.getImagePath(bean2.getImageSource())+bean2.getPath()+
				(bean2.getImageSource()==2?"?imageMogr2/thumbnail/120x120":""), 
				holderView.threeImageLayoutImage2, options);
		ImageLoader.getInstance().displayImage(Tools.getImagePath(bean3.getImageSource())+bean3.getPath()+
				(bean3.getImageSource()==2?"?imageMogr2/thumbnail/240x240":""), 
				holderView.threeImageLayoutImage3, options);
	}

	/**
	 * Both images request 240x240 thumbnails when their source is 2.
	 */
	private void twoMethod(HolderView holderView,
			ArrayList<ImageBean> lastImages) {
		holderView.twoImageLayout.setVisibility(View.VISIBLE);
		
		ImageBean bean1 = lastImages.get(0);
		ImageBean bean2 = lastImages.get(1);
		
		ImageLoader.getInstance().displayImage(Tools.getImagePath(bean1.getImageSource())+bean1.getPath()+
				(bean1.getImageSource()==2?"?imageMogr2/thumbnail/240x240":""), 
				holderView.twoImageLayoutImage1, options);
		ImageLoader.getInstance().displayImage(Tools.getImagePath(bean2.getImageSource())+bean2.getPath()+
				(bean2.getImageSource()==2?"?imageMogr2/thumbnail/240x240":""), 
				holderView.twoImageLayoutImage2, options);
	}

	/**
	 * Reuses the single ImageView that also holds the empty-case placeholder, so making it visible
	 * here undoes the reset in drawPhoto.
	 */
	private void oneMethod(HolderView holderView,
			ArrayList<ImageBean> lastImages) {
		holderView.dailycam_other_gridview_item_image.setVisibility(View.VISIBLE);
		ImageBean imageBean = lastImages.get(0);
		ImageLoader.getInstance().displayImage(Tools.getImagePath(imageBean.getImageSource())+imageBean.getPath()+
				(imageBean.getImageSource()==2?"?imageMogr2/thumbnail/240x240":""), 
				holderView.dailycam_other_gridview_item_image, options);
	}

	
	/**
	 * Caches one cell's view lookups; it is created once per inflated cell and stored in that
	 * cell's tag.
	 */
	class HolderView {
		
		TextView dailycam_other_gridview_item_taskName,dailycam_other_gridview_item_imageNum;
		ImageView dailycam_other_gridview_item_image;
		
		RelativeLayout twoImageLayout,threeImageLayout,fourImageLayout;
		ImageView twoImageLayoutImage1,twoImageLayoutImage2,
				  threeImageLayoutImage1,threeImageLayoutImage2,threeImageLayoutImage3,
				  fourImageLayoutImage1,fourImageLayoutImage2,fourImageLayoutImage3,fourImageLayoutImage4;

		public HolderView(View convertView) {

			dailycam_other_gridview_item_taskName=(TextView) convertView.findViewById(R.id.dailycam_other_gridview_item_taskName);
			dailycam_other_gridview_item_imageNum=(TextView) convertView.findViewById(R.id.dailycam_other_gridview_item_imageNum);
			dailycam_other_gridview_item_image=(ImageView) convertView.findViewById(R.id.dailycam_other_gridview_item_only1_image);
			twoImageLayout=(RelativeLayout) convertView.findViewById(R.id.twoImageLayout);
			threeImageLayout=(RelativeLayout) convertView.findViewById(R.id.threeImageLayout);
			fourImageLayout=(RelativeLayout) convertView.findViewById(R.id.fourImageLayout);
			
			twoImageLayoutImage1=(ImageView) convertView.findViewById(R.id.twoImageLayoutImage1);
			twoImageLayoutImage2=(ImageView) convertView.findViewById(R.id.twoImageLayoutImage2);
			
			threeImageLayoutImage1=(ImageView) convertView.findViewById(R.id.threeImageLayoutImage1);
			threeImageLayoutImage2=(ImageView) convertView.findViewById(R.id.threeImageLayoutImage2);
			threeImageLayoutImage3=(ImageView) convertView.findViewById(R.id.threeImageLayoutImage3);
			
			fourImageLayoutImage1=(ImageView) convertView.findViewById(R.id.fourImageLayoutImage1);
			fourImageLayoutImage2=(ImageView) convertView.findViewById(R.id.fourImageLayoutImage2);
			fourImageLayoutImage3=(ImageView) convertView.findViewById(R.id.fourImageLayoutImage3);
			fourImageLayoutImage4=(ImageView) convertView.findViewById(R.id.fourImageLayoutImage4);
		}

	}

}
