/*
 * Drives the main screen's personal tab against the test server: which screen each row starts, how
 * an uncertified shop with no name is shown, verifying a service order by scanning its code, and
 * uploading a new avatar. Views are always looked up inside the PersonalFragment's view, and tap
 * idles the main looper after each click so the tab's posted work has run. Scanning goes through
 * the scanner screen the tab started: scan types the code into that screen, clicks its button and
 * returns the result with receiveResult. toVerify asks the server directly for the orders still
 * awaiting verification, so the tests check server state and not only toasts.
 */
package com.eb.new_line_seller.controler.personal;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.ServerTest;
import com.eb.new_line_seller.controler.custom.LoadingDialog;
import com.eb.new_line_seller.controler.data.model.bean.order_bean.serverorderbean.ServerOrderListBean;
import com.eb.new_line_seller.controler.data.process.Api;
import com.eb.new_line_seller.controler.fragment.PersonalFragment;
import com.eb.new_line_seller.controler.main.MainActivity;
import com.eb.new_line_seller.controler.manage.GoodManageActivity;
import com.eb.new_line_seller.controler.manage.ServerManageActivity;
import com.eb.new_line_seller.controler.order.GoodOrderActivity;
import com.eb.new_line_seller.controler.order.ServerOrderActivity;
import com.eb.new_line_seller.controler.personal.AccountSettingActivity;
import com.eb.new_line_seller.controler.personal.ChangeActivity;
import com.eb.new_line_seller.controler.personal.StoreSettingActivity;
import com.eb.new_line_seller.controler.personal.combo_set.ComboManageActivity;
import com.eb.new_line_seller.controler.personal.combo_set.ComboSetActivity;
import com.eb.new_line_seller.controler.personal.coupon.CouponSetActivity;
import com.eb.new_line_seller.util.PreferenceUtils;
import com.google.zxing.activity.CaptureActivity;
import com.lzy.okgo.model.HttpParams;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import sellerserver.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personal tab of the main screen: account info, its rows, scanning a service order's QR code
 * and changing the avatar.
 */
public class PersonalTabTest extends ServerTest {

    @Test
    public void personalTabShowsTheAccountAndOpensItsRows() {
        loggedIn();
        MainActivity main = personalTab();
        assertEquals("邀请码：A10001", text(main, R.id.text_invitation));
        int[] rows = {R.id.layout_good_order, R.id.layout_server_order, R.id.layout_good_mange,
                R.id.layout_server_mange, R.id.layout_shouru, R.id.layout_combo_set, R.id.layout_combo_manage,
                R.id.layout_coupon_set, R.id.layout_account_setting, R.id.layout_store_setting};
        Class<?>[] screens = {GoodOrderActivity.class, ServerOrderActivity.class, GoodManageActivity.class,
                ServerManageActivity.class, ChangeActivity.class, ComboSetActivity.class, ComboManageActivity.class,
                CouponSetActivity.class, AccountSettingActivity.class, StoreSettingActivity.class};
        // rows and screens are paired by index, so a row added to one array needs its screen at
        // the same position in the other.
        for (int i = 0; i < rows.length; i++) {
            tap(main, rows[i]);
            // Reading the started Intent after each tap keeps every check on the screen that tap
            // opened.
            assertEquals(screens[i].getName(), started(main).getComponent().getClassName());
        }
    }

