/*
 * Screen listing the accounts kept by AccountStore, where the user can switch to one, delete a
 * chosen set, add an account or log out. selectedUids is shared state: outside edit mode it holds
 * the uid to mark (the current account, or the switch target while the popup is open), and in edit
 * mode the accounts ticked for deletion. After each change to it or to editing, refreshAccounts
 * rebuilds every row. Login flows started with request codes 1 and 2 report back through
 * onActivityResult, and EventBus login events received between onStart and onStop reload the list.
 */
package com.duowan.bbs.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.duowan.bbs.R;
import com.duowan.bbs.activity.BaseStatFragmentActivity;
import com.duowan.bbs.login.api.AccountIntentHelper;
import com.duowan.bbs.net.AvatarUrls;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import de.greenrobot.event.EventBus;

public class AccountManagerActivity extends BaseStatFragmentActivity
        implements View.OnClickListener, PopupWindow.OnDismissListener {
    private LinearLayout accountContainer;
    private TextView editButton;
    private View addAccountView;
    private View logoutView;

    /**
     * Snapshot from AccountStore, reloaded in onStart, on login events and after a deletion;
     * refreshAccounts treats null as an empty list.
     */
    private ArrayList<Account> accounts;
    private HashSet<Integer> selectedUids = new HashSet<>();

    /**
     * True while in delete mode; set by tv_edit and cleared by back or by finishing a deletion.
     */
    private boolean editing;

    /**
     * Created on the first switch attempt and reused for later ones.
     */
    private PopupWindow switchPopup;
    private View switchPopupView;
    private LayoutInflater inflater;

    public static Intent createIntent(Context context) {
        return new Intent(context, AccountManagerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manager);

        inflater = LayoutInflater.from(this);

        editButton = (TextView) findViewById(R.id.tv_edit);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_edit).setOnClickListener(this);

        addAccountView = findViewById(R.id.rl_account_add);
        addAccountView.setOnClickListener(this);

        logoutView = findViewById(R.id.ll_logout);
        logoutView.setOnClickListener(this);
        findViewById(R.id.ll_logout).setOnClickListener(this);
        accountContainer = (LinearLayout) findViewById(R.id.ll_account);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Code 1 comes from logging out or deleting the current account; whatever the login page
        // returns is forwarded unchanged and this screen closes.
        if (requestCode == 1) {
            //登录（退出或删除当前账号后）完成后直接关闭页面，不再展示账号页面
            setResult(resultCode, data);
            finish();
        }
        // Code 2 comes from adding an account; the screen closes only if the returned account is
        // logged in, so a cancelled add leaves the user here.
        if (requestCode == 2) {
            Account createdAccount = AccountIntentHelper.fromIntent(data);
            if (createdAccount != null && createdAccount.isLoggedIn()) {
                setResult(resultCode, data);
                finish();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so events are handled only while the screen
        // is visible.
        EventBus.getDefault().register(this);
        accounts = AccountStore.getInstance().getAccounts();

        // 切换账号弹窗显示时保留选中的账号
        if (!editing && (switchPopup == null || !switchPopup.isShowing())) {
            selectedUids.clear();
            selectedUids.add(LoginManager.getInstance().getUid());
        }

        refreshAccounts();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到事件后刷新账号列表
     */
    public void onEventMainThread(LoginStateEvent event) {
        // Same rule as onStart, but the mark moves to the account carried by the event rather than
        // the one LoginManager reports.
        accounts = AccountStore.getInstance().getAccounts();
        // 切换账号弹窗显示时保留选中的账号
        if (!editing && (switchPopup == null || !switchPopup.isShowing())) {
            selectedUids.clear();
            selectedUids.add(event.account.getUid());
        }

        refreshAccounts();
    }

    /**
     * Rebuilds the header state and every row from scratch; rows read editing and selectedUids, so
     * both must be set before calling.
     */
    private void refreshAccounts() {

        editButton.setText(getString(editing ? R.string.account_manager_delete : R.string.account_manager_edit));
        addAccountView.setVisibility(editing ? View.GONE : View.VISIBLE);
        // Logout is hidden while editing and when no one is logged in.
        logoutView.setVisibility(editing || !LoginManager.getInstance().isLoggedIn() ? View.GONE : View.VISIBLE);

        accountContainer.removeAllViews();

        int size = accounts != null ? accounts.size() : 0;
        for (int i = 0; i < size; ++i) {
            addAccountItemView(accounts.get(i), accountContainer, i, size);
        }
    }

    private void addAccountItemView(Account account, ViewGroup container, int position, int size) {
        View view = inflater.inflate(R.layout.account_manager_item_view, container, false);
        ((SimpleDraweeView) view.findViewById(R.id.iv_avatar))
                .setImageURI(Uri.parse(AvatarUrls.build(account.getUid(), "middle")));
        ((TextView) view.findViewById(R.id.tv_nickname)).setText(account.getNickname());

        ImageView iv_edit = (ImageView) view.findViewById(R.id.iv_edit);
        iv_edit.setVisibility(editing ? View.VISIBLE : View.GONE);
        // In edit mode the checkbox shows ticked for selected uids; outside it iv_current marks
        // the selected uid instead.
        iv_edit.setSelected(editing && selectedUids.contains(account.getUid()));

        View iv_current = view.findViewById(R.id.iv_current);
        iv_current.setVisibility(editing ? View.GONE : View.VISIBLE);
        iv_current.setSelected(!editing && selectedUids.contains(account.getUid()));

        // Only the last row loses its divider, and only while editing: with three accounts in edit
        // mode rows 0 and 1 show it and row 2 hides it.
        view.findViewById(R.id.divider).setVisibility(!editing || position != size - 1 ? View.VISIBLE : View.GONE);

        // onClick reads the uid back from this tag when the row, handled under the ll_account_item
        // id, is tapped.
        view.setTag(account);
        view.setOnClickListener(this);

        container.addView(view);
    }

    /**
     * First call builds and shows the popup; later calls show it if hidden and dismiss it if
     * showing.
     */
    private void toggleSwitchPopup() {
        if (switchPopup != null) {
            if (!switchPopup.isShowing()) {
                switchPopup.showAtLocation(getWindow().getDecorView(), Gravity.LEFT | Gravity.TOP, 0, 0);
            } else {
                switchPopup.dismiss();
            }
        } else {
            switchPopupView = inflater.inflate(R.layout.popup_switch_account, null, false);
            switchPopupView.setOnClickListener(this);
            switchPopupView.findViewById(R.id.tv_confirm).setOnClickListener(this);
            switchPopupView.findViewById(R.id.tv_cancel).setOnClickListener(this);
            // The mask covers the whole window. The popup is focusable.
            switchPopup = new PopupWindow(switchPopupView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            // Every dismissal, including those from confirm and cancel, runs onDismiss, which
            // restores the selection outside edit mode.
            switchPopup.setOnDismissListener(this);
            switchPopup.setTouchable(true);
            switchPopup.setOutsideTouchable(true);
            // The mask colour as background dims the screen behind the dialog.
            switchPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.mask)));
            switchPopup.showAtLocation(getWindow().getDecorView(), Gravity.LEFT | Gravity.TOP, 0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        // In edit mode back only leaves edit mode, dropping the ticks and re-marking the logged-in
        // uid, instead of closing the screen.
        if (editing) {
            editing = false;
            selectedUids.clear();
            selectedUids.add(LoginManager.getInstance().getUid());
            refreshAccounts();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Branches that should be reported set a name here; one analytics event is sent at the end
        // when it is non-null.
        String trackName = null;
        int id = v.getId();
        // 返回
        if (id == R.id.iv_back) {
            onBackPressed();
        }
        // 编辑
        else if (id == R.id.tv_edit) {
            if (editing) {
                // With nothing ticked, the edit button just leaves edit mode, with no deletion and
                // no tracking.
                if (selectedUids.size() > 0) {
                    // 删除选中的账号
                    AccountStore.getInstance().removeAccounts(selectedUids);
                    // Reload so the rebuilt rows no longer include the removed accounts.
                    accounts = AccountStore.getInstance().getAccounts();
                    if (selectedUids.contains(LoginManager.getInstance().getUid())) {
                        // 当前账号被删除，跳转到登录页面。页面关闭后，本页面也会关闭
                        AccountStore.getInstance().logout();
                        startActivityForResult(AccountStore.createLoginIntent(this), 1);
                    }
                    trackName = "账号管理页_删除";
                }
                // Runs after a deletion too, even when the login page was just started, so the
                // list leaves edit mode with the new current uid.
                editing = false;
                selectedUids.clear();
                selectedUids.add(LoginManager.getInstance().getUid());
                refreshAccounts();
            } else {
                editing = true;
                // Edit mode starts with nothing ticked.
                selectedUids.clear();
                refreshAccounts();
                trackName = "账号管理页_编辑";
            }
        }
        // 选择一个账号（用来删除或切换）
        else if (id == R.id.ll_account_item) {
            int uid = ((Account) v.getTag()).getUid();
            if (editing) {
                // add returns false when the uid is already there, so a second tap unticks it.
                if (!selectedUids.add(uid)) {
                    selectedUids.remove(uid);
                }
                refreshAccounts();
            } else {
                // Tapping the current account does nothing; any other becomes the only selection
                // and opens the switch popup, whose open state stops onStart and login events from
                // resetting it.
                if (uid != LoginManager.getInstance().getUid()) {
                    selectedUids.clear();
                    selectedUids.add(uid);
                    refreshAccounts();
                    toggleSwitchPopup();
                }
            }
        }
        // 添加帐号
        else if (id == R.id.rl_account_add) {
            startActivityForResult(AccountStore.createLoginIntent(this), 2);
            trackName = "账号管理页_添加账号";
        }
        // 退出当前帐号
        else if (id == R.id.ll_logout) {
            AccountStore.getInstance().logout();
            startActivityForResult(AccountStore.createLoginIntent(this), 1);
            trackName = "账号管理页_退出当前账号";
        }
        // 点击切换账号窗口的“确定”
        else if (id == R.id.tv_confirm) {
            // Confirm acts only with exactly one uid selected, found by a linear search of
            // accounts; on a match it switches and calls onBackPressed, which leaves the screen
            // unless edit mode is on.
            if (selectedUids.size() == 1) {
                int toLoginUid = selectedUids.iterator().next();
                if (accounts != null) {
                    for (int i = 0; i < accounts.size(); ++i) {
                        Account account = accounts.get(i);
                        if (account.getUid() == toLoginUid) {
                            AccountStore.getInstance().switchAccount(account);
                            onBackPressed();
                            break;
                        }
                    }
                }
                trackName = "账号管理页_切换账号";
            }
            // Dismisses the popup, which in turn runs onDismiss.
            toggleSwitchPopup();
        }
        // 点击切换账号窗口以外或点击取消，关闭切换窗口
        else if (id == R.id.fl_popup || id == R.id.tv_cancel) {
            toggleSwitchPopup();
            trackName = "账号管理页_取消切换账号";
        }

        if (trackName != null) {
            // The map is an anonymous HashMap subclass filled by an initializer block; it carries
            // whichever uid LoginManager reports when the event is sent.
            MobclickAgent.onEvent(this, trackName, new HashMap<String, String>() {{
                put("uid", String.valueOf(LoginManager.getInstance().getUid()));
            }});
        }
    }

    @Override
    public void onDismiss() {
        // Outside edit mode a closed popup means the switch target is dropped, so the mark returns
        // to the logged-in uid.
        if (!editing) {
            selectedUids.clear();
            selectedUids.add(LoginManager.getInstance().getUid());
            refreshAccounts();
        }
    }

}
