/*
 * Handles the answer to the first page requested in onCreate. It stores the answer, turns
 * standalone items into one-cell rows, and then posts RichMediaListActivityResponseRunnable to
 * show it. Its static oneCellRows is also used by the refresh, pull-up and scroll listeners.
 */
package com.duowan.dnf.hot.richmedia;

import com.duowan.dnf.model.RichMediaModel;
import com.google.gson.Gson;

import java.lang.reflect.Type;

class RichMediaListActivityResponseListener implements RichMediaModel.RichMediaCustomListResponsListner {
    RichMediaListActivity activity;
    // the answer, for the runnable that shows it
    RichMediaModel.RichMediaCustomListResponser response;

    RichMediaListActivityResponseListener(RichMediaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RichMediaModel.RichMediaCustomListResponser response) {
        this.response = response;
        RichMediaListActivityResponseListener.oneCellRows(response, new RichMediaListActivityResponseTypeToken(this).getType());
        activity.runOnUiThread(new RichMediaListActivityResponseRunnable(this));
    }

    /** An item of its own becomes a row with one cell, tapped like a container's cell. */
    static void oneCellRows(RichMediaModel.RichMediaCustomListResponser response, Type type) {
        // A failed answer is left untouched, and its result is never read.
        if (response.status == 200) {
            Gson gson = new Gson();
            for (RichMediaModel.RichMediaDetailReponser.Result.RichMedia rm : response.result.list) {
                if (!"container".equals(rm.type)) {
                    // Example: a non-container item is written as its own JSON object, wrapped in
                    // brackets to form a one-element array, and parsed as a list of one Set. Set
                    // fields whose JSON names match the item's fields are filled, and the rest
                    // stay null.
                    rm.set = gson.fromJson("[" + gson.toJson(rm) + "]", type);
                }
            }
        }
    }
}
