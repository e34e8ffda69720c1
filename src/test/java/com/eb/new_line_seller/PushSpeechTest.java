package com.eb.new_line_seller;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.eb.new_line_seller.controler.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new-order push to the shop's alias is read aloud on the open screen.
 */
public class PushSpeechTest extends ServerTest {

    @Test
    public void pushToTheShopsAliasIsSpoken() {
        loggedIn();
        open(MainActivity.class, new Intent());
        settle();
        String alias = "sjd" + server.accounts.byPhone(PHONE).id;

        String order = "您有新的订单，请及时处理";
        assertTrue(JPushInterface.deliverCustomMessage(RuntimeEnvironment.getApplication(), alias, order));
        settle();
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotNull("no speech engine was made", engine);
        assertEquals(order, shadowOf(engine).getLastSpokenText());
    }
}
