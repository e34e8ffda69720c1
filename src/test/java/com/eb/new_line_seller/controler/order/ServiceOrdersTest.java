/*
 * Robolectric tests for the service-order list and its reservation detail, mirroring the
 * goods-order tests. tab and list wait for a fragment's adapter to hold data, row lays the list
 * out so a view holder exists, and detail checks the orderSn extra and waits for the store name.
 * Cancelling goes through a confirm dialog answered by confirm, and its effect is read from the
 * shrinking list, the toast and the cancelled tab. The last test swaps OkGo's static OkHttp client
 * by reflection for one that drops the first page-2 request, then restores it in finally so later
 * tests get the direct client back.
 */
package com.eb.new_line_seller.controler.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.ServerTest;
import com.eb.new_line_seller.controler.adapter.ServerOrderAdapter;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.ServerOrderListBean;
import com.eb.new_line_seller.controler.fragment.serverfragment.ServerOrderFragment;
import com.lzy.okgo.OkGo;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Service orders: the list by state, cancelling one, and the reservation detail.
 */
public class ServiceOrdersTest extends ServerTest {

    @Test
    public void personalTabListsServiceOrdersAndCancelsOne() {
        loggedIn();
        ServerOrderActivity orders = fromPersonalTab(R.id.layout_server_order, ServerOrderActivity.class);
        assertEquals("服务订单", text(orders, R.id.text_title));

        // The verification tab is the one shown at start, so its fragment is read without
        // selecting a tab.
        RecyclerView toVerify = list(orders.inspectServerOrderFragment);
        assertEquals(Arrays.asList("待核销", "待核销", "待核销", "待核销", "待核销"), labels(toVerify));
        View row = row(toVerify, "S202405230003");
        assertEquals("2", text(row, R.id.text_total_number));
        assertEquals("115", text(row, R.id.text_money));
        row.findViewById(R.id.text_cancel).performClick();
        confirm("是否确定取消订单？");
        // A successful cancel removes the row from the open list, taking it from 5 orders to 4.
        waitFor(() -> data(toVerify).size() == 4);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());

