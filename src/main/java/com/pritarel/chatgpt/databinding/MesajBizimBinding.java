/*
 * Wraps the mesaj_bizim layout, whose root is a RelativeLayout, in typed fields: an ImageView and
 * two TextViews. inflate builds the tree and bind resolves the three ids in order. bind throws a
 * NullPointerException naming the first id not found, so any returned instance has all fields set.
 */
package com.pritarel.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritarel.chatgpt.R;

public final class MesajBizimBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as RelativeLayout. bind casts to that type, so the layout's
   * root must remain a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView goruldu;

  @NonNull
  public final TextView mesaj;

  @NonNull
  public final TextView saat;

  /**
   * The constructor is private, so bind is the only caller, and bind calls it only after every
   * lookup has succeeded.
   */
  private MesajBizimBinding(@NonNull RelativeLayout rootView, @NonNull ImageView goruldu,
      @NonNull TextView mesaj, @NonNull TextView saat) {
    this.rootView = rootView;
    this.goruldu = goruldu;
    this.mesaj = mesaj;
    this.saat = saat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MesajBizimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MesajBizimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the root is attached manually when
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.mesaj_bizim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MesajBizimBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.goruldu;
      // If goruldu is absent, the remaining two ids are not checked, and the message names
      // goruldu's resource.
      ImageView goruldu = ViewBindings.findChildViewById(rootView, id);
      if (goruldu == null) {
        break missingId;
      }

      id = R.id.mesaj;
      TextView mesaj = ViewBindings.findChildViewById(rootView, id);
      if (mesaj == null) {
        break missingId;
      }

      id = R.id.saat;
      TextView saat = ViewBindings.findChildViewById(rootView, id);
      if (saat == null) {
        break missingId;
      }

      // All three views are present at this point. A root that is not a RelativeLayout fails the
      // cast with ClassCastException.
      return new MesajBizimBinding((RelativeLayout) rootView, goruldu, mesaj, saat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
