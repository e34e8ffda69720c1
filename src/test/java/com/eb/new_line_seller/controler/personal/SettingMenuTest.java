/*
 * Drives the settings screen and the screens its rows open, without calling loggedIn. The cache
 * test writes a file into the cache directory and uses confirmClearing, which taps the clear row,
 * checks the dialog's question, presses the chosen button and idles the main looper. next taps a
 * row and returns the Intent it started, so each row is checked by the class that Intent names.
 */
package com.eb.new_line_seller.controler.personal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.ServerTest;
import com.eb.new_line_seller.controler.personal.setting.FeelBackActivity;
import com.eb.new_line_seller.controler.personal.setting.ManageAddressActivity;
import com.eb.new_line_seller.controler.personal.setting.ModificationPayPasswordActivity;
import com.eb.new_line_seller.controler.personal.setting.NewAddAddressActivity;
import com.eb.new_line_seller.controler.personal.setting.SecurityAccountActivity;
import com.eb.new_line_seller.controler.personal.setting.SettingActivity;
import com.eb.new_line_seller.controler.personal.setting.UpdatePasswordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings menu: the cache, and the screens its rows open.
 */
public class SettingMenuTest extends ServerTest {

    @Test
    public void cacheIsClearedOnlyAfterConfirming() throws IOException {
        // A 4096-byte file makes the shown cache size non-zero.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        SettingActivity setting = open(SettingActivity.class, new Intent());
        String size = text(setting, R.id.text_clean_cache);
        assertNotEquals("0B", size);
        // The negative button must leave both the file and the shown size untouched.
        confirmClearing(setting, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(junk.exists());
        assertEquals(size, text(setting, R.id.text_clean_cache));
        // The positive button deletes the cache, resets the size text to 0B and shows the success
        // toast.
        confirmClearing(setting, DialogInterface.BUTTON_POSITIVE);
        assertFalse(junk.exists());
        assertEquals("0B", text(setting, R.id.text_clean_cache));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingActivity setting = open(SettingActivity.class, new Intent());
        assertEquals(FeelBackActivity.class.getName(), next(setting, R.id.layout_feelback).getComponent().getClassName());
        SecurityAccountActivity security = open(SecurityAccountActivity.class, next(setting, R.id.layout_security_account));
        assertEquals(UpdatePasswordActivity.class.getName(),
                next(security, R.id.layout_modification_login_password).getComponent().getClassName());
        assertEquals(ModificationPayPasswordActivity.class.getName(),
                next(security, R.id.layout_modification_pay_password).getComponent().getClassName());

        ManageAddressActivity addresses = open(ManageAddressActivity.class, next(setting, R.id.layout_delivery_address));
        RecyclerView list = (RecyclerView) addresses.findViewById(R.id.recycle);
        // Measuring and laying out the list at 1080 by 1920 makes it create its first row, so that
        // row's delete view can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.text_delete).performClick();
        // Deleting here only shows a toast with the word for delete.
        assertEquals("删除", ShadowToast.getTextOfLatestToast());
        Intent form = next(addresses, R.id.btn_new_add_address);
        assertEquals(NewAddAddressActivity.class.getName(), form.getComponent().getClassName());
        // The form must get type 0; the default of -1 would mean the extra is missing.
        assertEquals(0, form.getIntExtra("type", -1));
    }

    @Test
    public void payPasswordChecksItsFields() {
        ModificationPayPasswordActivity pay = open(ModificationPayPasswordActivity.class, new Intent());
        assertEquals("修改支付密码", text(pay, R.id.text_title));
        // A ten-digit number is refused with a format toast.
        type(pay, R.id.edit_phone, "1380013800");
        click(pay, R.id.text_code);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        type(pay, R.id.edit_phone, PHONE);
        click(pay, R.id.text_code);
        // A valid number starts the countdown: the button shows the seconds left and stops taking
        // clicks.
        assertTrue(text(pay, R.id.text_code).endsWith("秒重新获取"));
        assertFalse(pay.findViewById(R.id.text_code).isClickable());
        type(pay, R.id.edit_code, "123456");
        click(pay, R.id.btn_confirm);
        // A code typed by hand that does not match is refused.
        assertEquals("输入的验证码有误", ShadowToast.getTextOfLatestToast());
    }

    private static void confirmClearing(SettingActivity setting, int button) {
        click(setting, R.id.layout_clean_cache);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否清除缓存?", shadowOf(dialog).getMessage().toString());
        // Idling the main looper lets the button's work and its toast run before the caller
        // checks.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity screen, int row) {
        click(screen, row);
        return started(screen);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
