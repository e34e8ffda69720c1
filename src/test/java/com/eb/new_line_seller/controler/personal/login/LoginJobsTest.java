/*
 * Tests login, registration, password reset and the dialog shown when the account is used
 * elsewhere, against the test server from ServerTest. The server's account records are read
 * directly to check stored passwords, tokens and states. Forms are filled by typing, and refusals
 * are checked through the latest toast or the text_content of the latest dialog. Session values
 * are read back from PreferenceUtils. Texted codes are read from each screen's private "code"
 * field, and unreachable points server_url at a closed port for a few steps to show how connection
 * failures are handled.
 */
package com.eb.new_line_seller.controler.personal.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.ServerTest;
import com.eb.new_line_seller.controler.main.MainActivity;
import com.eb.new_line_seller.controler.personal.StoreAttestationActivity;
import com.eb.new_line_seller.controler.personal.setting.UpdatePasswordActivity;
import com.eb.new_line_seller.util.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import sellerserver.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs that start at the login entry: log in, register, forgot password, and the
 * re-login dialog when the account is used on another device.
 */
public class LoginJobsTest extends ServerTest {

    /**
     * This phone has no account on the server, which the registration tests rely on.
     */
    private static final String NEW_PHONE = "13912345678";

    @Test
    public void logInOpensTheMainScreenAndStoresTheSession() {
        LoginAndRegisterActivity entry = open(LoginAndRegisterActivity.class, new Intent());
        click(entry, R.id.btn_login);
        LoginActivity login = open(LoginActivity.class, started(entry));
        type(login, R.id.edit_phone, PHONE);
        type(login, R.id.edit_password, PASSWORD);
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);

