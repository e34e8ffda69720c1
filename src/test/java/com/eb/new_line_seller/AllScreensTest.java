/*
 * Opens each activity declared in the app's manifest under a stored login, hands it the extras its
 * callers pass, and lets the looper run so that server answers reach the screen before it is
 * finished. A screen that throws while opening or settling is recorded by name with its exception,
 * and the loop goes on to the next one. The test fails once at the end with the full list. extras
 * maps a screen's simple class name to those extras; screens not named there get an empty intent.
 */
package com.eb.new_line_seller;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.eb.new_line_seller.controler.data.model.bean.set_bean.CouponSetListBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every Activity in the manifest opens, given the extras its callers pass, without an exception.
 */
public class AllScreensTest extends ServerTest {

    @Test
    public void everyScreenOpens() throws Exception {
        // Screens that fetch data as they start need the stored token and user id, so the session
        // is set before any screen opens.
        loggedIn();
        ActivityInfo[] screens = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.eb.new_line_seller", PackageManager.GET_ACTIVITIES).activities;
        // Guards against a manifest that was not read: with an empty array the loop would pass
        // without opening anything.
        assertTrue(screens.length > 70);
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : screens) {
            // Class.forName runs outside the try, so a manifest entry whose class is not on the
            // test classpath fails the whole test at once.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(info.name);
            try {
                Activity opened = open(screen, extras(new Intent(), screen.getSimpleName()));
                // Lets server answers and posted work run while the screen is alive; an exception
                // they throw reaches the catch below.
                settle();
                opened.finish();
            } catch (Throwable e) {
                failed.add(screen.getSimpleName() + ": " + e);
            }
        }
        // Comparing with an empty list puts every failed screen and its exception into the failure
        // message.
        assertEquals(new ArrayList<String>(), failed);
    }

    /** The extras each screen's callers hand it. */
    private static Intent extras(Intent intent, String screen) {
        Bundle editFlag = new Bundle();
        editFlag.putBoolean("isEdit", false);
        String coupon = "{\"id\":1,\"type\":\"1\",\"state\":\"1\",\"couponName\":\"折扣券\"}";
        switch (screen) {
            case "PublicGoodActivity":
            case "PublicServerActivity":
                return intent.putExtras(editFlag);
            case "OrderObligationDetailsActivity":
            case "OrderWaitShipmentsDetailsActivity":
            case "OrderWaitReceivingDetailsActivity":
            case "OrderCompletedDetailsActivity":
            case "OrderCancelDetailsActivity":
            case "OrderConfirmSendActivity":
                return intent.putExtra("orderId", "G202405020001").putExtra("userId", "2002").putExtra("orderState", "-1");
            case "AfterSalesWaitConfirmedDetailsActivity":
            case "AfterSalesWaitReturnsDetailsActivity":
            case "AfterSalesWaitReceivingDetailsActivity":
            case "AfterSalesWaitRefundDetailsActivity":
            case "AfterSalesRefundedDetailsActivity":
            case "AfterSalesRefuseRefundActivity":
                return intent.putExtra("ordersn", "G202405020001").putExtra("userId", "2002").putExtra("state", "7");
            case "ReservationDetailActivity":
                return intent.putExtra("orderSn", "S202405210001").putExtra("state", "0");
            case "CheckLogisticsActivity":
                return intent.putExtras(bundle("url", "http://localhost:8686/"));
            case "AddComboActivity":
                return intent.putExtra("serviceIds", "1 1 1");
            case "ComboDetailActivity":
                return intent.putExtra("setmealId", "1");
            case "CouponListActivity":
                return intent.putExtra("type", "1");
            case "ZhekouCouponDetailActivity":
            case "XianjinCouponDetailActivity":
            case "ManjianCouponDetailActivity":
            case "DuihuanShopCouponDetailActivity":
            case "DuihuanServerCouponDetailActivity":
                // The coupon detail screens read a bean from the extra named
                // CouponSetListBean.DataBean, parsed here by Gson from the JSON above.
                return intent.putExtra("CouponSetListBean.DataBean", new Gson().fromJson(coupon, CouponSetListBean.DataBean.class));
            case "PlusImageActivity":
                return intent.putStringArrayListExtra("img_list", new ArrayList<>(Arrays.asList("/tmp/a.png", "/tmp/b.png"))).putExtra("position", 0);
            default:
                return intent;
        }
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
