package com.duowan.dnf.tool;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

/**
 * Pager adapter for the photo pager. Every PagerAdapter callback here is native, including
 * getCount and setPrimaryItem.
 */
class PhotoActivity$2 extends PagerAdapter {
    PhotoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{4519, 4520, 4521, 4522, 4523, 4524});
    }

    PhotoActivity$2(PhotoActivity activity) {
        this.this$0 = activity;
    }

    /**
     * instantiateItem and isViewFromObject must agree on the key object, or the pager shows no
     * page.
     */
    @Override
    public native Object instantiateItem(ViewGroup container, int position);

    @Override
    public native void destroyItem(ViewGroup container, int position, Object object);

    @Override
    public native int getCount();

    @Override
    public native boolean isViewFromObject(View view, Object object);

    @Override
    public native void setPrimaryItem(ViewGroup container, int position, Object object);
}
