/*
 * Drives the shop's coupon screens under Robolectric against the test server that ServerTest
 * provides. Each test logs in, or makes a fresh account, opens screens with Intents, types and
 * clicks, then checks either the rows a list draws or what the server returns for couponList over
 * HTTP with the stored token. The helpers chain together: list waits for a first page, layOut
 * forces every row to bind, column and faces read the rows, detail and act drive a row's detail
 * screen, and openPicker, tick and backOut carry a picker's answer back to its form through
 * receiveResult. The assertions depend on the coupons the logged-in shop already holds: two each
 * of kinds 1, 2 and 4 and one each of kinds 3 and 5.
 */
package com.eb.new_line_seller.controler.personal.coupon;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.ServerTest;
import com.eb.new_line_seller.controler.adapter.CouponSelectShopAdapter;
import com.eb.new_line_seller.controler.personal.coupon.new_coupon.AddDuihuanServerCouponActivity;
import com.eb.new_line_seller.controler.personal.coupon.new_coupon.AddDuihuanShopCouponActivity;
import com.eb.new_line_seller.controler.personal.coupon.new_coupon.AddManjianCouponActivity;
import com.eb.new_line_seller.controler.personal.coupon.new_coupon.AddXianjinCouponDetailActivity;
import com.eb.new_line_seller.controler.personal.coupon.new_coupon.AddZhekouCouponActivity;
import com.eb.new_line_seller.controler.personal.coupon.new_coupon.CouponListActivity;
import com.eb.new_line_seller.controler.personal.coupon.new_coupon.CouponSelectServerActivity;
import com.eb.new_line_seller.controler.personal.coupon.new_coupon.CouponSelectShopActivity;
import com.eb.new_line_seller.controler.personal.coupon.new_coupon.ZhekouCouponDetailActivity;
import com.eb.new_line_seller.util.DateUtils;
import com.eb.new_line_seller.util.PreferenceUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import sellerserver.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Coupons: the kinds and their lists, adding one of each kind, the goods and service pickers, the
 * detail screens' open/close/delete and the per-kind setting screens.
 */
public class CouponJobsTest extends ServerTest {

