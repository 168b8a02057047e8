/*
 * Shows the user's comments under two tabs, one for each MyCommentFragment type (pinglun and
 * huifu), switched by two segment buttons. Each fragment is created and added to segment_content
 * the first time its tab is chosen. After that it is only hidden and shown, so it keeps its state.
 * Each pick resets both button colours, highlights the chosen button, and hides both fragments
 * before showing the chosen one in a single transaction.
 */
package com.duowan.dnf.me;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import com.duowan.dnf.R;
import com.duowan.dnf.base.BaseFragmentActivity;

public class MyCommentActivity extends BaseFragmentActivity {
    /**
     * Stays null until onCreate. segSelectItem needs it, so no tab can be picked before then.
     */
    private FragmentManager fragmentManager = null;
    /**
     * Both stay null until their tab is first chosen. hideFragments skips them while they are
     * null.
     */
    private MyCommentFragment pinglunFragment, huifuFragment;
    private Button pinglunBtn,huifuBtn;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comment);

        fragmentManager = getSupportFragmentManager();

        // Must run before segDefault, which colours the buttons that initView looks up.
        initView();

        // This only greys both buttons, so no fragment is shown until a button is tapped.
        segDefault();


    }



    private void initView(){
        pinglunBtn = (Button)findViewById(R.id.my_comment_segment_btn_a);
        // The field initializer has already set segOnClickListener by the time onCreate runs, so
        // it is not null here.
        pinglunBtn.setOnClickListener(segOnClickListener);
        huifuBtn =  (Button)findViewById(R.id.my_comment_segment_btn_b);
        huifuBtn.setOnClickListener(segOnClickListener);
    }



    /**
     * 0 selects pinglunFragment and 1 selects huifuFragment. Any other index highlights huifuBtn but
     * leaves both fragments hidden.
     */
    private void segSelectItem(int itemIndex)
    {
        segDefault();
        Button btn;
        if (itemIndex == 0) {
            btn = pinglunBtn;
        } else {
            btn = huifuBtn;
        }
        btn.setBackgroundColor(Color.rgb(0x54, 0x4E, 0x64));
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding both fragments first leaves only the chosen one visible once the transaction
        // commits.
        hideFragments(transaction);
        switch (itemIndex) {
            case 0:
                if (pinglunFragment == null) {
                    // The type passed here decides which list this instance shows.
                    pinglunFragment = new MyCommentFragment(MyCommentFragment.MY_COMMENT_TYPE_PINGLUN);
                    transaction.add(R.id.segment_content, pinglunFragment);
                } else {
                    transaction.show(pinglunFragment);
                }
                break;
            case 1:
                if (huifuFragment == null) {
                    huifuFragment = new MyCommentFragment(MyCommentFragment.MY_COMMENT_TYPE_HUIFU);
                    transaction.add(R.id.segment_content, huifuFragment);
                } else {
                    transaction.show(huifuFragment);
                }
                break;
        }
        transaction.commit();
    }
    private void segDefault()
    {
        // main_nav_gray marks an unselected tab, and 544E64 is used for the selected one.
        pinglunBtn.setBackgroundColor(getResources().getColor(R.color.main_nav_gray));
        huifuBtn.setBackgroundColor(getResources().getColor(R.color.main_nav_gray));


    }
    private void hideFragments(FragmentTransaction transaction) {
        if (pinglunFragment != null)
            transaction.hide(pinglunFragment);

        if (huifuFragment != null)
            transaction.hide(huifuFragment);

    }
    /**
     * 分段标题栏的点击
     */
    View.OnClickListener segOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The view ids map to tabs: button a picks 0, button b picks 1, and any other id does
            // nothing.
            if(view.getId() == R.id.my_comment_segment_btn_a){
                segSelectItem(0);
            }else if(view.getId() == R.id.my_comment_segment_btn_b){
                segSelectItem(1);
            }

        }
    };
}
