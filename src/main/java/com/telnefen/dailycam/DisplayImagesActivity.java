/*
 * Requests the image records for the user and task named in the intent, then plays them as a
 * looping slideshow. Network callbacks, timer ticks and load completions all post Messages to
 * mHandler, so the list and every image change are handled on the main thread. A background thread
 * posts code 272 after each sleepTime delay, and the image loader posts 272 when the current
 * picture finishes loading. The handler advances only when both isSleepOver and isLoadingComplete
 * are set. image2 shows the current picture while image1, holding the previous one, fades out over
 * it.
 */
package com.telnefen.dailycam;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.telnefen.check.bean.TaskGetImageBean;
import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.service.Service;
import com.telnefen.check.util.Tools;

import java.util.ArrayList;

public class DisplayImagesActivity extends BaseActivity implements ServiceListener {
	ImageView image1, image2, leftTitleImage, upImage, startorendImage,
			downImage;
	SeekBar display_Image_SeekBar;
	TextView ContentTitleText;
	RelativeLayout titleLayout;
	/**
	 * Replaced whole by the server reply; while it is still empty the previous and next buttons
	 * return early.
	 */
	ArrayList<TaskGetImageBean> curList = new ArrayList<TaskGetImageBean>(10);
	/**
	 * Runs past the end only briefly: dispalyNextImage wraps it back to 0.
	 */
	private int currentImg = 0; // current index of array
	/**
	 * Delay in milliseconds between slides, read by the slideshow thread on each loop and changed
	 * by the seek bar.
	 */
	long sleepTime = 1000;
	/**
	 * RGB_565 uses two bytes per pixel, images are cached on disk only, and IN_SAMPLE_INT decodes
	 * with an integer subsampling factor.
	 */
	public DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(null).showImageForEmptyUri(null)
			.showImageOnFail(null).bitmapConfig(Bitmap.Config.RGB_565)
			.cacheOnDisk(true).cacheInMemory(false)
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
	/**
	 * Setting this to null is the stop signal the running thread's loop checks.
	 */
	Thread thread;
	boolean isPause, isSleepOver, isLoadingComplete;
	/**
	 * Address last given to image2 and the fade-out source for the next change; null before the
	 * first image, which skips the fade.
	 */
	String lastUrl;
	String userID, taskID, title;

	@Override
	protected void findViews() {
		setContentView(R.layout.display_images_activity);
		image1 = (ImageView) findViewById(R.id.image1);
		image2 = (ImageView) findViewById(R.id.image2);
		titleLayout = (RelativeLayout) findViewById(R.id.titleLayout);
		ContentTitleText = (TextView) findViewById(R.id.title_item_content);
		leftTitleImage = (ImageView) findViewById(R.id.title_item_leftImage);
		upImage = (ImageView) findViewById(R.id.upImage);
		startorendImage = (ImageView) findViewById(R.id.startorendImage);
		downImage = (ImageView) findViewById(R.id.downImage);
		display_Image_SeekBar = (SeekBar) findViewById(R.id.display_Image_SeekBar);

		userID = getIntent().getStringExtra("userID");
		taskID = getIntent().getStringExtra("taskID");
		title = getIntent().getStringExtra("title");

		// The reply arrives later through getJOSNdataSuccess or getJOSNdataFail.
		Conn();
	}

	@Override
	protected void init() {
		// onProgressChanged adds 100, so progress 0 to 4900 gives delays of 100 to 5000 ms.
		display_Image_SeekBar.setMax(4900);
		display_Image_SeekBar.setProgress((int) sleepTime);
		titleLayout.setBackgroundColor(Color.TRANSPARENT);
		leftTitleImage.setImageResource(R.drawable.bac_write);
		ContentTitleText.setText(title);
		ContentTitleText.setTextColor(Color.WHITE);
	}

