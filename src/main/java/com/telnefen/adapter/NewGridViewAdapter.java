/*
 * Binds NewCameraBean albums to grid cells, or to list rows when a subclass passes another layout.
 * getView reuses a cell through the HoldView kept in its tag, formats the last photo time, and
 * hands URLs and texts to HoldView.show. HoldView.show loads both images with the shared static
 * DisplayImageOptions. The list comes from setList and is not copied, so the caller must call
 * notifyDataSetChanged after changing it.
 */
package com.telnefen.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.telnefen.check.bean.NewCameraBean;
import com.telnefen.check.util.Tools;
import com.telnefen.dailycam.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 广场最新相册格子：最后一张照片、标题、用户头像和名字、天数、张数、日期
 */
public class NewGridViewAdapter extends BaseAdapter {

	/**
	 * Empty until setList, so a grid shown before data arrives has zero cells.
	 */
	ArrayList<NewCameraBean> newList = new ArrayList<NewCameraBean>();

	private LayoutInflater inflater;
	/**
	 * The layout inflated for every new cell; it must contain all seven ids that HoldView looks
	 * up.
	 */
	private int layoutId;

	// 圆形头像
	static DisplayImageOptions headOptions = new DisplayImageOptions.Builder()
	.showImageOnLoading(R.drawable.zw_touxiang)
	.showImageForEmptyUri(R.drawable.zw_touxiang)
	.showImageOnFail(R.drawable.zw_touxiang)
	.bitmapConfig(Bitmap.Config.RGB_565)
	.cacheOnDisk(true)
	.cacheInMemory(false)
	.displayer(new RoundedBitmapDisplayer(100))
	.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
	.build();

	/**
	 * Last-photo options: a loading placeholder, a fallback image for empty or failed URIs,
	 * RGB_565 decoding (2 bytes per pixel, no alpha), a disk cache only, and integer subsampling
	 * on decode.
	 */
	static DisplayImageOptions options = new DisplayImageOptions.Builder()
	.showImageOnLoading(R.anim.loading_image_animation)
	.showImageForEmptyUri(R.drawable.zw_image)
	.showImageOnFail(R.drawable.zw_image)
	.bitmapConfig(Bitmap.Config.RGB_565)
	.cacheOnDisk(true)
	.cacheInMemory(false)
	.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
	.build();

	/**
	 * Public entry point for the grid; the layout-taking constructor is package-private so that
	 * only subclasses such as NewListViewAdapter choose a different row layout.
	 */
	public NewGridViewAdapter(Activity mContext) {
		this(mContext, R.layout.newest_gridview_item);
	}

	NewGridViewAdapter(Context mContext, int layoutId) {
		inflater = LayoutInflater.from(mContext);
		this.layoutId = layoutId;
	}

	/**
	 * 保存调用者的列表本身，不复制
	 */
	public void setList(ArrayList<NewCameraBean> list) {
		newList = list;
	}

	@Override
	public int getCount() {
		return newList.size();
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
		// Reuses the recycled view's HoldView from its tag, so findViewById runs only once per
		// inflated cell.
		HoldView holdView;
		if (convertView == null) {
			convertView = inflater.inflate(layoutId, null);
			holdView = new HoldView(convertView);
			convertView.setTag(holdView);
		} else {
			holdView = (HoldView) convertView.getTag();
		}
		NewCameraBean bean = newList.get(position);
		String date = "";
		// 0 表示没有照片时间
		if (bean.getLastImageCTime() != 0) {
			// Formats the epoch milliseconds in the device's default time zone; for example, a
			// photo taken at noon on the 5th of March shows as the year followed by ".03.05".
			date = new SimpleDateFormat("yyyy.MM.dd").format(new Date(bean.getLastImageCTime()));
		}
		holdView.show(Tools.getImagePath(bean.getLastImageSource()) + bean.getLastImagePath(), bean.getTitle(),
				bean.getName(), Tools.getImagePath(bean.getAvatar_source()) + bean.getAvartar_path(),
				bean.getTotalDateCount(), bean.getImageCount(), date);
		return convertView;
	}

	/**
	 * Package-private and static so that BuildingGridViewAdapter can bind the same layout with it.
	 */
	static class HoldView {
		ImageView newestLastPhoto, newestUserHead;
		TextView newestTitle, newestUserName, newTotalDateCount, newestUserPhotoNum, newestTime;

		HoldView(View convertView) {
			newestLastPhoto = (ImageView) convertView.findViewById(R.id.newestLastPhoto);
			newestUserHead = (ImageView) convertView.findViewById(R.id.newestUserHead);
			newestTitle = (TextView) convertView.findViewById(R.id.newestTitle);
			newestUserName = (TextView) convertView.findViewById(R.id.newestUserName);
			newTotalDateCount = (TextView) convertView.findViewById(R.id.newTotalDateCount);
			newestUserPhotoNum = (TextView) convertView.findViewById(R.id.newestUserPhotoNum);
			newestTime = (TextView) convertView.findViewById(R.id.newestTime);
		}

		/**
		 * Sets every view on each call, so a recycled cell never keeps an earlier row's text or
		 * image request.
		 */
		void show(String photoUrl, String title, String name, String headUrl, int totalDateCount, int imageCount,
				String date) {
			ImageLoader.getInstance().displayImage(photoUrl, newestLastPhoto, options);
			ImageLoader.getInstance().displayImage(headUrl, newestUserHead, headOptions);
			newestTitle.setText(title);
			newestUserName.setText(name);
			// Counts get a unit suffix, so 12 shows as "12天" and 30 photos as "30张".
			newTotalDateCount.setText(totalDateCount + "天");
			newestUserPhotoNum.setText(imageCount + "张");
			newestTime.setText(date);
		}
	}
}
