/*
 * Drives the home tab, the withdrawal screen, the transaction records and the balance screen
 * against the test server's seeded shop, checking the texts the user reads and the rows the lists
 * hold. Reaching a list's last row asks for the next page. A refresh, or a return from withdrawal,
 * asks for page one again, so the counts go to 14 or 16 and back to 10. Each test waits on the
 * main looper until the expected server answer has changed the views.
 */
package com.eb.new_line_seller;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eb.new_line_seller.controler.main.MainActivity;
import com.eb.new_line_seller.controler.personal.BalanceActivity;
import com.eb.new_line_seller.controler.personal.ChangeActivity;
import com.eb.new_line_seller.controler.personal.TixianActivity;
import com.eb.new_line_seller.util.PreferenceUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import sellerserver.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home and money: the home tab's balance and income list, withdrawing, the transaction records and
 * the balance screen, against the seller server replacement (shop 1: balance 1067.00, 14 income
 * records, 16 records in all).
 */
public class HomeMoneyTest extends ServerTest {

    @Test
    public void homeTabShowsBalanceAndPagesTheIncomeList() throws Exception {
        loggedIn();
        MainActivity main = open(MainActivity.class, new Intent());
        RecyclerView list = main.findViewById(R.id.pull_recyclerview);
        // The balance and the first page both come from server answers, so the wait holds until
        // both show.
        waitFor(() -> text(main, R.id.text_price).equals("1067.00") && rows(list) == 10);
        assertEquals("（提现金额需满100.00元）", text(main, R.id.text_min_price));
        assertEquals("+68.00", rowText(list, 0, R.id.text_price));

        // Reaching the last of the 10 rows asks for page two, which holds the other 4 of the 14
        // income records.
        scrollToEnd(list);
        waitFor(() -> rows(list) == 14);
        // A second scroll to the end, after all 14 have arrived, must add nothing.
        scrollToEnd(list);
        settle();
        assertEquals(14, rows(list));
        assertEquals("+88.00", rowText(list, 13, R.id.text_price));

        list.scrollToPosition(0);
        // A refresh replaces the list with page one, so the count drops from 14 back to 10.
        pull(main.findViewById(R.id.swipeRefreshLayout));
        waitFor(() -> rows(list) == 10);
    }

    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() throws Exception {
        loggedIn();
        MainActivity main = open(MainActivity.class, new Intent());
        RecyclerView list = main.findViewById(R.id.pull_recyclerview);
        waitFor(() -> rows(list) == 10);
        // With the server down the load-more request fails, and the list keeps its 10 rows.
        server.stop();
        scrollToEnd(list);
        settle();
        assertEquals(10, rows(list));
        // startServer makes a fresh server on a new port, so the session is stored again with a
        // token that server issued.
        startServer();
        loggedIn();
        // Scrolling to the top and down again asks for more once more; 14 rows ending in the
        // page-two record show that page two was asked for again.
        list.scrollToPosition(0);
        settle();
        scrollToEnd(list);
        waitFor(() -> rows(list) == 14);
        assertEquals("+88.00", rowText(list, 13, R.id.text_price));
    }

    @Test
    public void withdrawToABankCardLowersTheBalance() {
        loggedIn();
        // A controller, unlike open, keeps hold of the home screen so that it can be stopped while
        // withdrawal runs and restarted afterwards.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = home.get();
        waitFor(() -> text(main, R.id.text_price).equals("1067.00"));
        click(main, R.id.text_tixian);
        Intent intent = started(main);
        assertEquals(TixianActivity.class.getName(), intent.getComponent().getClassName());
        home.pause().stop();

        TixianActivity tixian = open(TixianActivity.class, intent);
        waitFor(() -> text(tixian, R.id.text_charges_hint).equals("温馨提示：（费率0.6%）"));
        click(tixian, R.id.layout_yinlian);
        // Picking the bank card layout swaps the first fee hint for the bank card one.
        assertEquals("温馨提示：（费率0.1%）", text(tixian, R.id.text_charges_hint));
        type(tixian, R.id.edit_account, "6222020200112233445");
        type(tixian, R.id.edit_price, "200");
        type(tixian, R.id.edit_password, PASSWORD);
        click(tixian, R.id.btn_commit);
        // The screen closes only once the server has accepted the withdrawal.
        waitFor(tixian::isFinishing);

        // Restarting and resuming the home screen makes it load the balance again: 1067.00 less
        // the 200 withdrawn is 867.00.
        home.restart().resume();
        waitFor(() -> text(main, R.id.text_price).equals("867.00"));
        ChangeActivity records = open(ChangeActivity.class, new Intent());
        RecyclerView list = ((PullLoadMoreRecyclerView) records.findViewById(R.id.pull_recyclerview)).getRecyclerView();
        waitFor(() -> rows(list) == 10);
        // The newest record comes first: the withdrawal just made, at minus 200.00.
        assertEquals("提现到银行卡", rowText(list, 0, R.id.text_type));
        assertEquals("-200.00", rowText(list, 0, R.id.text_price));
    }

