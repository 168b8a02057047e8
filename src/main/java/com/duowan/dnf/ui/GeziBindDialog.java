/*
 * Builder.create builds a bind prompt dialog and reports which of its two buttons was tapped
 * through GeziBindDialogClickListener. Each button dismisses the dialog first and then calls the
 * listener. The listener is stored on the dialog, not on the builder, so it is set on the dialog
 * that create returns, and the button handlers read it through access$000.
 */
package com.duowan.dnf.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ali.fixHelper;
import com.duowan.dnf.R;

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

    public GeziBindDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Must be called before either button is tapped, because both handlers call the listener
     * without a null check.
     */
    public void setGeziBindDialogClickListener(GeziBindDialogClickListener geziBindDialogClickListener) {
        this.geziBindDialogClickListener = geziBindDialogClickListener;
    }

    public interface GeziBindDialogClickListener {
        void onSure();

        void onCancel();
    }

    public static class Builder {
        private Context context;

        static {
            fixHelper.fixfunc(new int[]{756, 757});
        }

        /**
         * The prompt to bind an account, with its sure ($1) and cancel ($2) buttons.
         */
        public GeziBindDialog create() {
            // Always the Holo light dialog theme without an action bar, whatever theme the context
            // has.
            GeziBindDialog dialog = new GeziBindDialog(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
            View layout = LayoutInflater.from(context).inflate(R.layout.gezi_bind_dialog, null);
            dialog.setContentView(layout);
            layout.findViewById(R.id.gezi_bind_sure_btn).setOnClickListener(new GeziBindDialog$Builder$1(this, dialog));
            layout.findViewById(R.id.gezi_bind_cancel_btn).setOnClickListener(new GeziBindDialog$Builder$2(this, dialog));
            return dialog;
        }

        public Builder(Context context) {
            this.context = context;
        }
    }

}
