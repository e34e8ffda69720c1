/*
 * Robolectric tests for the after-sales screen, reached from the goods-order screen, checked
 * against a local server seeded with eleven cases whose order ids run from 26 to 36. Each test
 * opens the screen through afterSales(), picks a tab with tab(), and then drives rows, confirm
 * dialogs, detail screens and forms through small helpers that click views and idle the main
 * looper. Assertions read the adapters' data through orders(), the labels on rows, the toasts, and
 * the intents a click starts. Several tests swap OkGo's static OkHttpClient for one with an
 * interceptor that holds back or fails chosen calls, and they restore it in finally so later tests
 * reach the server directly.
 */
package com.eb.new_line_seller.controler.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.google.common.util.concurrent.Uninterruptibles;
import com.eb.new_line_seller.ServerTest;
import com.eb.new_line_seller.controler.custom.LoadingDialog;
import com.eb.new_line_seller.controler.data.model.bean.after_sales_bean.AfterSaleListBean;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderlistBean;
import com.eb.new_line_seller.controler.order.fragment.AfterSalesAllFragment;
import com.lzy.okgo.OkGo;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * After-sales (goods orders → 售后): the tabs, moving a case on, the detail screens, the return's
 * logistics and refusing a refund, against the seller server replacement's seeded cases.
 */
public class AfterSalesTest extends ServerTest {

    @Test
    public void tabsListTheCasesByStatePaged() {
        // The list only shows cases once the helper has logged in and passed through the
        // goods-order screen, so every test starts with afterSales().
        AfterSalesActivity screen = afterSales();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(Arrays.asList("全部", "待确认", "待退货", "待收货", "待退款"), titles);

        // 全部: eleven cases, latest first, ten a page (showing the last row asks for the next one);
        // each row wears its state's label.
        RecyclerView all = tab(screen, 0);
        // Only the first page is in the adapter at first. Scrolling to position 9 shows the last
        // row, which asks for page 2, and that page adds the one remaining case.
        assertEquals(10, all.getAdapter().getItemCount());
        row(all, 9);
        waitFor(() -> all.getAdapter().getItemCount() == 11);
        String[] labels = {"已退款", "已退款", "待退款", "待退款", "待收货", "待收货", "待退货", "待退货", "待确认",
                "待确认", "待确认"};
        // Row i holds order id 36 - i. For example, row 0 is case 36, labelled 已退款, and row 10 is
        // case 26, labelled 待确认. This shows the seeding: 26–28 wait for confirmation, 29–30 for
        // the return, 31–32 for receipt, 33–34 for the refund, and 35–36 are refunded.
        for (int i = 0; i < labels.length; i++) {
            View row = row(all, i);
            assertEquals(labels[i], text(row, R.id.text_state));
            assertEquals(order(36 - i), text(row, R.id.text_order_number));
        }

        // Each state tab holds only its own cases, latest first, and each fits in a single page.
        assertEquals(Arrays.asList(order(28), order(27), order(26)), orders(tab(screen, 1)));
        assertEquals(Arrays.asList(order(30), order(29)), orders(tab(screen, 2)));
        assertEquals(Arrays.asList(order(32), order(31)), orders(tab(screen, 3)));
        assertEquals(Arrays.asList(order(34), order(33)), orders(tab(screen, 4)));
    }