    @Test
    public void withdrawalChecksStopOrRefuseIt() {
        loggedIn();
        TixianActivity tixian = open(TixianActivity.class, new Intent());
        click(tixian, R.id.btn_commit);
        assertEquals("请输入提现账号", ShadowToast.getTextOfLatestToast());
        click(tixian, R.id.layout_yinlian);
        type(tixian, R.id.edit_account, "6222-0202");
        click(tixian, R.id.btn_commit);
        assertEquals("银行卡号格式不正确", ShadowToast.getTextOfLatestToast());

        click(tixian, R.id.layout_alipay);
        type(tixian, R.id.edit_price, "200");
        // A wrong password passes the local checks, so only the server can refuse it; the screen
        // stays open, and a fresh home screen still shows the untouched balance.
        type(tixian, R.id.edit_password, "wrong1");
        click(tixian, R.id.btn_commit);
        settle();
        assertFalse(tixian.isFinishing());
        MainActivity main = open(MainActivity.class, new Intent());
        waitFor(() -> text(main, R.id.text_price).equals("1067.00"));
    }

    @Test
    public void backArrowFromWithdrawalReloadsTheHomeTab() {
        loggedIn();
        MainActivity main = open(MainActivity.class, new Intent());
        RecyclerView list = main.findViewById(R.id.pull_recyclerview);
        waitFor(() -> rows(list) == 10);
        scrollToEnd(list);
        waitFor(() -> rows(list) == 14);
        // The list is back at the top with 14 rows, so a later drop to 10 can only come from a
        // reload.
        list.scrollToPosition(0);
        click(main, R.id.text_tixian);
        Intent intent = started(main);
        TixianActivity tixian = open(TixianActivity.class, intent);
        click(tixian, R.id.text_return);
        assertTrue(tixian.isFinishing());
        // The back arrow finishes with result code 18, which is handed to the home screen as if
        // the withdrawal screen had returned it.
        assertEquals(18, shadowOf(tixian).getResultCode());
        shadowOf(main).receiveResult(intent, shadowOf(tixian).getResultCode(), shadowOf(tixian).getResultIntent());
        // The result makes the home tab load page one again, replacing 14 rows with 10; the settle
        // and second check show that no page is added after it.
        waitFor(() -> rows(list) == 10);
        settle();
        assertEquals(10, rows(list));
    }

    @Test
    public void transactionRecordsPageAndRefresh() {
        loggedIn();
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.text_change);
        Intent intent = started(main);
        ChangeActivity records = open(ChangeActivity.class, intent);
        PullLoadMoreRecyclerView pull = records.findViewById(R.id.pull_recyclerview);
        RecyclerView list = pull.getRecyclerView();
        waitFor(() -> rows(list) == 10);
        assertEquals("交易记录", text(records, R.id.text_title));
        assertEquals("-800.00", rowText(list, 4, R.id.text_price));
        scrollToEnd(list);
        // The 16 records arrive as 10 on page one and 6 on page two.
        waitFor(() -> rows(list) == 16);
        scrollToEnd(list);
        settle();
        assertEquals(16, rows(list));
        // refresh asks for page one again, so the list goes from 16 back to 10.
        pull.refresh();
        waitFor(() -> rows(list) == 10);

        click(main, R.id.text_tab_personal);
        click(main, R.id.layout_shouru);
        assertEquals(ChangeActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void shopWithoutRecordsSeesTheEmptyList() {
        // A shop is added with no records and with only a token stored, so the list shows nothing
        // but its empty view.
        Accounts.Account shop = new Accounts.Account();
        shop.phone = "13900139000";
        shop.password = PASSWORD;
        shop.state = 3;
        server.accounts.add(shop);
        PreferenceUtils.commit("token", server.accounts.newToken(shop));
        ChangeActivity records = open(ChangeActivity.class, new Intent());
        RecyclerView list = ((PullLoadMoreRecyclerView) records.findViewById(R.id.pull_recyclerview)).getRecyclerView();
        // The empty view is the list's one child, and its text view is that child's first child.
        waitFor(() -> list.getChildCount() == 1);
        TextView empty = (TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        assertEquals("暂无数据", empty.getText().toString());
    }

    @Test
    public void balanceScreenOpensWithdrawalAndRecords() {
        loggedIn();
        BalanceActivity balance = open(BalanceActivity.class, new Intent());
        click(balance, R.id.layout_tixian);
        assertEquals(TixianActivity.class.getName(), started(balance).getComponent().getClassName());
        click(balance, R.id.layout_change);
        assertEquals(ChangeActivity.class.getName(), started(balance).getComponent().getClassName());
        click(balance, R.id.text_return);
        assertTrue(balance.isFinishing());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's items, every loaded row whether laid out or not, rather than the
        // views on screen.
        return list.getAdapter().getItemCount();
    }

    /** The text of a view in a row, scrolled into sight first. */
    private static String rowText(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        settle();
        // A row is laid out only once it is scrolled into sight, so the holder is looked up after
        // the settle.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", row);
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /** Scrolls to the last row, as a user's fling does. */
    private static void scrollToEnd(RecyclerView list) {
        // Scrolling to the last position is what makes the list ask for its next page.
        list.scrollToPosition(rows(list) - 1);
        settle();
    }

    /** Completes a pull-down on the refresh layout: its refresh listener runs. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // setRefreshing(true) alone does not call the refresh listener, so the listener is read
        // from the layout's private field and called directly; this relies on the support library
        // keeping that field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
