/*
 * Binds the activity_web_view layout: two TextViews and an AdvancedWebView under a LinearLayout
 * root. Either inflate overload inflates the layout and hands it to bind. bind finds each id in
 * order and throws naming the first absent one, so every field of a returned instance is non-null.
 */
package com.pritarel.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritarel.chatgpt.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here geri is typed as a TextView, because each binding takes its field types from its own
   * layout. Code that treats geri as an ImageView elsewhere will not compile against this class.
   */
  @NonNull
  public final TextView geri;

  @NonNull
  public final TextView sayfaadi;

  @NonNull
  public final AdvancedWebView webview;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull TextView geri,
      @NonNull TextView sayfaadi, @NonNull AdvancedWebView webview) {
    this.rootView = rootView;
    this.geri = geri;
    this.sayfaadi = sayfaadi;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the root is added manually only when asked. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.geri;
      TextView geri = ViewBindings.findChildViewById(rootView, id);
      if (geri == null) {
        break missingId;
      }

      id = R.id.sayfaadi;
      TextView sayfaadi = ViewBindings.findChildViewById(rootView, id);
      if (sayfaadi == null) {
        break missingId;
      }

      id = R.id.webview;
      // The web view is checked last. If only it is absent, id holds R.id.webview when the block
      // breaks.
      AdvancedWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException here.
      return new ActivityWebViewBinding((LinearLayout) rootView, geri, sayfaadi, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
