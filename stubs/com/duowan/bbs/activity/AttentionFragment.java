package com.duowan.bbs.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the forum library's forum page (the maker's, not served; the forum is a second
 * app): a plain page that says it is the forum, kept with the forum's id as argument "fid".
 */
public class AttentionFragment extends BaseFragment {

    public static AttentionFragment newInstance(int fid) {
        AttentionFragment fragment = new AttentionFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("fid", fid);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("论坛");
        return view;
    }
}
