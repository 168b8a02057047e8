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
import com.duowan.dnf.model.RichMediaModel;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * Fragment that shows a pull-to-refresh list of rich media items. The listener classes in this
 * package reach its private fields only through the static access methods below.
 */
public class HotItemFragment extends Fragment {
    private ListView listView;
    private HotAdapter hotAdapter;
    private PtrFrameLayout mPtrFrame;
    /**
     * Both flags are read and written from outside only through access$600/602 and access$300/302.
     */
    private boolean autoNextLoad;
    private boolean is_foot_end;

    private ArrayList<RichMediaModel.RichMedia> rmList;

    private int pagetime;
    /**
     * pageIndex and pagetime are changed by the listeners through access$402 and access$502.
     */
    private int pageIndex;
    private String keyword;
    private ArrayList<String> fixhArray;

    private RichMediaModel richMediaModel;

    static {
        // Runs once, when the class is loaded, before any instance exists.
        fixHelper.fixfunc(new int[]{7205, 7206, 7207});
    }

    // Field accessors used by the listener classes.
    static String access$000(HotItemFragment fragment) {
        return fragment.keyword;
    }

    static ArrayList access$100(HotItemFragment fragment) {
        return fragment.fixhArray;
    }

    static RichMediaModel access$1000(HotItemFragment fragment) {
        return fragment.richMediaModel;
    }

    static ArrayList access$200(HotItemFragment fragment) {
        return fragment.rmList;
    }

    /**
     * Each 02 method stores the value and returns it unchanged, so a caller can assign and use the
     * result in one expression.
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
     * Declared native. It takes the page time as a string and returns an int.
     */
    private native int pageTimeFormat(String pt);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState);

    /**
     * The ListView reuses a convertView only within the same view type. getItemViewType must
     * therefore stay in the range 0 to getViewTypeCount() - 1.
     */
    private class HotAdapter extends BaseAdapter {
        Context context;

        static {
            fixHelper.fixfunc(new int[]{10322, 10323, 10324, 10325, 10326, 10327, 10328, 10329});
        }

        public HotAdapter(Context context){
            this.context = context;
        }

        @Override
        public native int getCount();

        @Override
        public native Object getItem(int position);

        @Override
        public native long getItemId(int position);

        @Override
        public native View getView(final int position, View convertView, ViewGroup parent);

        @Override
        public native int getViewTypeCount();

        @Override
        public native int getItemViewType(int position);

        /**
         * There is one group of child views per row layout. A recycled row must be bound with the
         * group for its own layout.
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

        /**
         * Returning false for a position makes that row unclickable and unselectable.
         */
        @Override
        public native boolean isEnabled(int position);
    }
}
