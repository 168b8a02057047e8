/*
 * Me tab: a list whose header shows either a logged-out view that opens login when tapped, or the
 * user's avatar, name, level, points, fans, follows, server and school. onStart chooses between
 * them from GeziCommonTool.getUserInfo each time the fragment starts. onCreateView builds the
 * header and binds its views, which onStart then fills. Four fixed rows sit below the header; the
 * topic, comment and collect rows send a logged-out user to login instead of opening their screen.
 */
package com.duowan.dnf.controller;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.duowan.dnf.R;
import com.duowan.dnf.entity.UserEntity;
import com.duowan.dnf.lib.GeziCommonTool;

public class MeFragment extends android.support.v4.app.Fragment {
	// 未登录时加载的视图
	private RelativeLayout unBindView;
	// 已登录时加载的视图
	private RelativeLayout loginView;
	private ImageView headImage;
	private TextView headTitleLabel;
	private TextView nickNameLabel;
	private TextView levelLabel;
	private TextView pointsLabel;
	private TextView fensiLabel;
	private TextView guangzhuLabel;
	private TextView desLabel;
	private ListView listView;
	private View topView;
	private View userInfoView;

	static {
		fixHelper.fixfunc(new int[]{3969, 3970, 3971, 3972, 3973, 3974});
	}

	/**
	 * Runs on every start, including the return from the login screen, so a login made there shows
	 * at once; the views it fills exist because onCreateView runs before onStart.
	 */
	@Override
	public void onStart() {
		super.onStart();
		// the header follows the saved user: logged out, or who is logged in now
		UserEntity user = GeziCommonTool.getUserInfo(getActivity());
		if (user == null) {
			unBindView.setVisibility(View.VISIBLE);
			loginView.setVisibility(View.GONE);
			return;
		}
		unBindView.setVisibility(View.GONE);
		loginView.setVisibility(View.VISIBLE);
		// A user without a head URL keeps whatever image headImage already shows.
		if (user.head != null) {
			Glide.with(this).load(user.head).dontAnimate().into(headImage);
		}
		nickNameLabel.setText(user.name);
		// For example, user_level 4 shows "LV4" on the mid colour that getMemberLevel picks.
		levelLabel.setText("LV" + user.user_level);
		levelLabel.setBackgroundColor(getMemberLevel(user.user_level));
		pointsLabel.setText(String.valueOf(user.points));
		fensiLabel.setText(String.valueOf(user.fans_num));
		guangzhuLabel.setText(String.valueOf(user.follow_num));
		desLabel.setText(user.game_server + " " + user.game_school);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_me, container, false);
		listView = (ListView) view.findViewById(R.id.me_list);
		topViewInit(inflater);
		// Added before setAdapter; the false flag keeps the header from being selectable as a list
		// item.
		listView.addHeaderView(topView, null, false);
		listView.setAdapter(new MeAdapter(getActivity()));
		return view;
	}

	// 点击事件监听
	View.OnClickListener selectionItemOnClickListener;

	// 登录、未登录视图初始化
	private void loginViewInit(View view) {
		unBindView = (RelativeLayout) view.findViewById(R.id.me_unbind_view);
		headTitleLabel = (TextView) view.findViewById(R.id.me_head_title);
		unBindView.setOnClickListener(new MeFragmentLoginClickListener(this));
		loginView = (RelativeLayout) view.findViewById(R.id.me_login_view);
		headImage = (ImageView) view.findViewById(R.id.me_head_image);
		nickNameLabel = (TextView) view.findViewById(R.id.me_nickname);
		levelLabel = (TextView) view.findViewById(R.id.me_level);
		pointsLabel = (TextView) view.findViewById(R.id.me_points);
		fensiLabel = (TextView) view.findViewById(R.id.me_fans);
		guangzhuLabel = (TextView) view.findViewById(R.id.me_follows);
		desLabel = (TextView) view.findViewById(R.id.me_des);
	}

	private void topViewInit(LayoutInflater inflater) {
		topView = inflater.inflate(R.layout.me_top_view, listView, false);
		userInfoView = topView.findViewById(R.id.me_user_info);
		loginViewInit(topView);
	}

	/**
	 * Four fixed rows backed by no data: getItem returns null and each id is the row's position.
	 */
	private class MeAdapter extends BaseAdapter {

		private Context context;

		static {
			fixHelper.fixfunc(new int[]{9706, 9707, 9708, 9709, 9710});
		}

		public MeAdapter(Context context) {
			this.context = context;
		}

		@Override
		public int getCount() {
			return 4;
		}

		@Override
		public Object getItem(int index) {
			return null;
		}

		@Override
		public long getItemId(int index) {
			return index;
		}

		@Override
		public View getView(int index, View convertView, ViewGroup parent) {
			// A recycled row gets its title and listener set again below, so reuse never keeps the
			// previous row's action.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.me_list_item, parent, false);
			}
			// each entry opens its own screen
			TextView titleLabel = (TextView) convertView.findViewById(R.id.me_item_title);
			switch (index) {
				case 0:
					titleLabel.setText(R.string.me_my_topic);
					selectionItemOnClickListener = new MeFragmentMyTopicClickListener(MeFragment.this);
					break;
				case 1:
					titleLabel.setText(R.string.me_my_comment);
					selectionItemOnClickListener = new MeFragmentMyCommentClickListener(MeFragment.this);
					break;
				case 2:
					titleLabel.setText(R.string.me_collect);
					selectionItemOnClickListener = new MeFragmentCollectClickListener(MeFragment.this);
					break;
				default:
					titleLabel.setText(R.string.me_about);
					selectionItemOnClickListener = new MeFragmentAboutClickListener(MeFragment.this);
					break;
			}
			convertView.setOnClickListener(selectionItemOnClickListener);
			return convertView;
		}
	}

	// 获取等级对应的状态值
	private int getMemberLevel(int level) {
		if (level >= 5) {
			return getResources().getColor(R.color.me_level_high);
		}
		if (level >= 3) {
			return getResources().getColor(R.color.me_level_mid);
		}
		return getResources().getColor(R.color.me_level_low);
	}

}
