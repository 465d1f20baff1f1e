/*
 * Camera screen for one clock-in. The preview starts only when the camera is open and the surface
 * exists. onResume or the permission result opens the camera, surfaceCreated marks the surface,
 * and whichever comes last calls startPreview. onPause releases the camera. Every network reply
 * goes through getJOSNdataSuccess or getJOSNdataFail into mHandler, keyed by connType: 4 token, 7
 * upload, 6 city and 5 job. mHandler starts each next step, so the steps run strictly one after
 * another. isConn stays true from the shutter press until the screen finishes or fail clears it.
 */
package com.telnefen.dailycam;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telnefen.check.bean.CreateJobBean;
import com.telnefen.check.conn.HttpConnectinWrapper;
import com.telnefen.check.conn.HttpPostListener;
import com.telnefen.check.conn.ServiceListener;
import com.telnefen.check.service.Service;
import com.telnefen.check.util.Tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 拍照打卡：预览上叠着上一张照片（SeekBar调透明度），拍照 → 取七牛token → 上传 → 定位城市 → 创建打卡 → 返回121
 */
public class LiveCameraActivity extends BaseActivity implements ServiceListener, SurfaceHolder.Callback {

	FrameLayout serface_layout;
	SurfaceView surfaceView;
	ImageView cameraPhoto, taskCamera1;
	SeekBar cameraPhoto_SeekBar;
	Camera camera;
	boolean isSurface;// 预览Surface可用
	boolean isConn;// 正在拍照上传，不能再按快门
	String imageURL, taskId, taskName;
	String key, city = "0";// 七牛文件名,城市（未知为"0"）
	File photoFile;

	@Override
	protected void findViews() {
		setContentView(R.layout.camera_layout);
		serface_layout = (FrameLayout) findViewById(R.id.serface_layout);
		cameraPhoto = (ImageView) findViewById(R.id.cameraPhoto);
		cameraPhoto_SeekBar = (SeekBar) findViewById(R.id.cameraPhoto_SeekBar);
		taskCamera1 = (ImageView) findViewById(R.id.taskCamera1);
		surfaceView = new SurfaceView(this);
		serface_layout.addView(surfaceView);
	}

	@Override
	protected void init() {
		imageURL = getIntent().getStringExtra("ImageURL");
		taskId = getIntent().getStringExtra("taskId");
		taskName = getIntent().getStringExtra("taskname");
		// One fixed file in the cache directory, overwritten by every shot.
		photoFile = new File(getCacheDir(), "camera.jpg");
		surfaceView.getHolder().addCallback(this);
		ImageLoader.getInstance().displayImage(imageURL, cameraPhoto);
		// SeekBar progress 0–100 maps to alpha 0–1; for example, progress 50 gives an opacity of
		// 0.5.
		cameraPhoto.setAlpha(cameraPhoto_SeekBar.getProgress() / 100f);
		// API 23+: 进入时申请一次相机和定位权限，允许后再开相机
		if (!allowed(Manifest.permission.CAMERA) || !allowed(Manifest.permission.ACCESS_FINE_LOCATION)) {
			// Request code 1 is not checked when the result arrives.
			requestPermissions(new String[] { Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION }, 1);
		}
	}

	private boolean allowed(String permission) {
		// Below API 23 permissions are granted at install time, so this returns true without
		// checking.
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Runs whatever the user chose; openCamera checks the camera permission again and shows
		// its toast if access is still denied.
		openCamera();
	}

