// Plain stand-in for the DevStore demo's ViewPagerCompat, which can't be had here; not the real code:
// only its page listener interface is used.
package com.DevStoreDemo.threeTransformer;

public class ViewPagerCompat {

	public interface OnPageChangeListener {
		void onPageScrollStateChanged(int state);

		void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

		void onPageSelected(int position);
	}
}
