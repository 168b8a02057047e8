package com.duowan.dnf.hot.richmedia;

import android.os.Bundle;
import android.widget.TextView;

import com.duowan.dnf.base.BaseActivity;
import com.duowan.dnf.model.RichMediaModel;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RichMediaListActivity extends BaseActivity {

    private RichMediaModel richMediaModel;
    private RichMediaListView richMediaListView;
    private TextView titleLabel;
    private String titleName;
    private PtrFrameLayout mPtrFrame;

    /**
     * onCreate does not set these, so they start at 0, 0, false and false until assigned.
     */
    private int pageIndex;
    private int isFoot;
    private boolean isLoading;
    private boolean autoNextLoad;

    private String api_params_str;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
