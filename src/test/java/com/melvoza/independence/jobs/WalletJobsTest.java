package com.melvoza.independence.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.melvoza.independence.AppHost;
import com.melvoza.independence.MainActivity;
import com.melvoza.independence.R;
import com.melvoza.independence.mode.wallet.WalletCard;
import com.melvoza.independence.mode.wallet.WlletLog;
import com.melvoza.independence.ui.activity.authentication.AuthenticationActivity;
import com.melvoza.independence.ui.activity.wallet.AddWalletActivity;
import com.melvoza.independence.ui.activity.wallet.TixianActivity;
import com.melvoza.independence.ui.activity.wallet.TixianOkActivity;
import com.melvoza.independence.ui.activity.wallet.WalletAccountActivity;
import com.melvoza.independence.ui.activity.wallet.WalletDetailActivity;
import com.melvoza.independence.ui.activity.wallet.WalletMainActivity;
import com.melvoza.independence.ui.activity.wallet.WalletSetPwdActivity;
import com.melvoza.independence.ui.activity.wallet.WalletShuoMing;
import com.melvoza.independence.ui.fragment.WalletCardFragment;
import com.melvoza.standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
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

    @Rule
    public final TestRule settle = AppHost.settleRequests();

    /**
     * Paired with user_id 19 wherever the tests seed or inspect store rows for this phone.
     */
    private static final String VERIFIED = "13800000019";
    /**
     * Paired with user_id 1 in the store edits below; this user has no wallet row, so walletOf
     * reads its balance as 0.
     */
    private static final String UNVERIFIED = "13800000001";

    private StandInServer server;

    /** Each test gets the seed as it is (withdrawals and accounts change it) and no earlier session. */
    @Before
    public void freshServer() throws Exception {
        server = AppHost.startServer();
        // The cookie store belongs to the OkGo singleton, which outlives a single test, so without
        // this a login cookie from the previous test would still be sent.
        OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
    }

    @After
    public void stop() {
        // Stopping here lets the next test's startServer come up with the seed again.
        server.stop();
    }

    // ---- J42 ----

    @Test
    public void walletRowShowsTheBalanceAndTheHistoryPageByPage() throws Exception {
        // Ten extra logs for user 19, each with value i and status 2, and an update time that
        // grows with i, so 旧记录10 is the newest of them and 旧记录1 the oldest.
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
        // The seed's balance for user 19 is 320.50, shown with two decimals.
        waitForBalance(wallet.get(), "320.50");

        // newest first, ten to a page; a swipe to the list's end asks for the next page until one comes back empty
        AppHost.waitFor(() -> history(wallet.get()).size() == 10);
        // Worked paging: the three seed logs sort above the inserted ones, so page one is the
        // three seed rows followed by 旧记录10 down to 旧记录4 (seven rows), ten in all. Page two adds
        // 旧记录3, 2 and 1 for 13 rows, and page three is empty.
        assertEquals(10, history(wallet.get()).size());
        assertEquals("商场促销员 工资", history(wallet.get()).get(0).getRemarks());
        assertEquals("旧记录4", history(wallet.get()).get(9).getRemarks());
        List<String> shown = AppHost.texts(wallet.get());
        // The top row's remark, a completed status label and its amount must all be on screen; the
        // amount shows as ￥200.5, with no padding zero, unlike the balance.
        assertTrue(shown.toString(), shown.contains("商场促销员 工资") && shown.contains("已完成") && shown.contains("￥200.5"));
        swipeToTheEnd(wallet.get());
        AppHost.waitFor(() -> history(wallet.get()).size() == 13);
        assertEquals("旧记录1", history(wallet.get()).get(12).getRemarks());
        swipeToTheEnd(wallet.get());
        // The third swipe gets an empty page, which turns the footer into 没有更多了 and adds no rows,
        // so the count stays at 13.
        AppHost.waitFor(() -> AppHost.texts(wallet.get()).contains("没有更多了"));
        assertEquals(13, history(wallet.get()).size());

        // The 说明 link opens the explanation screen, built here from the started intent to check
        // that it renders its title.
        AppHost.click(wallet.get(), "说明");
        Intent explain = AppHost.started(wallet.get(), WalletShuoMing.class);
        WalletShuoMing page = Robolectric.buildActivity(WalletShuoMing.class, explain).setup().get();
        assertTrue(AppHost.texts(page).contains("说明"));
    }

    @Test
    public void anEmptyWalletShowsNoHistory() throws Exception {
        // User 1 has no wallet row, so the balance shows 0.00 and the first history page comes
        // back empty.
        ActivityController<WalletMainActivity> wallet = openWallet(UNVERIFIED);
        waitForBalance(wallet.get(), "0.00");
        // An empty first page hides the list and shows the nodata view in its place.
        AppHost.waitFor(() -> wallet.get().findViewById(R.id.listview).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, wallet.get().findViewById(R.id.nodata).getVisibility());
        assertEquals(View.GONE, wallet.get().findViewById(R.id.listview).getVisibility());
    }

    // ---- J43 ----

    @Test
    public void addABankCardMakeItTheDefaultAndDeleteTheOldAccount() throws Exception {
        ActivityController<WalletMainActivity> wallet = openWallet(VERIFIED);
        ActivityController<WalletAccountActivity> accounts = openAccounts(wallet);
        // The seed gives user 19 one account, its Alipay number. The masked form keeps the last
        // four digits and groups the rest in fours, so 13800008888 shows as **** ***8 888.
        AppHost.waitFor(() -> cards(accounts.get()).size() == 1);
        assertEquals("13800008888", cards(accounts.get()).get(0).getCard_number());
        assertTrue(AppHost.texts(accounts.get()).toString(), AppHost.texts(accounts.get()).contains("**** ***8 888"));
        // the account's card is painted by its row
        assertFalse(accounts.get().findViewById(R.id.rela_bg).willNotDraw());

        // the bank card's number names its bank (meta wallet_card_types); the new card is not the default
        AppHost.click(accounts.get(), "添加账户");
        // The started intent is kept because receiveResult needs it when the add screen's result
        // is handed back.
        Intent addIntent = AppHost.started(accounts.get(), AddWalletActivity.class);
        AddWalletActivity add = Robolectric.buildActivity(AddWalletActivity.class, addIntent).setup().get();
        AppHost.click(add, "银行卡");
        // cardPage checks that the pager moved to tab 1 before handing back that tab's fields.
        View bank = cardPage(add, 1);
        ((EditText) bank.findViewById(R.id.name_et)).setText("李四");
        ((EditText) bank.findViewById(R.id.card_et)).setText("6217000012345678");
        // The bank label fills in as the number is typed, before anything is submitted.
        assertEquals("建设银行", ((TextView) bank.findViewById(R.id.test_card_et)).getText().toString());
        AppHost.click(add, "提交");
        AppHost.waitFor(add::isFinishing);
        assertEquals(AddWalletActivity.SUCCESSADD, shadowOf(add).getResultCode());
        // Robolectric runs no back stack, so the add screen's SUCCESSADD result is passed to the
        // accounts screen by hand, and the wait below expects the list to reload with two rows.
        shadowOf(accounts.get()).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        AppHost.waitFor(() -> cards(accounts.get()).size() == 2);
        WalletCard added = cards(accounts.get()).get(1);
        assertEquals("6217000012345678", added.getCard_number());
        assertEquals(3, added.getCard_type_id());
        // default_id 1 marks an account that is not the default and 2 marks the default, as the
        // checks after the make-default step show.
        assertEquals(1, added.default_id);

        // Position 1 is the new card, the second row of the list.
        WalletDetailActivity detail = openCard(accounts.get(), 1);
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).contains("建设银行"));
        // select is the make-default button; the test waits for the screen to finish before
        // reading its toast.
        detail.findViewById(R.id.select).performClick();
        AppHost.waitFor(detail::isFinishing);
        assertEquals("已设为默认", ShadowToast.getTextOfLatestToast());
        backFromCard(accounts.get(), detail);
        AppHost.waitFor(() -> cards(accounts.get()).get(1).default_id == 2);
        assertEquals(1, cards(accounts.get()).get(0).default_id);

        // the default account's screen offers no "make default"; the old one's does, and is deleted
        detail = openCard(accounts.get(), 1);
        // Row 1 is now the default, so its select button is hidden; row 0 is no longer the default
        // and shows it.
        assertEquals(View.GONE, detail.findViewById(R.id.select).getVisibility());
        detail = openCard(accounts.get(), 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.select).getVisibility());
        AppHost.click(detail, "删除");
        AppHost.waitFor(detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        backFromCard(accounts.get(), detail);
        AppHost.waitFor(() -> cards(accounts.get()).size() == 1);
        assertEquals("6217000012345678", cards(accounts.get()).get(0).getCard_number());
        // The store agrees with the list: user 19 has one card left.
        assertEquals(1, server.store().where("wallet_cards", c -> c.getIntValue("user_id") == 19).size());
    }

    @Test
    public void anAccountNeedsAKnownBankAndTheOwnersName() throws Exception {
        ActivityController<WalletMainActivity> wallet = openWallet(VERIFIED);
        ActivityController<WalletAccountActivity> accounts = openAccounts(wallet);
        AppHost.click(accounts.get(), "添加账户");
        AddWalletActivity add = Robolectric.buildActivity(AddWalletActivity.class,
                AppHost.started(accounts.get(), AddWalletActivity.class)).setup().get();

        AppHost.click(add, "银行卡");
        View bank = cardPage(add, 1);
        ((EditText) bank.findViewById(R.id.name_et)).setText("李四");
        ((EditText) bank.findViewById(R.id.card_et)).setText("9999000012345678");
        // A number that matches no known card type leaves the bank label empty, and submit refuses
        // it with a toast without finishing the screen.
        assertEquals("", ((TextView) bank.findViewById(R.id.test_card_et)).getText().toString());
        AppHost.click(add, "提交");
        assertEquals("请输入正确的银行卡", ShadowToast.getTextOfLatestToast());

        // Switching to the Alipay tab with an account but no owner's name filled in is refused
        // with a different toast.
        AppHost.click(add, "支付宝");
        View alipay = cardPage(add, 0);
        ((EditText) alipay.findViewById(R.id.card_et)).setText("lisi@example.com");
        AppHost.click(add, "提交");
        AppHost.waitFor(() -> "请填写姓名".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
        // Neither attempt saved a card: user 19 still has only the seed's account.
        assertEquals(1, server.store().where("wallet_cards", c -> c.getIntValue("user_id") == 19).size());
    }

    // ---- J44 ----

    @Test
    public void withdrawToTheDefaultAccountLowersTheBalanceAndLogsIt() throws Exception {
        ActivityController<WalletMainActivity> wallet = openWallet(VERIFIED);
        TixianActivity tixian = openWithdrawal(wallet);
        // The seed's wallet has a password, so the link offers 重置密码？ rather than 设置密码？.
        assertTrue(AppHost.texts(tixian).contains("重置密码？"));

        ((EditText) tixian.findViewById(R.id.money)).setText("100");
        ((EditText) tixian.findViewById(R.id.pwd)).setText("666666");
        AppHost.click(tixian, "提交");
        AppHost.waitFor(tixian::isFinishing);
        // The success screen is built from the intent that the withdrawal started just before it
        // finished.
        TixianOkActivity ok = Robolectric.buildActivity(TixianOkActivity.class,
                AppHost.started(tixian, TixianOkActivity.class)).setup().get();
        List<String> shown = AppHost.texts(ok);
        // The default Alipay account shows its last four digits behind seven stars, one for each
        // hidden digit of its eleven.
        assertTrue(shown.toString(), shown.contains("提现申请已提交") && shown.contains("￥100")
                && shown.contains("支付宝账号") && shown.contains("*******8888"));
        // 320.5 minus 100 leaves 220.5 in the store.
        assertEquals(220.5, walletOf(19), 0.001);

        // back on the wallet: the lower balance, and the withdrawal on top of the history, in progress
        wallet.pause().resume();
        waitForBalance(wallet.get(), "220.50");
        AppHost.waitFor(() -> history(wallet.get()).size() == 4);
        WlletLog log = history(wallet.get()).get(0);
        // The withdrawal is logged as a negative amount with an in-progress status.
        assertEquals(-100, log.getValue(), 0.001);
        assertEquals("处理中", log.getStatusStr());
        assertEquals("提现至尾号8888的账户", log.getRemarks());
    }

    @Test
    public void aWithdrawalNeedsAnAmountWithinTheBalanceAndTheWalletPassword() throws Exception {
        ActivityController<WalletMainActivity> wallet = openWallet(VERIFIED);
        TixianActivity tixian = openWithdrawal(wallet);
        EditText money = tixian.findViewById(R.id.money);
        EditText pwd = tixian.findViewById(R.id.pwd);

        // Each failed check below shows a toast and leaves the screen open; the first two are read
        // right after the click, without waiting.
        pwd.setText("666666");
        AppHost.click(tixian, "提交");
        assertEquals("请填写金额", ShadowToast.getTextOfLatestToast());
        money.setText("50");
        // A lone space counts as no password.
        pwd.setText(" ");
        AppHost.click(tixian, "提交");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        // the amount is a whole number: a typed decimal point is not taken
        money.setText("");
        // Keys 3, 0, '.', 5 are typed one by one through the field's key handling; the field drops
        // the period, which leaves 305.
        for (int key : new int[] {KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5}) {
            money.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        assertEquals("305", money.getText().toString());
        pwd.setText("666666");
        // an amount past what a whole number holds is asked for again
        money.setText("99999999999");
        // 99999999999 is larger than the largest int, 2147483647, and draws the same toast as an
        // empty amount.
        AppHost.click(tixian, "提交");
        assertEquals("请填写金额", ShadowToast.getTextOfLatestToast());
        // 321 is 0.5 over the 320.5 balance, and the test waits for the 余额不足 toast instead of
        // reading it at once.
        money.setText("321");
        AppHost.click(tixian, "提交");
        AppHost.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        money.setText("50");
        // A valid amount with a wrong password.
        pwd.setText("123456");
        AppHost.click(tixian, "提交");
        AppHost.waitFor(() -> "提现密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提现密码错误", ShadowToast.getTextOfLatestToast());

        assertTrue(!tixian.isFinishing());
        // Nothing changed: the balance is still 320.5 and user 19 still has only the three seed
        // logs.
        assertEquals(320.5, walletOf(19), 0.001);
        assertEquals(3, server.store().where("wallet_logs", l -> l.getIntValue("user_id") == 19).size());
    }

    @Test
    public void onlyAVerifiedIdentityWithADefaultAccountMayWithdraw() throws Exception {
        // not verified (status 1): the dialog sends the user to the verification instead
        ActivityController<WalletMainActivity> wallet = openWallet(UNVERIFIED);
        // ready waits for user 1's balance, 0.00, and for the identity status to leave -1, so the
        // tap below meets a fully loaded screen.
        ready(wallet.get(), 1);
        AppHost.click(wallet.get(), "提现");
        // No screen starts; a dialog shows instead.
        assertNull(shadowOf(wallet.get()).peekNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's btn finishes the wallet and starts the verification screen, which
        // AppHost.started asserts.
        dialog.findViewById(R.id.btn).performClick();
        AppHost.idle();
        assertTrue(wallet.get().isFinishing());
        AppHost.started(wallet.get(), AuthenticationActivity.class);

        // under review (status 2): only a note
        server.store().find("resumes", "user_id", 1).put("identity_card_status_id", 2);
        // reopenWallet taps the row again on the main activity kept from openWallet.
        wallet = reopenWallet();
        ready(wallet.get(), 1);
        AppHost.click(wallet.get(), "提现");
        assertEquals("实名认证审核中，请耐心等待审核通过", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(wallet.get()).peekNextStartedActivity());

        // verified, but no default account, then no account at all
        server.store().find("resumes", "user_id", 1).put("identity_card_status_id", 3);
        // A card for user 1 with default_id 1, so it is not the default.
        JSONObject card = new JSONObject();
        card.put("user_id", 1);
        card.put("card_type_id", 1);
        card.put("card_number", "13800000001");
        card.put("card_owner", "张三");
        card.put("default_id", 1);
        server.store().insert("wallet_cards", card);
        wallet = reopenWallet();
        ready(wallet.get(), 1);
        AppHost.click(wallet.get(), "提现");
        assertEquals("请设置默认收款账号", ShadowToast.getTextOfLatestToast());
        // Once every card of user 1 is gone, the message asks the user to add an account first.
        server.store().delete("wallet_cards", c -> c.getIntValue("user_id") == 1);
        wallet = reopenWallet();
        ready(wallet.get(), 1);
        AppHost.click(wallet.get(), "提现");
        assertEquals("请先前去添加收款账号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(wallet.get()).peekNextStartedActivity());
    }

    // ---- J45 ----

    @Test
    public void setTheWalletPasswordWithAnSmsCodeThenWithdrawWithIt() throws Exception {
        // With the password removed, the link reads 设置密码？.
        server.store().find("wallets", "user_id", 19).remove("passwd");
        ActivityController<WalletMainActivity> wallet = openWallet(VERIFIED);
        TixianActivity tixian = openWithdrawal(wallet);
        assertTrue(AppHost.texts(tixian).contains("设置密码？"));

        AppHost.click(tixian, "设置密码？");
        Intent setIntent = AppHost.started(tixian, WalletSetPwdActivity.class);
        // The set-password screen was started for a result, with request code 1.
        assertEquals(1, shadowOf(tixian).getNextStartedActivityForResult().requestCode);
        WalletSetPwdActivity set = Robolectric.buildActivity(WalletSetPwdActivity.class, setIntent).setup().get();
        assertTrue(AppHost.texts(set).contains("设置密码"));
        ((EditText) set.findViewById(R.id.phone)).setText(VERIFIED);
        AppHost.click(set, "获取验证码");
        // The server records the code it sends, and the test types that code in.
        AppHost.waitFor(() -> server.lastCode(VERIFIED) != null);
        ((EditText) set.findViewById(R.id.yzm_et)).setText(server.lastCode(VERIFIED));
        ((EditText) set.findViewById(R.id.pwd)).setText("112233");
        ((EditText) set.findViewById(R.id.pwd1)).setText("112233");
        AppHost.click(set, "提交");
        AppHost.waitFor(set::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(WalletSetPwdActivity.PWDOK, shadowOf(set).getResultCode());
        // The PWDOK result is handed back by hand, after which the withdrawal screen relabels its
        // link.
        shadowOf(tixian).receiveResult(setIntent, shadowOf(set).getResultCode(), null);
        AppHost.idle();
        assertTrue(AppHost.texts(tixian).contains("重置密码？"));

        ((EditText) tixian.findViewById(R.id.money)).setText("20");
        ((EditText) tixian.findViewById(R.id.pwd)).setText("112233");
        AppHost.click(tixian, "提交");
        AppHost.waitFor(tixian::isFinishing);
        AppHost.started(tixian, TixianOkActivity.class);
        // 320.5 minus 20 leaves 300.5.
        assertEquals(300.5, walletOf(19), 0.001);
    }

    @Test
    public void resettingThePasswordNeedsMatchingEntriesAndTheCodeSentToTheOwnPhone() throws Exception {
        ActivityController<WalletMainActivity> wallet = openWallet(VERIFIED);
        TixianActivity tixian = openWithdrawal(wallet);
        AppHost.click(tixian, "忘记密码");
        WalletSetPwdActivity set = Robolectric.buildActivity(WalletSetPwdActivity.class,
                AppHost.started(tixian, WalletSetPwdActivity.class)).setup().get();
        assertTrue(AppHost.texts(set).contains("忘记密码"));
        EditText phone = set.findViewById(R.id.phone);
        EditText code = set.findViewById(R.id.yzm_et);
        EditText pwd = set.findViewById(R.id.pwd);
        EditText pwd1 = set.findViewById(R.id.pwd1);

        AppHost.click(set, "获取验证码");
        // Without a phone number no code is requested.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        phone.setText(VERIFIED);
        AppHost.click(set, "获取验证码");
        AppHost.waitFor(() -> server.lastCode(VERIFIED) != null);
        pwd.setText("778899");
        pwd1.setText("778890");
        AppHost.click(set, "提交");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        pwd1.setText("778899");
        AppHost.click(set, "提交");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Picks a code that cannot be the one just sent: if the sent code is 000000, 111111 is
        // typed, otherwise 000000.
        code.setText(server.lastCode(VERIFIED).equals("000000") ? "111111" : "000000");
        AppHost.click(set, "提交");
        AppHost.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The right code, but with another account's phone number.
        phone.setText(UNVERIFIED);
        code.setText(server.lastCode(VERIFIED));
        AppHost.click(set, "提交");
        AppHost.waitFor(() -> "请输入本账号绑定的手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请输入本账号绑定的手机号", ShadowToast.getTextOfLatestToast());

        assertTrue(!set.isFinishing());
        // None of the attempts changed the stored password, which is still the seed's.
        assertEquals("666666", server.store().find("wallets", "user_id", 19).getString("passwd"));
    }

    // ---- helpers ----

    private MainActivity main;
    /**
     * Holds the last wallet intent started from main.
     */
    private Intent walletIntent;

    /** The wallet row tapped again from the center (the app stays logged in). */
    private ActivityController<WalletMainActivity> reopenWallet() throws Exception {
        // Precondition: openWallet ran earlier in the same test, since main is set only there.
        row(main, "我的钱包").performClick();
        AppHost.idle();
        walletIntent = AppHost.started(main, WalletMainActivity.class);
        return Robolectric.buildActivity(WalletMainActivity.class, walletIntent).setup();
    }

    /** Logs in, then tab "我的" and its "我的钱包" row, which opens the wallet. */
    private ActivityController<WalletMainActivity> openWallet(String phone) throws Exception {
        main = AppHost.startApp();
        AppHost.logIn(main, phone, "123456");
        main.findViewById(R.id.relative_main_me).performClick();
        AppHost.idle();
        row(main, "我的钱包").performClick();
        AppHost.idle();
        walletIntent = AppHost.started(main, WalletMainActivity.class);
        // The main activity is paused and stopped, as it would be beneath the wallet.
        AppHost.mainController.pause().stop();
        return Robolectric.buildActivity(WalletMainActivity.class, walletIntent).setup();
    }

    /** Once the balance and the identity status are in, "提现" opens the withdrawal for the default account. */
    private TixianActivity openWithdrawal(ActivityController<WalletMainActivity> wallet) throws Exception {
        // Locale.ROOT keeps a dot as the decimal separator so the text matches the screen; for
        // example 320.5 formats as 320.50. Passing walletOf(19) ties this helper to the verified
        // user.
        waitForBalance(wallet.get(), String.format(java.util.Locale.ROOT, "%.2f", walletOf(19)));
        waitForIdentity(wallet.get());
        AppHost.click(wallet.get(), "提现");
        Intent intent = AppHost.started(wallet.get(), TixianActivity.class);
        // The wallet is paused and stopped under the withdrawal, so a test can later resume it.
        wallet.pause().stop();
        return Robolectric.buildActivity(TixianActivity.class, intent).setup().get();
    }

    /** The wallet has its balance and the identity status, as a user sees before tapping "提现". */
    private void ready(WalletMainActivity wallet, int userId) throws Exception {
        waitForBalance(wallet, String.format(java.util.Locale.ROOT, "%.2f", walletOf(userId)));
        waitForIdentity(wallet);
    }

    /** Until the resume answers, the wallet holds no identity status (-1). */
    private static void waitForIdentity(WalletMainActivity wallet) throws Exception {
        // status_id is private, so reflection reads it, and the wait polls it until the value is
        // no longer -1.
        java.lang.reflect.Field status = WalletMainActivity.class.getDeclaredField("status_id");
        status.setAccessible(true);
        AppHost.waitFor(() -> status.getInt(wallet) != -1);
    }

    /** The wallet's "账户" opens the payout accounts. */
    private ActivityController<WalletAccountActivity> openAccounts(ActivityController<WalletMainActivity> wallet) throws Exception {
        // Waits for the verified user's balance before tapping 账户.
        waitForBalance(wallet.get(), String.format(java.util.Locale.ROOT, "%.2f", walletOf(19)));
        AppHost.click(wallet.get(), "账户");
        Intent intent = AppHost.started(wallet.get(), WalletAccountActivity.class);
        wallet.pause().stop();
        return Robolectric.buildActivity(WalletAccountActivity.class, intent).setup();
    }

    /**
     * Reads the accounts from the list's adapter in row order. The result is empty while no
     * adapter is set, which lets waitFor poll before the first load.
     */
    private static List<WalletCard> cards(WalletAccountActivity accounts) {
        ListView list = accounts.findViewById(R.id.list);
        List<WalletCard> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            rows.add((WalletCard) list.getAdapter().getItem(i));
        }
        return rows;
    }

    /** A tap on the account's row opens its screen. */
    private static WalletDetailActivity openCard(WalletAccountActivity accounts, int position) throws Exception {
        ListView list = accounts.findViewById(R.id.list);
        // The child view at that index is passed as the row's view, with the position used as both
        // position and id.
        list.performItemClick(list.getChildAt(position), position, position);
        AppHost.idle();
        Intent intent = AppHost.started(accounts, WalletDetailActivity.class);
        return Robolectric.buildActivity(WalletDetailActivity.class, intent).setup().get();
    }

    /** The card's screen ended: its result goes back to the accounts (request 1). */
    private static void backFromCard(WalletAccountActivity accounts, WalletDetailActivity detail) {
        // An intent naming the detail screen tells receiveResult which started request the
        // detail's result code answers.
        Intent intent = new Intent(accounts, WalletDetailActivity.class);
        shadowOf(accounts).receiveResult(intent, shadowOf(detail).getResultCode(), null);
        AppHost.idle();
    }

    /** The view of the add screen's tab (0 Alipay, 1 bank card). */
    private static View cardPage(AddWalletActivity add, int tab) {
        ViewPager pager = add.findViewById(R.id.viewpager);
        // Asserts that the pager shows the expected tab, then idles so the fragments' views exist.
        assertEquals(tab, pager.getCurrentItem());
        AppHost.idle();
        int i = 0;
        for (Fragment fragment : add.getSupportFragmentManager().getFragments()) {
            // Because && short-circuits, i++ runs only for WalletCardFragment instances, so i
            // counts those fragments in the manager's order and the tab-th one is returned.
            if (fragment instanceof WalletCardFragment && i++ == tab) {
                return fragment.getView();
            }
        }
        // No matching fragment fails the test with the tab number.
        throw new AssertionError("no tab " + tab);
    }

    /** Swipes the history up until its end (the footer) shows, which asks for the next page. */
    private static void swipeToTheEnd(WalletMainActivity wallet) {
        ListView list = wallet.findViewById(R.id.listview);
        // Scrolls at most five times, stopping once the last row, the footer, is visible.
        for (int i = 0; i < 5 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            AppHost.scroll(list);
        }
    }

    /** The history rows the wallet's list holds (its adapter, footer left out). */
    private static List<WlletLog> history(WalletMainActivity wallet) {
        ListView list = wallet.findViewById(R.id.listview);
        List<WlletLog> rows = new ArrayList<>();
        // Footer rows come after the data rows in the list's adapter, so the count minus the
        // footers leaves only the logs; for example, 10 logs and one footer give 11, of which 10
        // are read.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            rows.add((WlletLog) list.getAdapter().getItem(i));
        }
        return rows;
    }

    /** The balance the server holds for the user. */
    private double walletOf(int userId) {
        JSONObject wallet = server.store().find("wallets", "user_id", userId);
        // A missing wallet row gives 0, as for user 1.
        return wallet == null ? 0 : wallet.getDoubleValue("value");
    }

    private static void waitForBalance(WalletMainActivity wallet, String balance) throws Exception {
        TextView rmb = wallet.findViewById(R.id.test);
        // contentEquals compares the expected string with the text as shown; the assert after it
        // repeats the check so a failure reports both values.
        AppHost.waitFor(() -> balance.contentEquals(rmb.getText()));
        assertEquals(balance, rmb.getText().toString());
    }

    /** The center's menu row that shows the title: its ly_btn, which takes the tap. */
    private static View row(Activity activity, String title) {
        // The search starts at the root view of the 我的 tab's layout, so any row of the center can
        // be found by its title.
        View text = AppHost.find(activity.findViewById(R.id.relative_main_me).getRootView(), title);
        assertNotNull("no row " + title + " in " + AppHost.texts(activity), text);
        // The tap target is the ly_btn found under the same parent as the title text.
        return ((View) text.getParent()).findViewById(R.id.ly_btn);
    }

}
