/*
 * A generic page of results: currentPage, totalCount, totalPage, pageLimit, and the rows as an
 * ArrayList of T. getListData returns the stored list itself, which is null if it was never
 * filled.
 */
package com.telnefen.check.bean;

import java.util.ArrayList;

public class FenYeBean<T> {
	private int currentPage;
	private int totalCount;
	private int totalPage;
	private int pageLimit;
	private ArrayList<T> listData;

	public int getCurrentPage() {
		return currentPage;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public int getPageLimit() {
		return pageLimit;
	}

	public ArrayList<T> getListData() {
		return listData;
	}
}
