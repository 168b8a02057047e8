/*
 * Shows the wallpapers for the tag passed in the intent in a grid, reloading on a pull down and
 * adding pages on a pull up. onCreate reads the extras, builds the grid and pull frame, then
 * requests the first page. The listener classes post each answer to the UI thread, write
 * wallpaperList and pageIndex through the static accessors, and notify WallpaperAdapter. Unlike
 * the live list, pageIndex takes the page number the server reports rather than counting up
 * locally.
 */
package com.duowan.dnf.discover;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.duowan.dnf.R;
import com.duowan.dnf.base.BaseActivity;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.WallpaperModel;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * The wallpapers of one tag (extras "tag" and "titleName") in a grid with pull-down refresh and
 * pull-up load-more; a tap opens the picture. Listeners use the static accessors below to reach its
 * private fields.
 */
public class WallpaperActivity extends BaseActivity {

    private PtrFrameLayout mPtrFrame;
    private GridView mGridView;
    private WallpaperAdapter wallpaperAdapter;
    private WallpaperModel wallpaperModel;
    /**
     * The first-page and refresh answers replace this list; load-more answers append to it. The
     * adapter and the click listener read it by position.
     */
    private ArrayList<WallpaperModel.WallpaperListResponser.Wallpaper> wallpaperList;
    /**
     * Passed unchanged to every request: first page, refresh and load more.
     */
    private String tag;
    private String titleName;
    /**
     * The result.page of the last accepted answer, 1 until the first one arrives. Load more asks
     * for it plus 1, so if the server reports page 3, the next request is for page 4.
     */
    private int pageIndex;

    static {
        fixHelper.fixfunc(new int[]{11820, 11821});
    }

    // Accessors used by the listener classes
    static ArrayList access$000(WallpaperActivity activity) {
        return activity.wallpaperList;
    }

    static ArrayList access$002(WallpaperActivity activity, ArrayList value) {
        activity.wallpaperList = value;
        return value;
    }

    static WallpaperAdapter access$100(WallpaperActivity activity) {
        return activity.wallpaperAdapter;
    }

    static int access$200(WallpaperActivity activity) {
        return activity.pageIndex;
    }

    static int access$202(WallpaperActivity activity, int value) {
        activity.pageIndex = value;
        return value;
    }

    static String access$300(WallpaperActivity activity) {
        return activity.tag;
    }

    static PtrFrameLayout access$400(WallpaperActivity activity) {
        return activity.mPtrFrame;
    }

    static WallpaperModel access$500(WallpaperActivity activity) {
        return activity.wallpaperModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        // getStringExtra returns null when the extra is absent, and that null is what the requests
        // then receive.
        tag = getIntent().getStringExtra("tag");
        titleName = getIntent().getStringExtra("titleName");
        ((TextView) findViewById(R.id.wallpaper_title)).setText(titleName);
        findViewById(R.id.wallpaper_back_btn).setOnClickListener(new WallpaperActivity$1(this));
        // Must exist before setAdapter, since getCount reads it as soon as the grid has the
        // adapter.
        wallpaperList = new ArrayList<WallpaperModel.WallpaperListResponser.Wallpaper>();
        pageIndex = 1;
        wallpaperModel = new WallpaperModel(this);

        mGridView = (GridView) findViewById(R.id.wallpaper_grid);
        wallpaperAdapter = new WallpaperAdapter(this);
        mGridView.setAdapter(wallpaperAdapter);
        mGridView.setOnItemClickListener(new WallpaperActivity$4(this));

        mPtrFrame = (PtrFrameLayout) findViewById(R.id.wallpaper_grid_frame);
        mPtrFrame.setPtrHandler(new WallpaperActivity$3(this));

        // Sent after the adapter exists, because its answer notifies wallpaperAdapter.
        wallpaperModel.wallpaperList(tag, new WallpaperActivity$2(this));
    }

    /**
     * Inner, non-static adapter bound to its activity: one picture a cell.
     */
    class WallpaperAdapter extends BaseAdapter {

        Context context;

        static {
            fixHelper.fixfunc(new int[]{4638, 4639, 4640, 4641, 4642});
        }

        public WallpaperAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Reads the activity's field each time, so a list swapped in by a refresh is seen
            // after notifyDataSetChanged.
            return wallpaperList.size();
        }

        @Override
        public Object getItem(int position) {
            return wallpaperList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            WallpaperItem item;
            // Views are looked up and sized only for new cells. Recycled cells reuse the holder
            // from their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.wallpaper_item, parent, false);
                item = new WallpaperItem();
                item.iconImage = (ImageView) convertView.findViewById(R.id.wallpaper_item_image);
                item.viewInit(context);
                convertView.setTag(item);
            } else {
                item = (WallpaperItem) convertView.getTag();
            }
            // Each bind starts a new Glide load into the recycled ImageView, with the placeholder
            // shown until it finishes.
            Glide.with(context).load(wallpaperList.get(position).image).placeholder(R.drawable.placeholder_main_bg__750).into(item.iconImage);
            return convertView;
        }

        /**
         * Holder for one grid cell, set by getView.
         */
        public class WallpaperItem {
            ImageView iconImage;

            static {
                fixHelper.fixfunc(new int[]{7220, 7221});
            }

            /**
             * Two pictures a row, each as tall as a phone screen is for its width.
             */
            public void viewInit(Context context) {
                // Integer math runs left to right. A 1080 px width gives 540, then 8640, then a
                // height of 960. Halving first truncates odd widths, so 1081 also gives 960.
                iconImage.getLayoutParams().height = GeziCommonTool.getDeviceWidthPx(context) / 2 * 16 / 9;
            }
        }
    }
}
