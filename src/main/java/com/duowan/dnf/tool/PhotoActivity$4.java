package com.duowan.dnf.tool;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ali.fixHelper;
import com.duowan.dnf.R;

/**
 * Page-change listener for the photo pager; onPageSelected receives the zero-based index of the
 * newly selected page, which the activity keeps and the head bar shows.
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
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        PhotoActivity.access$702(this$0, position);
        TextView positionLabel = (TextView) PhotoActivity.access$300(this$0).findViewById(R.id.photo_position);
        positionLabel.setText((position + 1) + "/" + PhotoActivity.access$200(this$0).size());
    }
}
