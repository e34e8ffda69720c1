/*
 * Drives the goods and services management screens and their publish and edit screens against the
 * test server's seeded shop. It checks the three tabs by state, paging, publishing with specs and
 * pictures, editing, taking an item off sale, and the form checks that stop a publish. The helpers
 * act as a user does: they open screens from header texts and row pencils, pick from drop-down
 * lists, type into spec rows and answer the gallery request with small files. tab selects a tab
 * and waits for its first page, and most checks then read rows as name, state label and price.
 */
package com.eb.new_line_seller.controler.manage;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.ServerTest;
import com.eb.new_line_seller.controler.custom.LoadingDialog;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GoodGlBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.ServerGlBean;
import com.eb.new_line_seller.util.PreferenceUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sellerserver.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Goods and services by state, publishing, editing and taking one off sale (personal tab → 商品管理,
 * 服务管理).
 */
public class ManageTest extends ServerTest {

    @Test
    public void goodsByStatePagedPerTab() {
        loggedIn();
        // Opens the screen the way a user does, from the personal tab row, and checks that this is
        // the screen started.
        GoodManageActivity screen = fromPersonalTab(R.id.layout_good_mange, GoodManageActivity.class);
        TabLayout tabs = screen.findViewById(R.id.tablayout);
        assertEquals(Arrays.asList("上架商品", "审核中", "下架商品"),
                Arrays.asList(tabs.getTabAt(0).getText(), tabs.getTabAt(1).getText(), tabs.getTabAt(2).getText()));

        RecyclerView onSale = tab(screen, 0);
        assertEquals(Arrays.asList("全合成机油 5W-30", "已上架", "68"), row(onSale, 0));
        // The first page holds 10 of the 12 goods on sale.
        assertEquals(10, onSale.getAdapter().getItemCount());
        // Scrolling to the last row loads the second page: 12 goods on sale in all.
        onSale.scrollToPosition(9);
        waitFor(() -> onSale.getAdapter().getItemCount() == 12);
        assertEquals("内饰清洁剂", goods(onSale).get(11).getGoodsName());

        RecyclerView review = tab(screen, 1);
        assertEquals(Arrays.asList("汽车香薰", "审核中", "59"), row(review, 0));
        // Items under review show no edit pencil.
        assertEquals(View.GONE, review.getChildAt(0).findViewById(R.id.img_edit).getVisibility());
        RecyclerView offSale = tab(screen, 2);
        assertEquals(Arrays.asList("雪地轮胎 195/65R15", "未上架", "499"), row(offSale, 0));
        // The three goods off sale fit on one page.
        assertEquals(3, offSale.getAdapter().getItemCount());

        // A pull-down asks again for page 1.
        ((PullLoadMoreRecyclerView) offSale.getParent().getParent()).refresh();
        // Waits for the refresh to end before counting; 3 again shows that page one replaced the
        // list rather than being added to it.
        waitFor(() -> !((SwipeRefreshLayout) offSale.getParent()).isRefreshing());
        assertEquals(3, offSale.getAdapter().getItemCount());
    }

    @Test
    public void publishGood() throws IOException {
        loggedIn();
        GoodManageActivity goods = fromPersonalTab(R.id.layout_good_mange, GoodManageActivity.class);
        PublicGoodActivity screen = publishScreen(goods, PublicGoodActivity.class);
        // The first tap waits until the spec selector is shown; the second opens its drop-down,
        // which choose reads.
        click(screen, R.id.ll_good_spec);
        waitFor(() -> screen.findViewById(R.id.ll_select_spec).getVisibility() == View.VISIBLE);
        click(screen, R.id.ll_good_spec);
        choose("4L");
        assertEquals("4L", text(screen, R.id.text_spec));
        fill(screen, "轮胎", "防爆轮胎 205/55R16", "漏气也能继续行驶");
        spec(screen, 0, "单条", "699");
        click(screen, R.id.text_add_guige);
        spec(screen, 1, "四条装", "2599");
        pictures(screen, R.id.grid_first_image, 2);
        pictures(screen, R.id.grid_first_detail_image, 1);
        // The grid counts its add cell too: two pictures plus one makes 3.
        assertEquals(3, ((GridView) screen.findViewById(R.id.grid_first_image)).getAdapter().getCount());

        click(screen, R.id.btn_public);
        // The screen closes only after the server has accepted the good.
        waitFor(screen::isFinishing);

        // A new good waits for review: it is listed first under 审核中, with its uploaded pictures.
        RecyclerView review = tab(open(GoodManageActivity.class, new Intent()), 1);
        // The price on the row is the first spec's, 699.
        assertEquals(Arrays.asList("防爆轮胎 205/55R16", "审核中", "699"), row(review, 0));
        GoodGlBean.DataBean good = goods(review).get(0);
        // Spec names and prices come back joined by commas, in the order the rows were filled.
        assertEquals("单条,四条装", good.getSpcNames());
        assertEquals("699,2599", good.getSpcPrices());
        // Each stored main picture name must be one of the server's uploads; the single detail
        // picture is checked the same way below.
        String[] main = good.getGoodsimages().split(",");
        assertEquals(2, main.length);
        for (String name : main) {
            assertTrue(name, server.uploads.has(name));
        }
        assertTrue(server.uploads.has(good.getGoodDetailImgs()));
    }

