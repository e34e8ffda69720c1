/*
 * Stand-in for the Text2Speech library (com.liangmayong.text2speech.Text2Speech): hands text on to
 * Android's own android.speech.tts.TextToSpeech. The engine is made on first use with the
 * application context; text the engine refuses before it is ready is kept and spoken, in order,
 * once it is.
 * Only the members this project calls, written from its callers.
 */
package com.liangmayong.text2speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;

public final class Text2Speech {
    private static TextToSpeech engine;
    private static Context engineContext;
    private static boolean ready;
    private static final List<String> pending = new ArrayList<>();

    private Text2Speech() {
    }

    public static boolean isSpeeching() {
        return engine != null && ready && engine.isSpeaking();
    }

    /** Stops what is being said; the engine stays for the next text. */
    public static void pause(Context context) {
        pending.clear();
        if (engine != null && ready) {
            engine.stop();
        }
    }

    /** Stops what is being said and releases the engine. */
    public static void shutUp(Context context) {
        pending.clear();
        if (engine != null) {
            engine.stop();
            engine.shutdown();
            engine = null;
            engineContext = null;
            ready = false;
        }
    }

    /**
     * Speaks the text. queue true: after what is being said; false: in its place (the meaning of
     * the flag is inferred; the one caller passes true for each push message).
     */
    public static void speech(Context context, String text, boolean queue) {
        if (text == null || text.isEmpty()) {
            return;
        }
        Context application = context.getApplicationContext();
        if (engine != null && engineContext != application) {
            // Bound to another application instance (a test host makes one per test).
            shutUp(context);
        }
        if (engine == null) {
            final TextToSpeech[] made = new TextToSpeech[1];
            engineContext = application;
            made[0] = engine = new TextToSpeech(application, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (engine != made[0]) {
                        return; // released by shutUp in the meantime
                    }
                    if (status == TextToSpeech.SUCCESS) {
                        ready = true;
                        for (String waiting : pending) {
                            engine.speak(waiting, TextToSpeech.QUEUE_ADD, null, null);
                        }
                    } else {
                        // No engine on this device: the next text tries again.
                        engine.shutdown();
                        engine = null;
                    }
                    pending.clear();
                }
            });
        }
        if (!queue) {
            pending.clear();
        }
        // An engine that is still being bound refuses the text; it is spoken once the engine is ready.
        int result = engine.speak(text, queue ? TextToSpeech.QUEUE_ADD : TextToSpeech.QUEUE_FLUSH, null, null);
        if (result != TextToSpeech.SUCCESS && !ready) {
            pending.add(text);
        }
    }
}
