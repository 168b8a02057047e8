package com.duowan.dnf;

import android.view.animation.Animation;

import com.ali.fixHelper;

class MainActivityAnimationListener implements Animation.AnimationListener {
    /**
     * Strong reference, so while this listener is reachable the activity cannot be collected.
     */
    MainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4986, 4987, 4988, 4989});
    }

    MainActivityAnimationListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public native void onAnimationStart(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);

    @Override
    public native void onAnimationEnd(Animation animation);
}
