/*
 * Wraps the mesaj_karsi layout, with its RelativeLayout root, in two typed TextView fields.
 * inflate creates the tree and bind resolves both ids in order. bind throws with the first absent
 * id's resource name, so a returned instance never has a null field.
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

public final class MesajKarsiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mesaj;

  @NonNull
  public final TextView saat;

  /**
   * The constructor is private, so only bind constructs instances, and only after both views are
   * found.
   */
  private MesajKarsiBinding(@NonNull RelativeLayout rootView, @NonNull TextView mesaj,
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
  public static MesajKarsiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MesajKarsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added by hand when attachToParent is true. With a null
    // parent, that addView call throws.
    View root = inflater.inflate(R.layout.mesaj_karsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MesajKarsiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.mesaj;
      // mesaj is checked before saat. If both are absent, the exception reports mesaj.
      TextView mesaj = ViewBindings.findChildViewById(rootView, id);
      if (mesaj == null) {
        break missingId;
      }

      id = R.id.saat;
      TextView saat = ViewBindings.findChildViewById(rootView, id);
      if (saat == null) {
        break missingId;
      }

      // The cast to RelativeLayout must match the layout root. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new MesajKarsiBinding((RelativeLayout) rootView, mesaj, saat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
