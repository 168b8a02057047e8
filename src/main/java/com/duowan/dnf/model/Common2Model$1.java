/*
 * Builds the form fields for the first page of a theme list: theme as given and num in decimal
 * text, so num 10 is sent as "10".
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class Common2Model$1 extends HashMap<String, String> {
    final  Common2Model this$0;
    final int val$num;
    final String val$theme;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{12822, 1});
    }

    Common2Model$1(Common2Model common2Model, String theme, int num)
    {
        this.this$0 = common2Model;
        this.val$theme = theme;
        this.val$num = num;
        put("theme", this.val$theme);
        put("num", String.valueOf(this.val$num));
    }
}
