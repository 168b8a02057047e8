package com.duowan.dnf.ui;

import android.app.Dialog;
import android.content.Context;

import com.ali.fixHelper;

/**
 * Dialog whose choices report to a GeziBindDialogClickListener; the builder's click listeners
 * reach it through access$000.
 */
public class GeziBindDialog extends Dialog {
    private GeziBindDialogClickListener geziBindDialogClickListener;

    static {
        fixHelper.fixfunc(new int[]{3565, 3566, 3567});
    }

    // Accessor used by the separately compiled listener classes
    static GeziBindDialogClickListener access$000(GeziBindDialog dialog) {
        return dialog.geziBindDialogClickListener;
    }

    public GeziBindDialog(Context context) {
        super(context);
    }

    /**
     * theme is a style resource id, passed unchanged to Dialog.
     */
    public GeziBindDialog(Context context, int theme) {
        super(context, theme);
    }

    public native void setGeziBindDialogClickListener(GeziBindDialogClickListener geziBindDialogClickListener);

    /**
     * Callback for the dialog's confirm and cancel choices.
     */
    public interface GeziBindDialogClickListener {
        void onSure();

        void onCancel();
    }

    /**
     * Holds only the context; create() builds the dialog.
     */
    public static class Builder {
        private Context context;

        static {
            fixHelper.fixfunc(new int[]{756, 757});
        }

        public native GeziBindDialog create();

        public Builder(Context context) {
            this.context = context;
        }
    }

}
