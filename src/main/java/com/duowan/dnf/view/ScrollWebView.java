/*
 * Adds a listener to a web view that sorts each scroll change into three cases: the bottom is
 * reached, the top is reached, or the view is scrolling in between. The bottom test compares the
 * scaled content height with the visible height plus the scroll offset.
 */
package com.duowan.dnf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ScrollWebView extends WebView {
	
	public interface OnScrollChangeListener {
		public void onReachTop(int l, int t, int oldl, int oldt);
		public void onReachBottom(int l, int t, int oldl, int oldt);
		public void onScrolling(int l, int t, int oldl, int oldt);
	}
	
	/**
	 * The field is public and has a setter too, so it can be assigned either way; while it is
	 * null, scroll changes are not reported.
	 */
	public OnScrollChangeListener scrollListener;
	
	public ScrollWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ScrollWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollWebView(Context context) {
		super(context);
	}
	
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		
		// Content height is given in content units, so it is multiplied by the scale to compare it
		// with pixel sizes.
		float contentHeight = getContentHeight() * getScale();
		float currentHeight = getHeight() + getScrollY();
		if (scrollListener != null) {
		    // Bottom is tested first and allows less than one pixel of difference: content 2000 at
		    // scale 1.5 is 3000, and height 800 plus scrollY 2200 is also 3000, so this counts as
		    // the bottom; a page no taller than the view at scrollY 0 also reports bottom, not
		    // top.
		    if (Math.abs(contentHeight - currentHeight) < 1.0f) {
		            //webview reaches bottom
		            scrollListener.onReachBottom(l, t, oldl, oldt);
		    } else if (getScrollY() == 0) {
		            //webview reaches the top
		        scrollListener.onReachTop(l, t, oldl, oldt);
		    } else {
		            scrollListener.onScrolling(l, t, oldl, oldt);
		    }
		}
	}
	
	public void setOnScrollChangeListener(OnScrollChangeListener scrollListener) {
		this.scrollListener = scrollListener;
	}
}
