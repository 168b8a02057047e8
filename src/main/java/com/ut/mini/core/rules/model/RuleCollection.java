/*
 * Holds RuleGroup objects both as a list and in a map keyed by name. Loading from a JSONObject,
 * group selection and resolving a parameter map to strings are native.
 */
package com.ut.mini.core.rules.model;

import com.ali.fixHelper;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RuleCollection {
	static {
		fixHelper.fixfunc(new int[]{12804, 12805, 12806, 12807, 12808});
	}

	private Map<String, RuleGroup> groupsByName;
	private List<RuleGroup> groups;

	/**
	 * Assigns nothing, so both fields start null.
	 */
	public RuleCollection() {
	}

	private native List<RuleGroup> selectGroups(Map<String, String> params);

	private native void parseGroups(JSONObject groups);

	public native List<String> resolve(Map<String, String> params);

	public native void load(JSONObject jsonObject);
}
