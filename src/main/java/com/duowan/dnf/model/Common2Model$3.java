/*
 * Builds the form fields for a later theme page: theme as given, plus num and page in decimal
 * text. For example, num 10 and page 3 become "10" and "3".
 */
package com.duowan.dnf.model;

import com.ali.fixHelper;

import java.util.HashMap;

class Common2Model$3 extends HashMap<String, String> {
    final  Common2Model this$0;
    final int val$num;
    final int val$page;
    final String val$theme;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{12663, 1});
    }

    Common2Model$3(Common2Model common2Model, String theme, int num, int page)
    {
        this.this$0 = common2Model;
        this.val$theme = theme;
        this.val$num = num;
        this.val$page = page;
        put("theme", this.val$theme);
        put("num", String.valueOf(this.val$num));
        put("page", String.valueOf(this.val$page));
    }
}
