/*
 * Evaluation result returned by RuleEntry and RuleGroup, with enabled and blocked flags and a
 * sample rate.
 */
package com.ut.mini.core.rules.model;

import com.ali.fixHelper;

public class RuleOptions {
	static {
		fixHelper.fixfunc(new int[]{12644, 12645, 12646, 12647, 12648, 12649});
	}

	private boolean enabled;
	private boolean blocked;
	private int sampleRate;

	/**
	 * Delegates to reset, so reset alone defines the starting field values.
	 */
	public RuleOptions() {
		this.reset();
	}

	public native void reset();

	public native void setSampleRate(int rate);

	public native void setEnabled(boolean value);

	public native boolean isEnabled();

	public native boolean isBlocked();
}