	@Override
	protected void setListeners() {
		leftTitleImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DisplayImagesActivity.this.finish();
			}
		});

		startorendImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Pausing stops the thread but keeps the shown image; resuming calls start(),
				// which builds a fresh thread because the field is null.
				isPause = !isPause;
				if (isPause) {
					startorendImage.setImageResource(R.drawable.share_zanting);
					// interrupt current thread, panuse slide show
					Thread t = thread;
					thread = null;
					if (t != null) {
						t.interrupt();
					}
				} else {
					startorendImage.setImageResource(R.drawable.share_bofang);
					start();
				}
			}
		});
		upImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (curList.isEmpty()) {
					return;
				}
				// Clamps at the first image: index 0 stays 0 rather than wrapping.
				currentImg = currentImg - 1 <= 0 ? 0 : currentImg - 1;
				isLoadingComplete = false;
				isSleepOver = false;
				// Restarting the thread makes the full delay count from the jump instead of from
				// the old sleep.
				if (!isPause) {
					Thread t = thread;
					thread = null;
					if (t != null) {
						t.interrupt();
					}
					start();
				}
				dispalyNextImage();
			}
		});
		downImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (curList.isEmpty()) {
					return;
				}
				// Clamps at the last image: with 5 items index 4 stays 4; only the automatic
				// advance wraps to 0.
				currentImg = currentImg + 1 >= curList.size() ? curList.size() - 1
						: currentImg + 1;
				isLoadingComplete = false;
				isSleepOver = false;
				if (!isPause) {
					Thread t = thread;
					thread = null;
					if (t != null) {
						t.interrupt();
					}
					start();
				}
				dispalyNextImage();
			}
		});

		display_Image_SeekBar
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						// For example progress 700 gives 800 ms, the largest delay that still
						// skips the fade in dispalyNextImage.
						sleepTime = progress + 100;
					}
				});
	}

	/**
	 * StringBuffer.append writes "null" for a missing intent extra.
	 */
	public void Conn() {
		StringBuffer sb = new StringBuffer();
		sb.append("?userId=");
		sb.append(userID);
		sb.append("&taskId=");
		sb.append(taskID);
		Service.getService("/task/getImage", null, sb.toString(), this)
				.addList(null).request("GET");
	}

	@Override
	public void getJOSNdataSuccess(Object bean, String statusCode, int connType) {
		// Hands the result to mHandler so the list and views are changed on the main thread.
		Message msg = new Message();
		msg.what = 0;
		msg.obj = bean;
		msg.arg1 = connType;
		mHandler.sendMessage(msg);
	}

	@Override
	public void getJOSNdataFail(String errcode, String errmsg, int connType) {
		Message msg = new Message();
		msg.what = 1;
		msg.obj = errmsg;
		msg.arg1 = connType;
		mHandler.sendMessage(msg);
	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				switch (msg.arg1) {
				// Only reply type 17 is handled; the cast expects a list of TaskGetImageBean.
				case 17:
					curList = (ArrayList) msg.obj;
					if (curList.size() == 0) {
						Toast.makeText(DisplayImagesActivity.this,
								"暂无照片，可通过拍照记录进行添加", Toast.LENGTH_SHORT).show();
					} else {
						// The timer and the first load start together, and the first advance waits
						// for both.
						start();
						dispalyNextImage(); // show first image in slide show
						Toast.makeText(DisplayImagesActivity.this,
								"第一次播放需要加载图片请您耐心等待。", Toast.LENGTH_SHORT).show();
					}
					break;

				default:
					break;
				}
				break;
			case 1:
				String errmsg = (String) msg.obj;
				Tools.getLog(Log.INFO, "aaa", errmsg);
				break;
			case 272: // current thread is slept over
				// Whichever of the tick or the load completion arrives second triggers the
				// advance. With sleepTime 1000 and a 3 s load, ticks at 1 s and 2 s only set
				// isSleepOver, and the load's own 272 at 3 s advances.
				if (isLoadingComplete && isSleepOver) {
					// Cleared so the next slide waits for a fresh tick as well as its own load.
					isSleepOver = false;
					currentImg++;
					dispalyNextImage();
				}
				break;

			default:
				break;
			}
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the slideshow thread, as pause does, so it does not outlive the screen.
		Thread t = thread;
		thread = null;
		if (t != null) {
			t.interrupt();
		}
	}

	private void start() {
		if (thread == null) { // if thread is stopped, and then start panusing
								// slide show, it is necessary to
			// create a new thread
			thread = new Thread() {
				@Override
				public void run() {
					Thread thisThread = Thread.currentThread();
					// Ends once the field is cleared or points to a newer thread, so an
					// interrupted old thread stops when its sleep throws and never keeps posting
					// ticks.
					while (thread != null && thread == thisThread) {
						try {
							sleep(sleepTime);
							isSleepOver = true;
							// tell to main thead that current thread is slept
							// over
							Message msg = new Message();
							msg.what = 272;
							mHandler.sendMessage(msg);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			};
			thread.start();
		}

	}

	private void dispalyNextImage() {
		// Wraps past the end, e.g. index 5 of 5 items becomes 0, so the show loops.
		if (currentImg >= curList.size()) {
			currentImg = 0;
		}
		// Cleared so a tick arriving during the new load cannot advance.
		isLoadingComplete = false;
		final TaskGetImageBean bean = curList.get(currentImg);
		// Fades only when a previous image exists and the delay is over 800 ms, so the 500 ms fade
		// is skipped at fast speeds.
		if (lastUrl != null && lastUrl.length() > 0 && sleepTime > 800) {
			if (image1.getVisibility() != View.VISIBLE) {
				image1.setVisibility(View.VISIBLE);
			}
			Animation animation = new AlphaAnimation(1.0f, 0.0f);
			animation.setDuration(500);
			// fillAfter holds image1 at alpha 0 after the fade, leaving image2 visible beneath.
			animation.setFillAfter(true);
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// Runs after lastUrl was reassigned below, so image1 loads the image now in
					// image2; the 10 ms fade then returns it to full opacity.
					ImageLoader.getInstance().displayImage(lastUrl, image1, options,
							new ImageLoadingListener() {
								@Override
								public void onLoadingStarted(String imageUri,
										View view) {
								}

								@Override
								public void onLoadingFailed(String imageUri,
										View view, FailReason failReason) {
								}

								@Override
								public void onLoadingComplete(String imageUri,
										View view, Bitmap loadedImage) {
									AlphaAnimation animation = new AlphaAnimation(
											0.0f, 1.0f);
									animation.setDuration(10);
									image1.startAnimation(animation);
									
								}

								@Override
								public void onLoadingCancelled(String imageUri,
										View view) {
								}
							});
				}
			});
			image1.startAnimation(animation);
		} else {
			if (image1.getVisibility() != View.INVISIBLE) {
				image1.setVisibility(View.INVISIBLE);
			}
		}
		// Full address is the base path for the image source followed by the record's relative
		// path.
		lastUrl = Tools.getImagePath(bean.getImageSource()) + bean.getPath();
		ImageLoader.getInstance().displayImage(lastUrl, image2, options,
				new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {

					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {

					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						// Posting 272 here lets the slide advance at once if the delay has already
						// elapsed.
						isLoadingComplete = true;
						// tell to main thead that current image is loaded
						Message msg = new Message();
						msg.what = 272;
						mHandler.sendMessage(msg);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {

					}
				});
	}

}
