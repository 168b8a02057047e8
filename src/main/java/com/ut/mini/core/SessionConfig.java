/*
 * Holds session state: a settings map, a session id, and enabled, started and paused flags. It is
 * reachable through the static instance, and every accessor and mutator is native.
 */
package com.ut.mini.core;

import com.ali.fixHelper;

import java.util.Map;

public class SessionConfig {
	static {
		fixHelper.fixfunc(new int[]{1248, 1249, 1250, 1251, 1252, 1253, 1254, 1255, 1256, 1257, 1258, 1259});
	}

	private Map<String, String> settings;

	private String sessionId;

	private boolean enabled;

	private boolean started;

	private boolean paused;

	/**
	 * Public and not final, so callers can reassign it. The public constructor also allows further
	 * instances alongside this one.
	 */
	public static SessionConfig instance = new SessionConfig();

	public static SessionConfig getInstance() {
		return instance;
	}

	public SessionConfig() {
		this.started = false;
	}

	public native void setSettings(Map<String, String> settings);

	public native void setSessionId(String sessionId);

	public native void setEnabled(boolean enabled);

	public native void reset();

	public native boolean isStarted();

	public native boolean isPaused();

	public native Map<String, String> getSettings();

	public native String getSessionId();

	public native void start();

	public native void stop();

	public native boolean isEnabled();
}