    /**
     * Each kind row opens the one list screen with its own "type" extra, and each list shows its
     * coupons as face plus state.
     */
    @Test
    public void kindsOpenTheirListsOfFacesAndStates() {
        loggedIn();
        Activity kinds = open(CouponSetActivity.class, new Intent());
        // The order of these rows fixes the extras asserted below: discount is "1", cash "2",
        // goods redemption "3", full-reduction "4" and service redemption "5".
        int[] rows = {R.id.layout_zhekou, R.id.layout_xianjinquan, R.id.layout_shop_duihuanquan, R.id.layout_manjian,
                R.id.layout_server_duihuanquan};
        for (int i = 0; i < rows.length; i++) {
            click(kinds, rows[i]);
            // started gives the Intent the kinds screen launched for this click, so only the
            // Intent is checked and no list is opened here.
            Intent next = started(kinds);
            assertEquals(CouponListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), next.getStringExtra("type"));
        }
        CouponListActivity list = list("2");
        assertEquals("现金券", text(list, R.id.text_title));
        assertEquals("添加", text(list, R.id.text_right));
        // Rows keep the server's order, so the used-up coupon comes before the usable one.
        assertEquals(Arrays.asList("50元 已\n领完", "20元 可\n使用"), faces(list));
        assertEquals(Arrays.asList("9折 已\n关闭", "8.5折 可\n使用"), faces(list("1")));
        assertEquals(Arrays.asList("满300减50 已\n失效", "满100减20 可\n使用"), faces(list("4")));
        assertEquals(Arrays.asList("满减券", "满减券"), column(list("4"), R.id.text_coupon_right));
        // faces joins the two texts with a single space, so the second blank comes from the row's
        // own text.
        assertEquals(Arrays.asList("商品兑换券  可\n使用"), faces(list("3")));
    }

    /**
     * Uses a fresh account with no coupons so the list can start empty, rather than the account
     * that loggedIn sets up.
     */
    @Test
    public void listShowsEmptyThenPagesByTen() throws IOException {
        Accounts.Account shop = new Accounts.Account();
        shop.phone = "13900139000";
        shop.password = "abc123";
        server.accounts.add(shop);
        // Storing the new account's token makes both the app's requests and post act as this shop.
        PreferenceUtils.commit("token", server.accounts.newToken(shop));
        // list returns only after getItemCount() > 0, so the empty view must count as an item, and
        // it is the first child once laid out.
        assertTrue(texts(layOut(list("2")).getChildAt(0)).contains("暂无数据"));
        // Twelve cash coupons worth 1 to 12 are added straight through the server, with no screen
        // involved.
        for (int i = 1; i <= 12; i++) {
            post("addCouponSet", "type", "2", "couponName", "现金券 ", "couponNum", "10", "effectiveTime", "1704038400",
                    "invalidTime", "1924876800", "ruleContent", "规则", "cashMoney", String.valueOf(i), "couponId", "");
        }
        CouponListActivity paged = list("2");
        // Only the first page of ten is bound at first. faces lays the rows out in full, and after
        // that the remaining two are expected to arrive as a second page.
        assertEquals(10, faces(paged).size());
        waitFor(() -> adapter(paged).getItemCount() == 12);
        List<String> all = faces(paged);
        // The newest coupon leads: the one posted last (12) is first and the first one posted (1)
        // is last.
        assertEquals("12元 可\n使用", all.get(0));
        assertEquals("1元 可\n使用", all.get(11));
    }

    /**
     * Every kind's add form is reached from its own list's 添加 button, and the new coupon appears
     * at the top of that list.
     */
    @Test
    public void addingACouponOfEachKindShowsItFirstInItsList() throws IOException {
        loggedIn();
        addCoupon("1", AddZhekouCouponActivity.class, "折扣券设置成功", R.id.edit_coupon_discount, "7.5");
        assertEquals("7.5折 可\n使用", faces(list("1")).get(0));
        addCoupon("2", AddXianjinCouponDetailActivity.class, "现金券设置成功", R.id.edit_coupon_xianjin, "30");
        assertEquals("30元 可\n使用", faces(list("2")).get(0));
        addCoupon("4", AddManjianCouponActivity.class, "满减券设置成功", R.id.edit_coupon_full, "200",
                R.id.edit_coupon_subtract, "30");
        assertEquals("满200减30 可\n使用", faces(list("4")).get(0));
        // The goods-redemption kind takes no typed fields; addCoupon picks the first goods row
        // instead.
        addCoupon("3", AddDuihuanShopCouponActivity.class, "兑换商品券设置成功");
        // The shop already held one goods coupon, so there are now two rows with the same face.
        assertEquals(Arrays.asList("商品兑换券  可\n使用", "商品兑换券  可\n使用"), faces(list("3")));
        // The first coupon the server returns is the new one. Its ids are the first goods row and
        // its first spec, as the picker test shows.
        JsonObject goods = serverCoupons("3").get(0);
        assertEquals("1", goods.get("goodsId").getAsString());
        assertEquals("1", goods.get("specId").getAsString());
        addCoupon("5", AddDuihuanServerCouponActivity.class, "兑换服务券设置成功");
        JsonObject service = serverCoupons("5").get(0);
        assertEquals("1", service.get("serviceId").getAsString());
        // "26" is the spec id the service picker returned for its first row (see pickersList…
        // below).
        assertEquals("26", service.get("specId").getAsString());
        // "10" and "凭券兑换" are the quantity and rule text that addCoupon always types.
        assertEquals("10", service.get("couponNum").getAsString());
        assertEquals("凭券兑换", service.get("ruleContent").getAsString());
    }

    @Test
    public void pickersListOnSaleItemsAndReturnTheTickedOneWithItsFirstSpec() {
        loggedIn();
        Activity goodsForm = open(AddDuihuanShopCouponActivity.class, new Intent());
        Activity goods = openPicker(goodsForm, CouponSelectShopActivity.class);
        List<String> names = column(goods, R.id.text_good_name);
        // Ten rows make one page. An item that is not on sale must be missing from that page.
        assertEquals(10, names.size());
        assertEquals("全合成机油 5W-30", names.get(0));
        assertFalse(names.contains("汽车香薰"));
        // tick returns the Intent the picker finished with, and the same Intent has already been
        // passed to the form.
        Intent answer = tick(goodsForm, goods);
        assertEquals("1", answer.getStringExtra("good_id"));
        assertEquals("1", answer.getStringExtra("spc_id"));
        Activity serviceForm = open(AddDuihuanServerCouponActivity.class, new Intent());
        Activity services = openPicker(serviceForm, CouponSelectServerActivity.class);
        names = column(services, R.id.text_server_name);
        assertEquals("精致洗车", names.get(0));
        assertFalse(names.contains("隐形车衣"));
        answer = tick(serviceForm, services);
        assertEquals("1", answer.getStringExtra("server_id"));
        assertEquals("26", answer.getStringExtra("spc_id"));
    }

    /**
     * Opening a picker a second time and leaving it without a choice must not clear the first
     * choice, or the form could not be saved.
     */
    @Test
    public void backingOutOfAPickerKeepsTheEarlierPick() throws IOException {
        loggedIn();
        Class<?>[] forms = {AddDuihuanShopCouponActivity.class, AddDuihuanServerCouponActivity.class};
        String[] noPick = {"请选择商品", "请选择服务"};
        for (int i = 0; i < forms.length; i++) {
            // screen turns the Class<?> from the array back into an Activity class for open.
            Activity add = open(screen(forms[i].getName()), new Intent());
            // With nothing picked yet, confirm stops at the pick prompt for that form's kind.
            confirmSays(add, noPick[i]);
            tick(add, openPicker(add, null));
            backOut(add);
            type(add, R.id.edit_coupon_quantity, "5");
            // The date fields are typed into here, not picked. Equal start and end dates are
            // accepted.
            type(add, R.id.text_begin, "2030-01-01");
            type(add, R.id.text_over, "2030-01-01");
            type(add, R.id.edit_des, "凭券兑换");
            click(add, R.id.text_confirm);
            // The form finishes only after the server has accepted the coupon.
            waitFor(add::isFinishing);
        }
        assertEquals("1", serverCoupons("3").get(0).get("goodsId").getAsString());
        assertEquals("1", serverCoupons("5").get(0).get("serviceId").getAsString());
        // The service coupon's setting screen keeps the loaded service the same way.
        Activity setting = open(DuihuanServerCouponActivity.class, new Intent());
        // "5" is the quantity typed above, so the setting screen has loaded the service coupon
        // that was just added.
        waitFor(() -> "5".equals(text(setting, R.id.edit_coupon_quantity)));
        backOut(setting);
        click(setting, R.id.text_confirm);
        waitFor(setting::isFinishing);
        assertEquals("兑换服务券设置成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Row 1 of the discount list is the usable 8.5 coupon, and its detail screen shows the
     * server's values.
     */
    @Test
    public void aRowOpensItsDetailWhichClosesTheAvailableCoupon() {
        loggedIn();
        Activity detail = detail("1", 1);
        assertEquals(ZhekouCouponDetailActivity.class, detail.getClass());
        assertEquals("8.5", text(detail, R.id.edit_coupon_discount));
        assertEquals("100", text(detail, R.id.edit_coupon_quantity));
        // The dates are compared after DateUtils formats the server's stored seconds, so the test
        // is not tied to a timezone.
        assertEquals(DateUtils.DateFormat_ymds("1704038400"), text(detail, R.id.text_begin));
        assertEquals(DateUtils.DateFormat_ymds("1924876800"), text(detail, R.id.text_over));
        assertEquals("全店服务可用，每人限领一张", text(detail, R.id.edit_des));
        // For a usable coupon only the cancel action is offered, and it closes the coupon.
        act(detail, R.id.text_cancel, "折扣券状态修改成功");
        assertEquals("8.5折 已\n关闭", faces(list("1")).get(1));
    }

    /**
     * The action offered depends on the row's state: a closed coupon can be reopened, a used-up or
     * expired one can only be deleted, and a usable one can only be closed.
     */
    @Test
    public void eachStateOffersItsOneActionWithTheKindsToast() {
        loggedIn();
        // Row 0 of kind 1 is the closed 9 discount, so confirm reopens it.
        act(detail("1", 0), R.id.text_confirm, "折扣券状态修改成功");
        assertEquals("9折 可\n使用", faces(list("1")).get(0));
        // Row 0 of cash is the used-up 50 coupon, so deleting it leaves only the 20 coupon.
        act(detail("2", 0), R.id.text_delete, "现金券删除成功");
        assertEquals(Arrays.asList("20元 可\n使用"), faces(list("2")));
        // Row 0 of full-reduction is the expired one.
        act(detail("4", 0), R.id.text_delete, "满减券删除成功");
        assertEquals(Arrays.asList("满100减20 可\n使用"), faces(list("4")));
        act(detail("3", 0), R.id.text_cancel, "商品兑换券状态修改成功");
        act(detail("5", 0), R.id.text_cancel, "服务兑换券状态修改成功");
        assertEquals(Arrays.asList("服务兑换券  已\n关闭"), faces(list("5")));
    }

    /**
     * Each kind's setting screen loads one existing coupon of that kind, and saving updates that
     * coupon instead of adding one.
     */
    @Test
    public void settingScreensLoadTheKindsCouponAndSaveItUnderItsId() throws IOException {
        loggedIn();
        Class<?>[] screens = {ZhekouCouponActivity.class, XianjinCouponActivity.class, DuihuanShopCouponActivity.class,
                ManjianCouponActivity.class, DuihuanServerCouponActivity.class};
        // These are the quantities of the coupons each screen loads, in the same order as screens.
        String[] loaded = {"50", "30", "20", "80", "20"};
        for (int i = 0; i < screens.length; i++) {
            Activity setting = open(screen(screens[i].getName()), new Intent());
            // A local copy is needed because the lambda below can only capture an effectively
            // final value.
            String quantity = loaded[i];
            waitFor(() -> quantity.equals(text(setting, R.id.edit_coupon_quantity)));
            type(setting, R.id.edit_coupon_quantity, "15");
            click(setting, R.id.text_confirm);
            waitFor(setting::isFinishing);
            List<JsonObject> kind = serverCoupons(String.valueOf(i + 1));
            // The counts stay as they were (one for kinds 3 and 5, two for the others), which
            // shows the save edited a coupon rather than adding one.
            assertEquals(i == 2 || i == 4 ? 1 : 2, kind.size());
            assertEquals("15", kind.get(0).get("couponNum").getAsString());
        }
        Activity discount = open(ZhekouCouponActivity.class, new Intent());
        // The discount screen loads the closed 9 coupon. After the edit it reads 7 and is still
        // closed, so saving keeps the state.
        waitFor(() -> "9".equals(text(discount, R.id.edit_coupon_discount)));
        type(discount, R.id.edit_coupon_discount, "7");
        click(discount, R.id.text_confirm);
        waitFor(discount::isFinishing);
        assertEquals("折扣券设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("7折 已\n关闭", "8.5折 可\n使用"), faces(list("1")));
    }

    /**
     * The add forms check their fields in a fixed order, one toast per press, and send nothing
     * until every field passes.
     */
    @Test
    public void addFormsRefuseIncompleteInputInOrderAndSendNothing() throws IOException {
        loggedIn();
        Activity add = open(AddZhekouCouponActivity.class, new Intent());
        confirmSays(add, "请输入折扣数");
        type(add, R.id.edit_coupon_discount, "11");
        // 11 is outside 1-10. The non-numeric "abc" below gets the same message.
        confirmSays(add, "输入折扣格式不正确，请输入1-10之间的数字");
        type(add, R.id.edit_coupon_discount, "abc");
        confirmSays(add, "输入折扣格式不正确，请输入1-10之间的数字");
        type(add, R.id.edit_coupon_discount, "8");
        confirmSays(add, "请输入优惠券张数");
        type(add, R.id.edit_coupon_quantity, "5");
        confirmSays(add, "请选择开始时间");
        // The start date is set one day after the end date that follows, so the end-before-start
        // check is reached.
        type(add, R.id.text_begin, "2030-01-02");
        confirmSays(add, "请输入结束时间");
        type(add, R.id.text_over, "2030-01-01");
        confirmSays(add, "结束时间不能小于开始时间");
        type(add, R.id.text_over, "2030-01-02");
        // The rule text is the last field checked, so this form never reaches the server.
        confirmSays(add, "请输入使用规则说明");
        Activity cash = open(AddXianjinCouponDetailActivity.class, new Intent());
        // A lone "." is treated as a zero amount.
        type(cash, R.id.edit_coupon_xianjin, ".");
        confirmSays(cash, "现金不能为零");
        Activity save = open(AddManjianCouponActivity.class, new Intent());
        type(save, R.id.edit_coupon_full, "0");
        confirmSays(save, "满减券金额不能为零");
        // The server refuses a saving that is not below the threshold: the form stays open.
        type(save, R.id.edit_coupon_full, "50");
        type(save, R.id.edit_coupon_subtract, "50");
        type(save, R.id.edit_coupon_quantity, "5");
        type(save, R.id.text_begin, "2030-01-01");
        type(save, R.id.text_over, "2030-01-01");
        type(save, R.id.edit_des, "满50减50");
        click(save, R.id.text_confirm);
        // This is the loading dialog that the submission opens. Once it closes, the server has
        // answered.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertFalse(save.isFinishing() || add.isFinishing() || cash.isFinishing());
        // Each of these kinds still has its two original coupons, so no refused form added
        // anything.
        assertEquals(2, serverCoupons("1").size());
        assertEquals(2, serverCoupons("2").size());
        assertEquals(2, serverCoupons("4").size());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * An unknown class name fails the test as an AssertionError instead of a checked exception.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screen(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the list of one kind and waits for its first page. */
    private static CouponListActivity list(String type) {
        // The list screen reads its kind from the string extra "type".
        CouponListActivity list = open(CouponListActivity.class, new Intent().putExtra("type", type));
        waitFor(() -> adapter(list).getItemCount() > 0);
        return list;
    }

    private static RecyclerView.Adapter<?> adapter(Activity screen) {
        return ((PullLoadMoreRecyclerView) screen.findViewById(R.id.pull_recyclerview)).getRecyclerView().getAdapter();
    }

    /** Lays the list out tall enough for every row to be bound, as scrolling through it would. */
    private static RecyclerView layOut(Activity screen) {
        // With an exact 480 by 20000 size every row fits and is attached. getChildCount, which
        // column relies on, counts only attached rows.
        RecyclerView rv = ((PullLoadMoreRecyclerView) screen.findViewById(R.id.pull_recyclerview)).getRecyclerView();
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 20000);
        return rv;
    }

    /** The texts of one view of each row. */
    private static List<String> column(Activity screen, int id) {
        // Children are read in layout order, which is adapter order from the top.
        RecyclerView rv = layOut(screen);
        List<String> column = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            column.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        }
        return column;
    }

    /** Each coupon row as "face state". */
    private static List<String> faces(Activity list) {
        // Both columns come from a full layout, so the state list has the same length and order as
        // the face list.
        List<String> faces = column(list, R.id.text_coupon_left);
        List<String> states = column(list, R.id.text_is_use);
        for (int i = 0; i < faces.size(); i++) {
            faces.set(i, faces.get(i) + " " + states.get(i));
        }
        return faces;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void confirmSays(Activity form, String toast) {
        // Resetting first means a toast from an earlier step cannot satisfy the assertion. The
        // assertion runs straight after the click, so the check must toast at once.
        ShadowToast.reset();
        click(form, R.id.text_confirm);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Opens the date picker of the field and takes the date it offers (today). */
    private static void pickDate(Activity screen, int id) {
        // Clicking the field opens its date dialog. Pressing 确定 takes the date the dialog offers,
        // so start and end both get the same day.
        click(screen, id);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (View button : root.getTouchables()) {
            if (button instanceof TextView && "确定".contentEquals(((TextView) button).getText())) {
                button.performClick();
            }
        }
    }

    /** From the kind's list: 添加, the kind's fields (id, text pairs) or its pick, dates, rules, confirm. */
    private static void addCoupon(String type, Class<? extends Activity> form, String toast, Object... fields) {
        CouponListActivity list = list(type);
        click(list, R.id.text_right);
        Intent next = started(list);
        assertEquals(form.getName(), next.getComponent().getClassName());
        Activity add = open(form, next);
        for (int i = 0; i < fields.length; i += 2) {
            type(add, (Integer) fields[i], (String) fields[i + 1]);
        }
        // The two redemption kinds need a picked item instead of typed fields, and each kind has
        // its own picker screen.
        if (type.equals("3") || type.equals("5")) {
            tick(add, openPicker(add, type.equals("3") ? CouponSelectShopActivity.class : CouponSelectServerActivity.class));
        }
        type(add, R.id.edit_coupon_quantity, "10");
        pickDate(add, R.id.text_begin);
        pickDate(add, R.id.text_over);
        type(add, R.id.edit_des, "凭券兑换");
        click(add, R.id.text_confirm);
        // Waiting for the form to finish means the save went through before the toast is read.
        waitFor(add::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Opens the detail screen of a row of the kind's list. */
    private static Activity detail(String type, int row) {
        // row is the child index after layOut, which matches the row's position from the top.
        CouponListActivity list = list(type);
        layOut(list).getChildAt(row).performClick();
        Intent next = started(list);
        // The screen class comes from the Intent, so each kind opens its own detail screen.
        return open(screen(next.getComponent().getClassName()), next);
    }

    /** The detail offers only this action; taking it toasts and closes the screen. */
    private static void act(Activity detail, int action, String toast) {
        // Exactly the given action must be visible and the other two hidden.
        for (int id : new int[]{R.id.text_cancel, R.id.text_confirm, R.id.text_delete}) {
            assertEquals(id == action, detail.findViewById(id).getVisibility() == View.VISIBLE);
        }
        click(detail, action);
        waitFor(detail::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Opens the redemption form's picker and waits for its first page. */
    private static Activity openPicker(Activity form, Class<?> expected) {
        // edit_coupon_duihua is the field that launches the picker. A null expected skips the
        // class check for callers that serve both kinds.
        click(form, R.id.edit_coupon_duihua);
        Intent request = started(form);
        if (expected != null) {
            assertEquals(expected.getName(), request.getComponent().getClassName());
        }
        Activity picker = open(screen(request.getComponent().getClassName()), request);
        waitFor(() -> adapter(picker).getItemCount() > 0);
        return picker;
    }

    /** Ticks the picker's first row and hands its answer back to the form. */
    private static Intent tick(Activity form, Activity picker) {
        // Ticking a row's checkbox finishes the picker straight away with its result.
        layOut(picker).getChildAt(0).findViewById(R.id.checkbox).performClick();
        assertTrue(picker.isFinishing());
        Intent answer = shadowOf(picker).getResultIntent();
        // The picker's own launch Intent serves as the request, and the result is delivered to the
        // form the way onActivityResult would receive it.
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), answer);
        return answer;
    }

    /** Opens the form's picker, leaves it by its return button and hands its answer back. */
    private static void backOut(Activity form) {
        Activity picker = openPicker(form, null);
        // Leaving by the return button passes on whatever result code and Intent the picker has
        // set, possibly none.
        click(picker, R.id.text_return);
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Posts to the server replacement with the stored token, as the app does; the answer's JSON. */
    private JsonObject post(String path, String... fields) throws IOException {
        // The token goes first, then fields as name and value pairs. An odd count throws on the
        // missing value.
        FormBody.Builder form = new FormBody.Builder().add("token", PreferenceUtils.getValue("token", ""));
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url("http://localhost:" + server.port() + "/" + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // try-with-resources closes the response once its body has been parsed as a JSON
            // object.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The first page of the shop's coupons of a kind, as the server holds them. */
    private List<JsonObject> serverCoupons(String type) throws IOException {
        List<JsonObject> coupons = new ArrayList<>();
        // Only page 1 is fetched, so at most one page of the kind's coupons is returned.
        for (JsonElement e : post("couponList", "type", type, "page", "1").getAsJsonArray("data")) {
            coupons.add(e.getAsJsonObject());
        }
        return coupons;
    }

    @Test
    public void aReusedGoodsPickerRowShowsItsOwnItem() {
        loggedIn();
        Activity picker = openPicker(open(AddDuihuanShopCouponActivity.class, new Intent()), CouponSelectShopActivity.class);
        RecyclerView rows = layOut(picker);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        // The first row shows a good under review and is ticked, then its view is reused for the
        // second good, which is on sale and not ticked.
        ((CouponSelectShopAdapter) rows.getAdapter()).getData().get(0).setState("1");
        rows.getAdapter().bindViewHolder(row, 0);
        // An item in that state has its edit icon hidden.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.img_edit).getVisibility());
        ((CheckBox) row.itemView.findViewById(R.id.checkbox)).setChecked(true);
        // Rebinding the same view for position 1 must clear the earlier tick and show the icon
        // again, so a reused row does not carry over the previous item's look.
        rows.getAdapter().bindViewHolder(row, 1);
        assertFalse(((CheckBox) row.itemView.findViewById(R.id.checkbox)).isChecked());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.img_edit).getVisibility());
    }
}
