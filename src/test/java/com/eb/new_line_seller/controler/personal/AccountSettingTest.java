/*
 * Drives the account settings screen and the screens it opens against the test server, checking
 * both what the screens show and what the server stored. Most tests start from accountScreen,
 * which logs in, opens the screen and waits until the account fetch has filled in the phone. from
 * and started hand over the Intent a tap launched, so the test opens that screen itself from the
 * same Intent. Results such as the chosen area are passed back by hand with receiveResult. logsIn
 * replays a login on a fresh login screen to show that a changed phone or password reached the
 * server.
 */
package com.eb.new_line_seller.controler.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.ServerTest;
import com.eb.new_line_seller.controler.fragment.PersonalFragment;
import com.eb.new_line_seller.controler.main.MainActivity;
import com.eb.new_line_seller.controler.personal.AccountSettingActivity;
import com.eb.new_line_seller.controler.personal.UpdatePhoneActivity;
import com.eb.new_line_seller.controler.personal.login.LoginActivity;
import com.eb.new_line_seller.controler.personal.login.LoginAndRegisterActivity;
import com.eb.new_line_seller.controler.personal.login.view.CustomDialog;
import com.eb.new_line_seller.controler.personal.setting.ChooseCityActivity;
import com.eb.new_line_seller.controler.personal.setting.UpdatePasswordActivity;
import com.eb.new_line_seller.util.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account settings screen and what it opens: name, log out, phone, login password and area.
 */
public class AccountSettingTest extends ServerTest {

