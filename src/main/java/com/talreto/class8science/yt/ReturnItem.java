/*
 * Pairs a Video list with its page token; getters return the exact references passed in.
 */
package com.talreto.class8science.yt;

import java.util.ArrayList;

public class ReturnItem {

	private ArrayList<Video> list;
	private String pagetoken;

	public ReturnItem(ArrayList<Video> list, String pagetoken) {
		this.list = list;
		this.pagetoken = pagetoken;
	}

	public String getPageToken() {
		return pagetoken;
	}

	public ArrayList<Video> getList() {
		return list;
	}
}
