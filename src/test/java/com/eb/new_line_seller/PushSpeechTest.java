/*
 * Sets up one destroyed screen, one stopped screen and one screen in front, then delivers a custom
 * push to the shop's alias. It checks that the last text-to-speech engine made spoke the message
 * exactly once.
 */
package com.eb.new_line_seller;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.eb.new_line_seller.controler.main.MainActivity;
import com.eb.new_line_seller.controler.order.GoodOrderActivity;
import com.eb.new_line_seller.controler.personal.login.LoginAndRegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new-order push to the shop's alias is read aloud once, by the screen in front; screens closed
 * or behind it do not read it.
 */
public class PushSpeechTest extends ServerTest {

    @Test
    public void pushToTheShopsAliasIsSpokenOnceByTheScreenInFront() {
        loggedIn();
        // The login screen is created and destroyed and the home screen is stopped, so only the
        // order screen is in front when the push arrives.
        Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().pause().stop().destroy();
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        open(GoodOrderActivity.class, new Intent());
        settle();
        String alias = "sjd" + server.accounts.byPhone(PHONE).id;

        String order = "您有新的订单，请及时处理";
        assertTrue(JPushInterface.deliverCustomMessage(RuntimeEnvironment.getApplication(), alias, order));
        settle();
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotNull("no speech engine was made", engine);
        // A one-item list shows the message was spoken once, not once for each screen that was
        // opened.
        assertEquals(Collections.singletonList(order), shadowOf(engine).getSpokenTextList());
    }
}
