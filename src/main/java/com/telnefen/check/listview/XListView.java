/*
 * Extends ListView with a text header that grows as the user drags down and a text footer for
 * loading more. onTouchEvent tracks the finger through mLastY, resizes the header, and on release
 * either starts a refresh or collapses the header. While refreshing, the header stays at
 * mReadyHeight until stopRefresh. The footer appears only when both setIsShow and
 * setPullLoadEnable are true. onScrollStateChanged and footer clicks both go through
 * startLoadMore, which calls the listener.
 */
package com.telnefen.check.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.telnefen.check.util.Tools;
import com.telnefen.dailycam.R;

/**
 * A ListView with a pull-down header (refresh) and a footer (load more). The header's height
 * follows the pull; released past mReadyHeight it calls onRefresh and stays until stopRefresh.
 * A footer click, or a scroll that stops at the last row, calls onLoadMore.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * onRefresh follows a release past the ready height; onLoadMore follows a footer tap or a
	 * scroll that stops on the last row.
	 */
	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private IXListViewListener mListViewListener;
	private TextView mHeaderView, mFooterView;
	/**
	 * All start false, so pull refresh and the footer stay off until the setters enable them.
	 */
	private boolean mEnablePullRefresh, mEnablePullLoad, mPullRefreshing, mIsShow, mPullGoHome;
	/**
	 * -1 means no previous Y; set on down, cleared on up or cancel, so each gesture measures from
	 * its own start.
	 */
	private float mLastY = -1;
	/**
	 * mReadyHeight is the release threshold in pixels, 60 dp scaled by density; at density 2 it is
	 * 120 px.
	 */
	private int mHeaderHeight, mReadyHeight;

	public XListView(Context context) {
		super(context);
		initWithContext(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initWithContext(context);
	}

	private void initWithContext(Context context) {
		// Registers this view as its own scroll listener; a later outside setOnScrollListener call
		// replaces it and load more on scroll stops.
		super.setOnScrollListener(this);
		mReadyHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
		LayoutInflater inflater = LayoutInflater.from(context);
		mHeaderView = (TextView) inflater.inflate(R.layout.xlistview_header, this, false);
		mFooterView = (TextView) inflater.inflate(R.layout.xlistview_footer, this, false);
		mFooterView.setText("查看更多");
		mFooterView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		// Header and footer are added as non-selectable rows, and ListView.getCount then includes
		// them, which the scroll check below relies on.
		addHeaderView(mHeaderView, null, false);
		addFooterView(mFooterView, null, false);
		// Hides the footer at once, because mIsShow and mEnablePullLoad both start false.
		updateFooter();
	}

	public void setXListViewListener(IXListViewListener l) {
		mListViewListener = l;
	}

	/**
	 * Disabling also collapses any header height left from a pull.
	 */
	public void setPullRefreshEnable(boolean enable) {
		mEnablePullRefresh = enable;
		if (!enable) {
			setHeaderHeight(0);
		}
	}

	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
		updateFooter();
	}

	/** Whether the footer is shown. */
	public void setIsShow(boolean isShow) {
		// Both this flag and mEnablePullLoad must be true for the footer to take its content
		// height.
		mIsShow = isShow;
		updateFooter();
	}

	/** Only kept as a flag. */
	public void setPullGoHome(boolean pullGoHome) {
		mPullGoHome = pullGoHome;
	}

	public void stopRefresh() {
		// Does nothing unless a refresh is running; otherwise it ends the refresh and collapses
		// the header, and the header text then goes back to "下拉刷新".
		if (mPullRefreshing) {
			mPullRefreshing = false;
			setHeaderHeight(0);
		}
	}

	public void stopLoadMore() {
		mFooterView.setText("查看更多");
	}

	private void updateFooter() {
		// A height of 0 hides the footer while keeping it in the list, so the adapter positions do
		// not shift.
		setHeight(mFooterView, mIsShow && mEnablePullLoad ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
	}

	private void setHeight(View view, int height) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		lp.height = height;
		view.setLayoutParams(lp);
	}

	private void setHeaderHeight(int height) {
		mHeaderHeight = height;
		setHeight(mHeaderView, height);
		// Text priority: refreshing first, then past mReadyHeight, then still pulling.
		mHeaderView.setText(mPullRefreshing ? "正在刷新" : height > mReadyHeight ? "松开刷新" : "下拉刷新");
	}

	private void startLoadMore() {
		// The footer text is the only loading state kept here; stopLoadMore resets it, and nothing
		// in this method holds back a second call.
		if (mEnablePullLoad && mListViewListener != null) {
			mFooterView.setText("正在加载");
			mListViewListener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// If a move arrives without an earlier down, the first delta is then 0 instead of a jump
		// from -1.
		if (mLastY == -1) {
			mLastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Raw screen Y is used, so the delta is not affected by the list scrolling under the
			// finger.
			float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			// Only a drag down while the first row is shown (or a header already pulled) moves it.
			if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0 && (mHeaderHeight > 0 || deltaY > 0)) {
				// Dividing by 1.8 adds drag resistance: a 90 px pull grows the header by 50 px; an
				// upward drag can shrink it but never below 0.
				setHeaderHeight(Math.max(0, mHeaderHeight + (int) (deltaY / 1.8f)));
				// Keeps the list pinned at the top while the header grows, so the content moves
				// with the header.
				setSelection(0);
			}
			break;
		default:
			// Up, cancel and any other action end the gesture: the last Y is cleared and the
			// header is resolved below.
			mLastY = -1;
			if (mEnablePullRefresh && !mPullRefreshing && mHeaderHeight > 0) {
				// With no listener set, even a full pull only collapses, since there is nothing to
				// notify.
				if (mHeaderHeight > mReadyHeight && mListViewListener != null) {
					Tools.getLog(0, "aaa", "XListView onRefresh");
					mPullRefreshing = true;
					// The header stays at the ready height while refreshing and moves only when
					// stopRefresh is called.
					setHeaderHeight(mReadyHeight);
					mListViewListener.onRefresh();
				} else {
					setHeaderHeight(0);
				}
			}
			break;
		}
		// The event is always passed on, so normal list scrolling and clicks still work during a
		// pull.
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// getCount includes the header and footer, so more than 2 means at least one data row; the
		// load starts only once scrolling stops with the footer row visible.
		if (scrollState == SCROLL_STATE_IDLE && getCount() > 2 && getLastVisiblePosition() == getCount() - 1) {
			startLoadMore();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