    /**
     * Walks the whole path from the personal tab: the tab first shows the shop name the test
     * server holds, a saved name must come back to the tab, and log out must then wipe the
     * session.
     */
    @Test
    public void savedNameShowsOnThePersonalTabAndLogOutEndsTheSession() {
        loggedIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        click(main.get(), R.id.text_tab_personal);
        TextView tabName = (TextView) personalTab(main.get()).findViewById(R.id.text_name);
        // The wait ends once the account fetch has filled the tab's name, so the row tap below
        // does not race it.
        waitFor(() -> "新线汽车服务".equals(tabName.getText().toString()));
        personalTab(main.get()).findViewById(R.id.layout_account_setting).performClick();
        // The row starts the account screen, and opening it from that very Intent keeps the test
        // on the path the app takes.
        AccountSettingActivity account = open(AccountSettingActivity.class, started(main.get()));
        // The phone text shows that the account screen's own fetch has arrived before the name is
        // typed.
        waitFor(() -> PHONE.equals(text(account, R.id.text_phone)));
        type(account, R.id.text_name, "新线二店");
        // text_right is the save action; success both toasts and finishes the screen, so the wait
        // on isFinishing comes before the toast check.
        click(account, R.id.text_right);
        waitFor(account::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the main screen brings the tab back to the foreground, and the wait
        // below requires that return to show the saved name.
        main.pause().resume();
        waitFor(() -> "新线二店".equals(tabName.getText().toString()));

        AccountSettingActivity again = accountScreen();
        // btn_public is the log out button: it must start the login and register screen and finish
        // both this screen and the main screen, so no screen of the old session stays open.
        click(again, R.id.btn_public);
        assertEquals(LoginAndRegisterActivity.class.getName(), started(again).getComponent().getClassName());
        assertTrue(again.isFinishing() && main.get().isFinishing());
        // Each session key must read as empty; because the default is also empty, a removed key
        // and a key stored as empty both pass.
        for (String key : new String[]{"token", "user_id", "state", "phone", "head_picture", "user_name"}) {
            assertEquals(key, "", PreferenceUtils.getValue(key, ""));
        }
    }

    /**
     * A new phone is saved only with the code texted to it, and success is shown by logging in
     * with the new number and the unchanged password.
     */
    @Test
    public void changedPhoneLogsIn() throws Exception {
        UpdatePhoneActivity update = open(UpdatePhoneActivity.class, from(accountScreen(), R.id.layout_delivery_phone));
        assertEquals("修改手机号码", text(update, R.id.text_title));
        type(update, R.id.edit_phone, "13900001111");
        click(update, R.id.text_get_code);
        waitFor(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from the screen itself, so the test needs no SMS.
        type(update, R.id.edit_code, smsCode(update));
        click(update, R.id.btn_keep);
        waitFor(update::isFinishing);
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(logsIn("13900001111", PASSWORD));
    }

    @Test
    public void phoneCodeMustMatchTheSentOne() throws Exception {
        UpdatePhoneActivity update = open(UpdatePhoneActivity.class, from(accountScreen(), R.id.layout_delivery_phone));
        type(update, R.id.edit_phone, "13900001111");
        // Saving before any code was requested is refused at once with a toast asking to get a
        // code first.
        click(update, R.id.btn_keep);
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());
        click(update, R.id.text_get_code);
        waitFor(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Appending a digit gives a code that cannot equal the sent one, whatever its value.
        type(update, R.id.edit_code, smsCode(update) + "0");
        click(update, R.id.btn_keep);
        // No wait is needed, because the mismatch toast appears right after the tap.
        assertEquals("输入验证码有误", ShadowToast.getTextOfLatestToast());
        // The server account still holds the old phone.
        assertEquals(PHONE, server.accounts.byPhone(PHONE).phone);
    }

    @Test
    public void changedPasswordLogsIn() {
        UpdatePasswordActivity update = open(UpdatePasswordActivity.class, from(accountScreen(), R.id.layout_delivery_password));
        type(update, R.id.edit_oldpasswordname, PASSWORD);
        type(update, R.id.edit_newpassword, "xyz789");
        type(update, R.id.edit_new_password_verify, "xyz789");
        click(update, R.id.btn_confirm);
        waitFor(update::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The new password must log in and the old one must not, so both sides of the change are
        // checked on the server.
        assertTrue(logsIn(PHONE, "xyz789"));
        assertFalse(logsIn(PHONE, PASSWORD));
    }

    @Test
    public void wrongOldOrUnequalNewPasswordChangesNothing() {
        UpdatePasswordActivity update = open(UpdatePasswordActivity.class, from(accountScreen(), R.id.layout_delivery_password));
        type(update, R.id.edit_oldpasswordname, PASSWORD);
        type(update, R.id.edit_newpassword, "xyz789");
        // The confirmation differs by one character, which is refused with a toast before any
        // old-password check.
        type(update, R.id.edit_new_password_verify, "xyz788");
        click(update, R.id.btn_confirm);
        assertEquals("两次输入的密码的不符", ShadowToast.getTextOfLatestToast());
        // The new password field still holds xyz789 from above, so fixing the confirmation makes
        // the pair match and leaves only the wrong old password.
        type(update, R.id.edit_oldpasswordname, "wrong1");
        type(update, R.id.edit_new_password_verify, "xyz789");
        click(update, R.id.btn_confirm);
        // This toast is the server's answer, hence the wait.
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(update.isFinishing());
        // After both refusals the server still holds the original password.
        assertEquals(PASSWORD, server.accounts.byPhone(PHONE).password);
    }

    @Test
    public void chosenAreaShowsOnTheAccountScreen() {
        AccountSettingActivity account = accountScreen();
        // The three names are tapped in turn: province, city, district.
        chooseArea(account, "广东省", "深圳市", "南山区");
        // The area text joins the three names with single spaces.
        assertEquals("广东省 深圳市 南山区", text(account, R.id.text_area));
    }

    @Test
    public void municipalityShortcutAndBackingOutKeepTheChoice() {
        AccountSettingActivity account = accountScreen();
        // The province and city rows carry the same name here; tapRow taps the first laid-out row
        // with that name on each list the chooser shows.
        chooseArea(account, "上海市", "上海市", "浦东新区");
        assertEquals("上海市 上海市 浦东新区", text(account, R.id.text_area));
        Intent request = from(account, R.id.layout_delivery_area);
        ChooseCityActivity chooser = open(ChooseCityActivity.class, request);
        // The back key finishes the chooser, and whatever result it set is handed back, so the
        // account screen has to keep its earlier choice.
        chooser.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(chooser.isFinishing());
        shadowOf(account).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("上海市 上海市 浦东新区", text(account, R.id.text_area));
    }

    /** The account settings screen as the personal tab opens it, with the account loaded. */
    private AccountSettingActivity accountScreen() {
        loggedIn();
        AccountSettingActivity account = open(AccountSettingActivity.class, new Intent());
        // Returns only after the account fetch has filled the phone, so callers never work on a
        // half-loaded screen.
        waitFor(() -> PHONE.equals(text(account, R.id.text_phone)));
        return account;
    }

    /**
     * Looks up the personal fragment among the main screen's fragments and returns its root view;
     * it throws an AssertionError when there is no such fragment.
     */
    private static View personalTab(MainActivity main) {
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonalFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no personal tab");
    }

    /** Taps a row and gives the Intent it started. */
    private static Intent from(Activity screen, int row) {
        click(screen, row);
        return started(screen);
    }

    private static String text(Activity screen, int id) {
        // Reads a TextView's current text; a view of another type fails with a ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The code the SMS brought; the screen kept it to compare. */
    private static String smsCode(UpdatePhoneActivity update) throws Exception {
        // Reflection reads the private field named code on the screen, so renaming that field
        // makes this throw NoSuchFieldException.
        java.lang.reflect.Field code = UpdatePhoneActivity.class.getDeclaredField("code");
        code.setAccessible(true);
        return (String) code.get(update);
    }

    /** Opens the area list from the account screen, taps the three rows and hands the answer back. */
    private static void chooseArea(AccountSettingActivity account, String... rows) {
        // The row starts the chooser, and the same Intent is later passed to receiveResult so the
        // answer reaches the account screen as the reply to that request.
        Intent request = from(account, R.id.layout_delivery_area);
        ChooseCityActivity chooser = open(ChooseCityActivity.class, request);
        RecyclerView list = (RecyclerView) chooser.findViewById(R.id.recycle_view);
        for (String name : rows) {
            tapRow(list, name);
        }
        // After the last tap the chooser must be finishing before its result code and Intent are
        // read.
        assertTrue(chooser.isFinishing());
        shadowOf(account).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    private static void tapRow(RecyclerView list, String name) {
        // Measuring and laying out at 1080 by 5000 pixels makes the RecyclerView create child
        // views for its rows; only rows that fit in that height become children, so a name lower
        // down is not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        // Only the rows now laid out are searched, matched by their text_city_name text.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.text_city_name)).getText().toString())) {
                row.performClick();
                // Idling the main looper runs what the click posted, so the next tap sees the list
                // as this click left it.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A missing name fails the test and reports that name.
        fail("no row " + name);
    }

    /** Whether the login screen lets this phone and password in. */
    private static boolean logsIn(String phone, String password) {
        // Each call opens a fresh login screen, so earlier attempts leave no typed text behind.
        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.edit_phone, phone);
        type(login, R.id.edit_password, password);
        click(login, R.id.btn_login);
        // Because && binds tighter than ||, this waits until the screen finishes or until a
        // CustomDialog is both the latest dialog and showing; either one ends the attempt.
        waitFor(() -> login.isFinishing() || ShadowDialog.getLatestDialog() instanceof CustomDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Intent next = started(login);
        // Success is judged by the Intent the login started: only the main screen counts, and no
        // started Intent means the login was refused.
        return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
    }

    @Test
    public void phoneRefusesACodeTextedToAnotherNumber() throws Exception {
        // Two screens each request a code, one for 13900002222 and one for 13900001111; the second
        // screen's code is then sent with the first number, which the server must refuse.
        UpdatePhoneActivity other = open(UpdatePhoneActivity.class, from(accountScreen(), R.id.layout_delivery_phone));
        type(other, R.id.edit_phone, "13900002222");
        click(other, R.id.text_get_code);
        waitFor(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toasts makes the next wait wait for a new success toast instead of passing
        // at once on this one.
        ShadowToast.reset();
        UpdatePhoneActivity update = open(UpdatePhoneActivity.class, new Intent());
        type(update, R.id.edit_phone, "13900001111");
        click(update, R.id.text_get_code);
        waitFor(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Cleared again so the wait below ends only on the server's answer to the save.
        ShadowToast.reset();
        type(update, R.id.edit_code, smsCode(update));
        type(update, R.id.edit_phone, "13900002222");
        click(update, R.id.btn_keep);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码有误", ShadowToast.getTextOfLatestToast());
        assertFalse(update.isFinishing());
        // The stored phone stays the old one.
        assertEquals(PHONE, server.accounts.byPhone(PHONE).phone);
    }

    @Test
    public void aRefusedSaveClosesTheLoadingDialog() {
        AccountSettingActivity account = accountScreen();
        // A name of only spaces is refused as blank, with the toast asking for a user name.
        type(account, R.id.text_name, "   ");
        click(account, R.id.text_right);
        waitFor(() -> "请输入用户名".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(account.isFinishing());
        // The loading dialog shown for the save must be closed even though the save was refused.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anEditedNameStaysWhenTheScreenComesBack() {
        loggedIn();
        // Built by hand with a controller so the test can stop and restart the same screen.
        ActivityController<AccountSettingActivity> controller = Robolectric.buildActivity(AccountSettingActivity.class, new Intent()).setup();
        AccountSettingActivity account = controller.get();
        waitFor(() -> PHONE.equals(text(account, R.id.text_phone)));
        type(account, R.id.text_name, "新线二店");
        // The screen is stopped before the area is chosen, so the area result arrives while it is
        // not in the foreground.
        controller.pause().stop();
        chooseArea(account, "广东省", "深圳市", "南山区");
        // Changed meanwhile, so the fetch on return shows when it has arrived.
        server.accounts.byPhone(PHONE).phone = "13900001111";
        // Restarting brings the fetch that shows the changed phone, and the name edit and the area
        // must survive it.
        controller.restart().resume();
        waitFor(() -> "13900001111".equals(text(account, R.id.text_phone)));
        assertEquals("新线二店", text(account, R.id.text_name));
        assertEquals("广东省 深圳市 南山区", text(account, R.id.text_area));
    }
}
