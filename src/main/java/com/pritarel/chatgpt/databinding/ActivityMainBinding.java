/*
 * Gives callers direct, typed references to the views of the activity_main layout so they need not
 * look each one up by id. Both inflate overloads build the view tree and hand it to bind. bind
 * resolves every required child by id, stops at the first one that is absent, and only then calls
 * the private constructor. Because bind is the only path to that constructor, every public field
 * of a returned instance is non-null, and the root is always a LinearLayout.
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

import com.google.android.gms.ads.AdView;
import com.pritarel.chatgpt.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * getRoot exposes this field. bind casts the root to LinearLayout, so if the layout's top
   * element is of another type, bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final LinearLayout lnrChatGPTDene;

  @NonNull
  public final LinearLayout lnrChatGPTDestek;

  @NonNull
  public final LinearLayout lnrChatGPTFreeCredits;

  @NonNull
  public final LinearLayout lnrChatGPTOzellikleri;

  @NonNull
  public final LinearLayout lnrChatGPTPremium;

  /**
   * The constructor is private so that bind is its only caller, and bind calls it only after every
   * argument has passed its null check.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull TextView coin, @NonNull LinearLayout lnrChatGPTDene,
      @NonNull LinearLayout lnrChatGPTDestek, @NonNull LinearLayout lnrChatGPTFreeCredits,
      @NonNull LinearLayout lnrChatGPTOzellikleri, @NonNull LinearLayout lnrChatGPTPremium) {
    this.rootView = rootView;
    this.adView = adView;
    this.coin = coin;
    this.lnrChatGPTDene = lnrChatGPTDene;
    this.lnrChatGPTDestek = lnrChatGPTDestek;
    this.lnrChatGPTFreeCredits = lnrChatGPTFreeCredits;
    this.lnrChatGPTOzellikleri = lnrChatGPTOzellikleri;
    this.lnrChatGPTPremium = lnrChatGPTPremium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are applied to the root and nothing is
    // attached. The caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned root is the layout
    // itself and not the parent. The parent is still passed so that its layout params are
    // resolved. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.adView;
      // Lookups run in field order, so when several views are absent only the earliest one is
      // reported. For example, with adView found and coin absent, the block exits while id still
      // holds R.id.coin.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.lnrChatGPTDene;
      LinearLayout lnrChatGPTDene = ViewBindings.findChildViewById(rootView, id);
      if (lnrChatGPTDene == null) {
        break missingId;
      }

      id = R.id.lnrChatGPTDestek;
      LinearLayout lnrChatGPTDestek = ViewBindings.findChildViewById(rootView, id);
      if (lnrChatGPTDestek == null) {
        break missingId;
      }

      id = R.id.lnrChatGPTFreeCredits;
      LinearLayout lnrChatGPTFreeCredits = ViewBindings.findChildViewById(rootView, id);
      if (lnrChatGPTFreeCredits == null) {
        break missingId;
      }

      id = R.id.lnrChatGPTOzellikleri;
      LinearLayout lnrChatGPTOzellikleri = ViewBindings.findChildViewById(rootView, id);
      if (lnrChatGPTOzellikleri == null) {
        break missingId;
      }

      id = R.id.lnrChatGPTPremium;
      LinearLayout lnrChatGPTPremium = ViewBindings.findChildViewById(rootView, id);
      if (lnrChatGPTPremium == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, adView, coin, lnrChatGPTDene,
          lnrChatGPTDestek, lnrChatGPTFreeCredits, lnrChatGPTOzellikleri, lnrChatGPTPremium);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into a
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
