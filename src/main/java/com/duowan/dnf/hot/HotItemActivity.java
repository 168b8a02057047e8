/*
 * Builds a screen with a title and a back button and puts one HotItemFragment into the container,
 * passing the tag on as the fragment's "keyword" argument.
 */
package com.duowan.dnf.hot;

import android.os.Bundle;
import android.widget.TextView;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.base.BaseFragmentActivity;

/**
 * The hot list of one tag (extra "itemTag") under a title bar (extra "titleName").
 */
public class HotItemActivity extends BaseFragmentActivity {

    private String itemTag;
    private String titleName;
    private TextView titleLabel;

    static {
        // registers this class with the hot-fix runtime
        fixHelper.fixfunc(new int[]{6334, 6335});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_item);
        // Either extra may be null; setText then shows an empty title.
        itemTag = getIntent().getStringExtra("itemTag");
        titleName = getIntent().getStringExtra("titleName");
        titleLabel = (TextView) findViewById(R.id.hot_item_title);
        titleLabel.setText(titleName);
        findViewById(R.id.hot_item_back).setOnClickListener(new HotItemActivityBackClickListener(this));
        // Only on a fresh start: after a restore the fragment manager brings the old fragment
        // back, and adding another would stack two in the container.
        if (savedInstanceState == null) {
            HotItemFragment fragment = new HotItemFragment();
            Bundle arguments = new Bundle();
            arguments.putString("keyword", itemTag);
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.hot_item_container, fragment).commit();
        }
    }
}
