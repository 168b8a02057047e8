/*
 * Shows a pull-to-refresh list of themes for one theme id, with more pages loaded on pull-up.
 * onCreateView asks for the first page. ThemeListListener, RefreshThemeListListener and
 * NextThemeListListener receive the answers and, on the UI thread, set or extend themeList and
 * pageIndex through the static accessors before notifying the adapter. themeList mixes String
 * group rows, each holding a classname, with theme entries, and the adapter tells them apart by
 * type. When an answer says its themes carry a classname, groupTheme puts a group row before each
 * run of equal classnames.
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
import com.duowan.dnf.model.Common2Model;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class ThemeFragment extends Fragment {
    private PtrFrameLayout mPtrFrame;

    private String theme; //活动id
    /**
     * Sent unchanged with every request.
     */
    private int num;


    /**
     * The page number of the last accepted answer; pull-up asks for one more.
     */
    private int pageIndex;
    private Common2Model common2Model;
    private ThemeAdapter themeAdapter;

    /**
     * A raw list mixing String group rows with ThemeList entries; it is replaced on the first page
     * and on refresh, and appended to on pull-up.
     */
    private ArrayList themeList;

    private ListView listView;

    static {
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
     * Lets the listener classes group an answer's themes before storing them.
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
     * Takes typed theme entries and returns a raw ArrayList, so callers get no element type back:
     * the entries, each run of one classname led by that classname as a group row.
     */
    private ArrayList groupTheme(ArrayList<Common2Model.ThemeListResponser.ThemeList> themes) {
        ArrayList rows = new ArrayList();
        // Starts as null so the first item always opens a group; item.classname must not be null,
        // since equals is called on it.
        String classname = null;
        for (Common2Model.ThemeListResponser.ThemeList item : themes) {
            // A new group row starts whenever the classname changes, e.g. x, x, y gives "x", A1,
            // A2, "y", B1; runs are not merged, so x, y, x gives three group rows.
            if (!item.classname.equals(classname)) {
                classname = item.classname;
                rows.add(classname);
            }
            rows.add(item);
        }
        return rows;
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup contain,
                                    final Bundle savedInstance) {
        View view = inflater.inflate(R.layout.theme_fragment, contain, false);
        theme = getArguments().getString("theme");
        num = getArguments().getInt("num");
        // The list stays empty until the first answer is shown.
        pageIndex = 1;
        themeList = new ArrayList();
        common2Model = new Common2Model(getActivity());

        listView = (ListView) view.findViewById(R.id.theme_listview);
        themeAdapter = new ThemeAdapter(getActivity());
        listView.setAdapter(themeAdapter);
        listView.setOnItemClickListener(new ThemeItemClickListener(this));

        mPtrFrame = (PtrFrameLayout) view.findViewById(R.id.theme_list_frame);
        mPtrFrame.setPtrHandler(new ThemePtrHandler(this));

        // The first request sends no page number; the page value in its answer becomes pageIndex.
        common2Model.themeList(theme, num, new ThemeListListener(this));
        return view;
    }
    /**
     * Inner class that reads the fragment's themeList field on each call, so it follows the list
     * after a refresh replaces it.
     */
    class ThemeAdapter extends BaseAdapter {
        Context context;

        static {
            fixHelper.fixfunc(new int[]{1995, 1996, 1997, 1998, 1999, 2000, 2001, 2002});
        }

        public ThemeAdapter(Context context){
            this.context = context;
        }

        @Override
        public int getCount() {
            return themeList.size();
        }

        @Override
        public Object getItem(int position) {
            return themeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // View type 0 is a group row holding a classname String, and anything else is a
            // ThemeList entry.
            if (getItemViewType(position) == 0) {
                ThemeListGroupItem groupItem;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.theme_list_group_item, parent, false);
                    groupItem = new ThemeListGroupItem();
                    groupItem.groupLabel = (TextView) convertView.findViewById(R.id.theme_group_lable);
                    convertView.setTag(groupItem);
                } else {
                    groupItem = (ThemeListGroupItem) convertView.getTag();
                }
                // The cast holds because type 0 means the element is a String.
                groupItem.groupLabel.setText((String) themeList.get(position));
            } else {
                ThemeListItem listItem;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.theme_list_item, parent, false);
                    listItem = new ThemeListItem();
                    listItem.iconImage = (ImageView) convertView.findViewById(R.id.theme_icon);
                    listItem.titleLabel = (TextView) convertView.findViewById(R.id.theme_title);
                    listItem.desLabel0 = (TextView) convertView.findViewById(R.id.theme_des0);
                    listItem.desLabel1 = (TextView) convertView.findViewById(R.id.theme_des1);
                    listItem.desLabel2 = (TextView) convertView.findViewById(R.id.theme_des2);
                    listItem.arrowImage = (ImageView) convertView.findViewById(R.id.theme_arrow);
                    convertView.setTag(listItem);
                } else {
                    listItem = (ThemeListItem) convertView.getTag();
                }
                Common2Model.ThemeListResponser.ThemeList item = (Common2Model.ThemeListResponser.ThemeList) themeList.get(position);
                // Glide ties the icon load to the ImageView, so a recycled row's older load gives
                // way to this one.
                Glide.with(context).load(item.image).placeholder(R.drawable.placeholder_main_bg__750).into(listItem.iconImage);
                listItem.titleLabel.setText(item.title);
                listItem.desLabel0.setText(item.label1);
                listItem.desLabel1.setText(item.label2);
                listItem.desLabel2.setText(item.label3);
            }
            return convertView;
        }

        @Override
        public int getViewTypeCount() {
            // Must match the two values getItemViewType returns, for ListView to recycle views by
            // type.
            return 2;
        }

        /**
         * 0 for a group row, 1 for a theme row.
         */
        @Override
        public int getItemViewType(int position) {
            // Elements are told apart by their Java type alone.
            return themeList.get(position) instanceof String ? 0 : 1;
        }

        /**
         * A row that returns false here cannot be clicked or selected: the group rows.
         */
        @Override
        public boolean isEnabled(int position) {
            return getItemViewType(position) == 1;
        }

        /**
         * The holders keep each layout's child views in the row's tag, so findViewById runs only
         * when a row is inflated.
         */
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
        public class ThemeListGroupItem{
            public TextView groupLabel;

            static {
                fixHelper.fixfunc(new int[]{7097, 1});
            }
        }
    }
}
