package com.duowan.dnf.hot;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.ArrayList;

public class VideoFragment extends Fragment {

    Button.OnClickListener segOnClickListener;
    private ArrayList<Button> segBtnArray;

    private RelativeLayout videoCenter;
    private TextView videoCenterDesLabel;

    private HotItemFragment videoItemFragment;
    private ThemeFragment themeFragment0;
    private ThemeFragment themeFragment1;
    static {
        // The array has seven entries, and this class declares six native methods and one implicit
        // constructor.
        fixHelper.fixfunc(new int[]{7781, 7782, 7783, 7784, 7785, 7786, 7787});
    }

    public native void onStart();

    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void segBtnInit(View rootView);

    private native void segDefault();

    private native void segSelectItem(int currentSegIndex, Button btn);


    /**
     * Changes added to transaction take effect only once the caller commits it.
     */
    private native void hideFragments(FragmentTransaction transaction);
}
