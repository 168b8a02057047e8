package com.duowan.dnf;

import android.view.View;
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
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * The start view has faded out: take it away so that the tabs take the taps.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        activity.findViewById(R.id.start_content).setVisibility(View.GONE);
    }
}
