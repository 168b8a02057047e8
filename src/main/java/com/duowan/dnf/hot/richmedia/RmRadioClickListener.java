/*
 * Selects one button of a radio tile. Every button in the tile is reset to the normal drawable and
 * main text colour, then the tapped one gets the selected drawable and white text. The option's
 * varSet is merged into the host's searcherVarSet, whose values later go into every searcher's
 * api_params.
 */
package com.duowan.dnf.hot.richmedia;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;

import com.duowan.dnf.R;
import com.duowan.dnf.model.RichMediaModel;

class RmRadioClickListener implements View.OnClickListener {
    RichMediaModel.RichMediaDetailReponser.Result.RichMedia.RadioBtn radioBtn;
    GradientDrawable selectedDrawable ,normalDrawable;
    RichMediaView richMediaView;
    RichMediaView.RmRadioView rmRadioView;

    static {
        com.ali.fixHelper.fixfunc(new int[]{7151, 7152});
    }
    /**
     * selectedDrawable comes third and normalDrawable fifth. Both are GradientDrawable, so swapping them at
     * a call site still compiles but swaps which drawable lands in which field.
     */
    RmRadioClickListener(RichMediaView.RmRadioView rmRadioView, RichMediaView richMediaView
            , GradientDrawable selectedDrawable, RichMediaModel.RichMediaDetailReponser.Result.RichMedia.RadioBtn radioBtn,
                         GradientDrawable normalDrawable) {
        this.rmRadioView = rmRadioView;
        this.richMediaView = richMediaView;
        this.selectedDrawable = selectedDrawable;
        this.radioBtn = radioBtn;
        this.normalDrawable = normalDrawable;
    }

    @Override
    public void onClick(View v) {
        // All buttons are reset first, the tapped one included, so exactly one button ends up
        // styled as selected.
        for (Button button : rmRadioView.buttonArrayList) {
            button.setBackground(normalDrawable);
            button.setTextColor(v.getResources().getColor(R.color.text_main));
        }
        v.setBackground(selectedDrawable);
        ((Button) v).setTextColor(Color.WHITE);
        // putAll overwrites keys already present, so the latest tapped option wins, while keys
        // that only an earlier option set stay in the map.
        richMediaView.searcherVarSet.putAll(radioBtn.varSet);
    }
}
