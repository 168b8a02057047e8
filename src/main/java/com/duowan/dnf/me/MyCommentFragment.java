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

	public MyCommentFragment(int cmtype) {
		this.cmtype = cmtype;
	}

	/**
	 * Adapter for the comment list. It is package-private rather than private, so
	 * CommentAdapterClickListener in this package can refer to it.
	 */
	class CommentAdapter extends BaseAdapter {
		Context context;

		public CommentAdapter(Context context) {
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

		@Override
		public boolean isEnabled(int position) {
			return false;
		}

		/**
		 * 用在图文混合列表里的listitem视图，包括视图上各个元素的配置
		 * 
		 */
		private class CommentListItem {

			public void viewInit(Context context) {
			}

			/**
			 * Index of the row this holder was last bound to.
			 */
			public int position;

			/**
			 * Holds the views of one comment row, so they are looked up once per row view.
			 */
			public ImageButton contentImage;
			public ImageView medalImage;
			public CircleImageView headImage;

			public TextView nickNameLabel;
			public TextView desLabel;
			public Button zanBtn;
			public TextView firstLevelLabel;
			public TextView commentContentLabel;

			/**
			 * Group for the replied-to comment: its name, text and image sit inside it.
			 */
			public RelativeLayout reCommentView;
			public TextView reCommentNameLabel;
			public TextView reCommentContentLabel;
			public ImageButton reCommentImage;
		}
	}

	private PtrFrameLayout mPtrFrame;

	private int pageIndex;

	private CommentModel commentModel;

	/**
	 * Comments for the list, as entries of the model's list response.
	 */
	private ArrayList<CommentModel.CommentListResponser.Comment> commentList;

	private ListView listView;
	/**
	 * The fragment keeps one adapter instance for listView.
	 */
	private CommentAdapter commentAdapter;
	private int cmtype;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return null;
	}
}
