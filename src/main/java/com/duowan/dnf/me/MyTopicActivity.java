/*
 * Hosts two MyTopicFragment tabs, one for the user's own topics and one for collected topics,
 * switched by two buttons. Each fragment is built and added the first time its tab is chosen, and
 * after that only hidden and shown, so its list and page state survive tab changes. After onCreate
 * both buttons are grey and no fragment shows until a button is tapped.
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

public class MyTopicActivity extends BaseFragmentActivity {

	private FragmentManager fragmentManager;

	private MyTopicFragment myTopicFragment;
	private MyTopicFragment collectTopicFragment;

	private Button myTopicBtn;
	private Button collectTopicBtn;

	View.OnClickListener segOnClickListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_topic);

		fragmentManager = getSupportFragmentManager();

		// initView must run before segDefault, which colours the buttons that initView finds.
		initView();

		segDefault();
	}

	private void initView() {
		myTopicBtn = (Button) findViewById(R.id.my_topic_segment_btn_a);
		myTopicBtn.setOnClickListener(new MyTopicTabClickListener(this));
		collectTopicBtn = (Button) findViewById(R.id.my_topic_segment_btn_b);
		collectTopicBtn.setOnClickListener(new CollectTopicTabClickListener(this));
	}

	// 隐藏segcontrolfragment
	private void hideFragments(FragmentTransaction transaction) {
		if (myTopicFragment != null)
			transaction.hide(myTopicFragment);

		if (collectTopicFragment != null)
			transaction.hide(collectTopicFragment);
	}

	/**
	 * 选中指定标签页
	 * 
	 * @param itemIndex
	 *            标签页索引
	 */
	void segSelectItem(int itemIndex) {
		// Greys both buttons first, so only the chosen one keeps the highlight colour.
		segDefault();
		Button btn;
		// Any index other than 0 highlights the collected tab button, but the switch only adds or
		// shows a fragment for 0 or 1.
		if (itemIndex == 0) {
			btn = myTopicBtn;
		} else {
			btn = collectTopicBtn;
		}
		btn.setBackgroundColor(Color.rgb(0x54, 0x4E, 0x64));
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// Both existing fragments are hidden first, then one is added or shown, so for index 0 or
		// 1 exactly one is visible after commit.
		hideFragments(transaction);
		switch (itemIndex) {
			case 0:
				if (myTopicFragment == null) {
					myTopicFragment = new MyTopicFragment(MyTopicFragment.MY_TOPIC_TYPE_USER);
					transaction.add(R.id.segment_content, myTopicFragment);
				} else {
					transaction.show(myTopicFragment);
				}
				break;
			case 1:
				if (collectTopicFragment == null) {
					collectTopicFragment = new MyTopicFragment(MyTopicFragment.MY_TOPIC_TYPE_COLLECT);
					transaction.add(R.id.segment_content, collectTopicFragment);
				} else {
					transaction.show(collectTopicFragment);
				}
				break;
		}
		transaction.commit();
	}

	private void segDefault() {
		myTopicBtn.setBackgroundColor(getResources().getColor(R.color.main_nav_gray));
		collectTopicBtn.setBackgroundColor(getResources().getColor(R.color.main_nav_gray));
	}
}
