/*
 * Shows one web page in a fragment, inside a pull-to-refresh frame, with a load-state view, an
 * optional toolbar and fullscreen support for page video. The flags loading, loadError and
 * needReload are shared by the retry and refresh listeners, the WebViewClient callbacks and the
 * EventBus handlers, and updateViewState turns them into which views are visible. The first load
 * is deferred: onViewCreated only sets needReload, and reloadOnDemand loads the page once the
 * fragment is both resumed and visible to the user. Links the page opens pass through
 * shouldOverrideUrlLoading. It sends video and forum-thread links to other activities, and
 * otherwise loads the link in place or in a new window. A short-lived list of recent URLs drops
 * repeated opens. Login, collect and JS-bridge events cause reloads, toasts or stored JS callbacks
 * to run.
 */
package com.duowan.dnf.activity;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SafeWebViewBridge.InjectedChromeClient;
import cn.pedant.SafeWebViewBridge.JsCallback;

import com.duowan.bbs.activity.ThreadActivity;
import com.duowan.bbs.login.LoginStateEvent;
import com.duowan.dnf.HostAppBridge;
import com.duowan.dnf.R;
import com.duowan.dnf.api.CollectEvents.CancelCollectEvent;
import com.duowan.dnf.api.CollectEvents.CollectEvent;
import com.duowan.dnf.view.LoadDataStateView;
import com.duowan.dnf.view.RefreshHeaderView;
import com.duowan.dnf.view.ScrollWebView;
import com.duowan.vhuya.FullscreenPlayerActivity;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebViewFragment extends BaseFragment {
    private LoadDataStateView stateView;
    private PtrFrameLayout refreshLayout;
    private ScrollWebView webView;
    private PageWebViewClient webViewClient;
    private JsBridgeChromeClient chromeClient;

    private View toolbarView;
    private ImageView backButton;
    private TextView titleView;
    private ImageView moreButton;

    /**
     * True from the start of a load until onPageFinished; updateViewState checks loadError first,
     * so an error outranks an ongoing load.
     */
    private boolean loading;
    private boolean loadError;
    /**
     * A pending load request that reloadOnDemand consumes once, and only when the fragment is
     * resumed and visible.
     */
    private boolean needReload;
    /**
     * Decorated in onCreateView before any load, so it matches the form shouldOverrideUrlLoading
     * compares against and the form webView.getUrl() reports for the first page.
     */
    private String pageUrl;
    /**
     * Null until it comes from the arguments or the first title the page reports; share refuses to
     * run while it is null.
     */
    private String pageTitle;
    private boolean showToolbar;
    private boolean showMoreMenu;
    private boolean openInNewWindow;
    /**
     * Keeps pull-to-refresh off even when the page scrolls back to its top.
     */
    private boolean noRefresh;

    /**
     * Keyed by name, and a second handler with the same name replaces the first; cleared on every
     * onPageStarted so a new page never fires the previous page's handlers.
     */
    private HashMap<String, JsCallback> jsHandlers = new HashMap<>();

    /**
     * A non-null customView is the single marker that fullscreen content is showing; hasCustomView
     * and both hide paths depend on it.
     */
    private View customView;
    private FrameLayout customViewContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;

    // Reports a load that takes too long as a connection error
    private Runnable loadTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // Stops the stalled load first, then feeds it through the same error path as a real
            // failure so the error state appears.
            webView.stopLoading();
            webViewClient.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "The connection to the server was unsuccessful.", webView.getUrl());
        }
    };

    /**
     * Decorated URLs that shouldOverrideUrlLoading has handled recently; the list is cleared by
     * the timer in scheduleUrlListReset.
     */
    private List<String> recentUrls = new ArrayList<>();

    /**
     * Takes the bundle as given; onCreateView reads the keys url, title, show_toolbar,
     * show_more_menu, open_in_new_window and no_refresh, and needs a non-null bundle.
     */
    public static WebViewFragment newInstance(Bundle args) {
        WebViewFragment webViewFragment = new WebViewFragment();
        webViewFragment.setArguments(args);
        return webViewFragment;
    }

    /**
     * Title is stored only when non-empty, so a missing title lets onReceivedTitle fill it from
     * the page.
     */
    public static WebViewFragment newInstance(String url, String title, boolean showToolbar, boolean showMoreMenu,
                                              boolean openInNewWindow, boolean noRefresh) {
        WebViewFragment webViewFragment = new WebViewFragment();

        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("title", title);
        }
        bundle.putBoolean("show_toolbar", showToolbar);
        bundle.putBoolean("show_more_menu", showMoreMenu);
        bundle.putBoolean("open_in_new_window", openInNewWindow);
        bundle.putBoolean("no_refresh", noRefresh);
        webViewFragment.setArguments(bundle);

        return webViewFragment;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dnf_fragment_webview, container, false);

        stateView = (LoadDataStateView) view.findViewById(R.id.load_data_state_view);
        // With a URL, retry clears the error, shows the loading state and reloads; with no URL, it
        // leaves the view in the error state.
        stateView.setOnRetryListener(new LoadDataStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                if (!TextUtils.isEmpty(pageUrl)) {
                    loading = true;
                    loadError = false;
                    // Drops any timeout still pending from an earlier load; onPageStarted posts a
                    // fresh one for the new load.
                    webView.removeCallbacks(loadTimeoutTask);
                    updateViewState();

                    reloadPage();
                } else {
                    loadError = true;
                    updateViewState();
                }
            }
        });

        refreshLayout = (PtrFrameLayout) view.findViewById(R.id.ptr_frame_layout);

        RefreshHeaderView headerView = new RefreshHeaderView(getActivity());
        refreshLayout.disableWhenHorizontalMove(true);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.addPtrUIHandler(headerView);
        // The handler always allows a pull; whether a pull can start at all is set through
        // setEnabled by the scroll listener, noRefresh and disableRefresh/enableRefresh.
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return true;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Same steps as retry: show loading, cancel the old timeout, then reload the
                // current page.
                loading = true;
                loadError = false;
                webView.removeCallbacks(loadTimeoutTask);
                updateViewState();

                reloadPage();
            }

        });

        webView = (ScrollWebView) view.findViewById(R.id.web_view);
        webView.setTag(this);
        // Pages can be inspected from a connected debugger in a debuggable build only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            ScrollWebView.setWebContentsDebuggingEnabled(true);
        }
        // Pull-to-refresh is turned on only when the page reaches its top and turned off while it
        // scrolls, so a downward drag mid-page scrolls the content instead of refreshing.
        webView.setOnScrollChangeListener(new ScrollWebView.OnScrollChangeListener() {
            @Override
            public void onReachTop(int x, int y, int oldX, int oldY) {
                if (!noRefresh) {
                    refreshLayout.setEnabled(true);
                }
            }

            @Override
            public void onReachBottom(int x, int y, int oldX, int oldY) {

            }

            @Override
            public void onScrolling(int x, int y, int oldX, int oldY) {
                refreshLayout.setEnabled(false);
            }
        });

        customViewContainer = (FrameLayout) view.findViewById(R.id.web_custom);

        toolbarView = view.findViewById(R.id.ll_toolbar);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        backButton = (ImageView) view.findViewById(R.id.iv_back);
        moreButton = (ImageView) view.findViewById(R.id.iv_more);

        // getArguments() must be non-null here; both newInstance methods set arguments.
        openInNewWindow = getArguments().getBoolean("open_in_new_window");
        noRefresh = getArguments().getBoolean("no_refresh", false);
        refreshLayout.setEnabled(!noRefresh);

        // Toolbar and more button default to shown when the keys are absent.
        showToolbar = getArguments().getBoolean("show_toolbar", true);
        showMoreMenu = getArguments().getBoolean("show_more_menu", true);
        if (showToolbar) {
            toolbarView.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(this);
            if (showMoreMenu) {
                moreButton.setVisibility(View.VISIBLE);
                moreButton.setOnClickListener(this);
            } else {
                // INVISIBLE rather than GONE keeps the button's space in the toolbar layout.
                moreButton.setVisibility(View.INVISIBLE);
            }
        } else {
            toolbarView.setVisibility(View.GONE);
        }

        // Empty default keeps pageUrl non-null for the equals and indexOf calls that follow.
        pageUrl = getArguments().getString("url", "");
        pageTitle = getArguments().getString("title");
        setTitleText(pageTitle);

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        // Removes these three named JavaScript interfaces from the web view before any page is
        // loaded.
        removeJsInterfaces();
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Appends " dnfbox-android" to the existing user agent string rather than replacing it.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + " dnfbox-android");
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webViewClient = new PageWebViewClient();
        webView.setWebViewClient(webViewClient);
        // The chrome client exposes HostAppBridge to page scripts under the name HostApp.
        chromeClient = new JsBridgeChromeClient("HostApp", HostAppBridge.class);
        webView.setWebChromeClient(chromeClient);

        // Wide viewport and overview mode are applied only when the URL, checked before
        // decoration, does not contain "huya".
        if (pageUrl.indexOf("huya") < 0) {
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
        }

        // Example: a URL containing "huya" and "?id=1" gets "&vfrom=dnfboxwap&sdkplayer=1"
        // appended; one without "?" gets "?vfrom=dnfboxwap&sdkplayer=1".
        pageUrl = decorateUrl(pageUrl);

        // Back is consumed only when it closes a fullscreen custom view; otherwise it returns
        // false and the back event goes on to the activity.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    return handleBackKey();
                }
                return false;
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered for the view's lifetime and unregistered in onDestroyView, because every
        // handler touches views or the web view.
        EventBus.getDefault().register(this);

        // Nothing is loaded here; needReload hands the first load to reloadOnDemand, which runs
        // from onResume and setUserVisibleHint.
        if (TextUtils.isEmpty(pageUrl)) {
            loadError = true;
        } else {
            needReload = true;
            loading = true;
            loadError = false;
        }
        updateViewState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A login change marks the page stale; reloadOnDemand reloads now if visible, otherwise at the
     * next resume or visibility change.
     */
    public void onEventMainThread(LoginStateEvent event) {
        needReload = true;
        reloadOnDemand();
    }

    /**
     * For this page's own request, shows the response message or, with only an error, a fixed
     * failure text; when this fragment shows the collection list, a successful cancel reloads it.
     */
    public void onEventMainThread(CancelCollectEvent event) {
        if (pageUrl.equals(event.request.url)) {
            if (event.isSuccess()) {
                Toast.makeText(getActivity(), event.response.msg, Toast.LENGTH_SHORT).show();
            } else if (event.response != null) {
                Toast.makeText(getActivity(), event.response.msg, Toast.LENGTH_SHORT).show();
            } else if (event.error != null) {
                Toast.makeText(getActivity(), "取消收藏失败", Toast.LENGTH_SHORT).show();
            }
        } else if (pageUrl.equals("http://app.portal.example/index.php?r=user/collect")) {
            if (event.isSuccess()) {
                reloadPage();
            }
        }
    }

    /**
     * Mirrors the cancel handler for collect results, including the reload of the collection list
     * page on success.
     */
    public void onEventMainThread(CollectEvent event) {
        if (pageUrl.equals(event.request.url)) {
            if (event.isSuccess()) {
                Toast.makeText(getActivity(), event.response.msg, Toast.LENGTH_SHORT).show();
            } else if (event.response != null) {
                Toast.makeText(getActivity(), event.response.msg, Toast.LENGTH_SHORT).show();
            } else if (event.error != null) {
                Toast.makeText(getActivity(), "收藏失败", Toast.LENGTH_SHORT).show();
            }
        } else if (pageUrl.equals("http://app.portal.example/index.php?r=user/collect")) {
            if (event.isSuccess()) {
                reloadPage();
            }
        }
    }

    public void addJsHandler(String name, JsCallback jsHandler) {
        jsHandlers.put(name, jsHandler);
    }

    /**
     * Only the one fixed page reacts, by loading itself again with a from=goback query.
     */
    public void onEventMainThread(HostAppBridge.GoBackEvent event) {
        if (pageUrl.equals("http://app.portal.example/m/jdmn/jobs.html")) {
            webView.loadUrl("http://app.portal.example/m/jdmn/jobs.html?from=goback");
        }
    }

    /**
     * Runs a stored callback only when this fragment shows one fixed page; it is marked permanent
     * before apply, and an apply failure is only printed.
     */
    public void onEventMainThread(HostAppBridge.JsCallbackEvent event) {
        JsCallback handler = this.jsHandlers.get(event.name);
        if (handler != null) {
            if (pageUrl.equals("http://app.portal.example/index.php?r=default/hot")) {
                try {
                    handler.setPermanent(true);
                    handler.apply();
                } catch (JsCallback.JsCallbackException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Clearing needReload first makes each request one-shot. Example: a hidden pager page gets
     * setUserVisibleHint(false) and does nothing; the later true call performs the load.
     */
    private void reloadOnDemand() {
        if (isResumed() && getUserVisibleHint() && needReload) {
            Log.v("WebViewFragment", "reloadOnDemand " + webView.getUrl());
            needReload = false;
            loading = true;
            loadError = false;
            webView.removeCallbacks(loadTimeoutTask);
            updateViewState();

            // A null URL means nothing has loaded yet, so the decorated pageUrl is loaded;
            // otherwise the current page is reloaded.
            if (webView.getUrl() == null) {
                webView.loadUrl(pageUrl);
            } else {
                reloadPage();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        reloadOnDemand();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Calls WebView.onResume through reflection; any exception is swallowed and resume
        // continues.
        try {
            Class.forName("android.webkit.WebView")
                    .getMethod("onResume", (Class[]) null)
                    .invoke(webView, (Object[]) null);
        } catch (Exception e) {
            // Ignore
        }

        reloadOnDemand();
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            Class.forName("android.webkit.WebView")
                    .getMethod("onPause", (Class[]) null)
                    .invoke(webView, (Object[]) null);
        } catch (Exception e) {
            // Ignore
        }

        // Cancels the timeout while paused, so a load left running in the background is not
        // reported as a failure.
        webView.removeCallbacks(loadTimeoutTask);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Leaving the screen closes any fullscreen custom view and restores the portrait,
        // non-fullscreen window.
        if (hasCustomView()) {
            hideCustomView();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Checks the orientation of the screen
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;

            case R.id.iv_more:
                share();
                break;
        }
    }

    /**
     * Shares the title and pageUrl; with no title yet it shows a toast asking the user to retry
     * later.
     */
    public void share() {
        if (pageTitle != null) {
            ShareActivity.start(getActivity(), pageTitle, "", null, pageUrl);
        } else {
            Toast.makeText(getContext(), "内容加载中，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only when it closed a custom view, so callers let other back handling run
     * otherwise.
     */
    public boolean handleBackKey() {
        if (hasCustomView()) {
            hideCustomView();
            return true;
        } else {
            return false;
        }
    }

    private void setTitleText(String title) {
        titleView.setText(title);
    }

    private void removeJsInterfaces() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }
    }

    /**
     * Error: state 4, refresh frame and web view hidden, refresh ended. Loading while the web view
     * is already on pageUrl and no pull refresh is running: state 1 with content hidden. Every
     * other case: state 2 with content visible.
     */
    private void updateViewState() {
        if (loadError) {
            stateView.setLoadDataState(4);
            refreshLayout.setVisibility(View.GONE);
            refreshLayout.refreshComplete();
            webView.setVisibility(View.INVISIBLE);
        } else if (loading) {
            // A pull refresh or a link navigated inside the page keeps the content visible during
            // loading, so only a fresh load of pageUrl hides it.
            if (pageUrl.equals(webView.getUrl()) && !refreshLayout.isRefreshing()) {
                stateView.setLoadDataState(1);
                refreshLayout.setVisibility(View.INVISIBLE);
                webView.setVisibility(View.INVISIBLE);
            } else {
                stateView.setLoadDataState(2);
                refreshLayout.setVisibility(View.VISIBLE);
                webView.setVisibility(View.VISIBLE);
            }
        } else {
            stateView.setLoadDataState(2);
            refreshLayout.setVisibility(View.VISIBLE);
            refreshLayout.refreshComplete();
            webView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads whatever URL the web view currently shows through loadUrl, and falls back to pageUrl
     * before the first load.
     */
    private void reloadPage() {
        if (webView.getUrl() != null) {
            webView.loadUrl(webView.getUrl());
        } else {
            webView.loadUrl(pageUrl);
        }
    }

    private boolean hasCustomView() {
        return customView != null;
    }

    /**
     * Hiding goes through the chrome client so the views, window flags and the WebView callback
     * are restored in one place.
     */
    private void hideCustomView() {
        if (chromeClient != null) {
            chromeClient.onHideCustomView();
        }
    }

    /**
     * Enabling requests landscape, sets fullscreen and keep-screen-on and lowers system UI;
     * disabling reverses each step back to portrait. Orientation is requested only when it differs
     * from the current request.
     */
    private void setFullscreen(boolean enable) {
        if (enable) {
            if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            WindowManager.LayoutParams winParams = getActivity().getWindow().getAttributes();
            // OR adds these flags without touching the window's other flags; the AND with the
            // complement below removes only them.
            winParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            winParams.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            getActivity().getWindow().setAttributes(winParams);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        } else {
            if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            WindowManager.LayoutParams winParams = getActivity().getWindow().getAttributes();
            winParams.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            winParams.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            getActivity().getWindow().setAttributes(winParams);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

    // Forgets the recently opened links shortly afterwards so they can be opened again
    private void scheduleUrlListReset() {
        // Runs 1500 ms with 500 ms ticks and acts only on finish; each handled link starts its own
        // timer, and any timer that finishes clears the whole list.
        new CountDownTimer(1500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (recentUrls != null) {
                    recentUrls.clear();
                }
            }
        }.start();
    }

    /**
     * Setting noRefresh stops onReachTop from turning pull-to-refresh back on.
     */
    public void disableRefresh() {
        noRefresh = true;
        refreshLayout.setEnabled(false);
    }

    public void enableRefresh() {
        noRefresh = false;
        refreshLayout.setEnabled(true);
    }

    /**
     * The "dnfboxwap" check makes decoration idempotent: an already decorated URL is returned
     * unchanged, so repeat calls do not append the query twice.
     */
    private String decorateUrl(String url) {
        if (url.indexOf("huya") >= 0 && !url.contains("dnfboxwap")) {
            if (url.indexOf("?") < 0) {
                return url + "?vfrom=dnfboxwap&sdkplayer=1";
            } else {
                return url + "&vfrom=dnfboxwap&sdkplayer=1";
            }
        } else {
            // String.replace swaps every occurrence of the host text, not just the first.
            if (url.contains("tu.gallery.example")) {
                return url.replace("tu.gallery.example", "tu.gallery-cn.example");
            } else {
                return url;
            }
        }
    }

    /**
     * Adds load-state, title and fullscreen video handling on top of the injected JavaScript
     * bridge.
     */
    class JsBridgeChromeClient extends InjectedChromeClient {
        public JsBridgeChromeClient(String name, Class bridgeClass) {
            super(name, bridgeClass);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress updates are dropped while the page is in the error state.
            if (!loadError) {
                super.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            // Uses the page's title only when the toolbar is shown and no title exists yet, so the
            // first title received stays.
            if (showToolbar && TextUtils.isEmpty(pageTitle)) {
                pageTitle = title;
                setTitleText(pageTitle);
            }
        }

        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
            // The orientation hint is ignored; both variants share one path.
            onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // if a view is already shown, hide it instead of showing the new one
            if (customView != null) {
                onHideCustomView();
                return;
            }

            // Store the view and set fullscreen mode
            customView = view;
            // Fullscreen is set before the container is shown; the web view and toolbar are hidden
            // so only the custom view is visible.
            setFullscreen(true);

            toolbarView.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            customViewContainer.setVisibility(View.VISIBLE);
            customViewContainer.addView(view);
            customViewContainer.bringToFront();
            // Kept so onHideCustomView can tell the WebView the view was dismissed.
            customViewCallback = callback;
        }

        @Override
        public void onHideCustomView() {
            // Does nothing when no custom view is shown, so calling it twice is harmless.
            if (customView != null) {
                setFullscreen(false);
                // The toolbar returns only if the arguments asked for it.
                if (showToolbar) {
                    toolbarView.setVisibility(View.VISIBLE);
                }
                webView.setVisibility(View.VISIBLE);
                customViewContainer.setVisibility(View.GONE);
                customViewContainer.removeView(customView);
                customViewCallback.onCustomViewHidden();
                // Cleared last, after the callback, which makes hasCustomView false again.
                customView = null;
            }
        }

        @Override
        public View getVideoLoadingProgressView() {
            return super.getVideoLoadingProgressView();
        }
    }

    class PageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // An empty URL is consumed and nothing loads.
            if (TextUtils.isEmpty(url)) {
                return true;
            }

            // Example: a link containing "m.v.huya.com/sdkplay/123" opens the fullscreen player
            // with id "123" and is not loaded in the web view.
            Pattern pattern = Pattern.compile("m\\.v\\.huya\\.com/sdkplay/([0-9]+)");
            Matcher matcher = pattern.matcher(url);
            if (matcher.find()) {
                String huyaId = matcher.group(1);
                FullscreenPlayerActivity.start(getActivity(), "dnfboxandroidapp", huyaId);
                return true;
            }

            // Decorated before the duplicate check so comparisons use the same form as pageUrl.
            final String decoratedUrl = decorateUrl(url);

            // True when the web view's original URL equals pageUrl, ignoring case.
            boolean callerIsBrowser = (view.getUrl() != null) && (view.getOriginalUrl() != null)
                    && view.getOriginalUrl().equalsIgnoreCase(pageUrl);
            // A link back to this fragment's own page, or one handled within the last timer
            // interval, is consumed with no action.
            if (pageUrl.equals(decoratedUrl) || recentUrls.contains(decoratedUrl)) {
                return true;
            }

            recentUrls.add(decoratedUrl);

            // Example: "thread-123-2-1.html" matches with group 1 = "123", which opens that thread
            // in ThreadActivity.
            pattern = Pattern.compile("thread-([0-9]+)-([0-9]+)-([0-9]+)\\.html");
            matcher = pattern.matcher(decoratedUrl);
            if (matcher.find()) {
                int threadId = Integer.valueOf(matcher.group(1));
                ThreadActivity.start(getActivity(), threadId);
                // Opens the thread without a transition animation, and finishes the host activity
                // unless the web view is still on pageUrl.
                getActivity().overridePendingTransition(0, 0);
                if (!callerIsBrowser) {
                    getActivity().finish();
                }
            } else {
                if (openInNewWindow) {
                    // The new window gets the decorated URL, no title, a toolbar, and this
                    // fragment's more-menu and refresh settings, while this window stays open.
                    WebViewActivity.start(getContext(), decoratedUrl, null, true, showMoreMenu, false, noRefresh);
                    // not to finish original window
                } else {
                    webView.loadUrl(decoratedUrl);
                }
            }

            scheduleUrlListReset();
            // Every path returns true, so the WebView never loads a link on its own; loads happen
            // only through the calls above.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.v("WebViewFragment", "onPageStarted " + url);
            super.onPageStarted(view, url, favicon);

            // Every page start clears the error, drops the previous page's JS handlers and
            // restarts the timeout.
            loading = true;
            loadError = false;
            jsHandlers.clear();
            webView.removeCallbacks(loadTimeoutTask);
            // If onPageFinished or an error does not arrive within 20000 ms, loadTimeoutTask puts
            // the page into the error state.
            webView.postDelayed(loadTimeoutTask, 20000);
            updateViewState();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.v("WebViewFragment", "onPageFinished " + url);
            super.onPageFinished(view, url);

            // loadError is left as it is, so a load that failed before finishing stays in the
            // error state.
            loading = false;
            webView.removeCallbacks(loadTimeoutTask);
            updateViewState();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Log.v("WebViewFragment", "onReceivedError " + errorCode + " " + description + " " + failingUrl);
            loadError = true;
            webView.removeCallbacks(loadTimeoutTask);
            updateViewState();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.v("WebViewFragment", "onReceivedSslError " + error.toString());
            // Cancels the request on any SSL error and shows the error state instead of the page.
            handler.cancel();
            loadError = true;
            webView.removeCallbacks(loadTimeoutTask);
            updateViewState();
        }
    }
}
