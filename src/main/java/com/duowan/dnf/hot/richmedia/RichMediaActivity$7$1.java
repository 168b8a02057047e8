package com.duowan.dnf.hot.richmedia;

import com.ali.fixHelper;
import com.baoyz.actionsheet.ActionSheet;
import com.duowan.dnf.model.RichMediaModel;

/**
 * Action sheet listener bound to one RichMedia item fixed at construction. Dismissal reports
 * whether the sheet was cancelled, and button clicks report an index.
 */
class RichMediaActivity$7$1 implements ActionSheet.ActionSheetListener {
    final RichMediaActivity$7 this$1;
    final RichMediaModel.RichMediaDetailReponser.Result.RichMedia val$richMedia;

    static {
        fixHelper.fixfunc(new int[]{10638, 10639, 10640});
    }

    RichMediaActivity$7$1(RichMediaActivity$7 outer, RichMediaModel.RichMediaDetailReponser.Result.RichMedia richMedia) {
        this.this$1 = outer;
        this.val$richMedia = richMedia;
    }

    @Override
    public native void onDismiss(ActionSheet actionSheet, boolean isCancel);

    @Override
    public native void onOtherButtonClick(ActionSheet actionSheet, int index);
}
