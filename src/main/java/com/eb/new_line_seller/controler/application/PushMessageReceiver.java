package com.eb.new_line_seller.controler.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.eb.new_line_seller.controler.base.RxBus;
import com.eb.new_line_seller.controler.data.model.bean.base.RxBusMessageBean;

/**
 * Receives the push service's custom messages and hands their text to the open screens on the
 * RxBus under the code "JPush", where BaseText2SpeechActivity reads them aloud.
 */
public class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            return;
        }
        String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        if (!TextUtils.isEmpty(message)) {
            RxBus.getInstance().post(new RxBusMessageBean("JPush", message));
        }
    }
}