    @Test
    public void rowsMoveCasesOnAfterTheirDialog() {
        AfterSalesActivity screen = afterSales();
        RecyclerView toConfirm = tab(screen, 1);
        // Agreeing to case 28, the first of 待确认, moves it to 待退货. The tab reloads, and its size
        // drops from 3 to 2.
        confirm(row(toConfirm, 0), R.id.text_affirm_refund, "同意给买家退款吗？");
        waitFor(() -> orders(toConfirm).size() == 2);
        assertEquals("已同意退款申请，等待买家退货", ShadowToast.getTextOfLatestToast());

        RecyclerView toReceive = tab(screen, 3);
        // Confirming receipt of case 32 leaves only case 31 in 待收货.
        confirm(row(toReceive, 0), R.id.text_confirm, "确认已收到买家的退货吗？");
        waitFor(() -> orders(toReceive).size() == 1);
        assertEquals("已确认收到退货", ShadowToast.getTextOfLatestToast());

        RecyclerView toRefund = tab(screen, 4);
        // The wait here checks that 34 has gone rather than checking a count, because 待退款 might
        // still hold other cases after the reload.
        confirm(row(toRefund, 0), R.id.text_immediately_return, "确认给买家退款吗？");
        waitFor(() -> !orders(toRefund).contains(order(34)));
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast());

        // 全部 moves its own rows too: 31 (9 → 10), 33 (10 → 11), 27 (7 → 8); each shows in its new tab.
        RecyclerView all = tab(screen, 0);
        // rowOf looks each row up again by order id after every move, because a move reloads the
        // list and the rows' positions can change.
        confirm(rowOf(all, 31), R.id.text_confirm, "确认已收到买家的退货吗？");
        waitFor(() -> "待退款".equals(text(rowOf(all, 31), R.id.text_state)));
        confirm(rowOf(all, 33), R.id.text_immediately_return, "确认给买家退款吗？");
        waitFor(() -> "已退款".equals(text(rowOf(all, 33), R.id.text_state)));
        confirm(rowOf(all, 27), R.id.text_affirm_refund, "同意给买家退款吗？");
        waitFor(() -> "待退货".equals(text(rowOf(all, 27), R.id.text_state)));

