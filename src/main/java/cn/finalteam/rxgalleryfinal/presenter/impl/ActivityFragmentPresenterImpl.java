/*
 * Concrete ActivityFragmentPresenter with a no-argument constructor, usable wherever that
 * presenter interface is expected.
 */
package cn.finalteam.rxgalleryfinal.presenter.impl;

import cn.finalteam.rxgalleryfinal.presenter.ActivityFragmentPresenter;

import com.ali.fixHelper;

public class ActivityFragmentPresenterImpl implements ActivityFragmentPresenter {

    static {
        fixHelper.fixfunc(new int[]{291, 1});
    }

    public ActivityFragmentPresenterImpl() {

    }
}
