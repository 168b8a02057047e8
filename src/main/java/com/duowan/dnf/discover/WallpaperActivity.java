package com.duowan.dnf.discover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.duowan.dnf.base.BaseActivity;
import com.duowan.dnf.model.WallpaperModel;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * Activity with a pull-to-refresh grid. Only onCreate is declared here, and listeners use the
 * static accessors below to reach its private fields.
 */
public class WallpaperActivity extends BaseActivity {

    private PtrFrameLayout mPtrFrame;
    private GridView mGridView;
    private WallpaperAdapter wallpaperAdapter;
    private WallpaperModel wallpaperModel;
    private ArrayList<WallpaperModel.WallpaperListResponser.Wallpaper> wallpaperList;
    private String tag;
    private String titleName;
    private int pageIndex;

    // Binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{11820, 11821});
    }

    // Accessors used by the listener classes
    static ArrayList access$000(WallpaperActivity activity) {
        return activity.wallpaperList;
    }

    /**
     * Sets wallpaperList and returns the value, so it can sit inside an expression.
     */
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

    /**
     * Sets pageIndex and returns the value given, so a caller can assign and use it in one step.
     */
    static int access$202(WallpaperActivity activity, int value) {
        activity.pageIndex = value;
        return value;
    }

    /**
     * Only a getter exists for tag; no accessor here changes it.
     */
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
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Inner, non-static adapter bound to its activity. It stores the context without checking for
     * null.
     */
    private class WallpaperAdapter extends BaseAdapter {

        Context context;

        static {
            fixHelper.fixfunc(new int[]{4638, 4639, 4640, 4641, 4642});
        }

        public WallpaperAdapter(Context context) {
            this.context = context;
        }

        @Override
        public native int getCount();

        @Override
        public native Object getItem(int position);

        @Override
        public native long getItemId(int position);

        @Override
        public native View getView(int position, View convertView, ViewGroup parent);

        /**
         * Holder for one grid cell. iconImage is package-private and starts null until viewInit
         * runs.
         */
        public class WpImg {
            ImageView iconImage;

            static {
                fixHelper.fixfunc(new int[]{7220, 7221});
            }

            public native void viewInit(Context context);
        }
    }
}
