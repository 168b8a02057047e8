/*
 * ListView that draws the activity's rich media items. A non-container item becomes a row with an
 * image, title and des, and a container item becomes a row of up to three cells, each with an
 * image and content text. rmArray holds the items and rmtypeArray their types. setRmArray keeps
 * the two in step and must be called after any change, so the count and view types agree. Taps on
 * rows and cells go through click listeners to onClickLink and then to the listener the activity
 * set.
 */
package com.duowan.dnf.hot.richmedia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.duowan.dnf.R;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.RichMediaModel;
import com.google.gson.Gson;

import java.util.ArrayList;

public class RichMediaListView extends ListView {
    /**
     * Null until the activity sets it; until then onClickLink drops taps.
     */
    private OnClickListContainerListener onClickListContainerListener;

    /**
     * Public so the activity can append a page and pass the same array back through setRmArray.
     */
    public ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia> rmArray;
    /**
     * Each item's type, at the same index as in rmArray; getItemViewType reads this list, not the
     * item.
     */
    private ArrayList<String> rmtypeArray;

    public RichMediaAdapter richMediaAdapter;

    public RichMediaListView(Context context) {
        super(context);
        initRichMediaAdapter();
    }

    public RichMediaListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRichMediaAdapter();
    }

    /**
     * Called from both constructors, so the arrays and the adapter exist before any page arrives,
     * and an empty rmArray makes getCount return 0.
     */
    public void initRichMediaAdapter() {
        rmArray = new ArrayList<>();
        rmtypeArray = new ArrayList<>();
        richMediaAdapter = new RichMediaAdapter(getContext());
        setAdapter(richMediaAdapter);
    }

    public void setOnClickListContainerListener(OnClickListContainerListener listener) {
        this.onClickListContainerListener = listener;
    }

    /**
     * Keeps the passed list itself, then rebuilds the type list from it. When addPage passes
     * rmArray back, the clear only empties rmtypeArray, so the loop still sees every item.
     */
    public void setRmArray(ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia> rmArray) {
        this.rmArray = rmArray;
        rmtypeArray.clear();
        for (RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm : rmArray) {
            rmtypeArray.add(rm.type);
        }
        richMediaAdapter.notifyDataSetChanged();
    }

    public class RichMediaAdapter extends BaseAdapter {

        Context context;
        Gson gson;

        public RichMediaAdapter(Context context) {
            this.context = context;
            this.gson = new Gson();
        }

        @Override
        public int getViewTypeCount() {
            // Two layouts, numbered 0 and 1 by getItemViewType. The ListView only reuses a
            // convertView for a row of the same type, which lets getView cast it to the row it
            // built.
            return 2;
        }

        @Override
        public boolean isEnabled(int position) {
            // No row is enabled, so the ListView's own item click never fires; taps reach the
            // click listeners set on rows and cells instead.
            return false;
        }

        @Override
        public int getCount() {
            // Counts rmArray, not rmtypeArray; the two have the same size only after setRmArray.
            return rmArray.size();
        }

        @Override
        public Object getItem(int i) {
            return rmArray.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * 1: a row of up to three container cells; 0: a row for one item (image, title and des).
         */
        @Override
        public int getItemViewType(int position) {
            return "container".equals(rmtypeArray.get(position)) ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm = rmArray.get(position);
            // 5 dp converted by dip2px; one-item rows use twice this at the sides, and cells use
            // it on every edge.
            int padding = GeziCommonTool.dip2px(context, 5);
            if (getItemViewType(position) == 0) {
                // A recycled view here was built below for type 0, so the image is child 0 and the
                // labels layout is child 1.
                LinearLayout row = (LinearLayout) convertView;
                if (row == null) {
                    row = new LinearLayout(context);
                    row.setPadding(padding * 2, padding, padding * 2, padding);
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setBackgroundResource(R.drawable.rm_image_default);
                    // Fixed 80 by 60 dp thumbnail, cropped to fill.
                    row.addView(imageView, new LinearLayout.LayoutParams(GeziCommonTool.dip2px(context, 80), GeziCommonTool.dip2px(context, 60)));
                    LinearLayout labels = new LinearLayout(context);
                    labels.setOrientation(LinearLayout.VERTICAL);
                    labels.setPadding(padding * 2, 0, 0, 0);
                    TextView titleLabel = new TextView(context);
                    titleLabel.setTextSize(16);
                    labels.addView(titleLabel);
                    // The second label shows des; the first, at size 16, shows the title.
                    labels.addView(new TextView(context));
                    row.addView(labels);
                }
                // Glide loading into a recycled view replaces any request still pending from the
                // row's previous item.
                Glide.with(context).load(rm.image).into((ImageView) row.getChildAt(0));
                ((TextView) ((LinearLayout) row.getChildAt(1)).getChildAt(0)).setText(rm.title);
                ((TextView) ((LinearLayout) row.getChildAt(1)).getChildAt(1)).setText(rm.des);
                // Relies on oneCellRows having given every non-container item a one-element set
                // built from the item itself.
                row.setOnClickListener(new RichMediaAdapterSetClickListener(this, rm.set.get(0)));
                return row;
            }
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(context);
                // Three equal cells, built once per row view and then reused.
                for (int i = 0; i < 3; i++) {
                    LinearLayout cell = new LinearLayout(context);
                    cell.setOrientation(LinearLayout.VERTICAL);
                    cell.setPadding(padding, padding, padding, padding);
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setBackgroundResource(R.drawable.rm_image_default);
                    cell.addView(imageView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, GeziCommonTool.dip2px(context, 80)));
                    cell.addView(new TextView(context));
                    // Width 0 with weight 1 splits the row into thirds.
                    row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                }
            }
            for (int i = 0; i < 3; i++) {
                LinearLayout cell = (LinearLayout) row.getChildAt(i);
                // Example: a container with two Sets shows cells 0 and 1 and hides cell 2.
                // INVISIBLE keeps that cell's third of the width, so the shown cells keep the size
                // they have in a full row. Sets beyond the third are not shown.
                if (i >= rm.set.size()) {
                    cell.setVisibility(INVISIBLE);
                    continue;
                }
                RichMediaModel.RichMediaDetailReponser.Result.RichMedia.Set set = rm.set.get(i);
                // Set again because a reused row may have hidden this cell for a shorter
                // container.
                cell.setVisibility(VISIBLE);
                Glide.with(context).load(set.image).into((ImageView) cell.getChildAt(0));
                ((TextView) cell.getChildAt(1)).setText(set.content);
                // Index 0 reuses the listener of one-item rows, while 1 and 2 have their own
                // classes; each passes its Set's link_url.
                cell.setOnClickListener(i == 0 ? new RichMediaAdapterSetClickListener(this, set)
                        : i == 1 ? new RichMediaAdapterSecondSetClickListener(this, set)
                        : new RichMediaAdapterThirdSetClickListener(this, set));
            }
            return row;
        }

        /**
         * Hands a cell's link to the list's listener.
         */
        void onClickLink(String url) {
            // Taps made before the activity sets a listener are dropped.
            if (onClickListContainerListener != null) {
                onClickListContainerListener.OnClickLink(url);
            }
        }
    }

    /**
     * Implemented by the activity to receive the link_url of a tapped one-item row or container
     * cell.
     */
    public interface OnClickListContainerListener {
        void OnClickLink(String url);
    }


}
