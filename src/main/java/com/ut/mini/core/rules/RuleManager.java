/*
 * Lazily created single rule source that extends BaseRuleSource and holds a RuleCollection, a list
 * of RuleGroup objects and a loaded flag. The BaseRuleSource callbacks onPut, onRemove and
 * getValues are native. So are group lookup by name and matching a parameter map to a list of
 * strings.
 */
package com.ut.mini.core.rules;

import com.ali.fixHelper;
import com.ut.mini.core.config.base.BaseRuleSource;
import com.ut.mini.core.rules.model.RuleCollection;
import com.ut.mini.core.rules.model.RuleGroup;

import java.util.List;
import java.util.Map;

public class RuleManager extends BaseRuleSource {
    static {
        fixHelper.fixfunc(new int[]{15269, 15270, 15271, 15272, 15273, 15274, 15275, 15276, 15277, 15278});
    }

    private static RuleManager instance = null;

    /**
     * Synchronized on the class, so only one instance is ever created.
     */
    public synchronized static RuleManager getInstance() {
        if (instance == null) {
            instance = new RuleManager();
        }
        return instance;
    }

    private List<RuleGroup> groups;

    private boolean loaded;

    private RuleCollection collection;

    /**
     * groups starts null rather than empty, while collection exists from the start and loaded
     * starts false.
     */
    private RuleManager() {
        this.groups = null;
        this.collection = new RuleCollection();
        this.loaded = false;
    }

    private native void loadCollection(RuleCollection col);

    public native List<String> getRules(String groupName);

    public native List<String> matchRules(Map<String, String> params);

    public native void addGroup(RuleGroup g);

    @Override
    public native void onPut(String key, String value);

    @Override
    public native void onRemove(String key);

    @Override
    public native List<String> getValues();

    public native boolean isLoaded();

    public native boolean isEnabled();
}
