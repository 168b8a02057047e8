/*
 * Shows a pull-to-refresh list of topics with paging. Creating the view fetches the first SHOW_NUM
 * topics into topicArray; squareOnShow, which needs the views from onCreateView, then installs the
 * pull handler and the row-click and scroll listeners and starts an automatic refresh. Pull-down
 * replaces topicArray and sets pageIndex to 2, while pull-up and scrolling to the last row append
 * the page at pageIndex. Network answers are applied on the UI thread, and both load-more paths
 * clear autoNextLoad before asking, so neither asks again until a page with topics or a refresh
 * sets it.
 */
package com.duowan.dnf.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.duowan.dnf.R;
import com.duowan.dnf.model.TopicModel;
import com.duowan.dnf.model.TopicModel.TopicListResponser.Topic;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrLoadMoreFrameLayout;

import java.util.ArrayList;

public class SquareFragment extends Fragment {

	/**
	 * Topics asked for a page.
	 */
	static final int SHOW_NUM = 20;

	/**
	 * The adapter reads this field on every call, so the refresh runnables may replace the list
	 * object and the page runnables may append to it; apart from the constructor, only runnables
	 * posted to the UI thread change it.
	 */
	ArrayList<Topic> topicArray;
	ListView listView;
	TopicAdapter topicAdapter;
	/**
	 * Gate for the scroll-triggered load-more. It is cleared when a load is scheduled and set
	 * again when a page with topics or a refresh arrives; an empty page leaves it cleared.
	 */
	boolean autoNextLoad;
	TopicModel topicModel;
	/**
	 * Next page to load. It starts at 1, and each refresh sets it to 2 so the next load continues
	 * after the first page.
	 */
	int pageIndex;
	/**
	 * Its handler, set in squareOnShow, gets the pull-down and pull-up events, and the pull
	 * runnables call refreshComplete on it to close the header.
	 */
	PtrLoadMoreFrameLayout mPtrFrame;

	
	/**
	 * A new fragment starts with an empty list, asks for page 1 first and allows scroll loading.
	 */
	public SquareFragment() {
		topicArray = new ArrayList<Topic>();
		autoNextLoad = true;
		pageIndex = 1;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contentView = LayoutInflater.from(getActivity()).inflate(
				R.layout.square_list_layout, container, false);

		mPtrFrame = (PtrLoadMoreFrameLayout) contentView.findViewById(R.id.rotate_header_list_view_frame);
		// Tunes how the pull header behaves; setLastUpdateTimeRelateObject ties the header's
		// last-update time to this fragment.
		mPtrFrame.setLoadingMinTime(1400);
		mPtrFrame.setResistance(1.7f);
		mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
		mPtrFrame.setDurationToCloseHeader(1500);
		mPtrFrame.setPullToRefresh(true);
		mPtrFrame.setKeepHeaderWhenRefresh(true);
		mPtrFrame.setLastUpdateTimeRelateObject(this);
		

		// topicModel must exist before squareOnShow runs, because the handler and listeners it
		// installs call it.
		topicModel = new TopicModel(getActivity());
		// The newest topics fill topicArray when they arrive.
		topicModel.topicList("", SHOW_NUM, new SquareFragment$2(this));
		listView = (ListView)contentView.findViewById(R.id.topicListView);
		// The adapter keeps no list of its own; getCount and getView read topicArray each time.
		topicAdapter = new TopicAdapter(getActivity());
		listView.setAdapter(topicAdapter);
		contentView.findViewById(R.id.square_publish_btn).setOnClickListener(new SquareFragment$1(this));
		return contentView;
	}

	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only logs the request and result codes; no result is acted on here.
		Log.d("SquareFragment",""+requestCode+"=="+resultCode);
	}

	public void squareOnShow(){
		// The refresh is posted 100 ms ahead, so it runs after the handler and listeners below are
		// set, and the refresh reaches SquareFragment$3.
		mPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
            	mPtrFrame.autoRefresh(true);
            }
        }, 100);
		
		// Each call installs new listener objects, replacing those of an earlier call, since each
		// of these setters holds a single listener.
		mPtrFrame.setPtrHandler(new SquareFragment$3(this));
		listView.setOnItemClickListener(new SquareFragment$4(this));
		listView.setOnScrollListener(new SquareFragment$5(this));
	}
	
	class TopicAdapter extends BaseAdapter{
		
		Context context;
		public TopicAdapter(Context context){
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
			// The position doubles as the id, so ids follow row order rather than the topic.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			SquareListItem squareListItem;
			// A recycled row carries its SquareListItem as its tag, so the findViewById lookups
			// run once per inflated row.
			if(null == convertView){
				convertView = LayoutInflater.from(context).inflate(
						R.layout.topic_list_item_layout, parent, false);

				squareListItem = new SquareListItem();
				squareListItem.headImage = (CircleImageView)convertView.findViewById(R.id.pircture_topic_item_imageView);
				squareListItem.contentImage0 = (ImageView)convertView.findViewById(R.id.topic_conten0_imageView);
				squareListItem.contentImage1 = (ImageView)convertView.findViewById(R.id.topic_conten1_imageView);
				squareListItem.contentImage2 = (ImageView)convertView.findViewById(R.id.topic_conten2_imageView);
				squareListItem.medalImage = (ImageView)convertView.findViewById(R.id.user_medal_imageView);
				squareListItem.topicCommentIcon = (ImageView)convertView.findViewById(R.id.topic_comment_imageView);

				squareListItem.timeLabel = (TextView)convertView.findViewById(R.id.time_topic_item_textview);
				squareListItem.nickNameLabel = (TextView)convertView.findViewById(R.id.user_nickname_item_textview);
				squareListItem.titleLabel = (TextView)convertView.findViewById(R.id.title_topic_item_textView);
				squareListItem.desLabel = (TextView)convertView.findViewById(R.id.des_topic_item_textView);
				squareListItem.commentNumLabel = (TextView)convertView.findViewById(R.id.comment_num_topic_item_textView);
				squareListItem.imgCountLabel = (TextView)convertView.findViewById(R.id.org_img_count_lable_textview);
				squareListItem.viewInit(context);
				convertView.setTag(squareListItem);
			}else{
				squareListItem = (SquareListItem)convertView.getTag();
			}
			
			Topic topic = topicArray.get(position);
			squareListItem.timeLabel.setText(topic.lastCommentTimeStr());
			squareListItem.nickNameLabel.setText(topic.author_info.nickname);
			squareListItem.titleLabel.setText(topic.title);
			squareListItem.desLabel.setText(topic.des);
			squareListItem.commentNumLabel.setText(""+topic.comment_num);
			// A topic with at least one image shows the count label, the comment icon and up to
			// three thumbnails: 2 images show thumbnails 0 and 1 and hide 2; 5 images show all
			// three and the label reads 5.
			if(null!=topic.image && null!=topic.image.list && 0!=topic.image.list.size()){
				squareListItem.imgCountLabel.setVisibility(View.VISIBLE);
				squareListItem.topicCommentIcon.setVisibility(View.VISIBLE);
				squareListItem.imgCountLabel.setText(""+topic.image.list.size());

				squareListItem.contentImage0.setVisibility(View.VISIBLE);
				Glide.with(context).load(topic.image.list.get(0).url).into(squareListItem.contentImage0);

				if(topic.image.list.size()>=2){
					squareListItem.contentImage1.setVisibility(View.VISIBLE);
					Glide.with(context).load(topic.image.list.get(1).url).into(squareListItem.contentImage1);
				}else{
					// Each branch sets every thumbnail's visibility, since a recycled row may
					// still show an earlier topic's images.
					squareListItem.contentImage1.setVisibility(View.GONE);
				}

				if(topic.image.list.size()>=3){
					squareListItem.contentImage2.setVisibility(View.VISIBLE);
					Glide.with(context).load(topic.image.list.get(2).url).into(squareListItem.contentImage2);
				}else{
					squareListItem.contentImage2.setVisibility(View.GONE);
				}
				
			}else{
				// INVISIBLE keeps the room of the label and icon, while GONE takes the thumbnails
				// out of the layout.
				squareListItem.imgCountLabel.setVisibility(View.INVISIBLE);
				squareListItem.topicCommentIcon.setVisibility(View.INVISIBLE);
				squareListItem.contentImage0.setVisibility(View.GONE);
				squareListItem.contentImage1.setVisibility(View.GONE);
				squareListItem.contentImage2.setVisibility(View.GONE);
			}

			// gender 1 uses the second frame; 0 and any other value use the first. A non-empty
			// avatar replaces the frame.
			squareListItem.headImage.setImageResource(topic.author_info.gender == 1 ? R.drawable.avatar_frame1 : R.drawable.avatar_frame0);
			if(null!=topic.author_info.avatar && !topic.author_info.avatar.equalsIgnoreCase("")){
				Glide.with(context).load(topic.author_info.avatar).dontAnimate().into(squareListItem.headImage);
			}

			return convertView;
		}
		/**
		 * Holder of one row's views, stored as the row's tag.
		 */
		public class SquareListItem
		{
			public CircleImageView headImage;
			public ImageView contentImage0;
			public ImageView contentImage1;
			public ImageView contentImage2;
			public ImageView medalImage;
			public ImageView topicCommentIcon;
			public TextView timeLabel;
			public TextView nickNameLabel;
			public TextView titleLabel;
			public TextView desLabel;
			public TextView commentNumLabel;
			public TextView imgCountLabel;
			
		     /**
		      * Called once for each newly inflated row and does nothing.
		      */
		     public void viewInit(Context context){
		     }
		}
		
		
	}
	

}
