/*
 * Stand-in for the zxing QR-scanner module (com.google.zxing.activity.CaptureActivity), a device
 * stand-in for the camera scanner: the "scanned" text arrives in a text field, and 确定 returns it
 * as RESULT_OK with the extra "qr_scan_result". Back returns RESULT_CANCELED. Views are built in
 * code; the screen has no layout.
 */
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    private EditText scanText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        scanText = new EditText(this);
        scanText.setHint("扫描到的二维码内容");
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = scanText.getText().toString();
                // A scanner only answers once it has read a code.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                Intent result = new Intent();
                result.putExtra("qr_scan_result", text);
                setResult(RESULT_OK, result);
                finish();
            }
        });
        root.addView(scanText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }
}
