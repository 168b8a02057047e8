/*
 * Runs a search from a searcher tile. It checks the trimmed input's length, stores the input in
 * the host's shared searcherVarSet under varName, builds the parameter map, and hands the link
 * with URL-encoded JSON parameters to the searcher listener.
 */
package com.duowan.dnf.hot.richmedia;

import android.content.Context;
import android.view.View;

import com.duowan.dnf.model.RichMediaModel;
import com.duowan.dnf.ui.OcToast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

class RmSearcherClickListener implements View.OnClickListener {
    RichMediaView.RmSearcherView rmSearcherView;
    RichMediaView richMediaView;
    RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm;
    Context context;

    static {
        com.ali.fixHelper.fixfunc(new int[]{522, 523});
    }
    RmSearcherClickListener(RichMediaView.RmSearcherView rmSearcherView, RichMediaView richMediaView,
                            RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm,
                            Context context){
        this.rmSearcherView = rmSearcherView;
        this.richMediaView = richMediaView;
        this.rm = rm;
        this.context = context;
    }
    @Override
    public void onClick(View v) {
        String text = rmSearcherView.searchField.getText().toString().trim();
        // Input shorter than strLenRequire shows tipsStr as a warning and stops without storing
        // anything: with strLenRequire 2, the input ' a ' trims to 'a' and is rejected.
        if (text.length() < rm.strLenRequire) {
            OcToast.showWarning(context, rm.tipsStr);
            return;
        }
        // The text is stored even when no listener is set, so later searches from other tiles
        // include it.
        richMediaView.searcherVarSet.put(rm.varName, text);
        // a copy of every searcher's input, with this searcher's own values, goes to the link
        HashMap<String, String> apiParams = rmSearcherView.gson.fromJson(
                rmSearcherView.gson.toJson(richMediaView.searcherVarSet), new RmSearcherMapToken(this).getType());
        // The item's own varSet is applied last, so its keys override stored inputs and radio
        // choices with the same name.
        if (rm.varSet != null) {
            apiParams.putAll(rm.varSet);
        }
        if (richMediaView.onClickSearcherListener != null) {
            try {
                // '&api_params=' is appended directly to link_url, so the link should already
                // carry a query string. The JSON is UTF-8 encoded: {"k":"v"} becomes
                // %7B%22k%22%3A%22v%22%7D.
                richMediaView.onClickSearcherListener.OnClickLink(rm.link_url + "&api_params="
                        + URLEncoder.encode(rmSearcherView.gson.toJson(apiParams), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                // Java always supports UTF-8, so this branch is not expected to run.
                e.printStackTrace();
            }
        }
    }
}
