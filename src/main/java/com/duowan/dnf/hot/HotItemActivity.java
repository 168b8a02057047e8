package com.duowan.dnf.hot;

import android.os.Bundle;
import android.widget.TextView;

import com.ali.fixHelper;
import com.duowan.dnf.base.BaseFragmentActivity;

/**
 * All three fields start null, and no Java code here assigns them.
 */
public class HotItemActivity extends BaseFragmentActivity {

    private String itemTag;
    private String titleName;
    private TextView titleLabel;

    static {
        // registers the hot-fix bodies of this class's native methods
        fixHelper.fixfunc(new int[]{6334, 6335});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
