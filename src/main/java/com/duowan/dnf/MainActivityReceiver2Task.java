package com.duowan.dnf;

import com.ali.fixHelper;

class MainActivityReceiver2Task implements Runnable {
	/**
	 * Set at construction; this class never reassigns it.
	 */
	MainActivityReceiver2 receiver;

	static {
		fixHelper.fixfunc(new int[]{2545, 2546});
	}

	MainActivityReceiver2Task(MainActivityReceiver2 receiver)
	{
		this.receiver = receiver;
	}
	@Override
	public native void run();
}
