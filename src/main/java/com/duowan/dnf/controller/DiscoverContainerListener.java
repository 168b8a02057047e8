/*
 * Forwards a link tapped in a container of DiscoverFragment's rich media view to
 * GeziCommonTool.startActivityWithLink, with the fragment's current activity as the context.
 */
package com.duowan.dnf.controller;

import com.ali.fixHelper;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.hot.richmedia.RichMediaView;

class DiscoverContainerListener implements RichMediaView.OnClickContainerListener{
	DiscoverFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{1470, 1471});
	}

	DiscoverContainerListener(DiscoverFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void OnClickLink(String link) {
		GeziCommonTool.startActivityWithLink(link, fragment.getActivity());
	}
}
