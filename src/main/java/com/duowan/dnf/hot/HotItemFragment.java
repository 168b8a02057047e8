/*
 * Shows a paged list of rich-media rows for one keyword, with pull-down refresh and two ways to
 * load more: pull-up through the PtrFrameLayout handler, and a scroll that reaches the last row.
 * onCreateView resets the paging state and asks for page 1. The listener classes receive each
 * answer and post a runnable to the UI thread. That runnable changes rmList, pageIndex, pagetime,
 * is_foot_end and fixedRmids through the static accessors, then notifies hotAdapter. autoNextLoad
 * gates both load-more paths: a next-page request clears it, and the runnable that shows any
 * answer sets it again, so the two paths never ask for a page while one is pending.
 */
package com.duowan.dnf.hot;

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

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.duowan.dnf.R;
import com.duowan.dnf.lib.GeziCommonTool;
import com.duowan.dnf.model.RichMediaModel;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class HotItemFragment extends Fragment {
    private ListView listView;
    private HotAdapter hotAdapter;
    private PtrFrameLayout mPtrFrame;
    /**
     * False from view creation until the first page is shown, cleared when a next-page request
     * starts, and set back to true by every runnable that shows an answer, including a failed one.
     */
    private boolean autoNextLoad;
    /**
     * Set when a next page comes back with status 200 but no normal rows; it blocks both load-more
     * paths until a refresh with status 200 clears it.
     */
    private boolean is_foot_end;

    /**
     * The rows the adapter shows, fixed rows first. A first page or a refresh replaces the whole
     * list, and a next page appends to it; it changes only on the UI thread, just before
     * notifyDataSetChanged.
     */
    private ArrayList<RichMediaModel.RichMedia> rmList;

    /**
     * The page time from the last accepted answer, starting at 0; every next-page request sends it
     * along with pageIndex + 1.
     */
    private int pagetime;
    /**
     * The page number the last accepted answer reported; the next request asks for one more, e.g.
     * after page 3 it asks for 4.
     */
    private int pageIndex;
    private String keyword;
    /**
     * The rmids of the latest first page's fixed rows. Normal rows with these rmids are dropped on
     * every page, e.g. fixed [a] and normal [a, b] give rows a, b with a shown once.
     */
    private ArrayList<String> fixedRmids;

    private RichMediaModel richMediaModel;

    static {
        fixHelper.fixfunc(new int[]{7205, 7206, 7207});
    }

    // Field accessors used by the listener classes.
    static String access$000(HotItemFragment fragment) {
        return fragment.keyword;
    }

    static ArrayList access$100(HotItemFragment fragment) {
        return fragment.fixedRmids;
    }

    static RichMediaModel access$1000(HotItemFragment fragment) {
        return fragment.richMediaModel;
    }

    static ArrayList access$200(HotItemFragment fragment) {
        return fragment.rmList;
    }

    /**
     * The setters, whose names end in 02, return the value they stored.
     */
    static ArrayList access$202(HotItemFragment fragment, ArrayList value) {
        fragment.rmList = value;
        return value;
    }

    static boolean access$300(HotItemFragment fragment) {
        return fragment.is_foot_end;
    }

    static boolean access$302(HotItemFragment fragment, boolean value) {
        fragment.is_foot_end = value;
        return value;
    }

    static int access$400(HotItemFragment fragment) {
        return fragment.pageIndex;
    }

    static int access$402(HotItemFragment fragment, int value) {
        fragment.pageIndex = value;
        return value;
    }

    static int access$500(HotItemFragment fragment) {
        return fragment.pagetime;
    }

    static int access$502(HotItemFragment fragment, int value) {
        fragment.pagetime = value;
        return value;
    }

    static boolean access$600(HotItemFragment fragment) {
        return fragment.autoNextLoad;
    }

    static boolean access$602(HotItemFragment fragment, boolean value) {
        fragment.autoNextLoad = value;
        return value;
    }

    static HotAdapter access$700(HotItemFragment fragment) {
        return fragment.hotAdapter;
    }

    static PtrFrameLayout access$800(HotItemFragment fragment) {
        return fragment.mPtrFrame;
    }

    static ListView access$900(HotItemFragment fragment) {
        return fragment.listView;
    }

    /**
     * Takes the page time as a string and returns it as an int.
     */
    private int pageTimeFormat(String pt) {
        return Integer.parseInt(pt);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hot_item_fragment, container, false);
        // Read once per view creation and sent unchanged with the first page, every refresh and
        // every next page.
        keyword = getArguments().getString("keyword");
        fixedRmids = new ArrayList<String>();
        rmList = new ArrayList<RichMediaModel.RichMedia>();
        // Each view creation starts paging fresh: not at the end, no next-page load until page 1
        // is shown, page 1, and page time 0.
        is_foot_end = false;
        autoNextLoad = false;
        pageIndex = 1;
        pagetime = 0;
        richMediaModel = new RichMediaModel(getActivity());

        listView = (ListView) view.findViewById(R.id.hot_listview);
        hotAdapter = new HotAdapter(getActivity());
        listView.setAdapter(hotAdapter);
        // The item, scroll and pull listeners all hold this fragment and reach its private state
        // through the static accessors above.
        listView.setOnItemClickListener(new HotItemFragmentItemClickListener(this));
        listView.setOnScrollListener(new HotScrollListener(this));

        mPtrFrame = (PtrFrameLayout) view.findViewById(R.id.hot_list_frame);
        mPtrFrame.setPtrHandler(new PtrRefreshHandler(this));

        // Asks for page 1 with page time 0; until RichMediaListListener's answer is shown, rmList
        // is empty and the list has no rows.
        richMediaModel.richMediaList(keyword, GeziCommonTool.geziSystemEnFlag(getActivity()), pageIndex, 0,
                new RichMediaListListener(this));
        return view;
    }

    /**
     * Inner class that reads the fragment's rmList field on each call, so it follows the list even
     * after a first page or a refresh replaces it.
     */
    class HotAdapter extends BaseAdapter {
        Context context;

        static {
            fixHelper.fixfunc(new int[]{10322, 10323, 10324, 10325, 10326, 10327, 10328, 10329});
        }

        public HotAdapter(Context context){
            this.context = context;
        }

        @Override
        public int getCount() {
            return rmList.size();
        }

        @Override
        public Object getItem(int position) {
            return rmList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, so ids are not stable across refreshes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // getView picks one of five layouts by view type. A convertView's tag holds the
            // matching holder, because ListView only hands back views of the same type.
            RichMediaModel.RichMedia rm = rmList.get(position);
            int viewType = getItemViewType(position);
            if (viewType == 0) {
                HotListVideoView holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.hot_list_video_view_holder, parent, false);
                    holder = new HotListVideoView();
                    holder.imageView = (ImageView) convertView.findViewById(R.id.img);
                    holder.titleLabel = (TextView) convertView.findViewById(R.id.title);
                    holder.timeLabel = (TextView) convertView.findViewById(R.id.time_lable);
                    holder.authorLabel = (TextView) convertView.findViewById(R.id.author_lable);
                    convertView.setTag(holder);
                } else {
                    holder = (HotListVideoView) convertView.getTag();
                }
                showPic(rm, 0, holder.imageView);
                holder.titleLabel.setText(rm.title);
                holder.timeLabel.setText(rm.getRelease_time());
                holder.authorLabel.setText(rm.author);
            } else if (viewType == 1) {
                HotListPhotoView holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.hot_list_photo_view_holder, parent, false);
                    holder = new HotListPhotoView();
                    holder.titleLabel = (TextView) convertView.findViewById(R.id.title);
                    holder.imageView1 = (ImageView) convertView.findViewById(R.id.img1);
                    holder.imageView2 = (ImageView) convertView.findViewById(R.id.img2);
                    holder.imageView3 = (ImageView) convertView.findViewById(R.id.img3);
                    holder.authorLabel = (TextView) convertView.findViewById(R.id.author_lable);
                    holder.timeLabel = (TextView) convertView.findViewById(R.id.time_lable);
                    convertView.setTag(holder);
                } else {
                    holder = (HotListPhotoView) convertView.getTag();
                }
                holder.titleLabel.setText(rm.title);
                showPic(rm, 0, holder.imageView1);
                showPic(rm, 1, holder.imageView2);
                showPic(rm, 2, holder.imageView3);
                holder.authorLabel.setText(rm.author);
                holder.timeLabel.setText(rm.getRelease_time());
            } else if (viewType == 2) {
                HotListBannerView holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.hot_list_banner_view_holder, parent, false);
                    holder = new HotListBannerView();
                    holder.imageView = (ImageView) convertView.findViewById(R.id.img);
                    holder.titleLabel = (TextView) convertView.findViewById(R.id.title);
                    holder.authorLabel = (TextView) convertView.findViewById(R.id.author_lable);
                    holder.tagLabel = (TextView) convertView.findViewById(R.id.tag_lable);
                    convertView.setTag(holder);
                } else {
                    holder = (HotListBannerView) convertView.getTag();
                }
                showPic(rm, 0, holder.imageView);
                holder.titleLabel.setText(rm.title);
                holder.authorLabel.setText(rm.author);
                // Only banner rows read type_content, for their tag text.
                holder.tagLabel.setText(rm.type_content.tag);
            } else if (viewType == 3) {
                HotListItemView holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.hot_list_item_view_holder, parent, false);
                    holder = new HotListItemView();
                    holder.imageView = (ImageView) convertView.findViewById(R.id.img);
                    holder.titleLabel = (TextView) convertView.findViewById(R.id.title);
                    holder.timeLabel = (TextView) convertView.findViewById(R.id.time_lable);
                    holder.authorLabel = (TextView) convertView.findViewById(R.id.author_lable);
                    convertView.setTag(holder);
                } else {
                    holder = (HotListItemView) convertView.getTag();
                }
                showPic(rm, 0, holder.imageView);
                holder.titleLabel.setText(rm.title);
                holder.timeLabel.setText(rm.getRelease_time());
                holder.authorLabel.setText(rm.author);
            } else {
                // View type 4: ad rows show only a picture and a title.
                HotListAdBrowerView holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.hot_list_ad_brower_view_holder, parent, false);
                    holder = new HotListAdBrowerView();
                    holder.imageView = (ImageView) convertView.findViewById(R.id.img);
                    holder.titleLabel = (TextView) convertView.findViewById(R.id.title);
                    convertView.setTag(holder);
                } else {
                    holder = (HotListAdBrowerView) convertView.getTag();
                }
                showPic(rm, 0, holder.imageView);
                holder.titleLabel.setText(rm.title);
            }
            return convertView;
        }

        /**
         * Loads the picture at index from the row's picture list, showing the placeholder until it
         * arrives; video, banner, item and ad rows use index 0, and photo rows use 0 to 2. Glide
         * ties the load to the ImageView, so a recycled row's older load gives way to this one.
         */
        private void showPic(RichMediaModel.RichMedia rm, int index, ImageView imageView) {
            Glide.with(context).load(rm.image.pic.get(index).url)
                    .placeholder(R.drawable.placeholder_main_bg__750).into(imageView);
        }

        @Override
        public int getViewTypeCount() {
            // Must cover every value getItemViewType returns, 0 to 4, for ListView to recycle
            // views by type.
            return 5;
        }

        /**
         * By the row's type: 0 video, 1 photo (three pictures), 2 banner, 4 ad page, 3 any other item.
         */
        @Override
        public int getItemViewType(int position) {
            String type = rmList.get(position).type;
            if ("video".equals(type)) {
                return 0;
            }
            if ("photo".equals(type)) {
                return 1;
            }
            if ("banner".equals(type)) {
                return 2;
            }
            if ("ad".equals(type)) {
                return 4;
            }
            // Any other type, null included, uses the generic item layout.
            return 3;
        }

        /**
         * The holders keep each layout's child views in the row's tag, so findViewById runs only
         * when a row is inflated.
         */
        class HotListVideoView{
            private ImageView imageView;
            private TextView titleLabel;
            private TextView timeLabel;
            private TextView authorLabel;

            static {
                fixHelper.fixfunc(new int[]{12809, 1});
            }
        }
        class HotListPhotoView{
            private TextView titleLabel;
            private ImageView imageView1;
            private ImageView imageView2;
            private ImageView imageView3;
            private TextView authorLabel;

            public TextView timeLabel;

            static {
                fixHelper.fixfunc(new int[]{1265, 1});
            }
        }
        class HotListBannerView{
            private ImageView imageView;
            private TextView titleLabel;
            private TextView authorLabel;
            private TextView tagLabel;

            static {
                fixHelper.fixfunc(new int[]{13992, 1});
            }
        }
        class HotListItemView {
            private ImageView imageView;
            private TextView titleLabel;
            private TextView timeLabel;
            private TextView authorLabel;

            static {
                fixHelper.fixfunc(new int[]{14082, 1});
            }
        }
        class HotListAdBrowerView{
            public ImageView imageView;
            public TextView titleLabel;

            static {
                fixHelper.fixfunc(new int[]{1053, 1});
            }
        }

        @Override
        public boolean isEnabled(int position) {
            // Every row, banners and ads included, can be clicked.
            return true;
        }
    }
}
