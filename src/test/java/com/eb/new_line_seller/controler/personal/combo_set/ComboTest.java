/*
 * Covers combos (set meals) end to end against the test server. Services are picked with counts
 * and specs on ComboSetActivity and passed as serviceIds to AddComboActivity, which validates and
 * saves the combo. ComboManageActivity toggles shelf state and deletes combos, and
 * ComboDetailActivity shows one combo. Lists are read through their laid-out child views, so the
 * list helper first waits for the first page and for the refresh indicator to stop. Rows are
 * turned into lists of the strings a user sees, so whole rows can be compared at once.
 */
package com.eb.new_line_seller.controler.personal.combo_set;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.ServerTest;
import com.eb.new_line_seller.controler.adapter.ServeDetailsSpecAdapter;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.ServerGlBean;
import com.eb.new_line_seller.util.PreferenceUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Combos (set meals): picking services, creating, managing and showing one (personal tab → 套餐设置,
 * 套餐管理).
 */
public class ComboTest extends ServerTest {

    @Test
    public void pickServicesForACombo() {
        loggedIn();
        ComboSetActivity screen = fromPersonalTab(R.id.layout_combo_set, ComboSetActivity.class);
        RecyclerView list = list(screen, R.id.pull_recyclerview);
        // The seeded service list's first page holds ten rows.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("精致洗车", text(list.getChildAt(0), R.id.text_server_name));
        List<ServerGlBean.DataBean> services = data(list);
        // Row 0 gets count 2 and its second spec chip, which shows price 45.
        pickService(list, 0, "2", 1);
        assertEquals("45", text(list.getChildAt(0), R.id.text_server_price));
        // Drawn again, as when it scrolls back into sight, the row keeps the picked spec.
        list.getAdapter().notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("45", text(list.getChildAt(0), R.id.text_server_price));
        assertEquals(1, ((ServeDetailsSpecAdapter) ((RecyclerView) list.getChildAt(0).findViewById(R.id.recyclerview))
                .getAdapter()).getSpecIndex());
        // Row 1 gets count 3 and no chip, so its first spec is the one sent.
        pickService(list, 1, "3", -1);
        click(screen, R.id.btn_add_combo);
        Intent intent = startedScreen(screen, AddComboActivity.class);
        // serviceIds holds one "serId count specId" entry per picked service, joined by commas.
        // The spec is the tapped chip's id from spcIds, or the first id when no chip was tapped.
        assertEquals(services.get(0).getSerId() + " 2 " + services.get(0).getSpcIds().split(",")[1] + ","
                        + services.get(1).getSerId() + " 3 " + services.get(1).getSpcIds().split(",")[0],
                intent.getStringExtra("serviceIds"));
    }

