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

import com.bumptech.glide.Glide;
import com.duowan.dnf.MyApplication;
import com.duowan.dnf.R;
import com.duowan.dnf.model.TopicModel;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class MyTopicFragment extends Fragment {

	// 我的话题, 收藏的话题
	public static final int MY_TOPIC_TYPE_USER = 0;
	public static final int MY_TOPIC_TYPE_COLLECT = 1;

	public MyTopicFragment(int tptype) {
		this.tptype = tptype;
	}

	/**
	 * Adapter for listView. It is package-private, so the response runnables in this package can
	 * notify it.
	 */
	class TopicAdatper extends BaseAdapter {
		Context context;

		public TopicAdatper(Context context) {
			this.context = context;
		}

		@Override
		public int getCount() {
			return topicArray.size();
		}

		@Override
		public Object getItem(int position) {
			return topicArray.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			SquareListItem squareListItem;
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.my_topic_item, parent, false);
				squareListItem = new SquareListItem();
				squareListItem.headImage = (CircleImageView) convertView.findViewById(R.id.my_topic_head);
				squareListItem.nickNameLabel = (TextView) convertView.findViewById(R.id.my_topic_nickname);
				squareListItem.timeLabel = (TextView) convertView.findViewById(R.id.my_topic_time);
				squareListItem.commentNumLabel = (TextView) convertView.findViewById(R.id.my_topic_comment_num);
				squareListItem.titleLabel = (TextView) convertView.findViewById(R.id.my_topic_title);
				squareListItem.desLabel = (TextView) convertView.findViewById(R.id.my_topic_des);
				squareListItem.viewInit(context);
				convertView.setTag(squareListItem);
			} else {
				squareListItem = (SquareListItem) convertView.getTag();
			}

			TopicModel.TopicListResponser.Topic topic = topicArray.get(position);
			if (topic.author_info != null) {
				Glide.with(context).load(topic.author_info.avatar).dontAnimate().into(squareListItem.headImage);
				squareListItem.nickNameLabel.setText(topic.author_info.nickname);
			}
			squareListItem.timeLabel.setText(topic.lastCommentTimeStr());
			squareListItem.commentNumLabel.setText("" + topic.comment_num);
			squareListItem.titleLabel.setText(topic.title);
			squareListItem.desLabel.setText(topic.des);
			return convertView;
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

	int pageIndex;
	int tptype;
	/**
	 * Topics for the list, as entries of the model's list response.
	 */
	ArrayList<TopicModel.TopicListResponser.Topic> topicArray;
	TopicModel topicModel;
	/**
	 * The fragment keeps one adapter instance for listView.
	 */
	TopicAdatper topicAdatper;

	private ListView listView;

	PtrFrameLayout mPtrFrame;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_my_list, container, false);
		mPtrFrame = (PtrFrameLayout) view.findViewById(R.id.my_list_frame);
		mPtrFrame.setPtrHandler(new TopicRefreshHandler(this));

		topicArray = new ArrayList<TopicModel.TopicListResponser.Topic>();
		listView = (ListView) view.findViewById(R.id.my_list_view);
		topicAdatper = new TopicAdatper(getActivity());
		listView.setAdapter(topicAdatper);
		listView.setOnItemClickListener(new TopicItemClickListener(this));

		// the first page of the chosen list
		topicModel = new TopicModel(getActivity());
		if (tptype == MY_TOPIC_TYPE_USER) {
			topicModel.userTopicList(MyApplication.getInstance().getUid(), new UserTopicResponseListener(this));
		} else {
			topicModel.collectTopicList(new CollectTopicResponseListener(this));
		}
		return view;
	}
}
