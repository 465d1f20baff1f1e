/*
 * Supplies one MainPagerFragment per TaskInCameraBean to a ViewPager, building each fragment from
 * its position and bean. getItemPosition returns POSITION_NONE, so each notifyDataSetChanged
 * rebuilds every page from the current list. Add-clicks from fragments pass through the inner
 * listener to the MainPageAdapterListener, which must be set before a fragment reports one.
 */
package com.telnefen.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.telnefen.check.bean.TaskInCameraBean;
import com.telnefen.fragment.MainPagerFragment;

import java.util.ArrayList;

public class MainItemPagerAdapter extends FragmentStatePagerAdapter {

	private ArrayList<TaskInCameraBean> list=new ArrayList<TaskInCameraBean>(4);
	
	public MainItemPagerAdapter(FragmentManager fm) {
		super(fm);
	}
	
	public void setList(ArrayList<TaskInCameraBean> list){
		this.list=list;
	}
	
	@Override
	public Object instantiateItem(View container, int position) {
		// Tags the container with the most recently instantiated position before the superclass
		// creates or restores the fragment.
		container.setTag(position);
		return super.instantiateItem(container, position);
	}

	@Override
	public int getItemPosition(Object object) {
		// Reporting every page as gone makes the pager destroy and recreate fragments, so pages
		// reflect a list swapped in through setList.
		return POSITION_NONE;
	}
	
	@Override
	public Fragment getItem(int position) {
		// Each new fragment receives the shared listener, so all pages report to the same adapter
		// listener.
		MainPagerFragment fragment= MainPagerFragment.newInstance(position,list.get(position));
		fragment.setMainPageFragmentListener(listener);
		return fragment;
	}

	@Override
	public int getCount() {
		return list.size();
	}
	
	@Override
	public void destroyItem(View container, int position, Object object) {
		super.destroyItem(container, position, object);
	}
	
	
	/**
	 * Forwards fragment add-clicks to mainPageAdapterListener; it throws if that listener has not
	 * been set.
	 */
	MainPagerFragment.MainPageFragmentListener listener=new MainPagerFragment.MainPageFragmentListener() {
		
		@Override
		public void addClickListener() {
			mainPageAdapterListener.addClickListener();
		}
	};
	
	
	MainPageAdapterListener mainPageAdapterListener;
	
	public void setMainPageAdapterListener(MainPageAdapterListener adapterListener){
		this.mainPageAdapterListener=adapterListener;
	}
	
	public interface MainPageAdapterListener{
		void addClickListener();
	}

}