    @Test
    public void servicesPickedNeedACount() {
        loggedIn();
        ComboSetActivity screen = open(ComboSetActivity.class, new Intent());
        RecyclerView list = list(screen, R.id.pull_recyclerview);
        click(screen, R.id.btn_add_combo);
        assertEquals("请选择服务", ShadowToast.getTextOfLatestToast());
        // An empty count gets its own toast; the count of 0 below is matched only by the toast's
        // prefix.
        pickService(list, 0, "", -1);
        click(screen, R.id.btn_add_combo);
        assertEquals("选中的服务次数不能为空", ShadowToast.getTextOfLatestToast());
        pickService(list, 0, "0", -1);
        click(screen, R.id.btn_add_combo);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("选中的服务次数不能"));
        // None of the refused taps started another screen.
        assertNull(started(screen));
    }

    @Test
    public void createCombo() throws IOException {
        loggedIn();
        ComboSetActivity pick = open(ComboSetActivity.class, new Intent());
        RecyclerView services = list(pick, R.id.pull_recyclerview);
        pickService(services, 0, "2", -1);
        pickService(services, 1, "1", 1);
        click(pick, R.id.btn_add_combo);
        AddComboActivity screen = open(AddComboActivity.class, startedScreen(pick, AddComboActivity.class));
        // The price 88 is below the original 100, so the price check passes.
        fillCombo(screen, "88", "100");
        ((ViewGroup) screen.findViewById(R.id.simpleRatingBar)).getChildAt(3).performClick();
        click(screen, R.id.radio_btn_hot);
        click(screen, R.id.btn_confirm);
        waitFor(screen::isFinishing);
        assertEquals("添加套餐成功", ShadowToast.getTextOfLatestToast());

        RecyclerView list = list(open(ComboManageActivity.class, new Intent()), R.id.pull_recyclerview);
        // Three seeded combos plus the new one. The new combo is listed first, with its price
        // shown as 88.0 and its shelf button reading 下架.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("洗车套餐", "精致洗车两次加快速洗车一次", "88.0", "下架"), comboRow(list, 0));
    }

    @Test
    public void aComboNeedsAPriceWithinTheOriginalADateAndAPicture() throws IOException {
        loggedIn();
        // serviceIds is given directly: service 3, count 2, spec 31.
        AddComboActivity screen = open(AddComboActivity.class, new Intent().putExtra("serviceIds", "3 2 31"));
        type(screen, R.id.edit_conbo_name, "保养套餐");
        // A price of 120, above the original 100, is refused first.
        type(screen, R.id.edit_conbo_price, "120");
        type(screen, R.id.edit_conbo_old_price, "100");
        click(screen, R.id.btn_confirm);
        assertEquals("套餐价格不能大于原价", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edit_conbo_price, "90");
        click(screen, R.id.btn_confirm);
        assertEquals("请选择套餐结束时间", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.text_over);
        confirmDate(screen);
        type(screen, R.id.edit_conbo_stock, "20");
        type(screen, R.id.edit_conbo_sales_num, "0");
        click(screen, R.id.btn_confirm);
        assertEquals("请添加套餐图片", ShadowToast.getTextOfLatestToast());
        // Called before the check, so the screen staying open is not just a matter of timing.
        settle();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void manageCombos() {
        loggedIn();
        ComboManageActivity screen = fromPersonalTab(R.id.layout_combo_manage, ComboManageActivity.class);
        RecyclerView list = list(screen, R.id.pull_recyclerview);
        // Row 0's shelf button reads 下架 and row 2's reads 上架; tapping each flips its label.
        assertEquals(Arrays.asList("洗车十次卡", "精致洗车十次，一年内有效", "299.0", "下架"), comboRow(list, 0));
        assertEquals("上架", comboRow(list, 2).get(3));

        list.getChildAt(0).findViewById(R.id.tv_putaway).performClick();
        // The child count check waits for the list to be redrawn with all three rows before the
        // label is read.
        waitFor(() -> list.getChildCount() == 3 && "上架".equals(comboRow(list, 0).get(3)));
        list.getChildAt(2).findViewById(R.id.tv_putaway).performClick();
        waitFor(() -> list.getChildCount() == 3 && "下架".equals(comboRow(list, 2).get(3)));

        list.getChildAt(1).findViewById(R.id.btnDelete).performClick();
        // Deleting row 1 leaves two combos, and the former row 2 moves up to position 1.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("美容焕新套餐", comboRow(list, 1).get(0));
        // A fresh screen reloads from the server, which shows both shelf changes were saved.
        RecyclerView again = list(open(ComboManageActivity.class, new Intent()), R.id.pull_recyclerview);
        assertEquals(Arrays.asList("上架", "下架"), Arrays.asList(comboRow(again, 0).get(3), comboRow(again, 1).get(3)));

        // Uses the first screen's list, where row 1 is now the combo with id 3.
        list.getChildAt(1).findViewById(R.id.linear_all).performClick();
        assertEquals("3", startedScreen(screen, ComboDetailActivity.class).getStringExtra("setmealId"));
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void comboDetail() {
        loggedIn();
        ComboDetailActivity screen = open(ComboDetailActivity.class, new Intent().putExtra("setmealId", "2"));
        waitFor(() -> "保养无忧套餐".equals(text(screen.getWindow().getDecorView(), R.id.text_set_meal_name)));
        View detail = screen.getWindow().getDecorView();
        assertEquals("小保养两次加空调清洗一次", text(detail, R.id.text_set_meal_des));
        // The detail price has two decimals, unlike the one-decimal prices in the manage list.
        assertEquals("658.00", text(detail, R.id.text_set_meal_price));
        RecyclerView services = ((PullLoadMoreRecyclerView) screen.findViewById(R.id.recyclerView)).getRecyclerView();
        waitFor(() -> services.getChildCount() == 2);
        assertEquals(Arrays.asList("小保养", "小型车", "2", "268"), serviceRow(services, 0));
        assertEquals(Arrays.asList("空调清洗", "小型车", "1", "168"), serviceRow(services, 1));
    }

    @Test
    public void aFailedComboListStopsRefreshing() {
        // Opened without logging in, so the list request fails. The single adapter item below is a
        // placeholder with no combo data behind it.
        ComboManageActivity screen = open(ComboManageActivity.class, new Intent());
        PullLoadMoreRecyclerView pull = screen.findViewById(R.id.pull_recyclerview);
        RecyclerView list = pull.getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(data(list).isEmpty());
        assertFalse(((SwipeRefreshLayout) list.getParent()).isRefreshing());
    }

    /** The screen's list once its first page has arrived. */
    private static RecyclerView list(Activity screen, int id) {
        RecyclerView list = ((PullLoadMoreRecyclerView) screen.findViewById(id)).getRecyclerView();
        // getChildCount counts only laid-out rows, and the parent SwipeRefreshLayout must stop
        // refreshing before the page counts as loaded.
        waitFor(() -> list.getChildCount() > 0 && !((SwipeRefreshLayout) list.getParent()).isRefreshing());
        return list;
    }

    /** Ticks row i, types its count and taps its spec chip (when chip is not -1). */
    private static void pickService(RecyclerView list, int i, String count, int chip) {
        // Rows are addressed by child index, so i must be a row that is laid out on screen.
        View row = list.getChildAt(i);
        ((CheckBox) row.findViewById(R.id.checkbox)).setChecked(true);
        ((TextView) row.findViewById(R.id.text_service_num)).setText(count);
        // chip indexes the spec chips in the row's nested list. -1 leaves the row's current spec,
        // which is the first one for an untouched row.
        if (chip != -1) {
            ((RecyclerView) row.findViewById(R.id.recyclerview)).getChildAt(chip).performClick();
        }
    }

    private static void fillCombo(AddComboActivity screen, String price, String original) throws IOException {
        type(screen, R.id.edit_conbo_name, "洗车套餐");
        type(screen, R.id.edit_conbo_price, price);
        type(screen, R.id.edit_conbo_old_price, original);
        type(screen, R.id.edit_conbo_stock, "20");
        type(screen, R.id.edit_conbo_sales_num, "0");
        type(screen, R.id.edit_des, "精致洗车两次加快速洗车一次");
        click(screen, R.id.text_over);
        confirmDate(screen);
        // Confirming the date dialog without changing it sets the end date to today, formatted
        // yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), text(screen.getWindow().getDecorView(), R.id.text_over));
        click(screen, R.id.combo_img);
        Intent request = started(screen);
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // createTempFile gives each call its own file name in the cache directory.
        File file = File.createTempFile("combo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds just the first four bytes of the PNG signature.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** 确定 on the date dialog shown last. */
    private static void confirmDate(Activity screen) {
        // Relies on the date dialog being the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        findButton(dialog.getWindow().getDecorView(), "确定").performClick();
        assertFalse(dialog.isShowing());
    }

    private static Button findButton(View view, String text) {
        // Depth-first search that returns the first Button whose text matches, or null when none
        // does.
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<ServerGlBean.DataBean> data(RecyclerView list) {
        // The cast is unchecked and generics are erased, so it only needs the adapter to be a
        // BaseQuickAdapter, whatever its items are.
        return ((BaseQuickAdapter<ServerGlBean.DataBean, ?>) list.getAdapter()).getData();
    }

    /** A combo row as the user reads it: name, description, price, and the shelf button's label. */
    private static List<String> comboRow(RecyclerView list, int i) {
        // The price is read from text_article_author.
        View row = list.getChildAt(i);
        return Arrays.asList(text(row, R.id.text_set_meal_name), text(row, R.id.text_set_meal_des),
                text(row, R.id.text_article_author), text(row, R.id.tv_putaway));
    }

    private static List<String> serviceRow(RecyclerView list, int i) {
        // A detail service row: name, spec, count and price, in that order.
        View row = list.getChildAt(i);
        return Arrays.asList(text(row, R.id.text_service_number), text(row, R.id.text_service_spe),
                text(row, R.id.text_server_num), text(row, R.id.text_server_price));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
