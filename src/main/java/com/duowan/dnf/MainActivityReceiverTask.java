package com.duowan.dnf;

import com.ali.fixHelper;

class MainActivityReceiverTask implements Runnable{
	/**
	 * Set at construction; this class never reassigns it.
	 */
	MainActivityReceiver receiver;

	static {
		fixHelper.fixfunc(new int[]{1651, 1652});
	}

	MainActivityReceiverTask(MainActivityReceiver receiver)
	{
		this.receiver = receiver;
	}
	@Override
	public native void run();
}
