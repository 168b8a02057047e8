/*
 * Tap handler for the full-screen photo. The view removes itself from its parent, so each photo
 * opened by showPhoto closes on its own.
 */
package com.duowan.dnf.hot.richmedia;

import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

class RichMediaActivity$9 implements View.OnClickListener {
    final RichMediaActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{9353, 9354});
    }

    RichMediaActivity$9(RichMediaActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void onClick(View v) {
        ((ViewGroup) v.getParent()).removeView(v);
    }
}
