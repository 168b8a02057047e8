/*
 * Screen that shows a pull-to-refresh, paged list of rich media items requested with the
 * api_params_str intent extra. onCreate wires up the back button, the refresh frame and the list's
 * link and scroll listeners, then asks RichMediaModel for the first page. The int and boolean
 * fields are shared state. They are read and written by the refresh handler, the scroll listener
 * and the runnables that apply each answer on the UI thread.
 */
package com.duowan.dnf.hot.richmedia;

import android.os.Bundle;
import android.widget.TextView;

import com.duowan.dnf.R;
import com.duowan.dnf.base.BaseActivity;
import com.duowan.dnf.model.RichMediaModel;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RichMediaListActivity extends BaseActivity {

    RichMediaModel richMediaModel;
    RichMediaListView richMediaListView;
    private TextView titleLabel;
    private String titleName;
    PtrFrameLayout mPtrFrame;

    /**
     * Last page shown: it becomes 1 when a first page is shown and goes up by one for each next
     * page added.
     */
    int pageIndex;
    /**
     * 0 lets both the scroll and the pull-up ask for more; any other value from the server stops
     * both.
     */
    int isFoot;
    /**
     * True from sending a next-page request until its answer is applied, so only one next page is
     * requested at a time.
     */
    boolean isLoading;
    /**
     * Stays false until a first page has been shown, so no next page is requested before page 1
     * exists.
     */
    boolean autoNextLoad;

    String api_params_str;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rich_media_list);
        api_params_str = getIntent().getStringExtra("api_params_str");
        titleName = getIntent().getStringExtra("titleName");
        titleLabel = (TextView) findViewById(R.id.rm_list_title_label);
        titleLabel.setText(titleName);
        findViewById(R.id.rm_list_back_btn).setOnClickListener(new RichMediaListActivityBackClickListener(this));
        mPtrFrame = (PtrFrameLayout) findViewById(R.id.rm_list_ptr_frame);
        mPtrFrame.setPtrHandler(new RichMediaListActivityRefreshHandler(this));
        richMediaListView = (RichMediaListView) findViewById(R.id.rm_list_view);
        richMediaListView.setOnClickListContainerListener(new RichMediaListActivityClickListContainerListener(this));
        richMediaListView.setOnScrollListener(new RichMediaListActivityScrollListener(this));
        richMediaModel = new RichMediaModel(this);
        richMediaModel.richMediaCustomList(api_params_str, new RichMediaListActivityResponseListener(this));
    }

}
