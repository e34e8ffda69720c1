/*
 * Drives the store certification screen and its map address picker through Robolectric against the
 * test server from ServerTest. Each test opens StoreAttestationActivity and fills the form through
 * fill, pickAddress, pickPhoto and chooseRow. It then taps submit and checks either the toast
 * shown or what the server's account record holds. The address comes from
 * MapSelectAddressActivity, which the screen starts for a result; the test builds it by hand and
 * feeds its answer back. The device location the picker uses is passed in a system property that
 * forgetLocation clears after every test.
 */
package com.eb.new_line_seller.controler.personal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.ServerTest;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.CityBean;
import com.eb.new_line_seller.controler.main.MainActivity;
import com.eb.new_line_seller.controler.personal.login.LoginAndRegisterActivity;
import com.gardarix.wxcircleaddpic.PlusImageActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import sellerserver.Accounts;
import sellerserver.Certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Store certification (StoreAttestationActivity) and the map address picker it opens.
 */
public class StoreAttestationTest extends ServerTest {

    /**
     * Address the picker is expected to find at the test location 22.5400,113.9500. It is matched
     * against the picker's toast, the form's area row and the stored certification.
     */
    private static final String SHENZHEN = "广东省深圳市南山区深南大道9999号";

    @After
    public void forgetLocation() {
        // pickAddress and mapPicker set this property, so clearing it after each test keeps one
        // test's location from carrying into the next.
        System.clearProperty("amap.location");
    }

    @Test
    public void mapPickerReturnsTheAddressWhereTheMapRests() {
        loggedIn();
        StoreAttestationActivity attest = open(StoreAttestationActivity.class, new Intent());
        // The location string is latitude then longitude, so 22.5400,113.9500 must come back as
        // lat 22.54 and long 113.95. The extras are strings, so they are parsed to double and
        // compared within 1e-6.
        Intent result = pickAddress(attest, "22.5400,113.9500");

        assertEquals(22.54, Double.parseDouble(result.getStringExtra("lat")), 1e-6);
        assertEquals(113.95, Double.parseDouble(result.getStringExtra("long")), 1e-6);
        assertEquals(SHENZHEN, result.getStringExtra("addressName"));
        assertEquals("广东省", result.getStringExtra("provinceName"));
        assertEquals("深圳市", result.getStringExtra("cityName"));
        assertEquals("南山区", result.getStringExtra("districtName"));
        // Once the picker's answer is delivered, the certification screen copies the same address
        // into its area row.
        assertEquals(SHENZHEN, text(attest, R.id.text_area));
    }

    @Test
    public void certificationUploadsThePhotosAndTheServerKeepsIt() throws IOException {
        // Resets the seeded account to uncertified (state 0, no certification) so the server
        // accepts this submission instead of refusing it.
        Accounts.Account shop = server.accounts.byPhone(PHONE);
        shop.state = 0;
        shop.certification = null;
        loggedIn();
        // The login screen is opened first so the test can check that a successful certification
        // finishes it too.
        LoginAndRegisterActivity entry = open(LoginAndRegisterActivity.class, new Intent());
        StoreAttestationActivity attest = open(StoreAttestationActivity.class, new Intent());
        fill(attest, "440305199001010011");
        click(attest, R.id.layout_way);
        // Row 1 of the store-type popup is shown as 美容 and, per the assertions below, sent as
        // store type id 2.
        chooseRow(1);
        assertEquals("美容", text(attest, R.id.text_way));
        // Each picture file holds its own name as bytes, so each upload found on the server can be
        // matched to the slot it was picked for.
        pickPhoto(attest, R.id.img_yingye_front, "licence.jpg");
        pickPhoto(attest, R.id.img_idcard_front, "front.jpg");
        pickPhoto(attest, R.id.img_idcard_back, "back.jpg");

        click(attest, R.id.btn_public);
        waitFor(attest::isFinishing);

        assertEquals(MainActivity.class.getName(), started(attest).getComponent().getClassName());
        assertTrue(entry.isFinishing());
        Certification kept = shop.certification;
        assertEquals("深圳新线汽车服务有限公司", kept.companyName);
        assertEquals("新线南山店", kept.storeName);
        assertEquals("2", kept.storeTypeId);
        assertEquals("张伟", kept.realName);
        assertEquals("440305199001010011", kept.idCardNo);
        assertEquals(SHENZHEN, kept.address);
        assertEquals("南山区", kept.districtName);
        assertEquals("licence.jpg", new String(server.uploads.get(kept.licenceImg)));
        assertEquals("front.jpg", new String(server.uploads.get(kept.idCardFrontImg)));
        assertEquals("back.jpg", new String(server.uploads.get(kept.idCardBackImg)));
        // The server moves the account to state 1 once it keeps the certification.
        assertEquals(1, shop.state);
    }

