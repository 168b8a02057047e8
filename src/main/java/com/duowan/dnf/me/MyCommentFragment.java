/*
 * Shows a pull-to-refresh list of comments, one row per comment, of one of two kinds chosen by
 * cmtype. onCreateView builds the list, adapter and refresh handler, then asks CommentModel for
 * the first page with a listener matched to cmtype. Listeners in this package later replace or
 * extend commentList, set pageIndex and tell commentAdapter on the main thread. The adapter reads
 * commentList on every call, so swapping the whole list takes effect at the next notify.
 * MyCommentRefreshHandler reads cmtype, commentModel and pageIndex to ask for more pages.
 */
package com.duowan.dnf.me;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.duowan.dnf.R;
import com.duowan.dnf.model.CommentModel;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * 我的评论
 * 
 */
public class MyCommentFragment extends Fragment {

	// 评论, 回复
	public static final int MY_COMMENT_TYPE_PINGLUN = 0;
	public static final int MY_COMMENT_TYPE_HUIFU = 1;

	/**
	 * cmtype picks the loader both here and in MyCommentRefreshHandler: MY_COMMENT_TYPE_PINGLUN
	 * uses myCommentList, and any other value uses myReCommentList.
	 */
	public MyCommentFragment(int cmtype) {
		this.cmtype = cmtype;
	}

	class CommentAdapter extends BaseAdapter {
		Context context;

		public CommentAdapter(Context context) {
			this.context = context;
		}

		@Override
		public int getCount() {
			// Reads the fragment's commentList field each time, so a listener that replaces the
			// list is seen at the next notifyDataSetChanged.
			return commentList.size();
		}

		@Override
		public Object getItem(int position) {
			return commentList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id, so ids are not stable across refreshes.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CommentListItem commentListItem;
			// Views are looked up only when a row is inflated and kept in the tag; recycled rows
			// reuse the holder from getTag.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.my_comment_item, parent, false);
				commentListItem = new CommentListItem();
				commentListItem.headImage = (CircleImageView) convertView.findViewById(R.id.my_comment_head);
				commentListItem.nickNameLabel = (TextView) convertView.findViewById(R.id.my_comment_nickname);
				commentListItem.desLabel = (TextView) convertView.findViewById(R.id.my_comment_time);
				commentListItem.zanBtn = (Button) convertView.findViewById(R.id.my_comment_zan);
				commentListItem.commentContentLabel = (TextView) convertView.findViewById(R.id.my_comment_content);
				commentListItem.contentImage = (ImageButton) convertView.findViewById(R.id.my_comment_image);
				commentListItem.reCommentView = (RelativeLayout) convertView.findViewById(R.id.my_comment_re_view);
				commentListItem.reCommentNameLabel = (TextView) convertView.findViewById(R.id.my_comment_re_name);
				commentListItem.reCommentContentLabel = (TextView) convertView.findViewById(R.id.my_comment_re_content);
				commentListItem.firstLevelLabel = (TextView) convertView.findViewById(R.id.my_comment_title);
				commentListItem.viewInit(context);
				// The tag must be set before any click, because CommentAdapterClickListener reads
				// the holder from it to find the position.
				convertView.setTag(commentListItem);
				// a row opens the topic it was written on
				convertView.setOnClickListener(new CommentAdapterClickListener(this));
			} else {
				commentListItem = (CommentListItem) convertView.getTag();
			}
			// Set on every bind, since a recycled row now shows a different position and the click
			// listener reads this value.
			commentListItem.position = position;

			CommentModel.CommentListResponser.Comment comment = commentList.get(position);
			Glide.with(context).load(comment.comment_info.avatar).dontAnimate().into(commentListItem.headImage);
			commentListItem.nickNameLabel.setText(comment.comment_info.nickname);
			commentListItem.desLabel.setText(comment.createdString());
			commentListItem.zanBtn.setText("" + comment.likenum);
			commentListItem.commentContentLabel.setText(comment.comment_info.label);
			// Only the first image is loaded; a null or empty list hides the view with GONE. Both
			// branches set visibility because a recycled row keeps the last row's state.
			if (comment.comment_info.image != null && comment.comment_info.image.size() != 0) {
				commentListItem.contentImage.setVisibility(View.VISIBLE);
				Glide.with(context).load(comment.comment_info.image.get(0).list_url).into(commentListItem.contentImage);
			} else {
				commentListItem.contentImage.setVisibility(View.GONE);
			}
			// the comment this one answers
			if (comment.reply_info != null && comment.reply_info.size() != 0) {
				// Only the first reply_info entry is shown.
				commentListItem.reCommentView.setVisibility(View.VISIBLE);
				commentListItem.reCommentNameLabel.setText(comment.reply_info.get(0).nickname);
				commentListItem.reCommentContentLabel.setText(comment.reply_info.get(0).label);
			} else {
				commentListItem.reCommentView.setVisibility(View.GONE);
			}
			commentListItem.firstLevelLabel.setText(comment.title);
			return convertView;
		}

		@Override
		public boolean isEnabled(int position) {
			// Rows are disabled as list items, so the ListView handles no item clicks; taps go to
			// the row's own listener set in getView.
			return false;
		}

		/**
		 * 用在图文混合列表里的listitem视图，包括视图上各个元素的配置
		 * 
		 */
		class CommentListItem {

			/**
			 * Does nothing; getView calls it once per inflated row after the views are found.
			 */
			public void viewInit(Context context) {
			}

			public int position;

			public ImageButton contentImage;
			public ImageView medalImage;
			public CircleImageView headImage;

			public TextView nickNameLabel;
			public TextView desLabel;
			public Button zanBtn;
			public TextView firstLevelLabel;
			public TextView commentContentLabel;

			public RelativeLayout reCommentView;
			public TextView reCommentNameLabel;
			public TextView reCommentContentLabel;
			public ImageButton reCommentImage;
		}
	}

	PtrFrameLayout mPtrFrame;

	/**
	 * Page number from the last 200 response, 0 until one arrives; load-more asks for pageIndex +
	 * 1.
	 */
	int pageIndex;

	CommentModel commentModel;

	/**
	 * First-page and refresh listeners replace this list; load-more listeners append to it.
	 */
	ArrayList<CommentModel.CommentListResponser.Comment> commentList;

	private ListView listView;
	CommentAdapter commentAdapter;
	int cmtype;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_my_list, container, false);
		mPtrFrame = (PtrFrameLayout) view.findViewById(R.id.my_list_frame);
		// Pull gestures go to MyCommentRefreshHandler, which reads this fragment's fields.
		mPtrFrame.setPtrHandler(new MyCommentRefreshHandler(this));

		// Created before setAdapter so getCount has a list to size before the first response
		// arrives.
		commentList = new ArrayList<CommentModel.CommentListResponser.Comment>();
		listView = (ListView) view.findViewById(R.id.my_list_view);
		commentAdapter = new CommentAdapter(getActivity());
		listView.setAdapter(commentAdapter);

		// the first page of my comments, or of the replies to them
		commentModel = new CommentModel(getActivity());
		// The listener type must match the request, since each listener posts its own runnable
		// that fills commentList.
		if (cmtype == MY_COMMENT_TYPE_PINGLUN) {
			commentModel.myCommentList(new MyCommentResponseListener(this));
		} else {
			commentModel.myReCommentList(new MyReCommentResponseListener(this));
		}
		return view;
	}
}
