/*
 * Draws an album calendar with one cell per day, from createDate through today. getDay turns a
 * cell position into a calendar day, and TimeUtil.getYYMMDD turns that day into the key for the
 * day map. Each cell then shows a blank, the day's last photo, a plain day number, or, for the
 * owner's own today cell, a camera icon. Tapping the camera icon calls the InfoTakePhoto callback.
 * setCreateDate must be called before the grid shows anything, and setList supplies the day map.
 */
package com.telnefen.adapter;

import android.app.Activity;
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
import com.telnefen.check.bean.GetByTaskIdCameraBean;
import com.telnefen.check.util.CustomDate;
import com.telnefen.check.util.TimeUtil;
import com.telnefen.check.util.Tools;
import com.telnefen.dailycam.R;

import java.util.Calendar;
import java.util.LinkedHashMap;

/**
 * 相册日历：每行7天，从createDate（周日）到今天，一格一天
 */
public class TaskGridViewAdapter extends BaseAdapter {

	/**
	 * Day beans keyed by the same string TimeUtil.getYYMMDD gives for a cell's day; a missing key
	 * means there is no photo for that day.
	 */
	LinkedHashMap<String, GetByTaskIdCameraBean> map = new LinkedHashMap<String, GetByTaskIdCameraBean>();
	/**
	 * Null until setCreateDate, in which case getCount returns 0 and no cell is built.
	 */
	CustomDate createDate;
	String ownerId, taskId, userId;
	/**
	 * 相册建立那天 "yyyy-MM-dd"，取自调用页面的 "cTime"（与TaskGridViewActivity同样的缺省值）
	 */
	String taskCreateDay;
	/**
	 * Must be set through setInfoTakePhoto before the camera cell can be tapped, since the click
	 * calls it without a null check.
	 */
	InfoTakePhoto infoTakePhoto;

	private LayoutInflater inflater;

	/**
	 * Same image settings as NewGridViewAdapter's photo options: a disk cache only, RGB_565, and a
	 * placeholder on empty or failed URIs.
	 */
	public DisplayImageOptions options = new DisplayImageOptions.Builder()
	.showImageOnLoading(R.anim.loading_image_animation)
	.showImageForEmptyUri(R.drawable.zw_image)
	.showImageOnFail(R.drawable.zw_image)
	.bitmapConfig(Bitmap.Config.RGB_565)
	.cacheOnDisk(true)
	.cacheInMemory(false)
	.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
	.build();

	public interface InfoTakePhoto {
		void TakePhoto();
	}

	public TaskGridViewAdapter(Activity mContext, String ownerId, String taskId, String userId) {
		inflater = LayoutInflater.from(mContext);
		this.ownerId = ownerId;
		this.taskId = taskId;
		this.userId = userId;
		// Falls back to the current time when the starting intent has no "cTime" extra, which
		// makes today the creation day and leaves no earlier blank cells.
		taskCreateDay = TimeUtil.getYYMMDD(mContext.getIntent().getLongExtra("cTime", System.currentTimeMillis()));
	}

	public void setList(LinkedHashMap<String, GetByTaskIdCameraBean> map) {
		this.map = map;
	}

	public void setCreateDate(CustomDate createDate) {
		this.createDate = createDate;
	}

	public void setInfoTakePhoto(InfoTakePhoto infoTakePhoto) {
		this.infoTakePhoto = infoTakePhoto;
	}

	// 第 position 格的日子
	private Calendar getDay(int position) {
		// Clearing first zeroes the time fields, so every cell day starts at local midnight and
		// two days can be compared by millisecond difference.
		Calendar c = Calendar.getInstance();
		c.clear();
		// createDate.month is one-based, while Calendar months start at 0, hence the minus one.
		c.set(createDate.year, createDate.month - 1, createDate.day);
		// Adding days rolls over into later months and years; for example, position 3 from the
		// 30th of a 31-day month lands on the 2nd of the next month.
		c.add(Calendar.DAY_OF_MONTH, position);
		return c;
	}