    @Test
    public void editGood() {
        loggedIn();
        GoodManageActivity goods = fromPersonalTab(R.id.layout_good_mange, GoodManageActivity.class);
        PublicGoodActivity screen = editScreen(goods, tab(goods, 0), 0, PublicGoodActivity.class);
        assertEquals("全合成机油 5W-30", text(screen, R.id.edit_good_name));
        assertEquals("适用于大部分家用轿车，长效保护发动机", text(screen, R.id.edit_des));
        assertEquals("机油", text(screen, R.id.text_type));
        // Spec row 1 is filled from the item's second spec.
        assertEquals("239", specText(screen, 1, R.id.edit_good_price));
        // The sold-out button shows when an item on sale is edited.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_sold_out).getVisibility());
        // The save needs the type list, so the test waits for its selector before changing
        // anything.
        waitFor(() -> screen.findViewById(R.id.ll_select_type).getVisibility() == View.VISIBLE);

        type(screen, R.id.edit_good_name, "全合成机油 0W-20");
        spec(screen, 0, "1升", "75");
        click(screen, R.id.btn_public);
        waitFor(screen::isFinishing);

        RecyclerView onSale = tab(open(GoodManageActivity.class, new Intent()), 0);
        assertEquals(Arrays.asList("全合成机油 0W-20", "已上架", "75"), row(onSale, 0));
        // Only the first spec was changed, so the second keeps its name, and the stored picture
        // stays although none was picked.
        assertEquals("1升,4L", goods(onSale).get(0).getSpcNames());
        assertEquals("good_1.png", goods(onSale).get(0).getGoodsimages());
    }

    @Test
    public void takeGoodOffSale() {
        loggedIn();
        GoodManageActivity goods = fromPersonalTab(R.id.layout_good_mange, GoodManageActivity.class);
        PublicGoodActivity screen = editScreen(goods, tab(goods, 0), 0, PublicGoodActivity.class);
        click(screen, R.id.btn_sold_out);
        waitFor(screen::isFinishing);
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());

