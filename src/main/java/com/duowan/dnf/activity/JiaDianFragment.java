/*
 * Hosts one web page in a child WebViewFragment placed in this fragment's container. The child is
 * created and added only on a fresh start. After recreation the child fragment manager restores
 * it, and the field is bound again by tag so that a second copy is not added.
 */
package com.duowan.dnf.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.dnf.R;

public class JiaDianFragment extends BaseFragment {

    private WebViewFragment webViewFragment;

    public static JiaDianFragment newInstance() {
        return new JiaDianFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dnf_fragment_jiadian, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // This tag must match the one used when the child was added below.
            webViewFragment = (WebViewFragment) getChildFragmentManager().findFragmentByTag("jiadian_webview_tag");
        } else {
            // The boolean flags are passed by position; their meaning is defined by
            // WebViewFragment.newInstance.
            webViewFragment = WebViewFragment.newInstance("http://app.portal.example/m/jdmn/jobs.html",
                    null, false, false, true, true);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.container, webViewFragment, "jiadian_webview_tag");
            transaction.commit();
        }
    }
}
