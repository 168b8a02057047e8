package com.duowan.dnf.tool;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

/**
 * Page-change listener for the photo pager; onPageSelected receives the zero-based index of the
 * newly selected page.
 */
class PhotoActivity$4 implements ViewPager.OnPageChangeListener {
    PhotoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{3695, 3696, 3697, 3698});
    }

    PhotoActivity$4(PhotoActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onPageScrollStateChanged(int state);

    @Override
    public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    public native void onPageSelected(int position);
}
