/*
 * ScrollView that forwards each scroll position change, with new and old offsets, to one optional
 * listener.
 */
package com.duowan.dnf.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.ali.fixHelper;

public class OcScrollView extends ScrollView {
    /**
     * Holds at most one listener: a later set replaces it, and null turns forwarding off.
     */
    private OcScrollViewListener ocScrollViewListener;

    static {
        fixHelper.fixfunc(new int[]{11872, 11873, 11874, 11875, 11876});
    }

    public OcScrollView(Context context) {
        super(context);
    }

    public OcScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OcScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOcScrollViewListener(OcScrollViewListener ocScrollViewListener) {
        this.ocScrollViewListener = ocScrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // super runs first so the view finishes its own scroll handling before the listener sees
        // the offsets; scrolling from y 100 to 160 reports y=160 and oldy=100.
        super.onScrollChanged(x, y, oldx, oldy);
        if (ocScrollViewListener != null) {
            ocScrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface OcScrollViewListener {
        void onScrollChanged(OcScrollView view, int x, int y, int oldx, int oldy);
    }
}
