/*
 * Robolectric tests for the seller's goods-order screens, built on calls inherited from ServerTest
 * such as loggedIn, open, started, settle and waitFor. Each test opens the order list, picks a
 * tab, finds a row by order number, and taps the row or its action button. It then opens the
 * activity that tap started, using the recorded intent, and checks its texts. The private helpers
 * carry that path: tab hands off to list, which waits for the fragment's view and adapter data;
 * row lays the RecyclerView out by hand so a view holder exists; detail checks the target class
 * and waits for the screen to load. Shipping changes what the server reports, so the later checks
 * reopen the list instead of reusing old rows.
 */
package com.eb.new_line_seller.controler.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.ServerTest;
import com.eb.new_line_seller.controler.adapter.GoodOrderAdapter;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.goodorderbean.OrderlistBean;
import com.eb.new_line_seller.controler.fragment.goodfragment.GoodOrderFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Goods orders: the list by tab, the detail screens by state, shipping and the logistics page.
 */
public class GoodOrdersTest extends ServerTest {

    /**
     * Prefix of every expected logistics URL: the courier code follows type=, then the tracking
     * number is appended as the postid value.
     */
    private static final String KUAIDI = "https://m.kuaidi100.com/index_all.html?type=";

    @Test
    public void personalTabListsGoodsOrdersByTabAndPage() {
        loggedIn();
        GoodOrderActivity orders = fromPersonalTab(R.id.layout_good_order, GoodOrderActivity.class);
        assertEquals("商品订单", text(orders, R.id.text_title));

        // 全部: 25 orders outside after-sales, ten to a page; scrolling to the end pages on.
        RecyclerView all = list(orders, orders.allGoodOrderFragment);
        View row = row(all, "G202405080016");
        assertEquals("待收货", text(row, R.id.tv_state));
        assertEquals("共3件商品", text(row, R.id.text_store_amount));
        assertEquals("￥876.0", text(row, R.id.text_money));
        assertEquals("(含运费 ￥10.00)", text(row, R.id.text_yunfei_price));
        assertEquals("查看物流", text(row, R.id.text_immediate_payment));
        assertEquals("已取消订单", text(row(all, "G202405080025"), R.id.tv_state));
        // Four passes take the list from the first page of ten to all 25 orders: 10, then 20, then
        // 25. Each pass scrolls to the current last item and lays the list out so load-more can
        // fire, and settle lets that page arrive before the next pass. The fourth pass must add
        // nothing for the count to hold at 25.
        for (int i = 0; i < 4; i++) {
            all.scrollToPosition(data(all).size() - 1);
            layout(all);
            settle();
        }
        assertEquals(25, data(all).size());

        // The unpaid tab is index 1 and the finished tab index 4; labels lays out every row in
        // turn, so each list checks both the count and the order of states.
        assertEquals(Arrays.asList("待付款", "待付款", "待付款"), labels(tab(orders, 1, orders.waitPayGoodOrderFragment)));
        assertEquals(Arrays.asList("已完成", "已完成", "已完成", "待评价", "待评价"),
                labels(tab(orders, 4, orders.finishGoodManageFragment)));

        // The title bar's right button must lead to the after-sales screen, checked by the class
        // name in the intent the list launched.
        click(orders, R.id.text_right);
        assertEquals(AfterSalesActivity.class.getName(), started(orders).getComponent().getClassName());
    }

