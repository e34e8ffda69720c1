/*
 * Speaks bus messages whose code is "JPush", using the text-to-speech library. Speech is paused
 * when the screen pauses and stopped when it is destroyed.
 */
package com.eb.new_line_seller.controler.base;

import com.eb.new_line_seller.controler.data.model.bean.base.RxBusMessageBean;
import com.liangmayong.text2speech.Text2Speech;

/**
 * text to speech.
 */

public class BaseText2SpeechActivity extends BaseRxBusActivity {

    @Override
    protected void onPause() {
        super.onPause();
        // if speeching pause
        if (Text2Speech.isSpeeching()) {
            Text2Speech.pause( this );
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // if speeching shutUp
        if (Text2Speech.isSpeeching()) {
            Text2Speech.shutUp( this );
        }
    }

    @Override
    protected void rxBusOnNext( RxBusMessageBean rxBusMessageBean ) {
        super.rxBusOnNext( rxBusMessageBean );
        // The bus subscription exists only between onResume and onPause, so only the screen in
        // front speaks; the final true is passed through to Text2Speech.speech.
        if (rxBusMessageBean.getCode().equals( "JPush" )) {
            //通过消息提示
            Text2Speech.speech( this, rxBusMessageBean.getMessage(), true );
        }
    }

}
