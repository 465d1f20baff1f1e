/*
 * Plays a Movie decoded from a raw resource, measured to the GIF's size and drawn centred.
 * setMovieResource loads the movie and resets the start time. onDraw takes the frame from elapsed
 * uptime modulo the duration and schedules another draw while the view is attached. A null movie
 * falls back to the default size and draws nothing.
 */
package com.telnefen.check.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays a GIF resource with android.graphics.Movie, centred, redrawing itself while attached.
 */
public class GifView extends View {

	private Movie mMovie;
	private long mMovieStart;

	public GifView(Context context) {
		this(context, null);
	}

	public GifView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GifView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Movie draws only on a software canvas.
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	public void setMovieResource(int movieResId) {
		// The movie replaces any earlier one, and a decode that yields null leaves the view empty.
		mMovie = Movie.decodeStream(getResources().openRawResource(movieResId));
		// Zero marks "not started", so the next onDraw restarts playback from frame 0.
		mMovieStart = 0;
		requestLayout();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (mMovie == null) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			// resolveSize respects the parent's spec. With EXACTLY the spec wins, and with AT_MOST
			// the GIF size is capped.
			setMeasuredDimension(resolveSize(mMovie.width(), widthMeasureSpec), resolveSize(mMovie.height(), heightMeasureSpec));
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mMovie == null) {
			return;
		}
		long now = SystemClock.uptimeMillis();
		// The first frame after a load stamps the start time.
		if (mMovieStart == 0) {
			mMovieStart = now;
		}
		// A zero duration would break the modulo, so 1000 ms is used instead. With an 800 ms GIF,
		// 2000 ms elapsed gives setTime(400).
		int duration = mMovie.duration() > 0 ? mMovie.duration() : 1000;
		mMovie.setTime((int) ((now - mMovieStart) % duration));
		// Offsets centre the movie: a 300 px view with a 100 px GIF draws at x = 100.
		mMovie.draw(canvas, (getWidth() - mMovie.width()) / 2f, (getHeight() - mMovie.height()) / 2f);
		// invalidate inside onDraw keeps the animation running, and it stops once the view is
		// detached.
		if (isAttachedToWindow()) {
			invalidate();
		}
	}
}
