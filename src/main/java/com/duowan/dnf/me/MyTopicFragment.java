/*
 * Shows a pull-to-refresh list of topics, either the user's own or collected ones, as chosen by
 * tptype. onCreateView builds the list and adapter, wires TopicRefreshHandler and
 * TopicItemClickListener, and asks TopicModel for the first page. Response listeners in this
 * package later replace or extend topicArray, set pageIndex and tell topicAdapter on the main
 * thread. The adapter reads topicArray on every call, so a replaced list takes effect at the next
 * notify.
 */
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

	/**
	 * tptype picks the loader here and in TopicRefreshHandler: MY_TOPIC_TYPE_USER loads by the
	 * app's uid, and any other value loads the collected list.
	 */
	public MyTopicFragment(int tptype) {
		this.tptype = tptype;
	}

	/**
	 * Adapter for listView. It is package-private, so the response runnables in this package can
	 * notify it.
	 */
	class TopicAdapter extends BaseAdapter {
		Context context;

		public TopicAdapter(Context context) {
			this.context = context;
		}

		@Override
		public int getCount() {
			// Reads the topicArray field each time, so a list swapped in by a listener is counted
			// at the next notify.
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
			// the square's row: looked up once per inflated row and kept in its tag
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.topic_list_item_layout, parent, false);
				squareListItem = new SquareListItem();
				squareListItem.headImage = (CircleImageView) convertView.findViewById(R.id.pircture_topic_item_imageView);
				squareListItem.contentImage0 = (ImageView) convertView.findViewById(R.id.topic_conten0_imageView);
				squareListItem.contentImage1 = (ImageView) convertView.findViewById(R.id.topic_conten1_imageView);
				squareListItem.contentImage2 = (ImageView) convertView.findViewById(R.id.topic_conten2_imageView);
				squareListItem.medalImage = (ImageView) convertView.findViewById(R.id.user_medal_imageView);
				squareListItem.topicCommentIcon = (ImageView) convertView.findViewById(R.id.topic_comment_imageView);
				squareListItem.timeLabel = (TextView) convertView.findViewById(R.id.time_topic_item_textview);
				squareListItem.nickNameLabel = (TextView) convertView.findViewById(R.id.user_nickname_item_textview);
				squareListItem.titleLabel = (TextView) convertView.findViewById(R.id.title_topic_item_textView);
				squareListItem.desLabel = (TextView) convertView.findViewById(R.id.des_topic_item_textView);
				squareListItem.commentNumLabel = (TextView) convertView.findViewById(R.id.comment_num_topic_item_textView);
				squareListItem.imgCountLabel = (TextView) convertView.findViewById(R.id.org_img_count_lable_textview);
				squareListItem.viewInit(context);
				convertView.setTag(squareListItem);
			} else {
				// A recycled row reuses the holder found when it was inflated.
				squareListItem = (SquareListItem) convertView.getTag();
			}

			TopicModel.TopicListResponser.Topic topic = topicArray.get(position);
			squareListItem.timeLabel.setText(topic.lastCommentTimeStr());
			squareListItem.nickNameLabel.setText(topic.author_info.nickname);
			squareListItem.titleLabel.setText(topic.title);
			squareListItem.desLabel.setText(topic.des);
			squareListItem.commentNumLabel.setText("" + topic.comment_num);
			// up to three thumbnails, and the count of all images
			ImageView[] contentImages = {squareListItem.contentImage0, squareListItem.contentImage1, squareListItem.contentImage2};
			// A null image or a null list counts as zero images. Example: with 5 images,
			// thumbnails 0 to 2 show and the label reads 5; with 1 image, only thumbnail 0 shows.
			int imageCount = topic.image == null || topic.image.list == null ? 0 : topic.image.list.size();
			// Every slot is set on each bind, since a recycled row keeps the last topic's
			// visibility.
			for (int i = 0; i < contentImages.length; i++) {
				if (i < imageCount) {
					contentImages[i].setVisibility(View.VISIBLE);
					Glide.with(context).load(topic.image.list.get(i).url).into(contentImages[i]);
				} else {
					contentImages[i].setVisibility(View.GONE);
				}
			}
			// INVISIBLE rather than GONE keeps the label's space in the layout when there are no
			// images.
			squareListItem.imgCountLabel.setVisibility(imageCount != 0 ? View.VISIBLE : View.INVISIBLE);
			squareListItem.topicCommentIcon.setVisibility(imageCount != 0 ? View.VISIBLE : View.INVISIBLE);
			squareListItem.imgCountLabel.setText("" + imageCount);
			// The frame is chosen by gender (1 gives avatar_frame1, any other value
			// avatar_frame0). It stays when avatar is null or empty; otherwise Glide replaces it
			// once the picture loads.
			squareListItem.headImage.setImageResource(topic.author_info.gender == 1 ? R.drawable.avatar_frame1 : R.drawable.avatar_frame0);
			if (topic.author_info.avatar != null && !topic.author_info.avatar.equals("")) {
				Glide.with(context).load(topic.author_info.avatar).dontAnimate().into(squareListItem.headImage);
			}
			return convertView;
		}

		public class SquareListItem {
			/**
			 * Does nothing; getView calls it once per inflated row.
			 */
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
			public TextView imgCountLabel;
		}
	}

	/**
	 * Page number from the last 200 response, 0 until one arrives; load-more asks for pageIndex +
	 * 1.
	 */
	int pageIndex;
	int tptype;
	/**
	 * Starts empty so getCount works before the first response. First-page and refresh listeners
	 * replace it, and load-more listeners append to it.
	 */
	ArrayList<TopicModel.TopicListResponser.Topic> topicArray;
	TopicModel topicModel;
	TopicAdapter topicAdapter;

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
		topicAdapter = new TopicAdapter(getActivity());
		listView.setAdapter(topicAdapter);
		// Row taps open the topic at that position in topicArray.
		listView.setOnItemClickListener(new TopicItemClickListener(this));

		// the first page of the chosen list
		topicModel = new TopicModel(getActivity());
		// Each listener type posts its own runnable, which fills topicArray and notifies the
		// adapter.
		if (tptype == MY_TOPIC_TYPE_USER) {
			topicModel.userTopicList(MyApplication.getInstance().getUid(), new UserTopicResponseListener(this));
		} else {
			topicModel.collectTopicList(new CollectTopicResponseListener(this));
		}
		return view;
	}
}
