/*
 * Narrows RxBusSubscriber to BaseResultEvent subtypes. Subclasses still supply onEvent, and the
 * parent class routes any exception it throws to onError.
 */
package cn.finalteam.rxgalleryfinal.rxbus;

import cn.finalteam.rxgalleryfinal.rxbus.event.BaseResultEvent;

import com.ali.fixHelper;

public abstract class RxBusResultSubscriber<T extends BaseResultEvent> extends RxBusSubscriber<T> {

    static {
        fixHelper.fixfunc(new int[]{12552, 1});
    }

    public RxBusResultSubscriber() {
        super();
    }

}
