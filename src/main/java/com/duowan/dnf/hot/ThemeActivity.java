package com.duowan.dnf.hot;

import android.os.Bundle;
import android.widget.TextView;

import com.ali.fixHelper;
import com.duowan.dnf.base.BaseFragmentActivity;

/**
 * Screen for one theme. theme and titleName hold its id and name, as the field comments say.
 */
public class ThemeActivity extends BaseFragmentActivity{
    private String theme;      //活动id
    private String titleName;  //活动名称
    private TextView titleLabel;
    private int num;

    static {
        fixHelper.fixfunc(new int[]{3407, 3408});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
    private int pageIndex;
}
