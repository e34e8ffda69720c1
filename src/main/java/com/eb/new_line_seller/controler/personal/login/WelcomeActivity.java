/*
 * Shows the splash layout for three seconds, then picks the next screen and finishes itself. It
 * opens the guide on first launch, the login/register screen when no user id is stored, and the
 * main screen otherwise. A Timer task fires after 3000 ms on the timer's own thread and only sends
 * message 1 to handler. Because of that, the navigation and preference writes run on the thread
 * whose looper the handler was created with.
 */
package com.eb.new_line_seller.controler.personal.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.main.MainActivity;
import com.eb.new_line_seller.util.IntentUtil;
import com.eb.new_line_seller.util.PreferenceUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动
 */
public class WelcomeActivity extends BaseActivity {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initData() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = handler.obtainMessage();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        // A daemon timer thread does not keep the process alive on its own.
        timer = new Timer(true);
        timer.schedule(task, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the pending task if the activity is destroyed before three seconds
        // pass, so no navigation happens afterwards.
        timer.cancel();
    }

    Timer timer;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // A missing key reads as "true", so a fresh install counts as a first launch. The
                // flag is set to "false" before the guide opens, so the guide shows only once.
                if (PreferenceUtils.getValue("isFirsted", "true").equals("true")) {
                    /*第一次启动，执行引导*/
                    PreferenceUtils.commit("isFirsted", "false");
                    IntentUtil.startActivity(WelcomeActivity.this, new Intent().setClass(WelcomeActivity.this, GuideActivity.class));
                } else {
                    if (TextUtils.isEmpty(PreferenceUtils.getValue("user_id", ""))) {
                        Intent intent_lr = new Intent(WelcomeActivity.this,LoginAndRegisterActivity.class);
                        intent_lr.putExtra("toupdate", true);
                        IntentUtil.startActivity(WelcomeActivity.this, intent_lr);
                    } else {
                        IntentUtil.startActivity(WelcomeActivity.this, new Intent().setClass(WelcomeActivity.this, MainActivity.class));
                    }
                }
                activityFinish();
            }
        }
    };
}
