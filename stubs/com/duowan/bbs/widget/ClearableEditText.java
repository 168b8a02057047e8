package com.duowan.bbs.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Stand-in for the forum library's text field (the maker's, not served): a tap on the drawable at
 * its right end is handed to the OnClearTextListener, which clears the text.
 */
public class ClearableEditText extends EditText {
    private OnClearTextListener onClearTextListener;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClearTextListener(OnClearTextListener listener) {
        onClearTextListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable clear = getCompoundDrawables()[2];
        if (event.getAction() == MotionEvent.ACTION_UP && clear != null && onClearTextListener != null
                && event.getX() >= getWidth() - getPaddingRight() - clear.getBounds().width()
                && onClearTextListener.onClearText(this)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnClearTextListener {
        /**
         * Returns true when the tap was taken.
         */
        boolean onClearText(View view);
    }
}
