/*
 * Shows a horizontally scrolling row of TextView tabs, one per page title of a ViewPager.
 * setViewPager builds the tabs and installs a page listener that updates currentPosition, restyles
 * the tabs and scrolls the selected one toward the centre. Every style setter stores its value and
 * then calls updateTabs or invalidate. onDraw paints the indicator, the full-width underline and
 * the dividers from the shared Paint and current colours. setViewPager must run after the pager
 * has its adapter, because tabs are only created there.
 */
package com.telnefen.check.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One TextView tab per page title of the pager. The selected tab takes the selected text colour
 * and size, and the indicator line is drawn under it; the underline and dividers are drawn too.
 */
public class OldPagerSlidingTabStrip extends HorizontalScrollView {

	/**
	 * Holds the tab TextViews in page order, so child index equals page position.
	 */
	private LinearLayout tabsContainer;
	private ViewPager pager;
	/**
	 * currentPosition is the selected page and is read by updateTabs and onDraw.
	 */
	private int currentPosition;
	private Paint paint = new Paint();

	/**
	 * When true, each tab gets weight 1 and width 0, so the tabs share the strip's width equally.
	 */
	private boolean shouldExpand;
	private int indicatorColor = 0xFF666666;
	private int underlineColor = 0x1A000000;
	private int dividerColor = 0x1A000000;
	private int textColor = 0xFF666666;
	private int selectedTextColor = 0xFF666666;
	/**
	 * Sizes are pixels, set in the constructor from dp or sp and replaced by the px setters.
	 */
	private int indicatorHeight, underlineHeight, dividerPadding, tabPadding, textSize, selectTextSize;
	private int tabBackground;

	public OldPagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public OldPagerSlidingTabStrip(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public OldPagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Fill-viewport lets expanded tabs stretch to the visible width.
		setFillViewport(true);
		// A ScrollView skips onDraw by default, and enabling drawing is needed for the indicator
		// to appear.
		setWillNotDraw(false);
		setHorizontalScrollBarEnabled(false);
		tabsContainer = new LinearLayout(context);
		addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		float density = getResources().getDisplayMetrics().density;
		// Dimensions are converted from dp: at density 2.0, 3 dp becomes 6 px for the indicator.
		indicatorHeight = (int) (3 * density);
		underlineHeight = (int) (2 * density);
		dividerPadding = (int) (12 * density);
		tabPadding = (int) (24 * density);
		// Tab text starts at 14 sp converted to px, and the selected size starts equal to it.
		textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
		selectTextSize = textSize;
	}

	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		// The pager's single page-change listener is replaced, so any listener set on it before is
		// lost.
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				currentPosition = position;
				updateTabs();
				View tab = tabsContainer.getChildAt(position);
				// Scrolls so the tab is centred. A tab at left 400 and 100 wide in a 300 px strip
				// scrolls to 300, and HorizontalScrollView clamps the value to the valid range.
				smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
			}
		});
		// Tabs are rebuilt from scratch, so calling setViewPager again with a changed adapter
		// resyncs the titles.
		tabsContainer.removeAllViews();
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			// position is captured per tab so each click selects its own page.
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine();
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					OldPagerSlidingTabStrip.this.pager.setCurrentItem(position);
				}
			});
			tabsContainer.addView(tab);
		}
		// The initial selection follows the pager's current item, not page 0.
		currentPosition = pager.getCurrentItem();
		updateTabs();
	}

	/**
	 * Reapplies width mode, padding, background, text size and colour to every tab from the
	 * current fields, then redraws.
	 */
	private void updateTabs() {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			TextView tab = (TextView) tabsContainer.getChildAt(i);
			tab.setLayoutParams(shouldExpand ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
					: new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
			tab.setPadding(tabPadding, 0, tabPadding, 0);
			tab.setBackgroundResource(tabBackground);
			boolean selected = i == currentPosition;
			// COMPLEX_UNIT_PX is used because the size fields already hold pixels.
			tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? selectTextSize : textSize);
			tab.setTextColor(selected ? selectedTextColor : textColor);
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = tabsContainer.getChildCount();
		// Nothing is drawn before tabs exist, or if currentPosition points past the last tab.
		if (count == 0 || currentPosition >= count) {
			return;
		}
		int height = getHeight();
		View tab = tabsContainer.getChildAt(currentPosition);
		paint.setColor(indicatorColor);
		// The indicator spans the selected tab's left to right at the bottom edge, in
		// tabsContainer coordinates.
		canvas.drawRect(tab.getLeft(), height - indicatorHeight, tab.getRight(), height, paint);
		paint.setColor(underlineColor);
		// The underline is drawn after the indicator and over the bottom underlineHeight pixels of
		// it, so the translucent default darkens that strip of the indicator.
		canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
		paint.setColor(dividerColor);
		// count - 1 dividers sit on the right edge of each tab but the last, inset by
		// dividerPadding top and bottom.
		for (int i = 0; i < count - 1; i++) {
			int x = tabsContainer.getChildAt(i).getRight();
			canvas.drawLine(x, dividerPadding, x, height - dividerPadding, paint);
		}
	}

	/**
	 * Takes effect at once by rebuilding the tabs' layout params.
	 */
	public void setShouldExpand(boolean shouldExpand) {
		this.shouldExpand = shouldExpand;
		updateTabs();
	}

	/**
	 * The following colour and height setters affect only onDraw, so invalidate is enough.
	 */
	public void setDividerColor(int dividerColor) {
		this.dividerColor = dividerColor;
		invalidate();
	}

	public void setUnderlineHeight(int underlineHeightPx) {
		this.underlineHeight = underlineHeightPx;
		invalidate();
	}

	public void setIndicatorHeight(int indicatorHeightPx) {
		this.indicatorHeight = indicatorHeightPx;
		invalidate();
	}

	public void setIndicatorColor(int indicatorColor) {
		this.indicatorColor = indicatorColor;
		invalidate();
	}

	/** Text size of the other tabs, in px. */
	public void setTextSize(int textSizePx) {
		// These setters change the tab views themselves, so they call updateTabs rather than only
		// invalidate.
		this.textSize = textSizePx;
		updateTabs();
	}

	/** Text size of the selected tab, in px. */
	public void setSelectTextSice(int selectTextSizePx) {
		this.selectTextSize = selectTextSizePx;
		updateTabs();
	}

	public void setSelectedTextColor(int selectedTextColor) {
		this.selectedTextColor = selectedTextColor;
		updateTabs();
	}

	/** A drawable resource for every tab, 0 = none. */
	public void setTabBackground(int resId) {
		this.tabBackground = resId;
		updateTabs();
	}
}
