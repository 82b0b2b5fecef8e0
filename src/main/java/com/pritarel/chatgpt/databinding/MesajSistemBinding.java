/*
 * Wraps the mesaj_sistem layout, with a RelativeLayout root, in two TextView fields. Either
 * inflate overload produces the tree and passes it to bind. bind resolves both ids in order and
 * throws naming the first absent one, so a returned instance always has both fields set.
 */
package com.pritarel.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritarel.chatgpt.R;

public final class MesajSistemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mesaj;

  @NonNull
  public final TextView saat;

  /**
   * The constructor is private, so construction happens only in bind, after both views are found.
   */
  private MesajSistemBinding(@NonNull RelativeLayout rootView, @NonNull TextView mesaj,
      @NonNull TextView saat) {
    this.rootView = rootView;
    this.mesaj = mesaj;
    this.saat = saat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MesajSistemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the caller attaches the root and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MesajSistemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so root is the layout's own top view. When
    // attachToParent is true it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mesaj_sistem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MesajSistemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.mesaj;
      // If mesaj is absent, saat is never looked up, and the message names mesaj's resource.
      TextView mesaj = ViewBindings.findChildViewById(rootView, id);
      if (mesaj == null) {
        break missingId;
      }

      id = R.id.saat;
      TextView saat = ViewBindings.findChildViewById(rootView, id);
      if (saat == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new MesajSistemBinding((RelativeLayout) rootView, mesaj, saat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