        // A fresh screen reloads from the server, which shows the moves were stored. After them,
        // 28 and 27 wait for the return, 32 and 31 wait for the refund, and 33 and 34 no longer
        // wait in any state tab.
        AfterSalesActivity again = afterSales();
        assertEquals(Arrays.asList(order(26)), orders(tab(again, 1)));
        assertEquals(Arrays.asList(order(30), order(29), order(28), order(27)), orders(tab(again, 2)));
        assertEquals(Arrays.asList(order(32), order(31)), orders(tab(again, 4)));
    }

    @Test
    public void detailScreensMoveCasesOnAndClose() {
        AfterSalesActivity screen = afterSales();
        // The detail screens for confirming and refunding use different button ids and questions
        // from the rows. The confirm-stage detail asks the same question as the refund stage.
        moveFromDetail(tab(screen, 1), AfterSalesWaitConfirmedDetailsActivity.class, R.id.text_affirm_refund,
                "确认给买家退款吗？", "已同意退款申请，等待买家退货");
        moveFromDetail(tab(screen, 3), AfterSalesWaitReceivingDetailsActivity.class, R.id.text_confirm,
                "确认已收到买家的退货吗？", "已确认收到退货");
        moveFromDetail(tab(screen, 4), AfterSalesWaitRefundDetailsActivity.class, R.id.text_confirm,
                "确认给买家退款吗？", "退款成功");

        // The three detail moves take the first case of each tab: 28 goes to 待退货, 32 goes to 待退款,
        // and 34 is refunded. That leaves 33 and 32 in 待退款.
        AfterSalesActivity again = afterSales();
        assertEquals(Arrays.asList(order(30), order(29), order(28)), orders(tab(again, 2)));
        assertEquals(Arrays.asList(order(33), order(32)), orders(tab(again, 4)));
    }

    @Test
    public void eachRowOpensTheDetailOfItsState() {
        RecyclerView all = tab(afterSales(), 0);
        // The first row of each state opens its own detail activity. The amount fields show that
        // each detail formats the refund price in its own way.
        detail(all, 28, AfterSalesWaitConfirmedDetailsActivity.class, "陈静", "￥148.8(含运费 ￥0.00)",
                "买错型号了，未拆封", 2, 2);
        detail(all, 30, AfterSalesWaitReturnsDetailsActivity.class, "张伟", "358.0", "收到时包装破损，商品有划痕", 1, 1);
        detail(all, 32, AfterSalesWaitReceivingDetailsActivity.class, "王芳", "1224.0", "买错型号了，未拆封", 3, 3);
        detail(all, 34, AfterSalesWaitRefundDetailsActivity.class, "陈静", "817.9", "收到时包装破损，商品有划痕", 2, 2);
        detail(all, 36, AfterSalesRefundedDetailsActivity.class, "张伟", "89.0", "买错型号了，未拆封", 1, 1);
    }

    @Test
    public void logisticsTrackTheReturn() {
        String tracking = "https://m.kuaidi100.com/index_all.html?type=zhongtong&postid=TH5503351328";
        RecyclerView toReceive = tab(afterSales(), 3);
        // The row's context is the hosting activity, so started(screen) can read the intent the
        // click fired.
        Activity screen = (Activity) toReceive.getContext();
        row(toReceive, 0).findViewById(R.id.text_check_logistics).performClick();
        Intent page = started(screen);
        assertEquals(tracking, page.getStringExtra("url"));
        // The logistics screen loads the URL it got in the intent into its WebView without
        // changing it.
        CheckLogisticsActivity logistics = open(CheckLogisticsActivity.class, page);
        assertEquals(tracking, shadowOf((WebView) logistics.findViewById(R.id.webview)).getLastLoadedUrl());

        row(toReceive, 0).performClick();
        Activity detail = open(AfterSalesWaitReceivingDetailsActivity.class, started(screen));
        // The detail fills in the express number only after its request returns, so the test waits
        // for it before it clicks the logistics button.
        waitFor(() -> "TH5503351328".equals(text(detail, R.id.text_express_number)));
        click(detail, R.id.text_check_logistics);
        assertEquals(tracking, started(detail).getStringExtra("url"));
    }

    @Test
    public void refusingARefundTakesTheCaseOutOfAfterSales() {
        AfterSalesActivity screen = afterSales();
        RecyclerView toConfirm = tab(screen, 1);
        // On a row, the cancel button leads to the refusal form and passes the case's order number
        // under "ordersn".
        row(toConfirm, 0).findViewById(R.id.text_cancel_refund).performClick();
        Intent refuse = started(screen);
        assertEquals(order(28), refuse.getStringExtra("ordersn"));
        AfterSalesRefuseRefundActivity form = open(AfterSalesRefuseRefundActivity.class, refuse);
        click(form, R.id.ll_distribution_type);
        // The carrier list opens in an AlertDialog. Item index 5 is the sixth entry, and choosing
        // it writes that carrier's name into text_refuse_type.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        assertEquals("顺丰快递", text(form, R.id.text_refuse_type));
        type(form, R.id.et_word, "商品已拆封使用，不支持退货");
        click(form, R.id.text_confirm);
        // The form closes itself only after the server accepts the refusal, so the test waits for
        // it to finish.
        waitFor(form::isFinishing);
        assertEquals("已拒绝退款", ShadowToast.getTextOfLatestToast());

        // It left after-sales: gone from 待确认 and 全部, and its order is back in 已完成 (it was 5 there).
        AfterSalesActivity again = afterSales();
        assertEquals(Arrays.asList(order(27), order(26)), orders(tab(again, 1)));
        assertFalse(orders(tab(again, 0)).contains(order(28)));
        // Tab index 4 of the goods-order screen is 已完成. The refused case's order has to show up
        // there again.
        GoodOrderActivity goods = open(GoodOrderActivity.class, new Intent());
        List<String> done = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list(goods, R.id.tablayout, 4).getAdapter()).getData()) {
            done.add(((OrderlistBean.DataBean) item).getOrderNumber());
        }
        assertTrue(done.contains(order(28)));
    }

    @Test
    public void aRefusalNeedsAReason() {
        RecyclerView toConfirm = tab(afterSales(), 1);
        Activity screen = (Activity) toConfirm.getContext();
        row(toConfirm, 0).performClick();
        Activity detail = open(AfterSalesWaitConfirmedDetailsActivity.class, started(screen));
        waitFor(() -> order(28).equals(text(detail, R.id.text_order_number)));
        click(detail, R.id.text_cancel_refund);
        // On the detail, the cancel button finishes the detail before it opens the form. The
        // order-28 case therefore leaves no detail screen behind.
        assertTrue(detail.isFinishing());
        Activity form = open(AfterSalesRefuseRefundActivity.class, started(detail));

        // An empty reason is stopped on the screen: one toast, and no answer from the server follows.
        click(form, R.id.text_confirm);
        settle();
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast());
        // A count of one shows that the empty reason made no request. A server reply would have
        // added a second toast.
        assertEquals(1, ShadowToast.shownToastCount());
        // Blanks pass the screen's check; the server turns them down and the form stays.
        type(form, R.id.et_word, "   ");
        click(form, R.id.text_confirm);
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The refusal that the server rejected left all three cases in 待确认.
        assertEquals(3, orders(tab(afterSales(), 1)).size());
    }

    @Test
    public void aFailedCallClosesTheSpinner() {
        RecyclerView toConfirm = tab(afterSales(), 1);
        // Once the server is stopped, the confirm request fails at the network level. The
        // LoadingDialog the row opens for the call must still be dismissed.
        server.stop();
        confirm(row(toConfirm, 0), R.id.text_affirm_refund, "同意给买家退款吗？");
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof LoadingDialog);
        waitFor(() -> !spinner.isShowing());
    }

    @Test
    public void aStaleDetailCannotMoveTheCaseTwice() {
        RecyclerView toConfirm = tab(afterSales(), 1);
        Activity screen = (Activity) toConfirm.getContext();
        row(toConfirm, 0).performClick();
        Activity detail = open(AfterSalesWaitConfirmedDetailsActivity.class, started(screen));
        waitFor(() -> order(28).equals(text(detail, R.id.text_order_number)));
        // Meanwhile the same case is agreed from the list.
        confirm(row(toConfirm, 0), R.id.text_affirm_refund, "同意给买家退款吗？");
        waitFor(() -> orders(toConfirm).size() == 2);
        // The stale detail still shows case 28 as waiting for confirmation. Its second agreement
        // fails on the server, so the detail stays open and does not finish.
        confirm(detail.getWindow().getDecorView(), R.id.text_affirm_refund, "确认给买家退款吗？");
        Dialog spinner = ShadowDialog.getLatestDialog();
        waitFor(() -> !spinner.isShowing());
        assertFalse(detail.isFinishing());
        // Case 28 appears once in 待退货, which shows the second call moved nothing.
        assertEquals(Arrays.asList(order(30), order(29), order(28)), orders(tab(afterSales(), 2)));
    }

    @Test
    public void aPageAnswerOvertakenByAReloadIsDropped() throws Exception {
        RecyclerView all = tab(afterSales(), 0);
        CountDownLatch gate = new CountDownLatch(1);
        AtomicBoolean pageTwoAnswered = new AtomicBoolean();
        // OkGo keeps its client in a private static field, so the test sets it through reflection
        // with a null target.
        Field client = OkGo.class.getDeclaredField("client");
        client.setAccessible(true);
        OkHttpClient direct = OkGo.getClient();
        // The page-2 request of 全部 waits on its way to the server until the reload has been shown.
        client.set(null, direct.newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            // Only a page-2 list request is held. The interceptor reads the page from the form
            // body, so other calls, such as the refund or the reload of page 1, go straight
            // through.
            boolean pageTwo = request.url().encodedPath().endsWith("afterSaleList")
                    && "2".equals(field((FormBody) request.body(), "page"));
            if (pageTwo) {
                // The wait is capped at ten seconds, so a gate that is never opened cannot hang
                // the network thread.
                Uninterruptibles.awaitUninterruptibly(gate, 10, TimeUnit.SECONDS);
            }
            Response response = chain.proceed(request);
            // The flag turns true once the held page-2 answer has come back from the server. Any
            // earlier call sets false, which leaves it unchanged.
            pageTwoAnswered.compareAndSet(false, pageTwo);
            return response;
        }).build());
        try {
            // Showing row 9 sends the page-2 request, which then stalls at the gate.
            row(all, 9);
            // Row 2 of 全部 is case 34. Refunding it reloads page 1 while page 2 is still pending.
            confirm(row(all, 2), R.id.text_immediately_return, "确认给买家退款吗？");
            waitFor(() -> "已退款".equals(text(row(all, 2), R.id.text_state)));
            gate.countDown();
            waitFor(pageTwoAnswered::get);
            // settle lets the main thread handle the late page-2 answer before the asserts run.
            settle();
        } finally {
            client.set(null, direct);
        }
        // The list still holds the reloaded ten rows with 36 first. The late page was not appended
        // to it.
        assertEquals(10, orders(all).size());
        assertEquals(order(36), orders(all).get(0));
    }

    @Test
    public void theAllTabStillListsAfterTheScreenIsRecreated() {
        loggedIn();
        GoodOrderActivity goods = open(GoodOrderActivity.class, new Intent());
        click(goods, R.id.text_right);
        ActivityController<AfterSalesActivity> controller =
                Robolectric.buildActivity(AfterSalesActivity.class, started(goods)).setup();
        // Loading the 全部 tab once before recreating means the new fragment replaces one that had
        // already shown data.
        tab(controller.get(), 0);
        // As Android does after a configuration change or a restore: the tabs' fragments are made anew.
        controller.recreate();
        // After recreation, the list is found through the fragment manager and not through the
        // pager adapter. The restored fragment is the one the framework reattached.
        Fragment restored = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof AfterSalesAllFragment).findFirst().get();
        RecyclerView all = ((PullLoadMoreRecyclerView) restored.getView().findViewById(R.id.recyclerView)).getRecyclerView();
        waitFor(() -> orders(all).size() == 10);
        assertEquals(order(36), orders(all).get(0));
        assertEquals("已退款", text(row(all, 0), R.id.text_state));
    }

    @Test
    public void aFailedPageOfAllIsAskedForAgain() throws Exception {
        RecyclerView all = tab(afterSales(), 0);
        AtomicBoolean dropped = new AtomicBoolean();
        Field client = OkGo.class.getDeclaredField("client");
        client.setAccessible(true);
        OkHttpClient direct = OkGo.getClient();
        // The network drops the first page-2 request of 全部.
        client.set(null, direct.newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            if (request.url().encodedPath().endsWith("afterSaleList")
                    && "2".equals(field((FormBody) request.body(), "page")) && dropped.compareAndSet(false, true)) {
                throw new IOException("network down");
            }
            return chain.proceed(request);
        }).build());
        try {
            row(all, 9);
            waitFor(dropped::get);
            settle();
            assertEquals(10, orders(all).size());
            // Showing the last row again asks for page 2 again.
            row(all, 0);
            row(all, 9);
            waitFor(() -> orders(all).size() == 11);
        } finally {
            client.set(null, direct);
        }
        // The retried page adds case 26, the oldest, as row 10.
        assertEquals(order(26), orders(all).get(10));
    }

    @Test
    public void aFailedCallOrRefreshStopsSpinningOnEachCaseTab() throws Exception {
        AfterSalesActivity screen = afterSales();
        AtomicBoolean offline = new AtomicBoolean();
        Field client = OkGo.class.getDeclaredField("client");
        client.setAccessible(true);
        OkHttpClient direct = OkGo.getClient();
        client.set(null, direct.newBuilder().addInterceptor(chain -> {
            if (offline.get()) {
                throw new IOException("network down");
            }
            return chain.proceed(chain.request());
        }).build());
        Object[][] tabs = {{1, R.id.text_affirm_refund, "同意给买家退款吗？"}, {3, R.id.text_confirm, "确认已收到买家的退货吗？"},
                {4, R.id.text_immediately_return, "确认给买家退款吗？"}};
        try {
            for (Object[] tab : tabs) {
                // Loading a tab needs the network, so the flag is cleared while the tab loads and
                // set again before its action.
                offline.set(false);
                RecyclerView list = tab(screen, (Integer) tab[0]);
                offline.set(true);
                confirm(row(list, 0), (Integer) tab[1], (String) tab[2]);
                Dialog spinner = ShadowDialog.getLatestDialog();
                assertTrue(spinner instanceof LoadingDialog);
                waitFor(() -> !spinner.isShowing());
                // A pull-down whose request fails stops refreshing too.
                PullLoadMoreRecyclerView pull = (PullLoadMoreRecyclerView) list.getParent().getParent();
                // setRefreshing(true) stands in for the user's pull-down. The failed refresh must
                // turn the spinner off again.
                pull.setRefreshing(true);
                pull.refresh();
                waitFor(() -> !((SwipeRefreshLayout) list.getParent()).isRefreshing());
            }
        } finally {
            client.set(null, direct);
        }
    }

    @Test
    public void aRefundTheServerTurnsDownShowsItsMessageOnTheDetail() {
        RecyclerView toRefund = tab(afterSales(), 4);
        Activity screen = (Activity) toRefund.getContext();
        row(toRefund, 0).performClick();
        Activity detail = open(AfterSalesWaitRefundDetailsActivity.class, started(screen));
        waitFor(() -> order(34).equals(text(detail, R.id.text_order_number)));
        // Meanwhile the same case is refunded from the list.
        confirm(row(toRefund, 0), R.id.text_immediately_return, "确认给买家退款吗？");
        waitFor(() -> !orders(toRefund).contains(order(34)));
        confirm(detail.getWindow().getDecorView(), R.id.text_confirm, "确认给买家退款吗？");
        // The wait compares the toast's text and not the toast count, because the list's refund
        // toasts can come before the server's message.
        waitFor(() -> "当前售后状态不能进行此操作".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
    }

    // ---- helpers ----

    private static String field(FormBody body, String name) {
        // Returns the value of the first form field called name, or null when the body has no such
        // field.
        for (int i = 0; i < body.size(); i++) {
            if (body.name(i).equals(name)) {
                return body.value(i);
            }
        }
        return null;
    }

    /** Goods orders → 售后, as the user gets there. */
    private AfterSalesActivity afterSales() {
        // Logs in again on each call, so a test can open a fresh screen that reloads every tab
        // from the server.
        loggedIn();
        GoodOrderActivity goods = open(GoodOrderActivity.class, new Intent());
        click(goods, R.id.text_right);
        Intent next = started(goods);
        // Checks that the goods screen's right-hand button really starts AfterSalesActivity before
        // that activity is built from the intent.
        assertEquals(AfterSalesActivity.class.getName(), next.getComponent().getClassName());
        return open(AfterSalesActivity.class, next);
    }

    /** Taps after-sales tab i and returns its list once its first page is there. */
    private static RecyclerView tab(AfterSalesActivity screen, int i) {
        return list(screen, R.id.tab_layout, i);
    }

    /** Taps tab i of a screen's tabs and returns the page's list once its first page is there. */
    private static RecyclerView list(Activity screen, int tabsId, int i) {
        ((TabLayout) screen.findViewById(tabsId)).getTabAt(i).select();
        // The main looper is idled so the pager can attach the selected page's fragment and lay
        // out its view.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // getView() is read on the fragment that getItem(i) returns, so this needs the adapter to
        // hand back the fragment already attached to the pager.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
        RecyclerView list = ((PullLoadMoreRecyclerView) page.findViewById(R.id.recyclerView)).getRecyclerView();
        // Waits for the first page to arrive. A tab that has no cases would never pass this wait.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The view of row i, scrolled into sight. */
    private static View row(RecyclerView list, int i) {
        // Scrolling and then idling lays out row i. Without the idle,
        // findViewHolderForAdapterPosition can return null for a row that is off screen.
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The row of the case with order id n. */
    private static View rowOf(RecyclerView list, int n) {
        // If no case has order id n, indexOf gives -1 and the row lookup fails.
        return row(list, orders(list).indexOf(order(n)));
    }

    @SuppressWarnings("unchecked")
    private static List<String> orders(RecyclerView list) {
        // Reads the adapter's data and not the views, so it also covers rows that are not laid
        // out, in adapter order.
        List<String> numbers = new ArrayList<>();
        for (AfterSaleListBean.DataBean item
                : ((BaseQuickAdapter<AfterSaleListBean.DataBean, ?>) list.getAdapter()).getData()) {
            numbers.add(item.getOrderNumber());
        }
        return numbers;
    }

    /** Clicks a button, checks the confirm dialog's question and confirms. */
    private static void confirm(View screenOrRow, int button, String question) {
        // Works on a row or on a detail's decor view, since findViewById searches the whole
        // subtree.
        screenOrRow.findViewById(button).performClick();
        // The confirm dialog is shown only after the looper runs, so the idle has to come before
        // getLatestDialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, text(dialog.findViewById(R.id.text_content)));
        // text_right is the dialog's confirming button. The test never presses the other button.
        dialog.findViewById(R.id.text_right).performClick();
    }

    private void moveFromDetail(RecyclerView list, Class<? extends Activity> screen, int button, String question,
                                String message) {
        Activity from = (Activity) list.getContext();
        // The order number is read before the click, because the move reloads the list and the
        // first row changes.
        String number = orders(list).get(0);
        row(list, 0).performClick();
        Intent intent = started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity detail = open(screen, intent);
        waitFor(() -> number.equals(text(detail, R.id.text_order_number)));
        confirm(detail.getWindow().getDecorView(), button, question);
        // A detail finishes only after a successful move, so this also waits for the server's
        // answer.
        waitFor(detail::isFinishing);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private void detail(RecyclerView all, int n, Class<? extends Activity> screen, String consignee, String amount,
                        String reason, int goods, int pictures) {
        rowOf(all, n).performClick();
        Intent intent = started((Activity) all.getContext());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity detail = open(screen, intent);
        waitFor(() -> order(n).equals(text(detail, R.id.text_order_number)));
        assertEquals(consignee, text(detail, R.id.text_userName));
        // Every seeded case is a return-with-refund, so each detail shows the same refund type.
        assertEquals("退货退款", text(detail, R.id.text_refund_state));
        assertEquals(amount, text(detail, R.id.text_refund_price));
        assertEquals(reason, text(detail, R.id.text_refund_explain));
        // goods counts the items in the case, and pictures counts the images the buyer attached.
        assertEquals(goods, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(pictures, ((RecyclerView) detail.findViewById(R.id.recyclerView_image)).getAdapter().getItemCount());
    }

    /** The seeded order number of order id n (26..36 are the after-sales cases). */
    private static String order(int n) {
        String[] numbers = {"G202405090026", "G202405010027", "G202405020028", "G202405030029", "G202405040030",
                "G202405050031", "G202405060032", "G202405070033", "G202405080034", "G202405090035", "G202405010036"};
        // Maps ids 26..36 to indices 0..10. For example, order(28) reads numbers[2]. Any other id
        // throws ArrayIndexOutOfBoundsException.
        return numbers[n - 26];
    }

    private static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    private static String text(View row, int id) {
        return text(row.findViewById(id));
    }

    private static String text(View view) {
        // Fails with a ClassCastException if the view is not a TextView, and with a
        // NullPointerException if the id was not found.
        return ((TextView) view).getText().toString();
    }
}
