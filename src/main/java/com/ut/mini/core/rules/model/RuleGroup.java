/*
 * Named group of RuleEntry objects, constructed from a name and a JSONArray; its native evaluate
 * turns a parameter map into RuleOptions.
 */
package com.ut.mini.core.rules.model;

import com.ali.fixHelper;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class RuleGroup {
	static {
		fixHelper.fixfunc(new int[]{13477, 13478, 13479});
	}

	private String name;

	private List<RuleEntry> rules;

	public RuleGroup(String name, JSONArray rules) {
	}

	public native RuleOptions evaluate(Map<String, String> params);

	public native String getName();
}
