/*
 * Builds the tools screen around one RichMediaView. onCreateView wires its four click listeners,
 * draws the cached tools once and registers a receiver that redraws them, and onDestroyView
 * unregisters that receiver. A grid adapter and a cell holder lay tool cells out in rows of three
 * from the icon, title and description arrays.
 */
package com.duowan.dnf.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.dnf.R;
import com.duowan.dnf.hot.richmedia.RichMediaView;
import com.duowan.dnf.lib.GeziCommonTool;

/**
 * Tools screen. Link, tool and search clicks in the rich media view open their links through
 * GeziCommonTool.startActivityWithLink. The tools are shown again on each "net_change" broadcast.
 */
public class ToolFragment extends Fragment {

	private GridView gridView;
	/**
	 * ToolAdapter reads these three arrays with one shared index, so entry i of each describes the
	 * same tool.
	 */
	private int[] toolIcon;
	private String[] toolTitle;
	private String[] toolDes;
	RichMediaView richMediaView;
	/**
	 * Kept in a field so onDestroyView unregisters the same instance that onCreateView registered.
	 */
	private BroadcastReceiver toolbasereceiver;
	
	public ToolFragment() {
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contentView = LayoutInflater.from(getActivity()).inflate(
				R.layout.tool_base_layout, container, false);
		richMediaView = (RichMediaView)contentView.findViewById(R.id.tool_fragment_richMediaView);
		richMediaView.setOnClickRmImageListener(new ToolFragment$1(this));
		richMediaView.setOnClickToolItemListener(new ToolFragment$2(this));
		richMediaView.setOnClickContainerListener(new ToolFragment$3(this));
		richMediaView.setOnClickSearcherListener(new ToolFragment$4(this));

		// The tools of the cached appbase answer are shown now and again on each "net_change"
		// broadcast.
		toolbasereceiver = new ToolFragment$5(this);
		// Runs the redraw directly on the calling thread, the UI thread inside onCreateView, so
		// the tools appear before any broadcast arrives.
		new ToolFragment$5$1((ToolFragment$5) toolbasereceiver).run();
		// Must stay paired with unregisterReceiver in onDestroyView.
		getActivity().registerReceiver(toolbasereceiver, new IntentFilter("net_change"));

		return contentView;
	}
	
	/**
	 * Opens a tapped link; a null or empty url falls back to the portal index page.
	 */
	void openLink(String url) {
		if(null!=url && !url.equalsIgnoreCase(""))
			GeziCommonTool.startActivityWithLink(url, getActivity());
		else
			GeziCommonTool.startActivityWithLink("http://www.gameportal.example/index.shtml", getActivity());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		getActivity().unregisterReceiver(toolbasereceiver);
	}


	private class ToolAdapter extends BaseAdapter{

		Context context;
		public ToolAdapter(Context context){
			this.context = context;
		}
		@Override
		public int getCount() {
			// Rows of three cells: 4 icons give (4/2+1)*3 = 9 cells, and 5 icons also give 9,
			// since the division truncates.
			return (toolIcon.length/2+1)*3;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			GzToolView gtView;
			if(convertView==null){
				convertView = LayoutInflater.from(context).inflate(
						R.layout.fragment_humor, parent, false);
				gtView = new GzToolView();
				gtView.topSp = convertView.findViewById(R.id.humor_center_tag_top);
				gtView.leftSp = convertView.findViewById(R.id.humor_center_tag_left);
				gtView.rightSp = convertView.findViewById(R.id.humor_center_tag_right);
				gtView.iconImage = (ImageView)convertView.findViewById(R.id.humor_center_tag_icon_iamgeview);
				gtView.titleLabel = (TextView)convertView.findViewById(R.id.humor_center_tag_title_lable);
				gtView.desLabel = (TextView)convertView.findViewById(R.id.humor_center_tag_des_lable);
				gtView.centerSp = convertView.findViewById(R.id.humor_center_tag_center);
				gtView.bottomSp = convertView.findViewById(R.id.humor_center_tag_bottom);
				convertView.setTag(gtView);
			}else{
				gtView = (GzToolView)convertView.getTag();
			}
			
			// The cell's spacers are set from its position before any text is filled in.
			gtView.toolViewType(position);
			// With Java integer division truncating toward zero, positions 3 to 7 pass this test
			// while 0 to 2 and 8 onward do not; titleIndex is then 0 for 3 to 5 and 1 for 6 and 7,
			// and cells outside that range keep whatever texts a recycled view had.
			if((position/3==1)||((position-1)/3==1)||((position-2)/3==1)){
				int titleIndex = position/3-1;
				gtView.titleLabel.setText(toolTitle[titleIndex]);
				gtView.iconImage.setImageDrawable(getActivity().getResources().getDrawable(toolIcon[titleIndex]));
				gtView.desLabel.setText(toolDes[titleIndex]);
			}
			return convertView;
		}
	}

	/**
	 * Holder of one grid cell's views, stored as the cell's tag so recycled cells skip the
	 * lookups.
	 */
	public class GzToolView{
		private View topSp;
		private View leftSp;
		private View rightSp;
		private ImageView iconImage;
		private TextView titleLabel;
		private TextView desLabel;
		private View centerSp;
		private View bottomSp;
		
		public void toolViewType(int index){
			// (index+1)/3 groups the positions: 0 and 1 give case 0, 2 to 4 case 1, and 5 to 7
			// case 2; 8 and above match no case and leave every visibility as it was, including
			// that of a recycled cell.
			switch((index+1)/3){
			case 0:
				// Only the top spacer is set here; the other views keep their earlier state.
				topSp.setVisibility(View.INVISIBLE);
				break;
			case 1:
				topSp.setVisibility(View.VISIBLE);
				leftSp.setVisibility(View.GONE);
				rightSp.setVisibility(View.GONE);
				iconImage.setVisibility(View.VISIBLE);
				titleLabel.setVisibility(View.VISIBLE);
				desLabel.setVisibility(View.VISIBLE);
				centerSp.setVisibility(View.GONE);
				bottomSp.setVisibility(View.INVISIBLE);
				break;
			case 2:
				// The reverse of case 1 for the spacers: the top one is removed and the left and
				// right ones are shown.
				topSp.setVisibility(View.GONE);
				leftSp.setVisibility(View.VISIBLE);
				rightSp.setVisibility(View.VISIBLE);
				iconImage.setVisibility(View.VISIBLE);
				titleLabel.setVisibility(View.VISIBLE);
				desLabel.setVisibility(View.VISIBLE);
				centerSp.setVisibility(View.GONE);
				bottomSp.setVisibility(View.INVISIBLE);

				break;
			}
		}
	}
	

}
