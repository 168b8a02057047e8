package com.duowan.dnf.me;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import com.duowan.dnf.base.BaseFragmentActivity;

public class MyTopicActivity extends BaseFragmentActivity {

	private FragmentManager fragmentManager;

	/**
	 * Both tabs use MyTopicFragment, as two separate instances.
	 */
	private MyTopicFragment myTopicFragment;
	private MyTopicFragment collectTopicFragment;

	/**
	 * Each button selects one tab. Its click listener is below.
	 */
	private Button myTopicBtn;
	private Button collectTopicBtn;

	/**
	 * Listener shared by the segment buttons.
	 */
	View.OnClickListener segOnClickListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}

	private void initView() {

	}

	// 隐藏segcontrolfragment
	private void hideFragments(FragmentTransaction transaction) {
	}

	/**
	 * 选中指定标签页
	 * 
	 * @param itemIndex
	 *            标签页索引
	 */
	private void segSelectItem(int itemIndex) {
	}

	private void segDefault() {
	}
}
