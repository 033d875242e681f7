package com.melvoza.independence.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import com.lzy.okgo.OkGo;
import com.melvoza.independence.AppHost;
import com.melvoza.independence.MainActivity;
import com.melvoza.independence.R;
import com.melvoza.independence.mode.wallet.WlletLog;
import com.melvoza.independence.mode.wallet.WalletCard;
import com.melvoza.independence.ui.activity.wallet.AddWalletActivity;
import com.melvoza.independence.ui.activity.wallet.WalletAccountActivity;
import com.melvoza.independence.ui.activity.wallet.WalletDetailActivity;
import com.melvoza.independence.ui.activity.wallet.WalletMainActivity;
import com.melvoza.independence.ui.fragment.WalletCardFragment;
import com.melvoza.independence.ui.activity.wallet.WalletShuoMing;
import com.melvoza.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet jobs (J42-J45) from the personal center's "我的钱包" row: balance and history, payout
 * accounts, withdrawal and the wallet password. The seed's user 13800000019 is verified (identity
 * status 3) and holds a wallet with a balance, a password, three logs and a default Alipay account;
 * 13800000001 is not verified and has no wallet yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WalletJobsTest {

    private static final String VERIFIED = "13800000019";
    private static final String UNVERIFIED = "13800000001";

    private StandInServer server;

    /** Each test gets the seed as it is (withdrawals and accounts change it) and no earlier session. */
    @Before
    public void freshServer() throws Exception {
        server = AppHost.startServer();
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
    }

    @After
    public void stop() {
        server.stop();
    }

    // ---- J42 ----

    @Test
    public void walletRowShowsTheBalanceAndTheHistoryPageByPage() throws Exception {
        for (int i = 1; i <= 10; i++) {
            JSONObject log = new JSONObject();
            log.put("user_id", 19);
            log.put("value", i);
            log.put("remarks", "旧记录" + i);
            log.put("status", 2);
            log.put("update_at", 1790000000L + i);
            server.store().insert("wallet_logs", log);
        }
        ActivityController<WalletMainActivity> wallet = openWallet(VERIFIED);
        waitForBalance(wallet.get(), "320.50");

        // newest first, ten to a page; the footer's tap asks for the next page until one comes back empty
        assertEquals(10, history(wallet.get()).size());
        assertEquals("商场促销员 工资", history(wallet.get()).get(0).getRemarks());
        assertEquals("旧记录4", history(wallet.get()).get(9).getRemarks());
        List<String> shown = AppHost.texts(wallet.get());
        assertTrue(shown.toString(), shown.contains("商场促销员 工资") && shown.contains("已完成") && shown.contains("￥200.5"));
        swipeToTheEnd(wallet.get());
        AppHost.waitFor(() -> history(wallet.get()).size() == 13);
        assertEquals("旧记录1", history(wallet.get()).get(12).getRemarks());
        swipeToTheEnd(wallet.get());
        AppHost.waitFor(() -> AppHost.texts(wallet.get()).contains("没有更多了"));
        assertEquals(13, history(wallet.get()).size());

        AppHost.click(wallet.get(), "说明");
        Intent explain = started(wallet.get(), WalletShuoMing.class);
        WalletShuoMing page = Robolectric.buildActivity(WalletShuoMing.class, explain).setup().get();
        assertTrue(AppHost.texts(page).contains("说明"));
    }

    @Test
    public void anEmptyWalletShowsNoHistory() throws Exception {
        ActivityController<WalletMainActivity> wallet = openWallet(UNVERIFIED);
        waitForBalance(wallet.get(), "0.00");
        AppHost.waitFor(() -> wallet.get().findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, wallet.get().findViewById(R.id.nodata).getVisibility());
        assertEquals(View.GONE, wallet.get().findViewById(R.id.listview).getVisibility());
    }

    // ---- J43 ----

    @Test
    public void addABankCardMakeItTheDefaultAndDeleteTheOldAccount() throws Exception {
        ActivityController<WalletMainActivity> wallet = openWallet(VERIFIED);
        ActivityController<WalletAccountActivity> accounts = openAccounts(wallet);
        AppHost.waitFor(() -> cards(accounts.get()).size() == 1);
        assertEquals("13800008888", cards(accounts.get()).get(0).getCard_number());
        assertTrue(AppHost.texts(accounts.get()).toString(), AppHost.texts(accounts.get()).contains("**** ***8 888"));

        // the bank card's number names its bank (meta wallet_card_types); the new card is not the default
        AppHost.click(accounts.get(), "添加账户");
        Intent addIntent = started(accounts.get(), AddWalletActivity.class);
        AddWalletActivity add = Robolectric.buildActivity(AddWalletActivity.class, addIntent).setup().get();
        AppHost.click(add, "银行卡");
        View bank = cardPage(add, 1);
        ((EditText) bank.findViewById(R.id.name_et)).setText("李四");
        ((EditText) bank.findViewById(R.id.card_et)).setText("6217000012345678");
        assertEquals("建设银行", ((TextView) bank.findViewById(R.id.test_card_et)).getText().toString());
        AppHost.click(add, "提交");
        AppHost.waitFor(add::isFinishing);
        assertEquals(AddWalletActivity.SUCCESSADD, shadowOf(add).getResultCode());
        shadowOf(accounts.get()).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        AppHost.waitFor(() -> cards(accounts.get()).size() == 2);
        WalletCard added = cards(accounts.get()).get(1);
        assertEquals("6217000012345678", added.getCard_number());
        assertEquals(3, added.getCard_type_id());
        assertEquals(1, added.default_id);

        WalletDetailActivity detail = openCard(accounts.get(), 1);
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).contains("建设银行"));
        detail.findViewById(R.id.select).performClick();
        AppHost.waitFor(detail::isFinishing);
        assertEquals("已设为默认", ShadowToast.getTextOfLatestToast());
        backFromCard(accounts.get(), detail);
        AppHost.waitFor(() -> cards(accounts.get()).get(1).default_id == 2);
        assertEquals(1, cards(accounts.get()).get(0).default_id);

        // the default account's screen offers no "make default"; the old one's does, and is deleted
        detail = openCard(accounts.get(), 1);
        assertEquals(View.GONE, detail.findViewById(R.id.select).getVisibility());
        detail = openCard(accounts.get(), 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.select).getVisibility());
        AppHost.click(detail, "删除");
        AppHost.waitFor(detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        backFromCard(accounts.get(), detail);
        AppHost.waitFor(() -> cards(accounts.get()).size() == 1);
        assertEquals("6217000012345678", cards(accounts.get()).get(0).getCard_number());
        assertEquals(1, server.store().where("wallet_cards", c -> c.getIntValue("user_id") == 19).size());
    }

    @Test
    public void anAccountNeedsAKnownBankAndTheOwnersName() throws Exception {
        ActivityController<WalletMainActivity> wallet = openWallet(VERIFIED);
        ActivityController<WalletAccountActivity> accounts = openAccounts(wallet);
        AppHost.click(accounts.get(), "添加账户");
        AddWalletActivity add = Robolectric.buildActivity(AddWalletActivity.class,
                started(accounts.get(), AddWalletActivity.class)).setup().get();

        AppHost.click(add, "银行卡");
        View bank = cardPage(add, 1);
        ((EditText) bank.findViewById(R.id.name_et)).setText("李四");
        ((EditText) bank.findViewById(R.id.card_et)).setText("9999000012345678");
        assertEquals("", ((TextView) bank.findViewById(R.id.test_card_et)).getText().toString());
        AppHost.click(add, "提交");
        assertEquals("请输入正确的银行卡", ShadowToast.getTextOfLatestToast());

        AppHost.click(add, "支付宝");
        View alipay = cardPage(add, 0);
        ((EditText) alipay.findViewById(R.id.card_et)).setText("lisi@example.com");
        AppHost.click(add, "提交");
        AppHost.waitFor(() -> "请填写姓名".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
        assertEquals(1, server.store().where("wallet_cards", c -> c.getIntValue("user_id") == 19).size());
    }

    // ---- helpers ----

    /** Logs in, then tab "我的" and its "我的钱包" row, which opens the wallet. */
    private ActivityController<WalletMainActivity> openWallet(String phone) throws Exception {
        long t0 = System.currentTimeMillis();
        MainActivity main = AppHost.startApp();
        System.out.println("TIMING start " + (System.currentTimeMillis() - t0));
        AppHost.logIn(main, phone, "123456");
        System.out.println("TIMING login " + (System.currentTimeMillis() - t0));
        main.findViewById(R.id.relative_main_me).performClick();
        AppHost.idle();
        row(main, "我的钱包").performClick();
        AppHost.idle();
        Intent intent = started(main, WalletMainActivity.class);
        AppHost.mainController.pause().stop();
        return Robolectric.buildActivity(WalletMainActivity.class, intent).setup();
    }

    /** The wallet's "账户" opens the payout accounts. */
    private ActivityController<WalletAccountActivity> openAccounts(ActivityController<WalletMainActivity> wallet) throws Exception {
        waitForBalance(wallet.get(), String.format(java.util.Locale.ROOT, "%.2f", walletOf(19)));
        AppHost.click(wallet.get(), "账户");
        Intent intent = started(wallet.get(), WalletAccountActivity.class);
        wallet.pause().stop();
        return Robolectric.buildActivity(WalletAccountActivity.class, intent).setup();
    }

    private static List<WalletCard> cards(WalletAccountActivity accounts) {
        ListView list = accounts.findViewById(R.id.list);
        List<WalletCard> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            rows.add((WalletCard) list.getAdapter().getItem(i));
        }
        return rows;
    }

    /** A tap on the account's row opens its screen. */
    private static WalletDetailActivity openCard(WalletAccountActivity accounts, int position) {
        ListView list = accounts.findViewById(R.id.list);
        list.performItemClick(list.getChildAt(position), position, position);
        AppHost.idle();
        Intent intent = started(accounts, WalletDetailActivity.class);
        return Robolectric.buildActivity(WalletDetailActivity.class, intent).setup().get();
    }

    /** The card's screen ended: its result goes back to the accounts (request 1). */
    private static void backFromCard(WalletAccountActivity accounts, WalletDetailActivity detail) {
        Intent intent = new Intent(accounts, WalletDetailActivity.class);
        shadowOf(accounts).receiveResult(intent, shadowOf(detail).getResultCode(), null);
        AppHost.idle();
    }

    /** The view of the add screen's tab (0 Alipay, 1 bank card). */
    private static View cardPage(AddWalletActivity add, int tab) {
        ViewPager pager = add.findViewById(R.id.viewpager);
        assertEquals(tab, pager.getCurrentItem());
        AppHost.idle();
        int i = 0;
        for (Fragment fragment : add.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WalletCardFragment && i++ == tab) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    /** Swipes the history up until its end (the footer) shows, which asks for the next page. */
    private static void swipeToTheEnd(WalletMainActivity wallet) {
        ListView list = wallet.findViewById(R.id.listview);
        for (int i = 0; i < 5 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            AppHost.scroll(list);
        }
    }

    /** The history rows the wallet's list holds (its adapter, footer left out). */
    private static List<WlletLog> history(WalletMainActivity wallet) {
        ListView list = wallet.findViewById(R.id.listview);
        List<WlletLog> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            rows.add((WlletLog) list.getAdapter().getItem(i));
        }
        return rows;
    }

    /** The balance the server holds for the user. */
    private double walletOf(int userId) {
        JSONObject wallet = server.store().find("wallets", "user_id", userId);
        return wallet == null ? 0 : wallet.getDoubleValue("value");
    }

    private static void waitForBalance(WalletMainActivity wallet, String balance) throws Exception {
        TextView rmb = wallet.findViewById(R.id.test);
        AppHost.waitFor(() -> balance.contentEquals(rmb.getText()));
        assertEquals(balance, rmb.getText().toString());
    }

    /** The center's menu row that shows the title: its ly_btn, which takes the tap. */
    private static View row(Activity activity, String title) {
        View text = find(activity.findViewById(R.id.relative_main_me).getRootView(), title);
        assertNotNull("no row " + title + " in " + AppHost.texts(activity), text);
        return ((View) text.getParent()).findViewById(R.id.ly_btn);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Intent started(Activity activity, Class<?> target) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started; the screen shows " + AppHost.texts(activity), intent);
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