	@Override
	protected void setListeners() {
		cameraPhoto_SeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				cameraPhoto.setAlpha(progress / 100f);
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		taskCamera1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// isConn is set before takePicture, so further taps are ignored until the chain
				// ends or fail resets it.
				if (camera != null && !isConn) {
					isConn = true;
					camera.takePicture(null, null, jpegCallback);
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Without the permission, the camera is opened later from onRequestPermissionsResult
		// instead.
		if (allowed(Manifest.permission.CAMERA)) {
			openCamera();
		}
	}

	// 没有相机权限或打不开时提示
	private void openCamera() {
		// Both onResume and the permission result call this, so an open camera is kept rather than
		// opened twice.
		if (camera != null) {
			return;
		}
		try {
			// Camera.open throws a RuntimeException when the camera is busy or missing; camera
			// then stays null and the toast below is shown.
			camera = allowed(Manifest.permission.CAMERA) ? Camera.open() : null;
		} catch (RuntimeException e) {
			Tools.getLog(Log.INFO, "aaa", "Camera.open " + e);
		}
		if (camera == null) {
			Toast.makeText(mContext, "无法打开相机", Toast.LENGTH_SHORT).show();
			return;
		}
		// Rotates only the on-screen preview by 90 degrees for portrait display.
		camera.setDisplayOrientation(90);
		startPreview();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Releasing the camera lets other apps use it, and resetting it to null lets the next
		// onResume open it again.
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	private void startPreview() {
		// Whichever of camera opening or surface creation happens second actually starts the
		// preview.
		if (camera == null || !isSurface) {
			return;
		}
		try {
			camera.setPreviewDisplay(surfaceView.getHolder());
			camera.startPreview();
		} catch (IOException e) {
			Tools.getLog(Log.INFO, "aaa", "setPreviewDisplay " + e);
		}
	}

	public void surfaceCreated(SurfaceHolder holder) {
		isSurface = true;
		startPreview();
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		isSurface = false;
	}

	Camera.PictureCallback jpegCallback = new Camera.PictureCallback() {
		public void onPictureTaken(byte[] data, Camera c) {
			// The preview stops after takePicture, so fail restarts it when the file cannot be
			// written.
			try {
				FileOutputStream out = new FileOutputStream(photoFile);
				out.write(data);
				out.close();
			} catch (IOException e) {
				fail("照片保存失败");
				return;
			}
			// The token request passes a null parameter list; its reply arrives as connType 4.
			Service.getService("/image/getQiniuToken", null, null, LiveCameraActivity.this).addList(null).request("GET");
		}
	};

	// 上传七牛，结果 msg.arg1 = 7
	HttpPostListener uploadListener = new HttpPostListener() {
		// The upload result is fed into the same listener methods as connType 7, so it follows the
		// same handler chain as the Service replies.
		public void connSuccess(String reponse) {
			getJOSNdataSuccess(reponse, "200", 7);
		}

		public void connFail(String erro) {
			getJOSNdataFail("", "上传失败", 7);
		}
	};

	// 最后已知位置（任一定位方式），没有为null
	private Location getLastLocation() {
		LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		try {
			// Returns the first provider in getAllProviders order that has a fix, not the newest
			// one. A SecurityException, raised when location is not allowed, ends with null.
			for (String provider : lm.getAllProviders()) {
				Location location = lm.getLastKnownLocation(provider);
				if (location != null) {
					return location;
				}
			}
		} catch (SecurityException e) {
			Tools.getLog(Log.INFO, "aaa", "没有定位权限");
		}
		return null;
	}

	/**
	 * key is the uploaded file name. imageSource "2" matches the Tools.getImagePath(2) prefix used
	 * for the result URL.
	 */
	public void createJobConn() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("taskId", taskId));
		params.add(new BasicNameValuePair("userId", userID));
		params.add(new BasicNameValuePair("imagePath", key));
		params.add(new BasicNameValuePair("imageSource", "2"));
		params.add(new BasicNameValuePair("city", city));
		Service.getService("/job/create", null, null, this).addList(params).request("POST");
	}

	// 失败：提示，留在本页可再拍
	private void fail(String text) {
		// Clearing isConn and restarting the preview lets the user take the photo again on this
		// screen.
		Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
		isConn = false;
		startPreview();
	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				switch (msg.arg1) {
				case 4:// 七牛token → 上传
					// A new random key for each upload, so every photo gets its own file name on
					// the photo host.
					key = Tools.getUuid() + ".jpg";
					Map<String, String> params = new HashMap<String, String>();
					params.put("token", (String) msg.obj);
					params.put("key", key);
					Map<String, File> files = new HashMap<String, File>();
					files.put("file", photoFile);
					// A multipart POST with the token, key and file fields; the result comes back
					// through uploadListener.
					new HttpConnectinWrapper().request("POST", "http://upload.qiniu.example/", null, params, files, uploadListener);
					break;
				case 7:// 上传成功 → 定位城市
					Location location = getLastLocation();
					// With no known location, geocoding is skipped and the job is created with
					// city "0".
					if (location == null) {
						city = "0";
						createJobConn();
					} else {
						// "latitude,longitude" is passed as the URL parameters, for example
						// "39.91,116.41".
						Service.getService("http://api.map.baidu.com/geocoder?output=json&location=", null,
								location.getLatitude() + "," + location.getLongitude(), LiveCameraActivity.this)
								.addList(null).request("GET");
					}
					break;
				case 6:// 城市
					city = (String) msg.obj;
					createJobConn();
					break;
				case 5:// 打卡成功
					Intent intent = new Intent();
					// The job bean from /job/create is handed back to the caller along with the
					// photo URL, task name and city.
					intent.putExtra("bean", (CreateJobBean) msg.obj);
					intent.putExtra("url", Tools.getImagePath(2) + key);
					intent.putExtra("taskName", taskName);
					intent.putExtra("city", city);
					// The caller reads result code 121.
					setResult(121, intent);
					finish();
					break;
				}
				break;
			case 1:
				// Every failure is logged before its connType is checked.
				Tools.getLog(Log.INFO, "aaa", (String) msg.obj);
				switch (msg.arg1) {
				case 6:// 定位失败，城市记为"0"
					// A failed city lookup does not stop the clock-in; the job is still created
					// with city "0".
					city = "0";
					createJobConn();
					break;
				case 4:
				case 5:
				case 7:
					// Token, upload and job failures return the user to the camera. Other
					// connTypes are only logged.
					fail("打卡失败，" + msg.obj);
					break;
				}
				break;
			}
		}
	};

	@Override
	public void getJOSNdataSuccess(Object bean, String statusCode, int connType) {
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
}
