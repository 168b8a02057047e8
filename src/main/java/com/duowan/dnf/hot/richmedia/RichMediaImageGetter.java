/*
 * Supplies the drawable for every <img> tag when a text item's HTML is parsed. Whatever the
 * source, it returns the default image resource, sized to the content width with a 16:9 height.
 */
package com.duowan.dnf.hot.richmedia;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.duowan.dnf.R;
import com.duowan.dnf.lib.GeziCommonTool;

class RichMediaImageGetter implements Html.ImageGetter {
    Context context;
    RichMediaView richMediaView;

    static {
        com.ali.fixHelper.fixfunc(new int[]{9893, 9894});
    }
    RichMediaImageGetter(RichMediaView richMediaView ,Context context){
        this.richMediaView = richMediaView;
        this.context = context;
    }
    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.rm_image_default);
        int width = GeziCommonTool.getDeviceWidthPx(context) - GeziCommonTool.dip2px(context, 20);
        // At content width 1020 this gives bounds of 1020 by 573, since 1020*9/16 rounds down.
        drawable.setBounds(0, 0, width, width * 9 / 16);
        return drawable;
    }
}