        GoodManageActivity again = open(GoodManageActivity.class, new Intent());
        // The good taken off sale leaves the on-sale list, so the next seeded good comes first; it
        // now heads the off-sale tab with its new label and its price unchanged.
        assertEquals("半合成机油 10W-40", row(tab(again, 0), 0).get(0));
        assertEquals(Arrays.asList("全合成机油 5W-30", "未上架", "68"), row(tab(again, 2), 0));
    }

    @Test
    public void publishOnlyForACertifiedStoreAndOnlyAFullForm() throws IOException {
        // The account is made uncertified before loggedIn, so the stored state matches it.
        server.accounts.byPhone(PHONE).state = 1;
        loggedIn();
        GoodManageActivity goods = open(GoodManageActivity.class, new Intent());
        click(goods, R.id.text_right);
        assertEquals("店铺待认证中...", ShadowToast.getTextOfLatestToast());
        // The refusal starts no screen.
        assertNull(started(goods));

        // Only the stored state changes, and the publish screen then opens, so this check reads
        // the stored value rather than the server's.
        PreferenceUtils.commit("state", "3");
        PublicGoodActivity screen = publishScreen(goods, PublicGoodActivity.class);
        // Each press of publish stops at the first empty or wrong field, in this order: type,
        // name, description, spec, a non-numeric price, a zero price, main picture, detail
        // picture.
        expectToast(screen, "请选择商品分类");
        click(screen, R.id.ll_good_type);
        choose("机油");
        expectToast(screen, "请输入商品名称");
        type(screen, R.id.edit_good_name, "机油");
        expectToast(screen, "请输入商品详情");
        type(screen, R.id.edit_des, "长效");
        expectToast(screen, "商品规格填写不完整");
        spec(screen, 0, "1L", "abc");
        expectToast(screen, "商品规格填写不完整");
        spec(screen, 0, "1L", "0");
        expectToast(screen, "商品规格的价格不能为零");
        spec(screen, 0, "1L", "50");
        expectToast(screen, "请至少上传一张商品的图片");
        pictures(screen, R.id.grid_first_image, 1);
        expectToast(screen, "请至少上传一张商品详情的图片");
        // A short wait shows that the screen stays open.
        settle();
        assertFalse(screen.isFinishing());
        // Nothing was sent: under review are still the two seeded goods.
        assertEquals(2, tab(goods, 1).getAdapter().getItemCount());
    }

    @Test
    public void emptyAndFailedListsShowTheEmptyView() {
        Accounts.Account shop = new Accounts.Account();
        shop.phone = "13900139000";
        shop.state = 3;
        // A new shop with no goods, and with only a token stored.
        server.accounts.add(shop);
        PreferenceUtils.commit("token", server.accounts.newToken(shop));
        GoodManageActivity screen = open(GoodManageActivity.class, new Intent());
        RecyclerView onSale = tab(screen, 0);
        // The adapter holds no goods, yet tab's wait still ends, because the empty view is counted
        // as an item; that view is the list's one child.
        assertTrue(goods(onSale).isEmpty());
        assertEquals("暂无数据", ((TextView) ((ViewGroup) onSale.getChildAt(0)).getChildAt(0)).getText().toString());

        // Logged out, the server refuses: the tab shows the empty view and stops refreshing.
        PreferenceUtils.commit("token", "");
        // With a blank token the server refuses the list request.
        RecyclerView offSale = tab(open(GoodManageActivity.class, new Intent()), 2);
        assertTrue(goods(offSale).isEmpty());
        assertFalse(((SwipeRefreshLayout) offSale.getParent()).isRefreshing());
    }

    @Test
    public void servicesByStatePagedPerTab() {
        loggedIn();
        ServerManageActivity screen = fromPersonalTab(R.id.layout_server_mange, ServerManageActivity.class);
        TabLayout tabs = screen.findViewById(R.id.tablayout);
        assertEquals(Arrays.asList("上架服务", "审核中", "下架服务"),
                Arrays.asList(tabs.getTabAt(0).getText(), tabs.getTabAt(1).getText(), tabs.getTabAt(2).getText()));
        RecyclerView onSale = tab(screen, 0);
        assertEquals(Arrays.asList("精致洗车", "已上架", "35"), row(onSale, 0));
        onSale.scrollToPosition(9);
        // Ten services on page one plus one on page two make 11 on sale.
        waitFor(() -> onSale.getAdapter().getItemCount() == 11);
        assertEquals(Arrays.asList("隐形车衣", "审核中", "5800"), row(tab(screen, 1), 0));
        assertEquals(Arrays.asList("发动机舱清洗", "未上架", "88"), row(tab(screen, 2), 0));
    }

    @Test
    public void publishService() throws IOException {
        loggedIn();
        ServerManageActivity services = fromPersonalTab(R.id.layout_server_mange, ServerManageActivity.class);
        PublicServerActivity screen = publishScreen(services, PublicServerActivity.class);
        click(screen, R.id.ll_good_spec);
        waitFor(() -> screen.findViewById(R.id.ll_select_spec).getVisibility() == View.VISIBLE);
        click(screen, R.id.ll_good_spec);
        // SUV is picked from the spec drop-down; the form then gets one spec row and two main
        // pictures.
        choose("SUV");
        fill(screen, "保养", "变速箱油更换", "重力换油");
        spec(screen, 0, "小型车", "399");
        pictures(screen, R.id.grid_first_image, 2);
        click(screen, R.id.btn_public);
        waitFor(screen::isFinishing);
        ServerGlBean.DataBean published = services(tab(open(ServerManageActivity.class, new Intent()), 1)).get(0);
        assertEquals("变速箱油更换", published.getSerName());
        assertEquals("399", published.getSpcPrices());
        // Index 1 is the second picture's stored name, which must be among the uploads.
        assertTrue(server.uploads.has(published.getImages().split(",")[1]));
    }

    @Test
    public void editServiceThenTakeItOffSale() {
        loggedIn();
        ServerManageActivity services = fromPersonalTab(R.id.layout_server_mange, ServerManageActivity.class);
        RecyclerView onSale = tab(services, 0);
        PublicServerActivity edit = editScreen(services, onSale, 0, PublicServerActivity.class);
        assertEquals("精致洗车", text(edit, R.id.edit_good_name));
        // Spec row 2 holds the third spec's price, 50.
        assertEquals("50", specText(edit, 2, R.id.edit_good_price));
        waitFor(() -> edit.findViewById(R.id.ll_select_type).getVisibility() == View.VISIBLE);
        type(edit, R.id.edit_des, "外观清洗、轮毂清洁、内饰吸尘、玻璃镀膜");
        spec(edit, 1, "SUV", "48");
        click(edit, R.id.btn_public);
        waitFor(edit::isFinishing);
        RecyclerView again = tab(open(ServerManageActivity.class, new Intent()), 0);
        ServerGlBean.DataBean edited = services(again).get(0);
        assertEquals("外观清洗、轮毂清洁、内饰吸尘、玻璃镀膜", edited.getServiceDescribe());
        // Only the second spec changed, so the prices read 35, 48, 50 in spec order.
        assertEquals("35,48,50", edited.getSpcPrices());

        PublicServerActivity soldOut = editScreen(services, again, 0, PublicServerActivity.class);
        click(soldOut, R.id.btn_sold_out);
        waitFor(soldOut::isFinishing);
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        // Once taken off sale, the service heads the off-sale tab.
        assertEquals("精致洗车", row(tab(open(ServerManageActivity.class, new Intent()), 2), 0).get(0));
    }

    @Test
    public void servicePublishChecksAndOffSaleEdit() {
        loggedIn();
        ServerManageActivity services = open(ServerManageActivity.class, new Intent());
        PublicServerActivity screen = publishScreen(services, PublicServerActivity.class);
        fill(screen, "洗车", "洗车", "外观");
        expectToast(screen, "服务规格填写不完整");
        spec(screen, 0, "小型车", "-1");
        // A negative price gets the same toast as a zero price.
        expectToast(screen, "服务规格的价格不能为零");
        spec(screen, 0, "小型车", "30");
        expectToast(screen, "请至少上传一张服务的图片");
        // The screen stays open while any check fails.
        assertFalse(screen.isFinishing());

        // A service off sale can be edited, but not taken off sale again.
        PublicServerActivity edit = editScreen(services, tab(services, 2), 0, PublicServerActivity.class);
        assertEquals("发动机舱清洗", text(edit, R.id.edit_good_name));
        assertEquals(View.GONE, edit.findViewById(R.id.btn_sold_out).getVisibility());
    }

    /** The header's publish text, and the publish screen it starts, once the types have arrived. */
    private static <T extends Activity> T publishScreen(Activity list, Class<T> publish) {
        click(list, R.id.text_right);
        T screen = open(publish, startedScreen(list, publish));
        // A form filled before the type list arrives has nothing to choose from, so the helper
        // returns only after the selector shows.
        waitFor(() -> screen.findViewById(R.id.ll_select_type).getVisibility() == View.VISIBLE);
        return screen;
    }

    /** The pencil on row i of a list, and the edit screen it starts. */
    private static <T extends Activity> T editScreen(Activity list, RecyclerView rows, int i, Class<T> edit) {
        // Row i is the i-th laid-out child, not an adapter position, so it must be on screen.
        rows.getChildAt(i).findViewById(R.id.img_edit).performClick();
        return open(edit, startedScreen(list, edit));
    }

    private static void fill(Activity screen, String type, String name, String description) {
        click(screen, R.id.ll_good_type);
        choose(type);
        // The chosen type must be shown before the name and description are typed.
        assertEquals(type, text(screen, R.id.text_type));
        type(screen, R.id.edit_good_name, name);
        type(screen, R.id.edit_des, description);
    }

    private static void expectToast(Activity screen, String toast) {
        click(screen, R.id.btn_public);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Picks the row with this text in the drop-down list shown last. */
    private static void choose(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = (RecyclerView) popup.getContentView();
        // The popup's rows are laid out only after the looper runs, so the search comes after the
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.text_good)).getText().toString())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // A pick must close the drop-down.
                assertFalse(popup.isShowing());
                return;
            }
        }
        // Only laid-out rows are searched, so a row that is not on screen is reported as missing.
        throw new AssertionError("no row " + text);
    }

    /** Types a spec row's name and price. */
    private static void spec(Activity screen, int i, String name, String price) {
        View row = specRow(screen, i);
        ((TextView) row.findViewById(R.id.edit_good_guige)).setText(name);
        ((TextView) row.findViewById(R.id.edit_good_price)).setText(price);
    }

    private static String specText(Activity screen, int i, int id) {
        return ((TextView) specRow(screen, i).findViewById(id)).getText().toString();
    }

    private static View specRow(Activity screen, int i) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // A row just added with the add-spec text may not be laid out yet, so this waits until row
        // i exists.
        waitFor(() -> list.getChildCount() > i);
        return list.getChildAt(i);
    }

    /** Taps a picture grid and answers the gallery with count small picture files. */
    private static void pictures(Activity screen, int gridId, int count) throws IOException {
        GridView grid = screen.findViewById(gridId);
        // The grid's last cell is its add cell; tapping it starts the gallery request checked
        // below.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        Intent request = started(screen);
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            // Each file is written in the app's cache folder, a few bytes ending in its index, so
            // the files in one call differ.
            File file = File.createTempFile("picked", ".png", RuntimeEnvironment.getApplication().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            // The first file makes the clip data and each later one is added to it, as a gallery
            // returns several picks.
            if (clip == null) {
                clip = new ClipData("pictures", new String[]{"image/png"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent result = new Intent();
        result.setClipData(clip);
        // The result goes back as if the gallery had answered the request taken above.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of tab i, after its first page arrived. */
    private static RecyclerView tab(FragmentActivity screen, int i) {
        ((TabLayout) screen.findViewById(R.id.tablayout)).getTabAt(i).select();
        // The idle lets the pager show the selected page before its fragment's view is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
        RecyclerView list = ((PullLoadMoreRecyclerView) page.findViewById(R.id.recyclerView)).getRecyclerView();
        // Waits for items, laid-out rows and the end of the refresh, so callers read a finished
        // first page.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0
                && !((SwipeRefreshLayout) list.getParent()).isRefreshing());
        return list;
    }

    @SuppressWarnings("unchecked")
    private static List<GoodGlBean.DataBean> goods(RecyclerView list) {
        // The adapter's data list: the beans behind the rows, not the views.
        return ((BaseQuickAdapter<GoodGlBean.DataBean, ?>) list.getAdapter()).getData();
    }

    @SuppressWarnings("unchecked")
    private static List<ServerGlBean.DataBean> services(RecyclerView list) {
        return ((BaseQuickAdapter<ServerGlBean.DataBean, ?>) list.getAdapter()).getData();
    }

    /** Row i as the user reads it: name, state label, price. */
    private static List<String> row(RecyclerView list, int i) {
        View row = list.getChildAt(i);
        List<String> texts = new ArrayList<>();
        for (int id : new int[]{R.id.text_good_name, R.id.text_content, R.id.text_good_price}) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aSpecRowReusedForAnotherSpecEditsOnlyThatSpec() throws IOException {
        loggedIn();
        PublicGoodActivity screen = publishScreen(open(GoodManageActivity.class, new Intent()), PublicGoodActivity.class);
        fill(screen, "轮胎", "防爆轮胎 205/55R16", "漏气也能继续行驶");
        spec(screen, 0, "单条", "699");
        click(screen, R.id.text_add_guige);
        spec(screen, 1, "四条装", "2599");
        // The list reuses the first row's view for the second spec, as for a row scrolled out of
        // sight and back, and the user corrects that spec's price there.
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        RecyclerView.ViewHolder reused = list.findViewHolderForAdapterPosition(0);
        // Binding the first row's holder to position 1 makes it show the second spec, as a
        // recycled view does.
        list.getAdapter().bindViewHolder(reused, 1);
        ((TextView) reused.itemView.findViewById(R.id.edit_good_price)).setText("2499");
        pictures(screen, R.id.grid_first_image, 1);
        pictures(screen, R.id.grid_first_detail_image, 1);
        click(screen, R.id.btn_public);
        waitFor(screen::isFinishing);

        GoodGlBean.DataBean good = goods(tab(open(GoodManageActivity.class, new Intent()), 1)).get(0);
        assertEquals("单条,四条装", good.getSpcNames());
        // The price typed into the reused view went to the spec it now shows: the first keeps 699
        // and the second becomes 2499.
        assertEquals("699,2499", good.getSpcPrices());
    }

    @Test
    public void aRowReusedForAnItemNotUnderReviewShowsItsEditIcon() {
        loggedIn();
        GoodManageActivity goods = open(GoodManageActivity.class, new Intent());
        ServerManageActivity services = open(ServerManageActivity.class, new Intent());
        for (FragmentActivity screen : Arrays.asList(goods, services)) {
            RecyclerView review = tab(screen, 1);
            RecyclerView.ViewHolder row = review.findViewHolderForAdapterPosition(0);
            assertEquals(View.GONE, row.itemView.findViewById(R.id.img_edit).getVisibility());
            // An item on sale comes to this place of the list, and the row's view is reused for it.
            @SuppressWarnings("unchecked")
            List<Object> items = ((BaseQuickAdapter<Object, ?>) review.getAdapter()).getData();
            // The list's first item is swapped for the first on-sale item and the same holder is
            // bound again, so binding must show the pencil as well as hide it.
            items.set(0, ((BaseQuickAdapter<?, ?>) tab(screen, 0).getAdapter()).getData().get(0));
            review.getAdapter().bindViewHolder(row, 0);
            assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.img_edit).getVisibility());
        }
    }

    @Test
    public void aRecreatedScreenKeepsEachTabsState() {
        loggedIn();
        ActivityController<GoodManageActivity> controller =
                Robolectric.buildActivity(GoodManageActivity.class, new Intent()).setup();
        tab(controller.get(), 2);
        // Rotation: the system makes the tabs' fragments again and the pager shows 下架商品 again.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each page's fragment with the pager id and position, so the
        // recreated off-sale page is found by that tag.
        Fragment offSale = controller.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":2");
        RecyclerView list = ((PullLoadMoreRecyclerView) offSale.getView().findViewById(R.id.recyclerView)).getRecyclerView();
        waitFor(() -> list.getChildCount() > 0 && !((SwipeRefreshLayout) list.getParent()).isRefreshing());
        // The recreated page shows the off-sale goods again, all 3 of them.
        assertEquals(Arrays.asList("雪地轮胎 195/65R15", "未上架", "499"), row(list, 0));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void aRefusedPictureUploadClosesTheSpinner() throws IOException {
        loggedIn();
        PublicServerActivity screen = publishScreen(open(ServerManageActivity.class, new Intent()), PublicServerActivity.class);
        fill(screen, "保养", "变速箱油更换", "重力换油");
        spec(screen, 0, "小型车", "399");
        pictures(screen, R.id.grid_first_image, 1);
        // Logged out meanwhile: the server turns the upload down.
        PreferenceUtils.commit("token", "");
        click(screen, R.id.btn_public);
        // The press of publish shows a loading dialog, which is the latest dialog.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof LoadingDialog);
        // A refused upload must hide the spinner, show the failure toast and leave the screen
        // open.
        waitFor(() -> !spinner.isShowing());
        assertEquals("上传图片失败，请重新上传", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPictureThatCannotBeSentClosesTheSpinner() throws IOException {
        loggedIn();
        PublicServerActivity screen = publishScreen(open(ServerManageActivity.class, new Intent()), PublicServerActivity.class);
        fill(screen, "保养", "变速箱油更换", "重力换油");
        spec(screen, 0, "小型车", "399");
        pictures(screen, R.id.grid_first_image, 2);
        // The second picture is gone from the phone: its upload fails without an answer, while
        // the first one is sent.
        GridView grid = screen.findViewById(R.id.grid_first_image);
        // The grid's item is the picture's file path; deleting that file makes its upload fail on
        // the phone.
        assertTrue(new File((String) grid.getAdapter().getItem(1)).delete());
        click(screen, R.id.btn_public);
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof LoadingDialog);
        waitFor(() -> !spinner.isShowing());
        assertEquals("上传图片失败，请重新上传", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(screen.isFinishing());
    }
}
