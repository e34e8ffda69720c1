/*
 * Base for the app's screens. onCreate runs a fixed sequence: window hook, registration with
 * ActivityManager, status-bar style, intent extras, layout, view binding, the first of the
 * subclass's fragments, initData, then building the re-login dialog. While a screen is in front it
 * hears RongIM connection status. On KICKED_OFFLINE_BY_OTHER_CLIENT, onChanged posts to handler,
 * which clears the JPush alias and stored login data and shows the dialog from goLogin.
 * lastShowFragment holds the index of the fragment on display, and switchItemId updates it.
 */
package com.eb.new_line_seller.controler.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.CallBack;
import com.eb.new_line_seller.controler.application.ActivityManager;
import com.eb.new_line_seller.controler.application.MyApplication;
import com.eb.new_line_seller.controler.custom.LoadingDialog;
import com.eb.new_line_seller.controler.personal.login.LoginAndRegisterActivity;
import com.eb.new_line_seller.controler.personal.login.view.CustomDialog;
import com.eb.new_line_seller.util.IntentUtil;
import com.eb.new_line_seller.util.PreferenceUtils;
import com.eb.new_line_seller.util.StatusBarUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public abstract class BaseActivity extends BaseText2SpeechActivity implements RongIMClient.ConnectionStatusListener, CallBack {
    /**
     * My overlapping fragment.
     */
    private Fragment[] fragments;
    /**
     * My last display fragment.
     */
    private int lastShowFragment = 0;

    /**
     * Created on the first startLoadingDialog and reused for later calls.
     */
    protected LoadingDialog loadingDialog;
    /**
     * Extras of the launching intent; Intent.getExtras gives null when there are none.
     */
    protected Bundle baseBundle;
    /**
     * The screen that set RongIM's connection-status listener last; cleared when it is destroyed.
     */
    private static BaseActivity connectionStatusScreen;
    /**
     * Style codes returned by setUi and chosen between in setStateBarUi; the default setUi returns
     * SETSTATUSBARCOLOR.
     */
    protected final int TRANSPARENCYBAR = 0x00000000;
    protected final int SETSTATUSBARCOLOR = 0x00000001;
    protected final int STATUSBARLIGHTMODE = 0x00000002;
    protected final int STATUSBARDARKMODE = 0x00000003;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        // Order matters here. The bundle is read before setContentView, so setLayoutId can rely on
        // baseBundle. ButterKnife must bind after the content is set, because it looks up views in
        // it. initFragment needs the fragment container present and ends by calling initData.
        // goLogin only builds the dialog and does not show it.
        super.onCreate( savedInstanceState );
        initWindow();
        ActivityManager.addActivity( this );
        setStateBarUi( setUi() );
        getBundle();
        setContentView( setLayoutId() );
        ButterKnife.bind( this );
        initFragment();
        goLogin();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen in front hears the connection status, so the re-login dialog shows there.
        RongIM.setConnectionStatusListener( this );
        connectionStatusScreen = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A finished screen still holding the listener lets it go, so a later kick-off is not
        // shown on its dead window. The next screen to resume sets it again.
        if (connectionStatusScreen == this) {
            RongIM.setConnectionStatusListener( null );
            connectionStatusScreen = null;
        }
    }

    @Override
    public void solve( String state ) {

    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event ) {
        // A first back press finishes the screen through ActivityManager and consumes the event.
        // Repeats from a held key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            ActivityManager activityManager = ActivityManager.getAppManager();
            activityManager.finishActivity();
            //Normal press back key.
            return true;
        } else {
            return super.onKeyDown( keyCode, event );
        }
    }

    /**
     * 加载数据和初始化数据.
     */
    protected abstract void initData();

    /**
     * Get layout file id.
     *
     * @return File Layout id.
     */
    protected abstract int setLayoutId();

    /**
     * Hook that runs before the status bar and content are set up; empty by default.
     */
    protected void initWindow() {
    }

    protected void getBundle() {
        Intent intent = getIntent();
        baseBundle = intent.getExtras();
    }

    /**
     * Initialization fragment.
     */
    private void initFragment() {
        // Only when a subclass supplies fragments is the first one added to the getFragmentId
        // container and shown. lastShowFragment is reset to 0, so a later switchItemId(0) does
        // nothing. initData runs whether or not there are fragments.
        if (getFragments() != null) {
            fragments = getFragments();
            lastShowFragment = 0;
            if (getFragmentId() == 0) {
                new NullPointerException( "BaseActivity's fragment of layoutId is 0" );
            }
            if (fragments.length == 0) {
                new NullPointerException( "BaseActivity's fragment of size is 0" );
            }
            getSupportFragmentManager().beginTransaction()
                    .add( getFragmentId(), fragments[0] )
                    .show( fragments[0] ).commit();
        }
        initData();

    }

    /**
     * Get fragment list.
     *
     * @return Fragment array.
     */
    protected Fragment[] getFragments() {
        return null;
    }

    /**
     * Set fragment load layout file id.
     *
     * @return Layout id.
     */
    protected int getFragmentId() {
        return 0;
    }

    /**
     * Current fragment to switch..
     *
     * @param itemId Index of the fragment to show.
     */
    protected void switchItemId( int itemId ) {
        // Asking for the index already shown does nothing. Otherwise, for example switching from 0
        // to 2, fragments[0] is hidden and fragments[2] shown, lastShowFragment becomes 2, and
        // afterSwitchFragment(2) runs.
        if (lastShowFragment != itemId) {
            switchFragment( lastShowFragment, itemId );
            lastShowFragment = itemId;
            afterSwitchFragment( itemId );
        }
    }

    /**
     * Switch fragments.
     *
     * @param lastIndex Shutdown layout.
     * @param index     Need to display the layout of the corners.
     */
    private void switchFragment( int lastIndex, int index ) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide( fragments[lastIndex] );
        // A fragment is added only the first time it is shown; later switches just hide and show
        // it, so its views and state stay in place.
        if (!fragments[index].isAdded()) {
            transaction.add( getFragmentId(), fragments[index] );
        }
        // commitAllowingStateLoss lets a switch commit even after the activity's state is saved,
        // instead of throwing; the change can then be lost if the activity is restored.
        transaction.show( fragments[index] ).commitAllowingStateLoss();
    }

    /**
     * Finishes through ActivityManager rather than calling finish directly, as the back key does.
     */
    protected void activityFinish() {
        ActivityManager activityManager = ActivityManager.getAppManager();
        activityManager.finishActivity();
    }

    /**
     * The fragment switch displays the callback of the completion of the load layout.
     *
     * @param itemId this Item id
     */
    protected void afterSwitchFragment( int itemId ) {
    }

    public void startLoadingDialog() {
        // The dialog can be dismissed with back or a tap outside it.
        if (loadingDialog == null) {
            LoadingDialog.Builder loadBuilder = new LoadingDialog.Builder( this )
                    .setMessage( "加载中..." )
                    .setCancelable( true )
                    .setCancelOutside( true );
            loadingDialog = loadBuilder.create();
        }
        loadingDialog.show();
    }

    public void stopLoadingDialog() {
        // Does nothing if the dialog was never created or is not showing, so it can be called
        // unconditionally.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @return Color of status bar.
     */
    protected int setStateBarColor() {
        // Returns a color resource id, not a color value; it is used only when setUi returns
        // SETSTATUSBARCOLOR.
        return R.color.color;
    }

    /**
     * 设置状态栏样式
     *
     * @return State bar of ui.
     */
    protected int setUi() {
        return SETSTATUSBARCOLOR;
    }

    /**
     * Set the status bar style..
     *
     * @param stateBarUi Status bar of ui.
     */
    private void setStateBarUi( int stateBarUi ) {
        // Maps the code from setUi onto a StatusBarUtil call; the light and dark modes pass the
        // system type from StatusBarUtil.androidSystem.
        switch (stateBarUi) {
            case TRANSPARENCYBAR:
                StatusBarUtil.transparencyBar( this );
                break;
            case SETSTATUSBARCOLOR:
                StatusBarUtil.setStatusBarColor( this, setStateBarColor() );
                break;
            case STATUSBARLIGHTMODE:
                StatusBarUtil.statusBarLightMode( this, StatusBarUtil.androidSystem( this ) );
                break;
            case STATUSBARDARKMODE:
                StatusBarUtil.statusBarDarkMode( this, StatusBarUtil.androidSystem( this ) );
                break;
            default:
                new RuntimeException( "The status bar does not change." );
        }
    }

    CustomDialog customDialog;

    /**
     * Builds the re-login dialog once per screen but does not show it. Height -2 is the
     * wrap-content value. Back and outside taps cannot close it, so the user must press one of its
     * two buttons.
     */
    public void goLogin() {
        CustomDialog.Builder builder = new CustomDialog.Builder( this );
        builder.style( R.style.Dialog ).
                height( -2 ).
                widthdp( 200 ).
                view( R.layout.dialog_tb_tip ).
                gravity( Gravity.CENTER ).
                cancelTouchout( false ).
                cancel( false ).
                setText( R.id.text_content, "您的帐号在别的设备上登录，请重新登录" ).
                setText( R.id.text_right, "重新登录" ).
                setText( R.id.text_left, "退出登录" );
        customDialog = builder.build();
        TextView textLeft = (TextView) builder.getView( R.id.text_left );
        TextView textRight = (TextView) builder.getView( R.id.text_right );
        // Re-login: logs out of RongIM, finishes every tracked activity, then opens
        // LoginAndRegisterActivity.
        textRight.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                customDialog.dismiss();
                if (RongIM.getInstance() != null) {
                    /*
                    退出融云
                     */
                    RongIM.getInstance().logout();
                }
                ActivityManager.getAppManager().finishAllActivity();
                IntentUtil.startActivity( BaseActivity.this, LoginAndRegisterActivity.class );
            }
        } );
        // Log out: logs out of RongIM and finishes this and every tracked activity, opening no new
        // screen.
        textLeft.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                customDialog.dismiss();
                if (RongIM.getInstance() != null) {
                    /*
                    退出融云
                     */
                    RongIM.getInstance().logout();
                }
                finish();
                ActivityManager.getAppManager().finishAllActivity();
            }
        } );
    }

    @Override
    public void onChanged( ConnectionStatus connectionStatus ) {
        // Only KICKED_OFFLINE_BY_OTHER_CLIENT acts; every other status is ignored.
        switch (connectionStatus) {

            case CONNECTED://连接成功。

                break;
            case DISCONNECTED://断开连接。
                break;
            case CONNECTING://连接中。

                break;
            case NETWORK_UNAVAILABLE://网络不可用。

                break;
            case KICKED_OFFLINE_BY_OTHER_CLIENT://用户账户在其他设备登录，本机会被踢掉线
                // The notice goes through handler so the dialog is shown by handleMessage on the
                // thread that built the activity.
                Message tMsg = new Message();
                Bundle tBundle = new Bundle();
                tBundle.putString( "CMD", "您的帐号在别的设备上登录，请重新登录" );

                tMsg.setData( tBundle );

                handler.sendMessage( tMsg );
                break;
        }

    }

    /**
     * Created with no Looper argument, so it is bound to the thread that constructed the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage( Message msg ) {
            super.handleMessage( msg );
            String tCmd = msg.getData().getString( "CMD" );
            // Replaces the JPush alias and empties the stored token, user and RongIM keys before
            // showing the dialog, so the session is cleared whichever button is pressed.
            JPushInterface.setAlias( MyApplication.getInstance().context, "sjd", null );
            PreferenceUtils.commit( "token", "" );
            PreferenceUtils.commit( "user_id", "" );
            PreferenceUtils.commit( "state", "" );
            PreferenceUtils.commit( "rongyun_token", "" );
            PreferenceUtils.commit( "rongyun_userId", "" );
            PreferenceUtils.commit( "phone", "" );
            PreferenceUtils.commit( "head_picture", "" );
            PreferenceUtils.commit( "user_name", "" );
            customDialog.show();
        }
    };
}
