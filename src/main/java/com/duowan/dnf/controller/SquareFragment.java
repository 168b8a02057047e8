package com.duowan.dnf.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.dnf.R;
import com.duowan.dnf.model.AccountModel;
import com.duowan.dnf.model.TopicModel;
import com.duowan.dnf.model.TopicModel.NextTopicListResponsListner;
import com.duowan.dnf.model.TopicModel.TopicListResponser;
import com.duowan.dnf.model.TopicModel.TopicListResponser.Topic;
import com.duowan.dnf.utils.ImageViewFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Topic list screen. Pulling down reloads the newest topics, and pulling up or scrolling loads
 * more. The adapter reads topicArray directly.
 */
public class SquareFragment extends Fragment {

	/**
	 * This is the adapter's backing list. A refresh replaces it and a load-more appends to it, so
	 * notifyDataSetChanged must follow every change.
	 */
	private ArrayList<Topic> topicArray;
	private ListView listView;
	private TopicAdatper topicAdatper;
	/**
	 * Gate for the scroll-triggered load-more. It is cleared when a load is scheduled and set
	 * again only by a refresh response.
	 */
	private boolean autoNextLoad;
	private TopicModel topicModel;
	/**
	 * Page passed to autoLoadMore. It starts at 1, and each refresh sets it to 2 so the next load
	 * continues after the first page.
	 */
	private int pageIndex;
	private PtrFrameLayout mPtrFrame;

	
	public SquareFragment() {
		topicArray = new ArrayList<Topic>();
		autoNextLoad = true;
		pageIndex = 1;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View contentView = LayoutInflater.from(getActivity()).inflate(
				R.layout.square_list_layout, container, false);

		// The header stays at least 1400 ms while loading and takes 1500 ms to close. A refresh
		// starts once the pull reaches 1.2 times the header height.
		mPtrFrame = (PtrFrameLayout) contentView.findViewById(R.id.rotate_header_list_view_frame);
		mPtrFrame.setLoadingMinTime(1400);
		mPtrFrame.setResistance(1.7f);
		mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
		mPtrFrame.setDurationToCloseHeader(1500);
		mPtrFrame.setPullToRefresh(true);
		mPtrFrame.setKeepHeaderWhenRefresh(true);
		mPtrFrame.setLastUpdateTimeRelateObject(this);
		

		topicModel = new TopicModel(getActivity());
		// No listener is passed here, so nothing in this fragment fills topicArray from this
		// request. The list stays empty until a refresh responds.
		topicModel.getTopicList(TopicModel.LISTSTATEOFNEW, TopicModel.TOPICTYPEOFNO,null);
		listView = (ListView)contentView.findViewById(R.id.topicListView);
		// The adapter counts topicArray, so an empty list shows zero rows.
		topicAdatper = new TopicAdatper(getActivity());
		listView.setAdapter(topicAdatper);
		return contentView;
	}

	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d(AccountModel.TAG,""+requestCode+"=="+resultCode);
	}

	/**
	 * Must run after onCreateView, because it uses mPtrFrame and listView. Each call replaces the
	 * handler and both list listeners.
	 */
	public void squareOnShow(){
		// The refresh is posted 100 ms ahead, so setPtrHandler below has already run when
		// autoRefresh fires.
		mPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
            	mPtrFrame.autoRefresh(true);
            }
        }, 100);
		
		mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				topicModel.getTopicList(TopicModel.LISTSTATEOFNEW, TopicModel.TOPICTYPEOFNO, new TopicModel.TopicListResponsListner() {
					
					@Override
					public void onResponse(TopicListResponser topicListResponser) {
						// A refresh replaces the whole list and jumps back to the top. It sets the
						// next page to 2 and turns scroll loading back on.
						topicArray = topicListResponser.data.topicArray;
						topicAdatper.notifyDataSetChanged();
						listView.requestFocusFromTouch();
						listView.setSelection(0);
		            	// Closes the refresh header; without this call the header stays open.
		            	mPtrFrame.refreshComplete();
						pageIndex = 2;
						autoNextLoad = true;
					}

					
				});
			}
			
			@Override
			public void onLoadMoreBegin(final PtrFrameLayout frame) {
				// Appends the next page. This does not change pageIndex or autoNextLoad, so scroll
				// loading stays off until the next refresh.
				topicModel.getNextTopicList(new NextTopicListResponsListner() {
					
					@Override
					public void onResponse(TopicListResponser topicListResponser) {
						topicArray.addAll(topicListResponser.data.topicArray);
						topicAdatper.notifyDataSetChanged();
						

					}
				});
				
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(getActivity(), TopicDetailActivity.class);  
		        // The position indexes topicArray directly. The cast throws at runtime unless
		        // Topic is Serializable.
		        intent.putExtra("topicModel", (Serializable)topicArray.get(position));
		        startActivity(intent);
			}
		});
		
		listView.setOnScrollListener(new OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Any scroll-state change while autoNextLoad is set schedules one load-more. The
				// flag is cleared first so later events don't queue another.
				int itemLastIndex = topicAdatper.getCount()-1;
				if(itemLastIndex == topicAdatper.getCount()-1 && autoNextLoad){
					autoNextLoad = false;
					mPtrFrame.postDelayed(new Runnable() {
			            @Override
			            public void run() {
			            	// pageIndex is read when the runnable runs, not when it is posted.
			            	mPtrFrame.autoLoadMore(pageIndex);
			            }
			        }, 100);
					return;
				}

				
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				
			}

		});
	}
	
	/**
	 * Rows map one-to-one onto topicArray; the item id is the position.
	 */
	private class TopicAdatper extends BaseAdapter{
		
		Context context;
		public TopicAdatper(Context context){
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
			// View-holder pattern. Children are looked up once per inflated row and cached in the
			// tag; recycled rows reuse the holder.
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
			
			// Every visibility is set in both branches because a recycled row keeps the state of
			// its previous topic.
			Topic topic = topicArray.get(position);
			squareListItem.timeLabel.setText(topic.releaseTime);
			squareListItem.nickNameLabel.setText(topic.nickname);
			squareListItem.desLabel.setText(topic.content);
			squareListItem.commentNumLabel.setText(""+topic.follownum);
			// At most three thumbnails are shown, but the label shows the full count. For example,
			// 5 urls show three images and the label "5".
			if(null!=topic.imgUrlArray && 0!=topic.imgUrlArray.length){
				squareListItem.imgCountLabel.setVisibility(View.VISIBLE);
				squareListItem.topicCommentIcon.setVisibility(View.VISIBLE);
				squareListItem.imgCountLabel.setText(""+topic.imgUrlArray.length);

				squareListItem.contentImage0.setVisibility(View.VISIBLE);
				ImageViewFactory.getInstance().display(topic.imgUrlArray[0], squareListItem.contentImage0, ImageViewFactory.IMAGE_TYPE_COMMON);

				if(topic.imgUrlArray.length>=2){
					squareListItem.contentImage1.setVisibility(View.VISIBLE);
					ImageViewFactory.getInstance().display(topic.imgUrlArray[1], squareListItem.contentImage1, ImageViewFactory.IMAGE_TYPE_COMMON);
				}else{
					squareListItem.contentImage1.setVisibility(View.GONE);
				}

				if(topic.imgUrlArray.length>=3){
					squareListItem.contentImage2.setVisibility(View.VISIBLE);
					ImageViewFactory.getInstance().display(topic.imgUrlArray[2], squareListItem.contentImage2, ImageViewFactory.IMAGE_TYPE_COMMON);
				}else{
					squareListItem.contentImage2.setVisibility(View.GONE);
				}
				
			}else{
				squareListItem.imgCountLabel.setVisibility(View.INVISIBLE);
				squareListItem.topicCommentIcon.setVisibility(View.INVISIBLE);
				squareListItem.contentImage0.setVisibility(View.GONE);
				squareListItem.contentImage1.setVisibility(View.GONE);
				squareListItem.contentImage2.setVisibility(View.GONE);
			}

			// sex 1 uses frameIcons[1]; 0 and any other value use frameIcons[0].
			switch(topic.sex){
			case 0:
				ImageViewFactory.getInstance().display(AccountModel.frameIcons[0], squareListItem.headImage, ImageViewFactory.IMAGE_TYPE_COMMON);
				break;
			case 1:
				ImageViewFactory.getInstance().display(AccountModel.frameIcons[1], squareListItem.headImage, ImageViewFactory.IMAGE_TYPE_COMMON);
				break;
			default:
				ImageViewFactory.getInstance().display(AccountModel.frameIcons[0], squareListItem.headImage, ImageViewFactory.IMAGE_TYPE_COMMON);
				break;
			}

			// Runs after the sex-based frame icon, so a non-empty photoUrl replaces it.
			if(null!=topic.photoUrl && !topic.photoUrl.equalsIgnoreCase("")){
				ImageViewFactory.getInstance().display(topic.photoUrl, squareListItem.headImage, ImageViewFactory.IMAGE_TYPE_COMMON);
			}

			
			// professionid 505 to 514 each pick a medal drawable. Any other value passes resource
			// 0.
			switch(topic.professionid){
			case 505:
				ImageViewFactory.getInstance().displayMedalImage(R.drawable.avter_groud, squareListItem.medalImage, ImageViewFactory.IMAGE_TYPE_COMMON);
				break;
			case 506:
				ImageViewFactory.getInstance().displayMedalImage(R.drawable.avter_sndl, squareListItem.medalImage, ImageViewFactory.IMAGE_TYPE_COMMON);
				break;
			case 507:
				ImageViewFactory.getInstance().displayMedalImage(R.drawable.avter_bxlm, squareListItem.medalImage, ImageViewFactory.IMAGE_TYPE_COMMON);
				break;
			case 508:
				ImageViewFactory.getInstance().displayMedalImage(R.drawable.avter_xjsm, squareListItem.medalImage, ImageViewFactory.IMAGE_TYPE_COMMON);
				break;
			case 509:
				ImageViewFactory.getInstance().displayMedalImage(R.drawable.avter_fjcy, squareListItem.medalImage, ImageViewFactory.IMAGE_TYPE_COMMON);
				break;
			case 510:
				ImageViewFactory.getInstance().displayMedalImage(R.drawable.avter_dcls, squareListItem.medalImage, ImageViewFactory.IMAGE_TYPE_COMMON);
				break;
			case 511:
				ImageViewFactory.getInstance().displayMedalImage(R.drawable.avter_gtzc, squareListItem.medalImage, ImageViewFactory.IMAGE_TYPE_COMMON);
				break;
			case 512:
				ImageViewFactory.getInstance().displayMedalImage(R.drawable.avter_machine, squareListItem.medalImage, ImageViewFactory.IMAGE_TYPE_COMMON);
				break;
			case 513:
				ImageViewFactory.getInstance().displayMedalImage(R.drawable.avter_sjyj, squareListItem.medalImage, ImageViewFactory.IMAGE_TYPE_COMMON);
				break;
			case 514:
				ImageViewFactory.getInstance().displayMedalImage(R.drawable.avter_dyfz, squareListItem.medalImage, ImageViewFactory.IMAGE_TYPE_COMMON);
				break;
			default:
				ImageViewFactory.getInstance().displayMedalImage(0, squareListItem.medalImage, ImageViewFactory.IMAGE_TYPE_COMMON);
				break;
			}
			
			return convertView;
		}
		/**
		 * Holder for one row's child views, stored in the row's tag.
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
		      * Hook called once for each newly inflated row; its body is empty.
		      */
		     public void viewInit(Context context){
		     }
		}
		
		
	}
	

}