	@Override
	public int getCount() {
		// Without a start date there is no range, so the grid stays empty.
		if (createDate == null) {
			return 0;
		}
		Calendar now = Calendar.getInstance();
		Calendar today = getDay(0);
		// Starts from getDay(0) so the time fields are already cleared, then moves the date to
		// today; the difference is midnight to midnight. For a start nine days ago the difference
		// is 9 days of milliseconds, giving 9 + 1 = 10 cells; a span that crosses a
		// daylight-saving change is one hour short (8.96 days) and still rounds to 9.
		today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
		// 四舍五入，夏令时的23/25小时也算一天
		return (int) Math.round((today.getTimeInMillis() - getDay(0).getTimeInMillis()) / 86400000.0) + 1;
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
		HoldView holdView;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.task_gridview_item, null);
			holdView = new HoldView(convertView);
			convertView.setTag(holdView);
		} else {
			holdView = (HoldView) convertView.getTag();
		}
		Calendar c = getDay(position);
		// The key must use the same format as taskCreateDay and the map keys; the string
		// comparison below orders days correctly only because the format is fixed-width.
		String key = TimeUtil.getYYMMDD(c.getTimeInMillis());
		GetByTaskIdCameraBean bean = map.get(key);
		boolean isTakePhoto = false;
		// A recycled cell may still have a load running for another day; cancelling it and
		// clearing the drawable keeps an old photo from appearing in this cell.
		ImageLoader.getInstance().cancelDisplayTask(holdView.taskLastPhoto);
		holdView.taskLastPhoto.setImageDrawable(null);
		// Shows the day of the month, for example "7", unless the blank-cell branch clears it.
		holdView.title.setText("" + c.get(Calendar.DAY_OF_MONTH));
		// 空白格：相册建立之前没有照片的日子（第一周里周日到建立那天之前）。还没加载的月份里的日子照常显示为没拍的日子
		if (bean == null && key.compareTo(taskCreateDay) < 0) {
			// Days before the album's creation day that have no photo are shown as empty cells.
			holdView.title.setText("");
		} else if (bean != null) {
			ImageLoader.getInstance().displayImage(
					Tools.getImagePath(bean.getLastImageSource()) + bean.getLastImagePath(), holdView.taskLastPhoto, options);
		} else if (position == getCount() - 1 && ownerId != null && ownerId.equals(userId)) {
			// 今天还没拍，本人可点相机拍照
			isTakePhoto = true;
			// Only the last cell, which is today, and only when the viewer is the owner, gets the
			// camera icon; other days without a photo just show their number.
			holdView.taskLastPhoto.setImageResource(R.drawable.xq_rl_camera);
		}
		// The listener and the clickable state are reset on every bind, so a recycled cell that
		// held the camera icon stops responding.
		holdView.taskLastPhoto.setOnClickListener(isTakePhoto ? takePhotoClick : null);
		// setOnClickListener makes the view clickable even with a null listener, so clickable is
		// set explicitly afterwards.
		holdView.taskLastPhoto.setClickable(isTakePhoto);
		return convertView;
	}

	/**
	 * One shared listener for the camera cell; it forwards the tap to infoTakePhoto after logging
	 * the taskId.
	 */
	View.OnClickListener takePhotoClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Tools.getLog(0, "aaa", "TakePhoto taskId = " + taskId);
			infoTakePhoto.TakePhoto();
		}
	};

	/**
	 * Inner class because it is created only by this adapter; it holds the photo ImageView and the
	 * day-number TextView of task_gridview_item.
	 */
	class HoldView {
		ImageView taskLastPhoto;
		TextView title;

		public HoldView(View convertView) {
			taskLastPhoto = (ImageView) convertView.findViewById(R.id.taskLastPhoto);
			title = (TextView) convertView.findViewById(R.id.title);
		}
	}
}
