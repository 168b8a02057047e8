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
import com.duowan.dnf.R;

public class MeFragment extends android.support.v4.app.Fragment {
	// 未登录时加载的视图
	private RelativeLayout unBindView;
	// 已登录时加载的视图
	private RelativeLayout loginView;
	private ImageView headImage;
	private TextView headTitleLabel;
	private TextView nickNameLabel;
	private TextView levelLabel;
	private TextView catPointLabel;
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
	 * Runs on every return to the foreground, not only once, so any work here repeats.
	 */
	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * Can run more than once per fragment instance, whenever its view is recreated.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_me, container, false);
		listView = (ListView) view.findViewById(R.id.me_list);
		return view;
	}

	// 点击事件监听
	View.OnClickListener selectionItemOnClickListener;

	// 登录、未登录视图初始化
	private native void loginViewInit(View view);

	private native void topViewInit(LayoutInflater inflater);

	/**
	 * Inner class, so each adapter keeps its enclosing MeFragment reachable.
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
		public native int getCount();

		@Override
		public native Object getItem(int index);

		@Override
		public native long getItemId(int index);

		/**
		 * A non-null convertView is a recycled row that can be reused instead of inflating a new
		 * one.
		 */
		@Override
		public native View getView(int index, View convertView, ViewGroup parent);
	}

	// 获取等级对应的状态值
	private native int getMemberLevel(int level);

}
