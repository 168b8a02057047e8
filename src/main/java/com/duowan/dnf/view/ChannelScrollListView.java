/*
 * Builds a row of tappable channel items from a list of news items and keeps at most one of them
 * highlighted. setData stores the list, clears the container, inflates one child per item in list
 * order and then selects the first child. A click on a child finds that child's position and
 * passes it to setItemSelected, which restyles every child and reports the index to the registered
 * listener. The listener should be set before setData so that it hears the initial selection.
 */
package com.duowan.dnf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.dnf.R;
import com.duowan.dnf.activity.NewsFragment;

import java.util.ArrayList;

public class ChannelScrollListView extends LinearLayout {

	// 未选择通道颜色
	public final int unselectedColor = 0xffbbbbbb;
	// 已选择通道颜色
	public final int selectedColor = 0xffec4828;

	private LinearLayout channelContainer;
	private OnSelectedItemChangedListener selectedListener;
	private ArrayList<NewsFragment.NewsItem> channels;

	public ChannelScrollListView(Context context) {
		super(context);
		initView();
	}

	public ChannelScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(
				R.layout.dnf_channel_scroll_list_view, this, true);
		// Every later method reads children from this container, so the inflated layout must
		// contain this id.
		channelContainer = (LinearLayout) findViewById(R.id.live_channel_scrollList);
	}

	public void setOnSelectedItemChangedListener(
			OnSelectedItemChangedListener selectedListener) {
		this.selectedListener = selectedListener;
	}

	public void setData(ArrayList<NewsFragment.NewsItem> datas) {
		this.channels = datas;
		populateChannels();
	}

	private void populateChannels() {
		// Clearing first means a second setData replaces the old tabs instead of adding to them.
		channelContainer.removeAllViews();
		if (channels != null && channels.size() > 0) {
		    LayoutInflater inflater = LayoutInflater.from(getContext());
			for (int i = 0; i < channels.size(); i++) {
				NewsFragment.NewsItem channel = channels.get(i);
				View channelItem = inflater.inflate(
						R.layout.dnf_channel_item, channelContainer,
						false);
				channelItem.setTag(channel);
				TextView itemText = (TextView) channelItem
						.findViewById(R.id.channel_text);
				itemText.setText(channel.title);
				channelContainer.addView(channelItem);
				channelItem.setOnClickListener(itemClickListener);
			}
		}
		// New children start unselected, so index 0 passes the check in setItemSelected and the
		// listener hears the first item; with an empty or null list getChildAt(0) is null and
		// nothing happens.
		setItemSelected(0);
	}

	public void setItemSelected(int index) {
		View selectedItem = channelContainer.getChildAt(index);
		// Nothing is restyled or reported when the index has no child (for example -1 or past the
		// end) or is already selected, so tapping the current tab again does not fire
		// onItemSelected twice.
		if (selectedItem != null && !selectedItem.isSelected()) {
			for (int i = 0; i < channelContainer.getChildCount(); i++) {
				View childView = channelContainer.getChildAt(i);
				TextView channelText = (TextView) childView
						.findViewById(R.id.channel_text);
				View channelLine = childView.findViewById(R.id.channel_line);
				// The chosen child gets 16sp text in selectedColor with its line shown; the others
				// get 14sp text in unselectedColor, and INVISIBLE keeps the line's space so the
				// row does not shift.
				if (i == index) {
					childView.setSelected(true);
					channelText.setSelected(true);
					channelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
					channelText.setTextColor(selectedColor);
					channelLine.setVisibility(View.VISIBLE);
				} else {
					childView.setSelected(false);
					channelText.setSelected(false);
					channelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
					channelText.setTextColor(unselectedColor);
					channelLine.setVisibility(View.INVISIBLE);
				}
			}
			if (selectedListener != null) {
				selectedListener.onItemSelected(index);
			}
		}
	}

	private View.OnClickListener itemClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The child's position equals its index in channels because children were added in
			// list order.
			int index = channelContainer.indexOfChild(v);
			setItemSelected(index);
		}
	};

	public interface OnSelectedItemChangedListener {
		public void onItemSelected(int index);
	}
}
