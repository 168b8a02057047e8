/*
 * Shows the user's collected items in a pull-to-refresh list that also loads older pages on
 * pull-up, and opens a tapped item in RichMediaActivity. CollectModel fetches pages
 * asynchronously, and each callback moves to the UI thread to update collectArray and notify the
 * adapter. When the fetch came from a pull, the callback then closes the indicator. collectArray
 * is the state shared by the callbacks and the adapter, which reads it afresh on every call. So
 * swapping or appending to the list, followed by notifyDataSetChanged, is what updates the rows.
 */
package com.duowan.dnf.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.duowan.dnf.R;
import com.duowan.dnf.base.BaseActivity;
import com.duowan.dnf.hot.richmedia.RichMediaActivity;
import com.duowan.dnf.model.CollectModel;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;

public class CollectActivity extends BaseActivity {

	private PtrFrameLayout mPtrFrame;
	private ListView listView;
	/**
	 * Rows the adapter shows. A non-empty first-page result replaces it and later pages are
	 * appended, so an empty response never clears what is already displayed.
	 */
	private ArrayList<CollectModel.CollectListResponser.Collect> collectArray;
	private CollectModel collectModel;
	private CollectAdapter collectAdapter;

	/**
	 * Created time of the last collect shown; the next page holds the collects made before it.
	 */
	private int pagetime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collect);

		collectModel = new CollectModel(this);
		collectArray = new ArrayList<CollectModel.CollectListResponser.Collect>();
		
		listView = (ListView) findViewById(R.id.listview);
		collectAdapter = new CollectAdapter(this);
		listView.setAdapter(collectAdapter);
		
		mPtrFrame = (PtrFrameLayout) findViewById(R.id.collect_list_container);
		// Keeps the indicator visible for at least 500 ms so a quick response does not make it
		// flash. The header must be pulled to 1.2 times its own height before releasing it starts
		// a refresh.
		mPtrFrame.setLoadingMinTime(500);
		mPtrFrame.setResistance(1.7f);
		mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
		mPtrFrame.setDurationToClose(200);
		mPtrFrame.setDurationToCloseHeader(500);
		mPtrFrame.disableWhenHorizontalMove(true);
		mPtrFrame.setPullToRefresh(false); //松手就加载
		
		final MaterialHeader header = new MaterialHeader(this);
		int[] colors = getResources().getIntArray(R.array.google_colors);
		header.setColorSchemeColors(colors);
		header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// The 15 dp vertical padding is converted to pixels for the current screen density before
		// it is applied.
		header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, PtrLocalDisplay.dp2px(15));
		header.setPtrFrameLayout(mPtrFrame);

		mPtrFrame.setHeaderView(header);
		// The header is both the displayed view and a UI handler, so it receives pull progress and
		// refresh state changes and can animate its spinner.
		mPtrFrame.addPtrUIHandler(header);

		// initial load of the first page
		collectModel.collectList(new CollectModel.CollectListResponsListner() {
			@Override
			public void onResponse(final CollectModel.CollectListResponser response) {
				// The list is changed and the adapter notified on the UI thread because this
				// callback is not assumed to arrive there.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// An empty first page leaves the current list in place, which is empty at
						// start, but the adapter is still notified.
						if (response.result.size() != 0) {
							collectArray = response.result;
						}
						// No refreshComplete here, because this load was not started by a pull.
						collectAdapter.notifyDataSetChanged();
					}
				});
			}
		});

		mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
			@Override
			public void onLoadMoreBegin(PtrFrameLayout frame) {
				// Takes the created value of the bottom row as the paging key. For example, if the
				// last row has created 1500, the next request asks for collects made before 1500.
				// With an empty list, pagetime keeps its last value, which is 0 at start or after
				// a refresh.
				if (collectArray.size() != 0) {
					pagetime = collectArray.get(collectArray.size() - 1).created;
				}
				collectModel.nextCollectList(pagetime, new CollectModel.NextCollectListResponsListner() {
					@Override
					public void onResponse(final CollectModel.CollectListResponser response) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (response.result.size() != 0) {
									// Older collects go after the current rows, so the list keeps
									// its newest-first order.
									collectArray.addAll(response.result);
								}
								collectAdapter.notifyDataSetChanged();
								// Closes the pull-up indicator, even when no more rows arrived, so
								// the user can pull again.
								mPtrFrame.refreshComplete();
							}
						});
					}
				});
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// Pulling down starts again from the newest collects.
				pagetime = 0;
				collectModel.collectList(new CollectModel.CollectListResponsListner() {
					@Override
					public void onResponse(final CollectModel.CollectListResponser response) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (response.result.size() != 0) {
									// As on first load, an empty refresh result keeps the old rows
									// on screen instead of blanking the list.
									collectArray = response.result;
								}
								collectAdapter.notifyDataSetChanged();
								mPtrFrame.refreshComplete();
							}
						});
					}
				});
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// getItem returns null for positions past the end of the data, so those clicks are
				// ignored.
				if (collectAdapter.getItem(position) != null) {
					CollectModel.CollectListResponser.Collect record = (CollectModel.CollectListResponser.Collect) collectAdapter.getItem(position);
					Intent intent = new Intent(CollectActivity.this, RichMediaActivity.class);
					// RichMediaActivity receives only the collect's rmid under the key "rmid".
					intent.putExtra("rmid", record.rmid);
					startActivity(intent);
				}
			}
		});

		findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			    switch (view.getId()) {
		        case R.id.back_btn:
		            onBackPressed();
		            break;
		        default:
		            break;
		        }
			}
		});
	}

	/**
	 * Reads the outer collectArray on every call instead of holding its own copy, so replacing
	 * that field is enough for new data to appear after notifyDataSetChanged.
	 */
	private class CollectAdapter extends BaseAdapter{

		Context context;
		
		public CollectAdapter(Context context){
			this.context=context;
		}
		
		@Override
		public Object getItem(int position) {
			// Positions at or beyond the list size yield null instead of an
			// IndexOutOfBoundsException.
			if(position >= CollectActivity.this.collectArray.size())
				return null;
			else
				return CollectActivity.this.collectArray.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public boolean isEnabled(int position)
		{
			// Rows beyond the data cannot be clicked or selected.
			return position < CollectActivity.this.collectArray.size();
		}

		@Override
		public int getViewTypeCount() {
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			return position < CollectActivity.this.collectArray.size() ? 0 : 1;
		}
		@Override
		public int getCount() {
			return CollectActivity.this.collectArray.size();
		}

		@Override 
	    public View getView(int position, View convertView, ViewGroup parent) {
			if(this.getItemViewType(position) == 0){
		        final CollectActivity.CollectAdapter.HotListItemView listItemView; 
		        // A recycled row is reused only when its tag is the matching holder type. A row
		        // inflated for the other layout is inflated again rather than cast to the wrong
		        // holder.
		        if (convertView == null||convertView.getTag() instanceof CollectActivity.CollectAdapter.HotListVideoView) {
		            // Inflated without a parent, so the layout's root size attributes are not
		            // applied against the list.
		            convertView = LayoutInflater.from(this.context).inflate(R.layout.hot_list_item_view_holder, null); 
		            listItemView = new CollectActivity.CollectAdapter.HotListItemView(); 
		            listItemView.imageView = (ImageView)convertView.findViewById(R.id.img); 
		            listItemView.titleLabel = (TextView)convertView.findViewById(R.id.title);
		            listItemView.timeLabel=(TextView)convertView.findViewById(R.id.time_lable);
		            // The holder stored in the tag spares later findViewById lookups when this row
		            // is recycled.
		            convertView.setTag(listItemView); 
		        } 
		        else { 
		            listItemView = (CollectActivity.CollectAdapter.HotListItemView)convertView.getTag(); 
		        } 

		        // The cast is valid here because view type 0 is returned only for positions inside
		        // collectArray.
		        final CollectModel.CollectListResponser.Collect collect = (CollectModel.CollectListResponser.Collect) getItem(position);
		        
		        // The placeholder shows while loading and again on failure.
		        Glide.with(this.context).load(collect.image).error(R.drawable.placeholder_main_bg__750).placeholder(R.drawable.placeholder_main_bg__750).crossFade().into(listItemView.imageView);
		        listItemView.timeLabel.setText(collect.getRelease_time()); 
		        listItemView.titleLabel.setText(collect.title); 
		        return convertView; 
			}
			else{
		        final CollectActivity.CollectAdapter.HotListVideoView listItemView; 
		        if (convertView == null||convertView.getTag() instanceof CollectActivity.CollectAdapter.HotListItemView) {
		            convertView = LayoutInflater.from(this.context).inflate(R.layout.hot_list_video_view_holder, null); 
		            listItemView = new CollectActivity.CollectAdapter.HotListVideoView(); 
		            listItemView.imageView = (ImageView)convertView.findViewById(R.id.img); 
		            listItemView.titleLabel = (TextView)convertView.findViewById(R.id.title);
		            listItemView.timeLabel=(TextView)convertView.findViewById(R.id.time_lable);
		            convertView.setTag(listItemView); 
		        } 
		        else { 
		            listItemView = (CollectActivity.CollectAdapter.HotListVideoView)convertView.getTag(); 
		        } 
		        final CollectModel.CollectListResponser.Collect collect = (CollectModel.CollectListResponser.Collect) getItem(position);
				Glide.with(this.context).load(collect.image).error(R.drawable.placeholder_main_bg__750).placeholder(R.drawable.placeholder_main_bg__750).crossFade().into(listItemView.imageView);
			    listItemView.timeLabel.setText(collect.getRelease_time()); 
		        listItemView.titleLabel.setText(collect.title); 

				return convertView; 
			}
	    } 
		
		
		/**
		 * Caches a row's image and text views so a recycled row can be refilled without searching
		 * its layout.
		 */
		class HotListItemView
		{ 
		    private ImageView imageView; 
		    private TextView titleLabel,timeLabel; 
		} 
		class HotListVideoView
		{ 
		    private ImageView imageView; 
		    private TextView titleLabel,timeLabel; 
		} 
	}

}
