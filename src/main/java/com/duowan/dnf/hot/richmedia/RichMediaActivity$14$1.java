/*
 * Redraws the collect button once the is-collected query answers, the same way the add and cancel
 * replies do. Label and text colour both follow collectState, with theme colour meaning collected.
 */
package com.duowan.dnf.hot.richmedia;

import android.widget.Button;

import com.ali.fixHelper;
import com.duowan.dnf.R;

class RichMediaActivity$14$1 implements Runnable {
    final RichMediaActivity$14 this$1;

    static {
        fixHelper.fixfunc(new int[]{4856, 4857});
    }

    RichMediaActivity$14$1(RichMediaActivity$14 outer) {
        this.this$1 = outer;
    }

    @Override
    public void run() {
        RichMediaActivity activity = this$1.this$0;
        boolean collected = RichMediaActivity.access$700(activity);
        Button collectBtn = RichMediaActivity.access$800(activity);
        collectBtn.setText(collected ? R.string.rm_collected : R.string.rm_collect);
        collectBtn.setTextColor(activity.getResources().getColor(collected ? R.color.theme : R.color.text_main));
    }
}
