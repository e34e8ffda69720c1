/*
 * Shows a logistics page by loading the "url" value from baseBundle into a WebView. initData
 * configures the WebView and its clients when the URL is non-empty, otherwise it only shows an
 * error toast. The page's start and finish events open and close the loading dialog, load progress
 * drives the activity progress value, and the back key walks the WebView history before leaving
 * the screen.
 */
package com.eb.new_line_seller.controler.order;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.base.BaseActivity;

public class CheckLogisticsActivity extends BaseActivity {
    @Bind(R.id.text_return)
    TextView textReturn;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.webview)
    WebView webview; //声明对象

    /**
     * Holds the address read from baseBundle; a null or empty value means nothing is loaded.
     */
    private String url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_check_logistics;
    }

    @Override
    protected void initData() {
        textTitle.setText("查看物流");
        webview = (WebView) findViewById(R.id.webview);

        url = baseBundle.getString("url");

        // Both null and "" fall through to the error toast, so the WebView is only configured and
        // loaded for a real address.
        if (url != null && !url.equals("")) {

            //不允许混合内容：https页面不加载http的脚本和框架
            if (Build.VERSION.SDK_INT >= 21) {
                // setMixedContentMode exists only from API 21, so older devices skip this call to
                // avoid a missing-method error.
                webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            //设置要加载的连接
            webview.loadUrl(url);
            //设置自动支持Javascript脚本代码
            webview.getSettings().setJavaScriptEnabled(true);
            //设置支持Zoom缩放
            webview.getSettings().setBuiltInZoomControls(true);
            //设置不显示缩放控件
            webview.getSettings().setDisplayZoomControls(false);
            //开启DOM存储，设置缓存模式为不使用缓存
            webview.getSettings().setDomStorageEnabled(true);
            // LOAD_NO_CACHE always fetches from the network, so the tracking page is not served
            // from a stale cache.
            webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            //设置滚动条样式
            webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
            //设置WebViewClient，WebViewClient帮助WebView处理各种通知、请求事件
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Any certificate error cancels the load instead of continuing, so pages with
                    // bad certificates are not shown.
                    handler.cancel();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Paired with onPageStarted: every started page opens the loading dialog and
                    // every finished one closes it.
                    stopLoadingDialog();
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    startLoadingDialog();
                }
            });
            webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // WebView reports 0 to 100 while Activity progress runs 0 to 10000, so for
                    // example 45 becomes 4500.
                    CheckLogisticsActivity.this.setProgress(progress * 100);
                }
            });
        } else {
            Toast.makeText(this, "网址出错", Toast.LENGTH_SHORT).show();
        }

        textReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityFinish();
            }
        });


    }


    /**
     * 重写返回键：
     * WebView可以返回的时候WebView就返回，
     * 不能返回的时候就关闭当前页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through WebView history; only with no history left does it finish the
        // activity, and true marks the key handled in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
            return true;
        }
        // Keys other than back are not handled here.
        return false;
    }


}
