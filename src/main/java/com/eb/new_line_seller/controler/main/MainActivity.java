package com.eb.new_line_seller.controler.main;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.fragment.HomeFragment;
import com.eb.new_line_seller.controler.fragment.PersonalFragment;

/**
 * Main screen: the home tab (HomeFragment) and the personal tab (PersonalFragment), switched by the
 * tab bar through BaseActivity's fragment switching. The tabs start other screens through this
 * activity, so their results and permission answers are handed on to them here.
 */
public class MainActivity extends BaseActivity {

    public static final int TAB_HOME = 0;
    public static final int TAB_PERSONAL = 1;

    /**
     * BaseActivity asks for the fragments twice, so the same array is returned each time.
     */
    private final Fragment[] fragments = new Fragment[]{new HomeFragment(), new PersonalFragment()};

    private TextView textTabHome;
    private TextView textTabPersonal;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected Fragment[] getFragments() {
        return fragments;
    }

    @Override
    protected int getFragmentId() {
        return R.id.layout_main_content;
    }

    @Override
    protected void initData() {
        textTabHome = findViewById(R.id.text_tab_home);
        textTabPersonal = findViewById(R.id.text_tab_personal);
        textTabHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchItemId(TAB_HOME);
            }
        });
        textTabPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchItemId(TAB_PERSONAL);
            }
        });
        showTabSelected(TAB_HOME);
    }

    @Override
    protected void afterSwitchFragment(int itemId) {
        super.afterSwitchFragment(itemId);
        showTabSelected(itemId);
    }

    private void showTabSelected(int itemId) {
        textTabHome.setSelected(itemId == TAB_HOME);
        textTabPersonal.setSelected(itemId == TAB_PERSONAL);
    }

    /**
     * Requests started by the tabs through this activity carry no fragment index, so the support
     * library does not deliver them to the fragments: every added tab gets them here and picks its
     * own request codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode >> 16) != 0) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if ((requestCode >> 16) != 0) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
