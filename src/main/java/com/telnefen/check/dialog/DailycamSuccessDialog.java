/*
 * Shows a finished album card: the image, title, date with optional city, and day and photo
 * counts. The three buttons share one onClick. Share renders the card layout into a new ARGB_8888
 * Bitmap and passes it with the title to the SharedClockPhoto set by the caller. Play starts
 * DisplayImagesActivity with the user, task and title, and close dismisses.
 */
package com.telnefen.check.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telnefen.check.util.Tools;
import com.telnefen.dailycam.DisplayImagesActivity;
import com.telnefen.dailycam.R;

/**
 * Shows an album's photo with its title, date, city, day and photo counts. Share draws the
 * photo card into a Bitmap for the SharedClockPhoto callback; play opens the slideshow.
 */
public class DailycamSuccessDialog extends Dialog implements View.OnClickListener {

	/**
	 * Receives the album title and the rendered card; set through setSharedClockPhoto before share
	 * is tapped, or the bitmap is made and then dropped.
	 */
	public interface SharedClockPhoto {
		void shared(String taskName, Bitmap bitmap);
	}

	private Context mContext;
	/**
	 * Kept for the play intent and the share callback, which run after construction.
	 */
	private String taskName, userId, taskId;
	private View dailycam_success_dialog_ImageLayout;
	private SharedClockPhoto mSharedClockPhoto;

	public DailycamSuccessDialog(Context context, String imageUrl, String taskName, int totalDateCount, String userId, String taskId,
			String userName, String date, String city, int imageCount) {
		super(context, R.style.CustomDiaLog_by_SongHang);
		mContext = context;
		this.taskName = taskName;
		this.userId = userId;
		this.taskId = taskId;
		// All findViewById calls below depend on this layout having been set first.
		setContentView(R.layout.dailycam_success_dialog1);
		dailycam_success_dialog_ImageLayout = findViewById(R.id.dailycam_success_dialog_ImageLayout);
		// Loaded asynchronously, so a share tapped before it finishes renders the card with
		// whatever is in the ImageView at that moment.
		ImageLoader.getInstance().displayImage(imageUrl, (ImageView) findViewById(R.id.dailycam_success_dialog_imageMain1));
		((TextView) findViewById(R.id.dailycam_success_dialog_taskName)).setText(taskName);
		// The city follows the date; an unknown city ("0") or none is left out.
		String day = date == null ? "" : date;
		// For example, date "d" and city "C" show "d  C"; city "0" or null shows "d" alone; a null
		// date with city "C" shows "  C".
		if (city != null && !"0".equals(city)) {
			day += "  " + city;
		}
		((TextView) findViewById(R.id.dailycam_success_dialog_day)).setText(day);
		((TextView) findViewById(R.id.dailycam_success_dialog_totalDateCount)).setText(totalDateCount + "天");
		((TextView) findViewById(R.id.dailycam_success_dialog_photoNum)).setText(imageCount + "张");
		// The dialog handles all three buttons itself and tells them apart by view id in onClick.
		findViewById(R.id.dailycam_success_dialog_shareWeiXin).setOnClickListener(this);
		findViewById(R.id.dailycam_success_dialog_play).setOnClickListener(this);
		findViewById(R.id.dailycam_success_dialog_close).setOnClickListener(this);
	}

	public void setSharedClockPhoto(SharedClockPhoto sharedClockPhoto) {
		mSharedClockPhoto = sharedClockPhoto;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dailycam_success_dialog_shareWeiXin:
			// The card layout, not the whole dialog, is what gets drawn, so the buttons are not
			// part of the shared picture.
			View card = dailycam_success_dialog_ImageLayout;
			// Not laid out yet (the window has not been drawn): measure it at the screen width.
			if (card.getWidth() == 0 || card.getHeight() == 0) {
				// At most the screen width with an unbounded height gives the card its natural
				// height; layout then assigns that size so getWidth and getHeight are no longer
				// zero.
				card.measure(View.MeasureSpec.makeMeasureSpec(mContext.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST),
						View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				card.layout(0, 0, card.getMeasuredWidth(), card.getMeasuredHeight());
			}
			// Full-colour with alpha, 4 bytes per pixel; for example, a 1080 by 1500 card takes
			// about 6.5 MB.
			Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
			card.draw(new Canvas(bitmap));
			Tools.getLog(0, "aaa", "shared bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight());
			if (mSharedClockPhoto != null) {
				mSharedClockPhoto.shared(taskName, bitmap);
			}
			break;
		case R.id.dailycam_success_dialog_play:
			// The extra keys "userID", "taskID" and "title" must match what DisplayImagesActivity
			// reads.
			Intent in = new Intent(mContext, DisplayImagesActivity.class);
			in.putExtra("userID", userId);
			in.putExtra("taskID", taskId);
			in.putExtra("title", taskName);
			mContext.startActivity(in);
			break;
		case R.id.dailycam_success_dialog_close:
			// Only close dismisses; share and play leave the dialog open.
			dismiss();
			break;
		}
	}
}
