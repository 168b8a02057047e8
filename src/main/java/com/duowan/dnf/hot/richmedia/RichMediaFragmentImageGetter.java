/*
 * Html.ImageGetter that keeps a reference to a RichMediaFragment; getDrawable returns null for
 * every source.
 */
package com.duowan.dnf.hot.richmedia;

import android.graphics.drawable.Drawable;
import android.text.Html;

class RichMediaFragmentImageGetter implements Html.ImageGetter {
    RichMediaFragment fragment;
    RichMediaFragmentImageGetter(RichMediaFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public Drawable getDrawable(String source) {
        return null;
    }
}
