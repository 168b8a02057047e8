package com.duowan.dnf.tool;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ali.fixHelper;
import com.duowan.dnf.R;

/**
 * Runnable created by the photo response listener; it reaches the activity only through
 * this$1.this$0. The pager gets its adapter only now, on the UI thread, once the photos are there
 * (a pager that counted its pages before would find their number changed), and the head bar shows
 * the position.
 */
class PhotoActivity$3$1 implements Runnable {
    PhotoActivity$3 this$1;

    static {
        fixHelper.fixfunc(new int[]{13153, 13154});
    }

    PhotoActivity$3$1(PhotoActivity$3 listener) {
        this.this$1 = listener;
    }

    @Override
    public void run() {
        PhotoActivity activity = this$1.this$0;
        ((ViewPager) activity.findViewById(R.id.photo_pager)).setAdapter(PhotoActivity.access$500(activity));
        TextView positionLabel = (TextView) PhotoActivity.access$300(activity).findViewById(R.id.photo_position);
        positionLabel.setText((PhotoActivity.access$700(activity) + 1) + "/" + PhotoActivity.access$200(activity).size());
    }
}
