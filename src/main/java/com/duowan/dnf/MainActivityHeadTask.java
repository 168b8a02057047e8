/*
 * Runs on the UI thread after MainActivityHeadReceiver gets a broadcast. It reads the saved user
 * and has Glide load that user's head into the setting_image view, or falls back to the bundled
 * tab_me image.
 */
package com.duowan.dnf;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.duowan.dnf.entity.UserEntity;
import com.duowan.dnf.lib.GeziCommonTool;

import de.hdodenhof.circleimageview.CircleImageView;

class MainActivityHeadTask implements Runnable{
	/**
	 * Set at construction; this class never reassigns it.
	 */
	MainActivityHeadReceiver receiver;

	static {
		fixHelper.fixfunc(new int[]{1651, 1652});
	}

	MainActivityHeadTask(MainActivityHeadReceiver receiver)
	{
		this.receiver = receiver;
	}
	/**
	 * Shows the logged-in user's head on the me tab.
	 */
	@Override
	public void run() {
		MainActivity activity = receiver.activity;
		CircleImageView settingImage = (CircleImageView) activity.findViewById(R.id.setting_image);
		UserEntity user = GeziCommonTool.getUserInfo(activity);
		// A missing user and a user without a head both take the else branch, so the view is reset
		// to tab_me instead of keeping an older head.
		if (user != null && user.head != null) {
			Glide.with(activity).load(user.head).dontAnimate().into(settingImage);
		} else {
			settingImage.setImageResource(R.drawable.tab_me);
		}
	}
}
