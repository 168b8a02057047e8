/*
 * A single rule that keeps string arrays for pages, names, keys, values and extras, plus a
 * Sampler. Its native evaluate turns a parameter map into RuleOptions.
 */
package com.ut.mini.core.rules.model;

import com.ali.fixHelper;

import java.util.Map;

import org.json.JSONObject;

public class RuleEntry {
	static {
		fixHelper.fixfunc(new int[]{13520, 13521, 13522, 13523});
	}

	private String[] pages;
	private String[] names;
	private String[] keys;
	private String[] values;
	private String[] extras;
	private Sampler sampler;

	public RuleEntry(JSONObject json) {
	}

	private native boolean matches(String str, String[] patterns);

	private native String[] parseValues(String key, JSONObject entryJson);

	public native RuleOptions evaluate(Map<String, String> params);
}
