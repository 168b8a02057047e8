package com.duowan.dnf.controller;

import android.app.Activity;
import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.entity.UserEntity;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.AppModel;
import com.duowan.dnf.ui.GeziBindDialog;

class DiscoverThirdBindClickListener implements View.OnClickListener{
	DiscoverFragment fragment;

	static {
		fixHelper.fixfunc(new int[]{1960, 1961});
	}

	DiscoverThirdBindClickListener(DiscoverFragment fragment)
	{
		this.fragment = fragment;
	}

	/**
	 * Called on the main thread, like every view click callback.
	 */
	@Override
	public void onClick(View view) {
		Activity activity = fragment.getActivity();
		UserEntity userEntity = GeziCommonTool.getUserInfo(activity);
		if (userEntity == null) {
			GeziCommonTool.showLoginView(activity);
			return;
		}
		// a user without a bound account is asked to bind one
		if (userEntity.GEZI_ID == 0) {
			GeziBindDialog dialog = new GeziBindDialog.Builder(activity).create();
			dialog.setGeziBindDialogClickListener(new DiscoverThirdBindDialogListener(this));
			dialog.show();
			return;
		}
		AppModel.AppbaseResponser.Global_value globalValue = GeziCommonTool.getGlobalValue(activity);
		if (globalValue != null) {
			GeziCommonTool.startActivityWithLink(globalValue.DRAW_URL, activity);
		}
	}
}
