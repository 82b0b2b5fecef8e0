/*
 * Shows the web page whose address arrives in the starting intent's "link" extra, with an
 * on-screen back control that takes the same path as the system back button.
 */
package com.pritarel.chatgpt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pritarel.chatgpt.databinding.ActivityWebViewBinding;

public class WebViewActivity extends AppCompatActivity {
    ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept in a field because the click wiring and the page load below both
        // reach their views through it.
        setContentView((this.binding = ActivityWebViewBinding.inflate(LayoutInflater.from(this))).getRoot());
        this.binding.geri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.this.onBackPressed();
            }
        });
        this.binding.webview.loadUrl(getIntent().getStringExtra("link"));
    }
}
