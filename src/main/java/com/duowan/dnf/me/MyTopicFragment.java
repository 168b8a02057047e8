package com.duowan.dnf.me;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.dnf.model.TopicModel;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class MyTopicFragment extends Fragment {

	/**
	 * Private adapter for listView. It is only reachable from inside MyTopicFragment.
	 */
	private class TopicAdatper extends BaseAdapter {
		Context context;

		public TopicAdatper(Context context) {
			this.context = context;
		}

		@Override
		public int getCount() {
			return 0;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return null;
		}

		/**
		 * Row holder with a header line, a comment count, and three image slots (contentImage0 to
		 * contentImage2).
		 */
		public class SquareListItem {
			public void viewInit(Context context) {
			}

			public CircleImageView headImage;
			public TextView nickNameLabel;
			public TextView timeLabel;

			public ImageView medalImage;
			public ImageView topicCommentIcon;
			public TextView commentNumLabel;

			public TextView titleLabel;
			public TextView desLabel;
			public ImageView contentImage0;
			public ImageView contentImage1;
			public ImageView contentImage2;
			/**
			 * Shown alongside the three image slots.
			 */
			public TextView imgCountLabel;
		}
	}

	private int pageIndex;
	private int tptype;
	/**
	 * Topics for the list, as entries of the model's list response.
	 */
	private ArrayList<TopicModel.TopicListResponser.Topic> topicArray;
	private TopicModel topicModel;
	/**
	 * The fragment keeps one adapter instance for listView.
	 */
	private TopicAdatper topicAdatper;

	private ListView listView;

	private PtrFrameLayout mPtrFrame;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return null;
	}
}