    @Test
    public void uncertifiedShopWithoutNameGetsPlaceholderAndNoStoreSettings() {
        Accounts.Account shop = server.accounts.byPhone(PHONE);
        // With state set to 1 and no business name, the tab must show its placeholder name and
        // refuse the store settings row with a toast.
        shop.state = 1;
        shop.bussName = "";
        loggedIn();
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.text_tab_personal);
        waitFor(() -> "未设置".equals(text(main, R.id.text_name)));
        tap(main, R.id.layout_store_setting);
        assertEquals("店铺待认证中...", ShadowToast.getTextOfLatestToast());
        // No screen may start for the refused row.
        assertNull(started(main));
    }

    @Test
    public void scanningAServiceOrderVerifiesIt() {
        loggedIn();
        MainActivity main = personalTab();
        tap(main, R.id.layout_clean);
        // Tapping the scan row first asks for the camera permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not answer permission requests by itself, so the granted answer is
        // delivered by hand under request code 11003.
        main.onRequestPermissionsResult(11003, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The scanned text is the platform prefix and an order number, separated by a comma.
        scan(main, "new_line_server,S202405220002");
        waitFor(() -> "核销成功".equals(ShadowToast.getTextOfLatestToast()));
        List<String> toVerify = toVerify();
        // The other pending order is still listed, which shows the list was fetched, so the
        // missing scanned order means it was verified.
        assertTrue(toVerify.contains("S202405230003"));
        assertTrue(!toVerify.contains("S202405220002"));
    }

    @Test
    public void scanResultsThatVerifyNothing() {
        loggedIn();
        MainActivity main = personalTab();
        // Refused camera: no scanner.
        tap(main, R.id.layout_clean);
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Reads off any Intent the tap started, so the null check below covers only what the
        // denial leads to.
        started(main);
        main.onRequestPermissionsResult(11003, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请至权限中心打开本应用的相机访问权限", ShadowToast.getTextOfLatestToast());
        assertNull(started(main));
        // Granted from here on, so the next taps go straight to the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Another platform's code is not sent.
        tap(main, R.id.layout_clean);
        scan(main, "https://example.com/pay");
        // A code without the platform prefix is refused on the device, with no wait.
        assertEquals("非本平台二维码，请重新扫描！", ShadowToast.getTextOfLatestToast());
        // An unpaid order: the server's message.
        tap(main, R.id.layout_clean);
        scan(main, "new_line_server,S202405210001");
        // The unpaid order's refusal comes from the server, and the earlier pending order is still
        // awaiting verification afterwards.
        waitFor(() -> "该订单尚未付款".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(toVerify().contains("S202405220002"));
    }

    @Test
    public void changingTheAvatarUploadsItAndReloadsTheAccount() throws IOException {
        loggedIn();
        MainActivity main = personalTab();
        tap(main, R.id.img_head);
        Intent pick = started(main);
        // Tapping the avatar opens a content picker, and the picked file is handed back as its
        // result.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = picture("head.png");
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Accounts.Account shop = server.accounts.byPhone(PHONE);
        // Waits until the server has stored an image name for the account and the saved
        // head_picture preference ends with a slash and that name.
        waitFor(() -> !shop.images.isEmpty()
                && PreferenceUtils.getValue("head_picture", "").endsWith("/" + shop.images));
        // The server must hold the uploaded file under that name.
        assertTrue(server.uploads.has(shop.images));
        // The avatar shows the uploaded picture (7 x 5), fetched from the server replacement.
        ImageView head = (ImageView) view(main, R.id.img_head);
        waitFor(() -> {
            // Picasso hands its results on in batches, 200 ms apart on the clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Width 7 matches the picture written by picture().
            return head.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth() == 7;
        });
    }

    /** The main screen, switched to the personal tab, once the account info has arrived. */
    private MainActivity personalTab() {
        // Returns once the shop name is on the tab, so callers see the account info.
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.text_tab_personal);
        waitFor(() -> "新线汽车服务".equals(text(main, R.id.text_name)));
        return main;
    }

    /** A view of the personal tab (the home tab has views with the same ids). */
    private static View view(MainActivity main, int id) {
        // Throws an AssertionError when the main screen holds no personal fragment.
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonalFragment) {
                return fragment.getView().findViewById(id);
            }
        }
        throw new AssertionError("no personal tab");
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) view(main, id)).getText().toString();
    }

    private static void tap(MainActivity main, int id) {
        view(main, id).performClick();
        // Idling the main looper runs what the click posted before the test looks at the result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Answers the scanner the tab started with the text the scanner stand-in reads. */
    private static void scan(MainActivity main, String code) {
        // The tab must have started the scanner; the same Intent is used for the result so it
        // reaches the tab as the answer to that request.
        Intent request = started(main);
        assertEquals(CaptureActivity.class.getName(), request.getComponent().getClassName());
        CaptureActivity scanner = open(CaptureActivity.class, request);
        // The scanner's layout is read by position: its first child gets the code text and a click
        // on its second child must finish the scanner.
        ViewGroup root = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((TextView) root.getChildAt(0)).setText(code);
        root.getChildAt(1).performClick();
        assertTrue(scanner.isFinishing());
        shadowOf(main).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** The order numbers the server lists as awaiting verification. */
    private static List<String> toVerify() {
        List<String> numbers = new ArrayList<>();
        // A one-element array lets the callback set the flag, since captured locals must be
        // effectively final.
        boolean[] done = {false};
        HttpParams params = new HttpParams();
        // Only page 1 is asked for, so an order beyond the first page would be missed.
        params.put("state", "1");
        params.put("page", "1");
        Api.post("returnServerOrderListBean", params, ServerOrderListBean.class, new Api.Result<ServerOrderListBean>() {
            @Override
            public void success(ServerOrderListBean bean) {
                for (ServerOrderListBean.DataBean order : bean.getData()) {
                    numbers.add(order.getOrderNumber());
                }
                done[0] = true;
            }

            @Override
            public void failure(String message, int code) {
                // A failed request also ends the wait and leaves the list empty.
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        return numbers;
    }

    static File picture(String name) throws IOException {
        // Writes a black 7 by 5 RGB PNG into the app's cache directory, replacing any file of the
        // same name.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    @Test
    public void aScanThatGetsNoAnswerClosesTheSpinner() {
        loggedIn();
        MainActivity main = personalTab();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(main, R.id.layout_clean);
        // The server is stopped after the scanner was started, so only the verification request
        // goes unanswered.
        server.stop();
        scan(main, "new_line_server,S202405220002");
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof LoadingDialog);
        // The loading dialog shown for the request must close once the request fails.
        waitFor(() -> !spinner.isShowing());
    }
}
