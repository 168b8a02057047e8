/*
 * Sends theme list requests through the inherited post. Each call pairs a field map with a
 * callback that parses the reply into ThemeListResponser and passes it to the listener, with no
 * call to the listener on a transport failure.
 */
package com.duowan.dnf.model;

import android.content.Context;

import com.ali.fixHelper;

import java.util.ArrayList;

/**
 * Theme list endpoints. As with the comment model, results come back only through the listener
 * passed to each call.
 */
public class Common2Model extends BaseModel {
    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{893, 894, 895});
    }

    public Common2Model(Context context) {
        super(context);
    }

    /**
     * Gson fills these fields by JSON key name; both theme calls parse into this type, with the
     * entries under result.list.
     */
    public class ThemeListResponser extends Responser {
        public ThemeListResult result;

        public class ThemeList {
            public String title;
            public String label1;
            public String label2;
            public String label3;
            public String created;
            public String classname;
            public int sort;
            public String image;
            public ArrayList<String> tag;
        }

        public class ThemeListResult {
            public int page;
            public ArrayList<ThemeList> list;
            public int isClassname;
        }
    }

    public interface ThemeListResponsListner {
        void onResponse(ThemeListResponser responser);
    }

    public void themeList(String theme, int num, ThemeListResponsListner listner) {
        post("themeList", new Common2Model$1(this, theme, num), new Common2Model$2(this, listner));
    }

    public interface NextThemeListResponsListner {
        void onResponse(ThemeListResponser responser);
    }

    /**
     * Differs from themeList only in the page field and the nextThemeList action name.
     */
    public void nextThemeList(String theme, int num, int page, NextThemeListResponsListner listner) {
        post("nextThemeList", new Common2Model$3(this, theme, num, page), new Common2Model$4(this, listner));
    }
}
