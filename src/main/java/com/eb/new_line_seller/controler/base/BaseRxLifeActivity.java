package com.eb.new_line_seller.controler.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Root of the screens' base chain (BaseRxBusActivity, BaseText2SpeechActivity, BaseActivity): an
 * AppCompatActivity, so every screen has the support fragment manager and the AppCompat views.
 */
public class BaseRxLifeActivity extends AppCompatActivity {
}
