/*
 * Hosts ThemeFragment below a title bar with a back button. It reads theme, titleName and num from
 * the Intent that started it, with num falling back to 20 when absent, shows titleName, and passes
 * theme and num on as fragment arguments.
 */
package com.duowan.dnf.hot;

import android.os.Bundle;
import android.widget.TextView;

import com.ali.fixHelper;
import com.duowan.dnf.R;
import com.duowan.dnf.base.BaseFragmentActivity;

public class ThemeActivity extends BaseFragmentActivity{
    private String theme;      //活动id
    private String titleName;  //活动名称
    private TextView titleLabel;
    private int num;

    static {
        fixHelper.fixfunc(new int[]{3407, 3408});
    }

    /**
     * Shows the themes of one theme id (extras "theme", "titleName" and "num") under a title bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        theme = getIntent().getStringExtra("theme");
        titleName = getIntent().getStringExtra("titleName");
        num = getIntent().getIntExtra("num", 20);
        titleLabel = (TextView) findViewById(R.id.theme_title_lable);
        titleLabel.setText(titleName);
        findViewById(R.id.theme_back).setOnClickListener(new ThemeActivityBackClickListener(this));
        // Only on a fresh start: after recreation the fragment manager restores the fragment with
        // its arguments, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            ThemeFragment fragment = new ThemeFragment();
            Bundle arguments = new Bundle();
            arguments.putString("theme", theme);
            arguments.putInt("num", num);
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.theme_container, fragment).commit();
        }
    }
    private int pageIndex;
}
