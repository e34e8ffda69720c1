/*
 * Exercises the store settings screen against the test server: it loads the seeded store, is
 * edited through typed fields, the map picker and the gallery, and is saved. One test checks that
 * a save uploads the pictures, stores their names and reloads them into a fresh screen. The other
 * checks that validation stops the request. storeScreen, pickArea and pickPictures each return
 * only once the screen is in the state the next step needs.
 */
package com.eb.new_line_seller.controler.personal;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.ServerTest;
import com.eb.new_line_seller.controler.personal.MapSelectAddressActivity;
import com.eb.new_line_seller.controler.personal.StoreSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import sellerserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The store settings screen: the store loads, is edited with an area from the map picker and
 * pictures from the gallery, and is saved.
 */
public class StoreSettingTest extends ServerTest {

    @Test
    public void savedStoreShowsWhenReopened() throws IOException {
        StoreSettingActivity store = storeScreen();
        type(store, R.id.ed_storename, "新线汽车服务科技园店");
        type(store, R.id.ed_phone, "13900002222");
        type(store, R.id.edit_des, "快修、保养、美容");
        // The area the picker confirms is kept, so the reopened screen can be compared with it.
        String area = pickArea(store);
        assertFalse(area.isEmpty());
        pickPictures(store);
        // Two pictures were picked and the grid reports three items, one more than the pictures.
        assertEquals(3, grid(store).getAdapter().getCount());
        click(store, R.id.btn_public);
        waitFor(store::isFinishing);
        assertEquals("店铺设置成功", ShadowToast.getTextOfLatestToast());

        Store saved = server.accounts.byPhone(PHONE).store;
        // The server keeps the picture names as one comma-separated string, and each name must be
        // an upload it received.
        String[] names = saved.storeimages.split(",");
        assertEquals(2, names.length);
        assertTrue(server.uploads.has(names[0]) && server.uploads.has(names[1]));
        StoreSettingActivity again = open(StoreSettingActivity.class, new Intent());
        waitFor(() -> "新线汽车服务科技园店".equals(text(again, R.id.ed_storename)));
        assertEquals("13900002222", text(again, R.id.ed_phone));
        assertEquals("快修、保养、美容", text(again, R.id.edit_des));
        assertEquals(area, text(again, R.id.text_area));
        assertEquals(3, grid(again).getAdapter().getCount());
        // Reloaded pictures are URLs ending in the uploaded name, with the second picture at grid
        // position 1.
        assertTrue(((String) grid(again).getAdapter().getItem(1)).endsWith("/" + names[1]));
    }

    @Test
    public void badPhoneOrNoPictureIsNotSent() throws IOException {
        StoreSettingActivity store = storeScreen();
        // Ten digits, one short of a valid number, so the phone check fails first.
        type(store, R.id.ed_phone, "1380013800");
        click(store, R.id.btn_public);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        type(store, R.id.ed_phone, PHONE);
        click(store, R.id.btn_public);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(store.isFinishing());
        // The seeded store has no pictures, so an empty string after both attempts shows no save
        // reached the server.
        assertEquals("", server.accounts.byPhone(PHONE).store.storeimages);
    }

    /** The screen, opened as the personal tab opens it, once the store has loaded. */
    private StoreSettingActivity storeScreen() {
        loggedIn();
        StoreSettingActivity store = open(StoreSettingActivity.class, new Intent());
        // The seeded store's name appearing in the field marks the load as done.
        waitFor(() -> "新线汽车服务南山店".equals(text(store, R.id.ed_storename)));
        return store;
    }

    /** Opens the map picker from the area row and confirms where it stands; gives the area shown. */
    private static String pickArea(StoreSettingActivity store) {
        click(store, R.id.layout_area);
        Intent request = started(store);
        assertEquals(MapSelectAddressActivity.class.getName(), request.getComponent().getClassName());
        MapSelectAddressActivity map = open(MapSelectAddressActivity.class, request);
        // Confirm is tapped on every poll until the picker accepts it and finishes; taps that
        // leave it open are simply repeated.
        waitFor(() -> {
            map.findViewById(R.id.text_right).performClick();
            return map.isFinishing();
        });
        // Passes on whatever code and intent the picker set, rather than assuming RESULT_OK.
        shadowOf(store).receiveResult(request, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        return text(store, R.id.text_area);
    }

    /** Taps the picture grid and answers the gallery with two pictures. */
    private static void pickPictures(StoreSettingActivity store) throws IOException {
        // Tapping grid position 0 opens the gallery. The looper is run so the request has been
        // started before it is read.
        grid(store).performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = started(store);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Several pictures come back as ClipData items instead of as the intent's data Uri.
        ClipData pictures = ClipData.newRawUri("pictures", Uri.fromFile(PersonalTabTest.picture("front.png")));
        pictures.addItem(new ClipData.Item(Uri.fromFile(PersonalTabTest.picture("inside.png"))));
        Intent answer = new Intent();
        answer.setClipData(pictures);
        shadowOf(store).receiveResult(pick, Activity.RESULT_OK, answer);
    }

    private static GridView grid(StoreSettingActivity store) {
        return (GridView) store.findViewById(R.id.grid_first_image);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
