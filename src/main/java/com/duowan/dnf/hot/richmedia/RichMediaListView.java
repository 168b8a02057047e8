package com.duowan.dnf.hot.richmedia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.duowan.dnf.model.RichMediaModel;
import com.google.gson.Gson;

import java.util.ArrayList;

public class RichMediaListView extends ListView {
    private OnClickListContainerListener onClickListContainerListener;

    public ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia> rmArray;
    private ArrayList<String> rmtypeArray;

    public RichMediaAdapter richMediaAdapter;

    /**
     * Both constructors set up the adapter. The two-argument one is what XML inflation calls.
     */
    public RichMediaListView(Context context) {
        super(context);
        initRichMediaAdapter();
    }

    public RichMediaListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRichMediaAdapter();
    }

    public void initRichMediaAdapter() {

    }

    /**
     * Only one listener is kept, so a later call replaces it.
     */
    public void setOnClickListContainerListener(OnClickListContainerListener listener) {
        this.onClickListContainerListener = listener;
    }

    /**
     * Takes rich media items, while the rmtypeArray field holds strings.
     */
    public void setRmtypeArray(ArrayList<RichMediaModel.RichMediaDetailReponser.Result.RichMedia> rmArray) {
    }

    /**
     * Non-static inner class, so it reads rmArray from this list view directly.
     */
    public class RichMediaAdapter extends BaseAdapter {

        Context context;
        Gson gson;

        public RichMediaAdapter(Context context) {
            this.context = context;
            this.gson = new Gson();
        }

        /**
         * ListView reads this when the adapter is set. Every getItemViewType result must stay
         * below it.
         */
        @Override
        public int getViewTypeCount() {
            return 0;
        }

        /**
         * Rows reported false here are neither clickable nor selectable.
         */
        @Override
        public boolean isEnabled(int position) {
            return false;
        }

        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        /**
         * convertView is a recycled view of this position's view type, or null when none is free.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return null;
        }
    }

    public interface OnClickListContainerListener {
        void OnClickLink(String url);
    }


}
