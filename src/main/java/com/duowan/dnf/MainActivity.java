package com.duowan.dnf;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.duowan.dnf.base.BaseFragmentActivity;
import com.duowan.dnf.controller.DiscoverFragment;
import com.duowan.dnf.controller.HotFragment;
import com.duowan.dnf.controller.MeFragment;
import com.duowan.dnf.controller.SquareFragment;
import com.duowan.dnf.controller.ToolFragment;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps one fragment plus a layout, icon and label for each tab: hot, discover, square, tool and
 * setting.
 */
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
	private TextView setting_text;
	private RelativeLayout square_layout;
	private ImageView toolImage;
	private TextView tool_text;
	private RelativeLayout tool_layout;
	private CircleImageView settingImage;
	private RelativeLayout setting_layout;
	/**
	 * Package access, so listener and receiver classes in this package can reach it directly.
	 */
	FragmentManager fragmentManager;
	private HotFragment hotFragment;
	private DiscoverFragment discoverFragment;
	private SquareFragment squareFragment;
	private ToolFragment toolFragment;
	private MeFragment meFragment;

	/**
	 * If registered, it must be unregistered before the activity is destroyed, or Android reports
	 * a leaked receiver.
	 */
	private BroadcastReceiver headbasereceiver;
	private long firstBackTime;
	private ImageView discover_red_point;
	private BroadcastReceiver upbasereceiver;
	private int fshowIndex;

	static {
		// Runs once at class initialization, before the first activity instance is created.
		fixHelper.fixfunc(new int[]{8659, 8660, 8661, 8662, 8663, 8664, 8665, 8666, 8667, 8668});
	}

	/**
	 * Returning true consumes the key; returning false lets the default handling run, which
	 * finishes the activity on back.
	 */
	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);

	@Override
	public native void onDestroy();

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onResume();

	public native void initView();

	// 点击事件监听
	@Override
	public native void onClick(View v);

	public native void setChoiceItem(int index);

	// 隐藏Fragment
	private native void hideFragments(FragmentTransaction transaction);

	// 设置所有的菜单按钮为默认状态
	public native void barItemDefault();

}
