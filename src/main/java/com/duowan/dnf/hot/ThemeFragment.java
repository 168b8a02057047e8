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
import com.duowan.dnf.model.Common2Model;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * Pull-to-refresh list of themes for one theme id. The listener classes use the private state only
 * through the access methods below.
 */
public class ThemeFragment extends Fragment {
    private PtrFrameLayout mPtrFrame;

    private String theme; //活动id
    private int num;


    private int pageIndex;
    private Common2Model common2Model;
    private ThemeAdapter themeAdapter;

    /**
     * This field is raw-typed, so element types are never checked. Listeners replace it through
     * access$002.
     */
    private ArrayList themeList;

    private ListView listView;

    static {
        // Runs once, when the class is loaded.
        fixHelper.fixfunc(new int[]{10330, 10331, 10332});
    }

    // Field accessors used by the listener classes.
    static ArrayList access$000(ThemeFragment fragment) {
        return fragment.themeList;
    }

    static ArrayList access$002(ThemeFragment fragment, ArrayList value) {
        fragment.themeList = value;
        return value;
    }

    /**
     * Unlike the other accessors, this one runs a method: it lets listeners call groupTheme on a
     * list they pass in.
     */
    static ArrayList access$100(ThemeFragment fragment, ArrayList themes) {
        return fragment.groupTheme(themes);
    }

    static ThemeAdapter access$200(ThemeFragment fragment) {
        return fragment.themeAdapter;
    }

    static int access$300(ThemeFragment fragment) {
        return fragment.pageIndex;
    }

    static int access$302(ThemeFragment fragment, int value) {
        fragment.pageIndex = value;
        return value;
    }

    static String access$400(ThemeFragment fragment) {
        return fragment.theme;
    }

    static int access$500(ThemeFragment fragment) {
        return fragment.num;
    }

    static PtrFrameLayout access$600(ThemeFragment fragment) {
        return fragment.mPtrFrame;
    }

    static Common2Model access$700(ThemeFragment fragment) {
        return fragment.common2Model;
    }

    /**
     * Takes typed theme entries and returns a raw ArrayList, so callers get no element type back.
     */
    private native ArrayList groupTheme(ArrayList<Common2Model.ThemeListResponser.ThemeList> themes);
    @Override
    public native View onCreateView(final LayoutInflater inflater, final ViewGroup contain,
                                    final Bundle savedInstance);
    /**
     * Recycling happens per view type. getItemViewType must stay within 0 to getViewTypeCount() -
     * 1, and a row must be bound with the holder matching its layout.
     */
    private class ThemeAdapter extends BaseAdapter {
        Context context;

        static {
            fixHelper.fixfunc(new int[]{1995, 1996, 1997, 1998, 1999, 2000, 2001, 2002});
        }

        public ThemeAdapter(Context context){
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
         * A row that returns false here cannot be clicked or selected.
         */
        @Override
        public native boolean isEnabled(int position);

        public class ThemeListItem {
            public ImageView iconImage;
            public TextView titleLabel;
            public TextView desLabel0;
            public TextView desLabel1;
            public TextView desLabel2;
            public ImageView arrowImage;

            static {
                fixHelper.fixfunc(new int[]{6998, 1});
            }
        }
        /**
         * Holder for a row carrying only a label, the second row kind besides ThemeListItem.
         */
        public class ThemeListGroupItem{
            public TextView groupLabel;

            static {
                fixHelper.fixfunc(new int[]{7097, 1});
            }
        }
    }
}
