package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Stand-in for the load-more part of the pull-to-refresh fork's frame: ultra-ptr's classic frame,
 * plus a pull up at the end of the content that starts the handler's onLoadMoreBegin.
 */
public class PtrLoadMoreFrameLayout extends PtrClassicFrameLayout {
    private PtrHandler handler;
    private float downY;

    public PtrLoadMoreFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPtrHandler(PtrHandler ptrHandler) {
        super.setPtrHandler(ptrHandler);
        handler = ptrHandler;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_UP
                && downY - e.getY() > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            autoLoadMore();
        }
        return super.dispatchTouchEvent(e);
    }

    /**
     * Starts loading the next page when the handler can load more and the end is shown.
     */
    public void autoLoadMore() {
        if (handler instanceof PtrDefaultHandler2 && !isRefreshing()
                && ((PtrDefaultHandler2) handler).checkCanDoLoadMore(this, getContentView(), null)) {
            ((PtrDefaultHandler2) handler).onLoadMoreBegin(this);
        }
    }
}