    @Test
    public void rowOpensTheDetailOfItsState() {
        loggedIn();
        GoodOrderActivity orders = open(GoodOrderActivity.class, new Intent());
        RecyclerView all = list(orders, orders.allGoodOrderFragment);
        // detail fails unless the tap starts exactly the given activity class, so each call here
        // also checks which screen a row's state leads to.
        Activity cancelled = detail(orders, all, "G202405080025", OrderCancelDetailsActivity.class);
        assertEquals("订单已取消", text(cancelled, R.id.text_order_statue));

        Activity unpaid = detail(orders, tab(orders, 1, orders.waitPayGoodOrderFragment), "G202405020001", OrderObligationDetailsActivity.class);
        assertEquals("李娜", text(unpaid, R.id.text_userName));
        assertEquals("13900139002", text(unpaid, R.id.text_recipients));
        assertEquals("上海市徐汇区漕溪北路58号", text(unpaid, R.id.text_address));
        assertEquals("请尽快发货", text(unpaid, R.id.text_remark));
        // The goods rows hold views of the same id: the screen's own view is the bound one.
        assertEquals("共3件商品 小计￥178.8（含邮费￥10.0）",
                ((OrderObligationDetailsActivity) unpaid).textCommodityNumber.getText().toString());
        // Two goods rows for this order, read from the adapter count rather than by laying out
        // rows.
        assertEquals(2, ((RecyclerView) unpaid.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        Activity toShip = detail(orders, tab(orders, 2, orders.waitSendGoodManageFragment), "G202405070015",
                OrderWaitShipmentsDetailsActivity.class);
        assertEquals("刘洋", text(toShip, R.id.text_userName));
        Activity toReceive = detail(orders, tab(orders, 3, orders.waitGetGoodManageFragment), "G202405080016", OrderWaitReceivingDetailsActivity.class);
        assertEquals("YT9800126704", text(toReceive, R.id.text_express_number));
        assertEquals("中通快递", text(toReceive, R.id.text_distribution_type));

        // The finished tab holds both awaiting-review and completed orders. Both open the same
        // completed-detail screen, which tells them apart only by its status text and by whether
        // the goods row shows its evaluate button.
        RecyclerView done = tab(orders, 4, orders.finishGoodManageFragment);
        Activity toReview = detail(orders, done, "G202405020019", OrderCompletedDetailsActivity.class);
        assertEquals("等待买家评价", text(toReview, R.id.text_order_statue));
        View goods = row((RecyclerView) toReview.findViewById(R.id.recyclerView), 0);
        assertEquals(View.VISIBLE, goods.findViewById(R.id.text_evaluate).getVisibility());
        Activity completed = detail(orders, done, "G202405060023", OrderCompletedDetailsActivity.class);
        assertEquals("交易成功", text(completed, R.id.text_order_statue));
        goods = row((RecyclerView) completed.findViewById(R.id.recyclerView), 0);
        assertEquals(View.GONE, goods.findViewById(R.id.text_evaluate).getVisibility());
    }

    @Test
    public void shipFromTheRowAndFromTheDetail() {
        loggedIn();
        GoodOrderActivity orders = open(GoodOrderActivity.class, new Intent());
        RecyclerView toShip = tab(orders, 2, orders.waitSendGoodManageFragment);
        // The row's action button in the to-ship tab starts the confirm-send screen, opened here
        // with that very intent so its extras carry over.
        row(toShip, "G202405070015").findViewById(R.id.text_immediate_payment).performClick();
        OrderConfirmSendActivity send = open(OrderConfirmSendActivity.class, started(orders));
        assertEquals("立即发货", text(send, R.id.text_title));
        // Item 5 of the courier picker is the one whose code later shows up in this order's
        // logistics URL at the end of the test.
        pickCourier(send, 5);
        type(send, R.id.text_express_number, "SF1001");
        click(send, R.id.text_confirm_shipment);
        // Shipping waits on the server's answer. The screen finishes itself only on success, so
        // waitFor polls for that before the toast is read.
        waitFor(send::isFinishing);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());

        // The same shipment made from the detail screen instead of the row, with picker item 6,
        // whose name the receiving detail shows afterwards.
        OrderWaitShipmentsDetailsActivity detail = (OrderWaitShipmentsDetailsActivity)
                detail(orders, toShip, "G202405060014", OrderWaitShipmentsDetailsActivity.class);
        pickCourier(detail, 6);
        type(detail, R.id.text_express_number, "ZT2002");
        click(detail, R.id.text_confirm_shipment);
        waitFor(detail::isFinishing);

        // Both orders now wait for receipt, with the courier and number given.
        orders = open(GoodOrderActivity.class, new Intent());
        RecyclerView toReceive = tab(orders, 3, orders.waitGetGoodManageFragment);
        assertEquals("待收货", text(row(toReceive, "G202405070015"), R.id.tv_state));
        Activity shipped = detail(orders, toReceive, "G202405060014", OrderWaitReceivingDetailsActivity.class);
        assertEquals("中通快递", text(shipped, R.id.text_distribution_type));
        assertEquals("ZT2002", text(shipped, R.id.text_express_number));
        // The shipped row's button now starts the logistics page, with a url extra built from the
        // picked courier's code and the number typed above.
        row(toReceive, "G202405070015").findViewById(R.id.text_immediate_payment).performClick();
        assertEquals(KUAIDI + "shunfeng&postid=SF1001", started(orders).getExtras().getString("url"));
    }

    @Test
    public void checkLogisticsFromTheRowAndTheDetail() {
        loggedIn();
        GoodOrderActivity orders = open(GoodOrderActivity.class, new Intent());
        RecyclerView toReceive = tab(orders, 3, orders.waitGetGoodManageFragment);
        // This order already awaits receipt in the server data, so its row button carries the
        // logistics label without any shipping step.
        View row = row(toReceive, "G202405090017");
        assertEquals("查看物流", text(row, R.id.text_immediate_payment));
        row.findViewById(R.id.text_immediate_payment).performClick();
        // The page loads its url extra into the WebView, and the shadow records the last URL
        // loaded.
        CheckLogisticsActivity page = open(CheckLogisticsActivity.class, started(orders));
        assertEquals("查看物流", text(page, R.id.text_title));
        assertEquals(KUAIDI + "ems&postid=YT9800134623",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // The receiving detail has its own logistics button; this order's URL uses a different
        // courier code, so the link is built per order.
        Activity detail = detail(orders, toReceive, "G202405010018", OrderWaitReceivingDetailsActivity.class);
        click(detail, R.id.text_check_logistics);
        assertEquals(KUAIDI + "yuantong&postid=YT9800142542", started(detail).getExtras().getString("url"));
    }

    @Test
    public void shippingNeedsCourierAndNumberAndAnOrderAwaitingShipment() {
        loggedIn();
        Intent intent = new Intent().putExtra("orderId", "G202405070006");
        OrderConfirmSendActivity send = open(OrderConfirmSendActivity.class, intent);
        // With no courier picked, the courier check fails first; after picking, the number check
        // fails. Both only toast and leave the screen open.
        click(send, R.id.text_confirm_shipment);
        assertEquals("请输入快递公司", ShadowToast.getTextOfLatestToast());
        pickCourier(send, 0);
        click(send, R.id.text_confirm_shipment);
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
        // Settle before asserting, so a finish queued by either failed attempt would be seen.
        settle();
        assertFalse(send.isFinishing());

        // An order that has left 待发货 is refused; the screen stays for another try.
        type(send, R.id.text_express_number, "YT1");
        click(send, R.id.text_confirm_shipment);
        waitFor(send::isFinishing);
        // Second try on the same order, which the previous step shipped: the server refuses, the
        // toast carries its message and the screen stays open.
        OrderConfirmSendActivity again = open(OrderConfirmSendActivity.class, intent);
        pickCourier(again, 0);
        type(again, R.id.text_express_number, "YT2");
        click(again, R.id.text_confirm_shipment);
        waitFor(() -> "该订单不是待发货订单".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());

        // A logistics page without an address only says so.
        open(CheckLogisticsActivity.class, new Intent().putExtra("url", ""));
        assertEquals("网址出错", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Screens that get no order extra here: each, opened with an empty intent, must show its title
     * or at least not finish at once.
     */
    @Test
    public void screensNothingStartsOpen() {
        loggedIn();
        assertEquals("申请退款", text(open(ApplyRefundActivity.class, new Intent()), R.id.text_title));
        assertEquals("退款退货", text(open(ApplyReturnsRefundActivity.class, new Intent()), R.id.text_title));
        assertFalse(open(ContentOrderActivity.class, new Intent()).isFinishing());
        assertFalse(open(OrderProgressActivity.class, new Intent()).isFinishing());
        assertFalse(open(SendGoodActivity.class, new Intent()).isFinishing());
    }

    @Test
    public void theLogisticsPageLoadsNoPlainHttpContent() {
        loggedIn();
        GoodOrderActivity orders = open(GoodOrderActivity.class, new Intent());
        RecyclerView toReceive = tab(orders, 3, orders.waitGetGoodManageFragment);
        row(toReceive, "G202405090017").findViewById(R.id.text_immediate_payment).performClick();
        CheckLogisticsActivity page = open(CheckLogisticsActivity.class, started(orders));
        WebView web = page.findViewById(R.id.webview);
        assertEquals(KUAIDI + "ems&postid=YT9800134623", shadowOf(web).getLastLoadedUrl());
        // Mixed content is set to never-allow, so the https logistics page can't pull in plain
        // http resources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
    }

    // ---- helpers ----

    /** Selects a tab and waits for its list. */
    private static RecyclerView tab(GoodOrderActivity orders, int index, GoodOrderFragment fragment) {
        ((TabLayout) orders.findViewById(R.id.tablayout)).getTabAt(index).select();
        // Settle runs the tab change's pending work before list starts polling for the fragment.
        settle();
        return list(orders, fragment);
    }

    private static RecyclerView list(GoodOrderActivity orders, GoodOrderFragment fragment) {
        // The fragment may have no view yet right after the tab is picked; reading getView before
        // this wait could give null.
        waitFor(() -> fragment.getView() != null);
        com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView pull =
                fragment.getView().findViewById(R.id.recyclerView);
        RecyclerView list = pull.getRecyclerView();
        // Returns only once the first page is in, so callers never see an empty adapter; a tab
        // with no orders can't pass this wait.
        waitFor(() -> !data(list).isEmpty());
        return list;
    }

    private static List<OrderlistBean.DataBean> data(RecyclerView list) {
        // Reads the adapter's backing list, not laid-out rows, so orders not yet scrolled into
        // view are counted too.
        return ((GoodOrderAdapter) list.getAdapter()).getData();
    }

    /** The row of this order, laid out. */
    private static View row(RecyclerView list, String orderNumber) {
        // Linear search by order number: the first match wins, and a missing number fails the test
        // with that number in the message.
        List<OrderlistBean.DataBean> data = data(list);
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getOrderNumber().equals(orderNumber)) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row " + orderNumber);
    }

    private static View row(RecyclerView list, int position) {
        // Waits until the adapter holds the position, because a later page may still be on its
        // way.
        waitFor(() -> list.getAdapter().getItemCount() > position);
        // scrollToPosition only records the target. The manual measure and layout that follow make
        // the list bind a holder for it; without them, findViewHolderForAdapterPosition would find
        // none.
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(View view) {
        // Fixed 1080 by 1920 pixel EXACTLY specs give the list a real size to fill with rows,
        // whatever the test window is.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Taps the row, checks which screen it starts and opens that screen with its answer shown. */
    private static Activity detail(Activity orders, RecyclerView list, String orderNumber, Class<? extends Activity> screen) {
        // layout_all is the row's whole-area tap target, separate from the action button.
        row(list, orderNumber).findViewById(R.id.layout_all).performClick();
        Intent intent = started(orders);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity detail = open(screen, intent);
        // The order-number text matches only once the detail's own request is answered, so this
        // wait marks the screen as loaded.
        waitFor(() -> orderNumber.equals(text(detail, R.id.text_order_number)));
        return detail;
    }

    private static void pickCourier(Activity screen, int index) {
        click(screen, R.id.ll_distribution_type);
        // The latest AlertDialog must be the picker just opened by the click; clickOnItem picks
        // the entry at that index.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).clickOnItem(index);
    }

    private static List<String> labels(RecyclerView list) {
        List<String> labels = new ArrayList<>();
        // data(list) is read again on each pass, so rows added by paging during the loop are still
        // labelled.
        for (int i = 0; i < data(list).size(); i++) {
            labels.add(text(row(list, i), R.id.tv_state));
        }
        return labels;
    }

    private static String text(Activity screen, int id) {
        // The cast fails if the id is not a TextView on that screen.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