    @Test
    public void certificationChecksTheFormAndShowsTheServersRefusal() throws IOException {
        // The seeded account is left certified, which the last step of this test relies on.
        loggedIn();
        StoreAttestationActivity attest = open(StoreAttestationActivity.class, new Intent());
        submitShows(attest, "请输入公司名称");
        type(attest, R.id.ed_companyname, "深圳新线汽车服务有限公司");
        submitShows(attest, "请选择区域");
        // This ID number has 17 digits and fails the format check; the 18-character one typed
        // later, ending in X, passes.
        fill(attest, "44030519900101001");
        click(attest, R.id.layout_way);
        chooseRow(1);
        submitShows(attest, "身份证格式有误");
        type(attest, R.id.text_user_idcard, "44030519900101001X");
        pickPhoto(attest, R.id.img_yingye_front, "licence.jpg");
        pickPhoto(attest, R.id.img_idcard_front, "front.jpg");
        submitShows(attest, "请选择身份证反面照");

        // A filled slot opens the viewer; deleting the picture there empties the slot again.
        click(attest, R.id.img_yingye_front);
        ShadowActivity.IntentForResult viewer = shadowOf(attest).getNextStartedActivityForResult();
        assertEquals(PlusImageActivity.class.getName(), viewer.intent.getComponent().getClassName());
        // Answering the viewer with an empty img_list simulates deleting the slot's only picture.
        shadowOf(attest).receiveResult(viewer.intent, PlusImageActivity.RESULT_IMG_LIST,
                new Intent().putStringArrayListExtra("img_list", new ArrayList<String>()));
        pickPhoto(attest, R.id.img_idcard_back, "back.jpg");
        // With the back photo now present, the emptied licence slot is the one the screen reports.
        submitShows(attest, "请选择营业执照照片");

        // The seeded shop is certified already: the server refuses, the screen stays.
        pickPhoto(attest, R.id.img_yingye_front, "licence.jpg");
        click(attest, R.id.btn_public);
        waitFor(() -> "店铺已认证".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(attest.isFinishing());
        // The progress dialog has to be dismissed on a refusal as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Fills the form's texts and picks the address in Shenzhen on the map. */
    private void fill(StoreAttestationActivity attest, String idCard) {
        // Store type and photos are left to the caller, so each test can supply, omit or vary
        // them.
        type(attest, R.id.ed_companyname, "深圳新线汽车服务有限公司");
        pickAddress(attest, "22.5400,113.9500");
        type(attest, R.id.text_store_name, "新线南山店");
        type(attest, R.id.text_user_name, "张伟");
        type(attest, R.id.text_user_idcard, idCard);
    }

    /**
     * Taps the area row, lets the map picker locate the device at the given place and find the
     * address where the map rests, taps 确定 and hands the picker's answer back.
     */
    private Intent pickAddress(StoreAttestationActivity attest, String location) {
        // Set before the area row is tapped, so the picker built below already sees it.
        System.setProperty("amap.location", location);
        click(attest, R.id.layout_area);
        ShadowActivity.IntentForResult request = shadowOf(attest).getNextStartedActivityForResult();
        // The area row starts the picker for a result with request code 1000, and receiveResult
        // below answers that same request.
        assertEquals(1000, request.requestCode);
        // Robolectric does not launch started activities, so the picker is built here from the
        // intent the screen sent.
        MapSelectAddressActivity map = open(MapSelectAddressActivity.class, request.intent);
        // Waits until the toast names the expected address and no loading dialog is left showing.
        // The null check covers the case where no dialog was ever shown.
        waitFor(() -> SHENZHEN.equals(ShadowToast.getTextOfLatestToast())
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
        // text_right is the picker's confirm button, and tapping it must finish the picker with
        // RESULT_OK.
        click(map, R.id.text_right);
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        Intent result = shadowOf(map).getResultIntent();
        // Delivers the picker's answer to the certification screen as if the picker had returned
        // on its own.
        shadowOf(attest).receiveResult(request.intent, Activity.RESULT_OK, result);
        return result;
    }

    /** Taps a photo slot and answers the gallery with a small picture file. */
    private static void pickPhoto(StoreAttestationActivity attest, int slot, String name) throws IOException {
        // Files go in the app cache directory; picking the same name again overwrites the earlier
        // file.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(name.getBytes());
        }
        click(attest, slot);
        ShadowActivity.IntentForResult request = shadowOf(attest).getNextStartedActivityForResult();
        // An empty photo slot asks the gallery with ACTION_GET_CONTENT, and the answer carries the
        // file as its data Uri.
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(attest).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Taps a row of the drop-down list that is open. */
    private static void chooseRow(int position) {
        // The store-type choices sit in a popup whose content is a RecyclerView, which Robolectric
        // does not lay out on its own.
        RecyclerView list = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Measuring at exactly 480 px wide and at most 800 px tall, then laying out, creates the
        // row view holders. Without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void submitShows(StoreAttestationActivity attest, String toast) {
        // Validation runs on the tap itself, so the toast is read right after the click without
        // waiting.
        click(attest, R.id.btn_public);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void certificationAsksForAStoreType() throws IOException {
        // Same uncertified reset as the upload test, so the missing store type is the only reason
        // left for the form to stop.
        Accounts.Account shop = server.accounts.byPhone(PHONE);
        shop.state = 0;
        shop.certification = null;
        loggedIn();
        StoreAttestationActivity attest = open(StoreAttestationActivity.class, new Intent());
        fill(attest, "440305199001010011");
        pickPhoto(attest, R.id.img_yingye_front, "licence.jpg");
        pickPhoto(attest, R.id.img_idcard_front, "front.jpg");
        pickPhoto(attest, R.id.img_idcard_back, "back.jpg");
        // The store-type row was never opened, so this is the toast the form shows.
        submitShows(attest, "请选择店铺类型");
        // Called before the checks, so the screen staying open and no certification being stored
        // are not just a matter of timing.
        settle();
        assertFalse(attest.isFinishing());
        assertEquals(null, shop.certification);
    }

    @Test
    public void searchGoesToTheAreaChosenInTheLists() {
        MapSelectAddressActivity map = mapPicker("22.5400,113.9500");
        Spinner province = (Spinner) map.findViewById(R.id.spinner_province);
        // Scans the province adapter for the entry named 广东省, since the test does not fix its
        // position.
        for (int i = 0; i < province.getAdapter().getCount(); i++) {
            if ("广东省".equals(((CityBean.RECORDSBean) province.getAdapter().getItem(i)).getName())) {
                province.setSelection(i);
            }
        }
        // Running the main looper lets the new selection take effect, and the city and district
        // spinners update to the first entries checked below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广州市", ((CityBean.RECORDSBean) ((Spinner) map.findViewById(R.id.spinner_city)).getSelectedItem()).getName());
        assertEquals("天河区", ((CityBean.RECORDSBean) ((Spinner) map.findViewById(R.id.spinner_district)).getSelectedItem()).getName());
        // text_sure searches the area chosen in the lists, so the toast then names an address
        // there instead of the device's location.
        click(map, R.id.text_sure);
        waitFor(() -> "广东省广州市天河区天河路208号".equals(ShadowToast.getTextOfLatestToast())
                && !ShadowDialog.getLatestDialog().isShowing());
        click(map, R.id.text_right);
        assertEquals("广州市", shadowOf(map).getResultIntent().getStringExtra("cityName"));
        assertEquals("广东省广州市天河区天河路208号", shadowOf(map).getResultIntent().getStringExtra("addressName"));
    }

    /** The map picker as the certification screen opens it, once it has found the device's place. */
    private MapSelectAddressActivity mapPicker(String location) {
        System.setProperty("amap.location", location);
        loggedIn();
        StoreAttestationActivity attest = open(StoreAttestationActivity.class, new Intent());
        click(attest, R.id.layout_area);
        // Builds the picker from the intent the area row started, without checking the request
        // code as pickAddress does.
        MapSelectAddressActivity map = open(MapSelectAddressActivity.class, shadowOf(attest).getNextStartedActivityForResult().intent);
        waitFor(() -> SHENZHEN.equals(ShadowToast.getTextOfLatestToast())
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
        return map;
    }
}