        assertScreen(MainActivity.class, started(login));
        // Logging in also finishes the entry screen, not only the login screen.
        assertTrue(entry.isFinishing());
        Accounts.Account shop = server.accounts.byPhone(PHONE);
        assertEquals(shop.token, PreferenceUtils.getValue("token", ""));
        assertEquals(String.valueOf(shop.id), PreferenceUtils.getValue("user_id", ""));
        assertEquals(PHONE, PreferenceUtils.getValue("phone", ""));
        // State "3" opens Main. The uncertified state 2 below opens certification instead.
        assertEquals("3", PreferenceUtils.getValue("state", ""));
    }

    @Test
    public void logInChecksTheFieldsRefusesAWrongPasswordAndSendsAnUncertifiedShopToCertification() {
        // The token is kept so the check below can show that the three refused attempts left the
        // account as it was.
        String token = server.accounts.byPhone(PHONE).token;
        LoginActivity login = open(LoginActivity.class, new Intent());
        assertToastAfterLogin(login, "", PASSWORD, "手机号码不能为空");
        // Ten digits, one short of a full number.
        assertToastAfterLogin(login, "1380013800", PASSWORD, "手机号码格式不正确");
        assertToastAfterLogin(login, PHONE, "", "密码不能为空");
        assertEquals("nothing was sent", token, server.accounts.byPhone(PHONE).token);
        // Against a closed port the failure toast starts with "Failed to connect", and no
        // wrong-password dialog may appear.
        unreachable(() -> {
            type(login, R.id.edit_password, PASSWORD);
            click(login, R.id.btn_login);
            waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
        });
        assertFalse(dialogShowing("账号或密码错误，请重新输入!"));

        // The password differs from the right one only in its last character.
        type(login, R.id.edit_password, "abc124");
        click(login, R.id.btn_login);
        waitFor(() -> dialogShowing("账号或密码错误，请重新输入!"));
        assertFalse(login.isFinishing());
        // A refused login stores no token.
        assertEquals("", PreferenceUtils.getValue("token", ""));

        // The state is changed on the server before the retry, so the next login returns state 2.
        server.accounts.byPhone(PHONE).state = 2;
        // The right button closes the wrong-password dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_right).performClick();
        type(login, R.id.edit_password, PASSWORD);
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertScreen(StoreAttestationActivity.class, started(login));
        assertEquals("2", PreferenceUtils.getValue("state", ""));
    }

    @Test
    public void registerWithTheTextedCodeOpensCertification() {
        LoginAndRegisterActivity entry = open(LoginAndRegisterActivity.class, new Intent());
        click(entry, R.id.text_register);
        RegisterActivity register = open(RegisterActivity.class, started(entry));
        type(register, R.id.edit_phone, NEW_PHONE);
        String code = requestCode(register);
        // After a code is sent, the button shows a countdown and cannot be clicked.
        assertTrue(text(register, R.id.text_get_code).startsWith("重新获取 ("));
        assertFalse(register.findViewById(R.id.text_get_code).isClickable());
        // Running the main looper 60 seconds ahead ends the countdown and makes the button
        // clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", text(register, R.id.text_get_code));
        assertTrue(register.findViewById(R.id.text_get_code).isClickable());

        fillRegistration(register, code, "abc12345", "abc12345", true);
        click(register, R.id.btn_register);
        waitFor(register::isFinishing);

        assertScreen(StoreAttestationActivity.class, started(register));
        Accounts.Account shop = server.accounts.byPhone(NEW_PHONE);
        assertEquals("abc12345", shop.password);
        // A newly registered account has state 0, which sends it to certification.
        assertEquals(0, shop.state);
        assertEquals(shop.token, PreferenceUtils.getValue("token", ""));
        assertEquals(String.valueOf(shop.id), PreferenceUtils.getValue("user_id", ""));
        assertEquals(NEW_PHONE, PreferenceUtils.getValue("phone", ""));
    }

    @Test
    public void registerChecksCodePasswordsAndAgreementAndRefusesAKnownPhone() {
        RegisterActivity register = open(RegisterActivity.class, new Intent());
        type(register, R.id.edit_phone, NEW_PHONE);
        // The wait ends only if a failed code request leaves the button clickable, with no
        // countdown running.
        unreachable(() -> {
            click(register, R.id.text_get_code);
            waitFor(() -> register.findViewById(R.id.text_get_code).isClickable());
        });
        // Without a code, registering stops at the 请获取验证码 prompt.
        click(register, R.id.btn_register);
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());
        String code = requestCode(register);

        // Each call breaks one rule: wrong code, letters only, different repeat, agreement not
        // ticked.
        assertToastAfterRegister(register, code + "1", "abc12345", "abc12345", true, "输入验证码有误");
        assertToastAfterRegister(register, code, "abcdefgh", "abcdefgh", true, "密码格式必须6-15位数字和字母组合");
        assertToastAfterRegister(register, code, "abc12345", "abc12346", true, "两次输入的密码不相同");
        assertToastAfterRegister(register, code, "abc12345", "abc12345", false, "需同意用户使用协议");
        assertNull("nothing was sent", server.accounts.byPhone(NEW_PHONE));

        RegisterActivity again = open(RegisterActivity.class, new Intent());
        // Registering a phone that already has an account is refused by the server, and the stored
        // password stays unchanged.
        type(again, R.id.edit_phone, PHONE);
        fillRegistration(again, requestCode(again), "abc12345", "abc12345", true);
        click(again, R.id.btn_register);
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        assertEquals(PASSWORD, server.accounts.byPhone(PHONE).password);
    }

    @Test
    public void forgottenPasswordIsReplacedAndOnlyTheNewOneLogsIn() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.text_forget_password);
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class, started(login));
        type(forget, R.id.edit_phone, PHONE);
        String code = requestCode(forget);
        type(forget, R.id.edit_code, code);
        type(forget, R.id.edit_new_password, "new123abc");
        type(forget, R.id.edit_again_password, "new124abc");
        click(forget, R.id.btn_sure);
        // The two passwords differ, so the dialog shows at once and no request is sent.
        assertTrue(dialogShowing("两次密码不一致，请重新输入!"));
        ShadowDialog.getLatestDialog().findViewById(R.id.text_left).performClick();

        type(forget, R.id.edit_again_password, "new123abc");
        click(forget, R.id.btn_sure);
        waitFor(forget::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());

        // The login screen is still open under the reset screen. The old password is now refused.
        type(login, R.id.edit_phone, PHONE);
        type(login, R.id.edit_password, PASSWORD);
        click(login, R.id.btn_login);
        waitFor(() -> dialogShowing("账号或密码错误，请重新输入!"));
        ShadowDialog.getLatestDialog().findViewById(R.id.text_right).performClick();
        type(login, R.id.edit_password, "new123abc");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertScreen(MainActivity.class, started(login));
    }

    @Test
    public void reLoginAfterAKickClosesEveryScreenAndOpensTheLoginEntry() {
        loggedIn();
        // Main is set up and then paused while another screen runs its full lifecycle over it.
        // Resuming Main makes it the front screen again.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.pause().get();
        // A screen opened over Main and closed again: the dialog shows on Main, in front again.
        Robolectric.buildActivity(UpdatePasswordActivity.class).setup().pause().stop().destroy();
        controller.resume();
        settle();
        kick();
        // The dialog is built on Main, the screen now in front.
        assertSame(main, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
        // The kick clears the session keys before either button is pressed.
        for (String key : new String[]{"token", "user_id", "state", "phone"}) {
            assertEquals(key, "", PreferenceUtils.getValue(key, ""));
        }

        // Re-login finishes the screens and starts the login entry from Main.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_right).performClick();
        settle();
        assertTrue(main.isFinishing());
        assertScreen(LoginAndRegisterActivity.class, started(main));
    }

    @Test
    public void logOutAfterAKickClosesEveryScreenAndOpensNothing() {
        loggedIn();
        MainActivity main = open(MainActivity.class, new Intent());
        UpdatePasswordActivity top = open(UpdatePasswordActivity.class, new Intent());
        settle();
        kick();
        // The dialog cannot be cancelled, so one of the two buttons must be chosen.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());

        ShadowDialog.getLatestDialog().findViewById(R.id.text_left).performClick();
        settle();
        assertTrue(main.isFinishing());
        assertTrue(top.isFinishing());
        // Logging out finishes the open screens and starts no new one.
        assertNull(started(top));
    }

    /** Runs the steps while the server cannot be reached. */
    private void unreachable(Runnable steps) {
        // Port 1 has no server, so requests made during the steps fail to connect. The real port
        // is restored afterwards.
        PreferenceUtils.commit("server_url", "http://localhost:1/");
        steps.run();
        PreferenceUtils.commit("server_url", "http://localhost:" + server.port() + "/");
    }

    /** The chat service reports that the account logged in on another device. */
    private void kick() {
        // Reports the kicked-offline status through RongIM, then waits for the dialog and checks
        // its two button labels.
        RongIM.reportConnectionStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        waitFor(() -> dialogShowing("您的帐号在别的设备上登录，请重新登录"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("重新登录", ((TextView) dialog.findViewById(R.id.text_right)).getText().toString());
        assertEquals("退出登录", ((TextView) dialog.findViewById(R.id.text_left)).getText().toString());
    }

    /** Taps 获取验证码, waits for the text message and returns the code it carries. */
    private String requestCode(Activity screen) {
        click(screen, R.id.text_get_code);
        waitFor(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The success toast is cleared so that later waits for any toast, such as in the
        // other-phone tests, see only new ones.
        ShadowToast.reset();
        return textedCode(screen);
    }

    /** The code the text message brought (the screen keeps it to compare with what is typed). */
    private static String textedCode(Activity screen) {
        try {
            // getDeclaredField searches only the screen's own class, so the field must be declared
            // on RegisterActivity or ForgetPasswordActivity itself.
            java.lang.reflect.Field code = screen.getClass().getDeclaredField("code");
            code.setAccessible(true);
            return (String) code.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void fillRegistration(RegisterActivity register, String code, String password, String again,
                                         boolean agreed) {
        type(register, R.id.edit_code, code);
        type(register, R.id.edit_new_password, password);
        type(register, R.id.edit_again_password, again);
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(agreed);
    }

    private static void assertToastAfterRegister(RegisterActivity register, String code, String password, String again,
                                                 boolean agreed, String toast) {
        fillRegistration(register, code, password, again, agreed);
        click(register, R.id.btn_register);
        // After settle the toast must already be there, and the screen stays open because nothing
        // was accepted.
        settle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }

    private static void assertToastAfterLogin(LoginActivity login, String phone, String password, String toast) {
        type(login, R.id.edit_phone, phone);
        type(login, R.id.edit_password, password);
        click(login, R.id.btn_login);
        settle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    private static boolean dialogShowing(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // There may be no dialog, or one without text_content. Either case counts as not showing
        // the text.
        TextView content = dialog == null ? null : (TextView) dialog.findViewById(R.id.text_content);
        return content != null && dialog.isShowing() && text.equals(content.getText().toString());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void assertScreen(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * A code texted to one phone must not register another phone, even if that phone has asked for
     * its own code.
     */
    @Test
    public void registerRefusesACodeTextedToAnotherPhone() {
        RegisterActivity other = open(RegisterActivity.class, new Intent());
        type(other, R.id.edit_phone, "13912340000");
        requestCode(other);
        RegisterActivity register = open(RegisterActivity.class, new Intent());
        type(register, R.id.edit_phone, NEW_PHONE);
        fillRegistration(register, requestCode(register), "abc12345", "abc12345", true);
        // The phone is changed after the code is filled in, so the request pairs another phone
        // with this code.
        type(register, R.id.edit_phone, "13912340000");
        click(register, R.id.btn_register);
        // Any toast ends the wait, because requestCode cleared the earlier ones.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码有误", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
        // No account is created for the other phone.
        assertNull(server.accounts.byPhone("13912340000"));
    }

    @Test
    public void forgottenPasswordRefusesACodeTextedToAnotherPhone() {
        ForgetPasswordActivity owner = open(ForgetPasswordActivity.class, new Intent());
        type(owner, R.id.edit_phone, PHONE);
        // The owner's phone has its own code pending, so the refusal comes from the mismatch and
        // not from a missing code.
        requestCode(owner);
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class, new Intent());
        type(forget, R.id.edit_phone, NEW_PHONE);
        type(forget, R.id.edit_code, requestCode(forget));
        type(forget, R.id.edit_phone, PHONE);
        type(forget, R.id.edit_new_password, "new123abc");
        type(forget, R.id.edit_again_password, "new123abc");
        click(forget, R.id.btn_sure);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码有误", ShadowToast.getTextOfLatestToast());
        assertFalse(forget.isFinishing());
        // The owner's password stays unchanged.
        assertEquals(PASSWORD, server.accounts.byPhone(PHONE).password);
    }

    @Test
    public void aKickAfterTheLastScreenClosedShowsNoDialog() {
        loggedIn();
        // The only open screen runs its full lifecycle, so no screen is left to host the dialog
        // when the kick arrives.
        Robolectric.buildActivity(UpdatePasswordActivity.class).setup().pause().stop().destroy();
        RongIM.reportConnectionStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        settle();
        assertFalse(dialogShowing("您的帐号在别的设备上登录，请重新登录"));
    }
}
