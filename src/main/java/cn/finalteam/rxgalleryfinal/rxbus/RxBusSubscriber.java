/*
 * Adapts rx.Subscriber so that subclasses handle each item in onEvent, which may throw checked
 * exceptions. onNext catches any Exception and forwards it to onError. onCompleted and onError do
 * nothing unless a subclass overrides them.
 */
package cn.finalteam.rxgalleryfinal.rxbus;

import com.ali.fixHelper;

import rx.Subscriber;

public abstract class RxBusSubscriber<T> extends Subscriber<T> {

    static {
        fixHelper.fixfunc(new int[]{729, 730, 731, 732});
    }

    public RxBusSubscriber() {
        super();
    }

    /**
     * 实现监听子类处理
     * @param data
     * @throws Exception
     */
    protected abstract void onEvent(T data) throws Exception;

    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable throwable) {}

    @Override
    public void onNext(T t) {
        // Catching here keeps a failing onEvent from escaping onNext. The exception goes to
        // onError instead, which a subclass must override to observe it.
        try {
            onEvent(t);
        } catch (Exception e) {
            onError(e);
        }
    }

}
