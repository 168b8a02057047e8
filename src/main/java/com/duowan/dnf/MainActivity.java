/*
 * Main screen with a five-tab bar that switches the hot, discover, square, tool and me fragments
 * inside one container; each fragment is created on its first selection and only hidden or shown
 * after that. onCreate registers receivers for "headbase" and "net_change", fades the start view
 * out over the tabs, asks for the appbase answer, starts the video download service and opens any
 * link passed in the launching intent. Both receivers post their work to UI-thread tasks, and
 * onDestroy unregisters them. Back must be pressed twice within two seconds to finish.
 */
package com.duowan.dnf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.duowan.dnf.base.BaseFragmentActivity;
import com.duowan.dnf.controller.DiscoverFragment;
import com.duowan.dnf.controller.HotFragment;
import com.duowan.dnf.controller.MeFragment;
import com.duowan.dnf.controller.SquareFragment;
import com.duowan.dnf.controller.ToolFragment;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.AppModel;
import com.duowan.dnf.service.VideoDownloadService;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity extends BaseFragmentActivity implements View.OnClickListener {
	private RelativeLayout mainContent;
	private RelativeLayout startContent;
	private ImageView hotImage;
	private TextView hot_text;
	private RelativeLayout hot_layout;
	private ImageView discoverImage;
	private TextView discover_text;
	private RelativeLayout discover_layout;
	private ImageView squareImage;
	private TextView square_text;
	private RelativeLayout square_layout;
	private ImageView toolImage;
	private TextView tool_text;
	private RelativeLayout tool_layout;
	private CircleImageView settingImage;
	private RelativeLayout setting_layout;
	/**
	 * Taken in onCreate before the first setChoiceItem call, which needs it to begin a
	 * transaction.
	 */
	FragmentManager fragmentManager;
	/**
	 * The tab fragments stay null until their tab is first chosen, which is why hideFragments and
	 * setChoiceItem test each one for null.
	 */
	private HotFragment hotFragment;
	private DiscoverFragment discoverFragment;
	private SquareFragment squareFragment;
	private ToolFragment toolFragment;
	private MeFragment meFragment;

	/**
	 * Registered in onCreate for "headbase"; onResume casts it back to MainActivityHeadReceiver,
	 * so it must always hold that type.
	 */
	private BroadcastReceiver headbasereceiver;
	/**
	 * Time in ms of the last back press that showed the exit tip; it is 0 until the first press.
	 */
	private long firstBackTime;
	private ImageView discover_red_point;
	private BroadcastReceiver upbasereceiver;
	/**
	 * Index of the tab shown last, 0 to 4; it starts at 0, so a new activity opens on the hot tab.
	 */
	private int shownTabIndex;

	static {
		fixHelper.fixfunc(new int[]{8659, 8660, 8661, 8662, 8663, 8664, 8665, 8666, 8667, 8668});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// a second back within two seconds leaves the app
			long now = System.currentTimeMillis();
			// Because firstBackTime starts at 0, the first press only shows the tip. For example,
			// presses at 10000 and 11500 are 1500 ms apart, so the second one finishes the
			// activity; presses at 10000 and 12500 are 2500 ms apart, so the second one only shows
			// the tip again and resets the timer.
			if (now - firstBackTime > 2000) {
				firstBackTime = now;
				Toast.makeText(this, R.string.main_back_tips, Toast.LENGTH_SHORT).show();
				return true;
			}
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onDestroy() {
		// Both receivers are registered in onCreate, so each one is unregistered here before the
		// activity goes away.
		unregisterReceiver(headbasereceiver);
		unregisterReceiver(upbasereceiver);
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		fragmentManager = getSupportFragmentManager();
		initView();
		// Needs fragmentManager and the views from initView, so it has to come after both.
		setChoiceItem(shownTabIndex);

		// Registered before the appbase request below, because its answer is announced with a
		// "net_change" broadcast.
		headbasereceiver = new MainActivityHeadReceiver(this);
		registerReceiver(headbasereceiver, new IntentFilter("headbase"));
		upbasereceiver = new MainActivityNetChangeReceiver(this);
		registerReceiver(upbasereceiver, new IntentFilter("net_change"));

		// the start view fades out over the tabs
		Animation animation = new AlphaAnimation(1.0f, 0.0f);
		// The start view stays fully visible for 1000 ms, then fades for 500 ms; the listener sets
		// it to GONE when the fade ends, about 1.5 s after onCreate.
		animation.setStartOffset(1000);
		animation.setDuration(500);
		animation.setAnimationListener(new MainActivityAnimationListener(this));
		startContent.startAnimation(animation);

		// the appbase answer of this start; the video downloads wait for their broadcasts
		new AppModel(this).appbase(new MainActivityResponseListener(this));
		// Called on each onCreate; calling startService on a service that is already running
		// delivers the new start to that instance instead of creating a second one.
		startService(new Intent(this, VideoDownloadService.class));
		// opened from a push message: go where it links
		String url = getIntent().getStringExtra("url");
		// Only an intent that carries a "url" extra opens a link; a plain launch stays on the
		// tabs.
		if (url != null) {
			GeziCommonTool.startActivityWithLink(url, this);
		}
	}

	/**
	 * Refreshes the me tab's header each time the activity comes back, for example after login.
	 * The task runs directly on the UI thread here, while the "headbase" receiver posts the same
	 * task with runOnUiThread.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// the me tab shows who is logged in now
		new MainActivityHeadTask((MainActivityHeadReceiver) headbasereceiver).run();
	}

	/**
	 * Must run after setContentView. This activity becomes the click listener of all five tab
	 * layouts, and onClick tells them apart by identity; the setting text view is looked up again
	 * wherever it is used.
	 */
	public void initView() {
		mainContent = (RelativeLayout) findViewById(R.id.main_content);
		startContent = (RelativeLayout) findViewById(R.id.start_content);
		hotImage = (ImageView) findViewById(R.id.hot_image);
		hot_text = (TextView) findViewById(R.id.hot_text);
		hot_layout = (RelativeLayout) findViewById(R.id.hot_layout);
		discoverImage = (ImageView) findViewById(R.id.discover_image);
		discover_text = (TextView) findViewById(R.id.discover_text);
		discover_layout = (RelativeLayout) findViewById(R.id.discover_layout);
		discover_red_point = (ImageView) findViewById(R.id.discover_red_point);
		squareImage = (ImageView) findViewById(R.id.square_image);
		square_text = (TextView) findViewById(R.id.square_text);
		square_layout = (RelativeLayout) findViewById(R.id.square_layout);
		toolImage = (ImageView) findViewById(R.id.tool_image);
		tool_text = (TextView) findViewById(R.id.tool_text);
		tool_layout = (RelativeLayout) findViewById(R.id.tool_layout);
		settingImage = (CircleImageView) findViewById(R.id.setting_image);
		setting_layout = (RelativeLayout) findViewById(R.id.setting_layout);
		hot_layout.setOnClickListener(this);
		discover_layout.setOnClickListener(this);
		square_layout.setOnClickListener(this);
		tool_layout.setOnClickListener(this);
		setting_layout.setOnClickListener(this);
	}

	// 点击事件监听
	@Override
	public void onClick(View v) {
		// Maps each tab layout to its index: hot 0, discover 1, square 2, tool 3, me 4. Clicks
		// from any other view are ignored.
		if (v == hot_layout) {
			setChoiceItem(0);
		} else if (v == discover_layout) {
			setChoiceItem(1);
		} else if (v == square_layout) {
			setChoiceItem(2);
		} else if (v == tool_layout) {
			setChoiceItem(3);
		} else if (v == setting_layout) {
			setChoiceItem(4);
		}
	}

	/**
	 * Resets every tab to its normal look, hides every fragment created so far, then highlights
	 * the chosen tab and adds or shows its fragment, all in one transaction. Any index other than
	 * 0 to 3 falls to the default case and picks the me tab, so 4 and 7 both show MeFragment.
	 */
	public void setChoiceItem(int index) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		barItemDefault();
		// Hiding every fragment before showing one leaves only the chosen tab's fragment visible
		// in main_fragment_content.
		hideFragments(transaction);
		int selected = getResources().getColor(R.color.tab_text_selected);
		switch (index) {
			case 0:
				hotImage.setImageResource(R.drawable.tab_hot_selected);
				hot_text.setTextColor(selected);
				// The first selection adds the fragment to the container; later selections only
				// show it again, which keeps its existing view.
				if (hotFragment == null) {
					hotFragment = new HotFragment();
					transaction.add(R.id.main_fragment_content, hotFragment);
				} else {
					transaction.show(hotFragment);
				}
				break;
			case 1:
				discoverImage.setImageResource(R.drawable.tab_discover_selected);
				discover_text.setTextColor(selected);
				if (discoverFragment == null) {
					discoverFragment = new DiscoverFragment();
					transaction.add(R.id.main_fragment_content, discoverFragment);
				} else {
					transaction.show(discoverFragment);
				}
				break;
			case 2:
				squareImage.setImageResource(R.drawable.tab_square_selected);
				square_text.setTextColor(selected);
				if (squareFragment == null) {
					squareFragment = new SquareFragment();
					transaction.add(R.id.main_fragment_content, squareFragment);
				} else {
					transaction.show(squareFragment);
				}
				break;
			case 3:
				toolImage.setImageResource(R.drawable.tab_tool_selected);
				tool_text.setTextColor(selected);
				if (toolFragment == null) {
					toolFragment = new ToolFragment();
					transaction.add(R.id.main_fragment_content, toolFragment);
				} else {
					transaction.show(toolFragment);
				}
				break;
			default:
				// The me tab marks its selection with the border colour of its circular image
				// rather than with a drawable.
				settingImage.setBorderColor(selected);
				((TextView) findViewById(R.id.setting_text)).setTextColor(selected);
				if (meFragment == null) {
					meFragment = new MeFragment();
					transaction.add(R.id.main_fragment_content, meFragment);
				} else {
					transaction.show(meFragment);
				}
				break;
		}
		// Recorded before the commit so the field always names the tab this call chose.
		shownTabIndex = index;
		transaction.commit();
		// commit only schedules the transaction, so executePendingTransactions applies it now and
		// the square fragment is attached before squareOnShow runs.
		if (index == 2) {
			fragmentManager.executePendingTransactions();
			squareFragment.squareOnShow();
		}
	}

	// 隐藏Fragment
	private void hideFragments(FragmentTransaction transaction) {
		if (hotFragment != null) {
			transaction.hide(hotFragment);
		}
		if (discoverFragment != null) {
			transaction.hide(discoverFragment);
		}
		if (squareFragment != null) {
			transaction.hide(squareFragment);
		}
		if (toolFragment != null) {
			transaction.hide(toolFragment);
		}
		if (meFragment != null) {
			transaction.hide(meFragment);
		}
	}

	// 设置所有的菜单按钮为默认状态
	public void barItemDefault() {
		int normal = getResources().getColor(R.color.tab_text_normal);
		hotImage.setImageResource(R.drawable.tab_hot_normal);
		hot_text.setTextColor(normal);
		discoverImage.setImageResource(R.drawable.tab_discover_normal);
		discover_text.setTextColor(normal);
		squareImage.setImageResource(R.drawable.tab_square_normal);
		square_text.setTextColor(normal);
		toolImage.setImageResource(R.drawable.tab_tool_normal);
		tool_text.setTextColor(normal);
		settingImage.setBorderColor(normal);
		((TextView) findViewById(R.id.setting_text)).setTextColor(normal);
	}

}