        assertEquals(Arrays.asList("待评价", "待评价"), labels(tab(orders, 1, orders.evaluateServerOrderFragment)));
        assertEquals(Arrays.asList("交易完成", "交易完成", "交易完成"), labels(tab(orders, 2, orders.completeServerOrderFragment)));
        RecyclerView cancelled = tab(orders, 3, orders.cancelServerOrderFragment);
        assertEquals(Arrays.asList("交易取消", "交易取消", "交易取消"), labels(cancelled));
        // The order just cancelled now sits at position 2 of the three in the cancelled tab, shown
        // with its number in text_good_name.
        assertEquals("订单号：S202405230003", text(row(cancelled, 2), R.id.text_good_name));
    }

    @Test
    public void rowOpensTheReservationDetailWhichCancels() {
        loggedIn();
        ServerOrderActivity orders = open(ServerOrderActivity.class, new Intent());
        ReservationDetailActivity detail = detail(orders, list(orders.inspectServerOrderFragment), "S202405230003");
        assertEquals("服务订单详情", text(detail, R.id.text_title));
        assertEquals("上海市浦东新区张江路88号", text(detail, R.id.text_serve_address));
        assertEquals("维修,洗车", text(detail, R.id.text_serve_type));
        // The expected time is formatted with the same pattern and locale from the same
        // millisecond value, in the test's default time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(1717470000000L)),
                text(detail, R.id.text_plan_to_shop_time));
        assertEquals("-￥20", text(detail, R.id.text_reduce_amount));
        // Two services, 80.0 plus the rest, total 115. The 20 off is shown as a separate term, not
        // subtracted, and the total field reads 115.
        assertEquals("共2个服务，合计：￥115-￥20", text(detail, R.id.text_all_serve_price));
        assertEquals("115", text(detail, R.id.text_shop));
        RecyclerView services = detail.findViewById(R.id.recyclerView);
        assertEquals("四轮定位", text(row(services, 0), R.id.text_server_name));
        assertEquals("80.0", text(row(services, 0), R.id.text_server_price));
        assertEquals("精致洗车", text(row(services, 1), R.id.text_server_name));

        // The detail's cancel asks the same question; on success the screen finishes itself.
        click(detail, R.id.text_cancel);
        confirm("是否确定取消订单？");
        waitFor(detail::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // Reopened so the cancelled tab reflects the server's state after the cancel.
        orders = open(ServerOrderActivity.class, new Intent());
        RecyclerView cancelled = tab(orders, 3, orders.cancelServerOrderFragment);
        assertEquals("订单号：S202405230003", text(row(cancelled, 2), R.id.text_good_name));
    }

    @Test
    public void onlyAnOrderAwaitingVerificationCancels() {
        loggedIn();
        ServerOrderActivity orders = open(ServerOrderActivity.class, new Intent());
        RecyclerView toVerify = list(orders.inspectServerOrderFragment);

        // The dialog's left button only closes it.
        row(toVerify, "S202405260006").findViewById(R.id.text_cancel).performClick();
        Dialog asked = ShadowDialog.getLatestDialog();
        asked.findViewById(R.id.text_left).performClick();
        settle();
        assertFalse(asked.isShowing());
        // Still five rows: the left button sent no cancel.
        assertEquals(5, data(toVerify).size());

        // Awaiting review: neither the row nor the detail offers a cancel.
        RecyclerView toReview = tab(orders, 1, orders.evaluateServerOrderFragment);
        // Rows awaiting review hide their cancel button entirely.
        assertEquals(View.GONE, row(toReview, 0).findViewById(R.id.text_cancel).getVisibility());
        ReservationDetailActivity reviewed = detail(orders, toReview, "S202405280008");
        assertEquals(View.GONE, reviewed.findViewById(R.id.text_cancel).getVisibility());

        // A detail opened before the order was cancelled from the list is refused and stays.
        ReservationDetailActivity stale = detail(orders, toVerify, "S202405260006");
        row(toVerify, "S202405260006").findViewById(R.id.text_cancel).performClick();
        confirm("是否确定取消订单？");
        waitFor(() -> data(toVerify).size() == 4);
        // The stale detail still shows cancel; its request is refused with a toast and the screen
        // stays open.
        click(stale, R.id.text_cancel);
        confirm("是否确定取消订单？");
        waitFor(() -> "该订单不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(stale.isFinishing());
    }

    // ---- helpers ----

    /** Answers the open confirm dialog with its right button. */
    private static void confirm(String question) {
        // The latest dialog must be showing and carry the expected question before its right
        // button is tapped, so a missing or different dialog fails here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(question, ((TextView) dialog.findViewById(R.id.text_content)).getText().toString());
        dialog.findViewById(R.id.text_right).performClick();
    }

    private static RecyclerView tab(ServerOrderActivity orders, int index, ServerOrderFragment fragment) {
        ((TabLayout) orders.findViewById(R.id.tab_layout)).getTabAt(index).select();
        // Settle runs the tab change's pending work before list polls for the fragment.
        settle();
        return list(fragment);
    }

    private static RecyclerView list(ServerOrderFragment fragment) {
        waitFor(() -> fragment.getView() != null);
        PullLoadMoreRecyclerView pull = fragment.getView().findViewById(R.id.recyclerView);
        RecyclerView list = pull.getRecyclerView();
        // Returns once the adapter holds data; a tab with no orders can't pass this wait.
        waitFor(() -> !data(list).isEmpty());
        return list;
    }

    private static List<ServerOrderListBean.DataBean> data(RecyclerView list) {
        return ((ServerOrderAdapter) list.getAdapter()).getData();
    }

    private static List<String> labels(RecyclerView list) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < data(list).size(); i++) {
            labels.add(text(row(list, i), R.id.order_state));
        }
        return labels;
    }

    private static View row(RecyclerView list, String orderNumber) {
        for (int i = 0; i < data(list).size(); i++) {
            // data(list) is read again each pass; the first match wins, and a missing number fails
            // with that number.
            if (data(list).get(i).getOrderNumber().equals(orderNumber)) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row " + orderNumber);
    }

    private static View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        // Fixed 1080 by 1920 pixel layout makes the list bind a holder at the scrolled position so
        // findViewHolderForAdapterPosition finds it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row and opens the detail it starts, once its answer is shown. */
    private static ReservationDetailActivity detail(Activity orders, RecyclerView list, String orderNumber) {
        row(list, orderNumber).findViewById(R.id.layout_all).performClick();
        Intent intent = started(orders);
        // The row passes its order number as the orderSn extra.
        assertEquals(orderNumber, intent.getStringExtra("orderSn"));
        ReservationDetailActivity detail = open(ReservationDetailActivity.class, intent);
        // The store name appears only after the detail's request is answered, so it serves as the
        // loaded signal.
        waitFor(() -> text(detail, R.id.text_serve_store).equals("新线汽车服务"));
        return detail;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() throws Exception {
        loggedIn();
        List<String> pages = Collections.synchronizedList(new ArrayList<>());
        // OkGo holds its client in a static field named client; set(null, ...) swaps it for every
        // request made in the process.
        Field client = OkGo.class.getDeclaredField("client");
        client.setAccessible(true);
        // The original client is kept both to build the dropping client from and to put back
        // afterwards.
        OkHttpClient direct = OkGo.getClient();
        // The first page-2 request of the orders awaiting verification gets no answer.
        client.set(null, direct.newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            // Only list requests with state 1, the verification tab, are recorded, each by its
            // page form value.
            if (request.url().encodedPath().endsWith("returnServerOrderListBean")
                    && "1".equals(field((FormBody) request.body(), "state"))) {
                String page = field((FormBody) request.body(), "page");
                pages.add(page);
                // Throwing IOException from an interceptor fails the call like a network error.
                // The frequency check equals 1 only on the first page-2 request, so only that one
                // is dropped.
                if ("2".equals(page) && Collections.frequency(pages, "2") == 1) {
                    throw new IOException("no answer");
                }
            }
            return chain.proceed(request);
        }).build());
        try {
            ServerOrderActivity orders = open(ServerOrderActivity.class, new Intent());
            RecyclerView toVerify = list(orders.inspectServerOrderFragment);
            // Laying out row 4, the last of the first page's five, makes the list ask for page 2.
            row(toVerify, 4);
            waitFor(() -> pages.contains("2"));
            settle();
            // The last row comes into sight again: the page that failed is asked for again.
            row(toVerify, 0);
            row(toVerify, 4);
            // A second page-2 request shows the failed page was asked for again.
            waitFor(() -> Collections.frequency(pages, "2") == 2);
            settle();
        } finally {
            client.set(null, direct);
        }
        // No page 3 was asked for: the failed page 2 did not move the page counter on.
        assertFalse(pages.contains("3"));
    }

    private static String field(FormBody body, String name) {
        // Returns the first value under that name, or null if the form has none; the caller
        // compares with "1".equals, so null just fails the match.
        for (int i = 0; i < body.size(); i++) {
            if (body.name(i).equals(name)) {
                return body.value(i);
            }
        }
        return null;
    }
}
