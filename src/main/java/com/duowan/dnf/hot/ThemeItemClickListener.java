/*
 * Opens HotItemActivity for a tapped theme row, passing the theme's tags joined with commas as
 * "itemTag" and its title as "titleName". The position indexes themeList directly. Group rows are
 * disabled in the adapter, so only theme entries reach this listener and the cast holds.
 */
package com.duowan.dnf.hot;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.duowan.dnf.model.Common2Model;

class ThemeItemClickListener implements AdapterView.OnItemClickListener {

    ThemeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{5798, 5799});
    }

    ThemeItemClickListener(ThemeFragment fragment){
        this.fragment = fragment;
    }
    /**
     * A theme row opens the hot list of the theme's tags under the theme's title.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Common2Model.ThemeListResponser.ThemeList item =
                (Common2Model.ThemeListResponser.ThemeList) ThemeFragment.access$000(fragment).get(position);
        Intent intent = new Intent(fragment.getActivity(), HotItemActivity.class);
        // E.g. tags a and b become the single string "a,b".
        intent.putExtra("itemTag", TextUtils.join(",", item.tag));
        intent.putExtra("titleName", item.title);
        fragment.startActivity(intent);
    }
}
