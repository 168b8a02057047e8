package com.duowan.dnf.hot.richmedia;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * Html.fromHtml calls getDrawable once per img tag, passing its src value. A drawable whose bounds
 * are empty draws nothing.
 */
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
    public native Drawable getDrawable(String source);
}
