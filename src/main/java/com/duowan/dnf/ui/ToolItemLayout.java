package com.duowan.dnf.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

/**
 * RelativeLayout measured square: its height is its width, as a tool cell. Only the XML inflation
 * constructor exists, so it cannot be built from code with a context alone.
 */
public class ToolItemLayout extends RelativeLayout {
    static {
        fixHelper.fixfunc(new int[]{15584, 15585});
    }

    public ToolItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
