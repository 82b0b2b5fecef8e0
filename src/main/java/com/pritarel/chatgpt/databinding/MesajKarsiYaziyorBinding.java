/*
 * Wraps the mesaj_karsi_yaziyor layout, rooted in a RelativeLayout, in two TextView fields.
 * inflate builds the tree from that resource and passes it to bind. bind looks up both ids and
 * throws with the first absent id's resource name, so each returned instance has both fields
 * non-null.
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

public final class MesajKarsiYaziyorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mesaj;

  @NonNull
  public final TextView saat;

  /**
   * The constructor is private, so bind is the only path to an instance and checks both views
   * first.
   */
  private MesajKarsiYaziyorBinding(@NonNull RelativeLayout rootView, @NonNull TextView mesaj,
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
  public static MesajKarsiYaziyorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MesajKarsiYaziyorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload inflates mesaj_karsi_yaziyor, not mesaj_karsi, even though the field set
    // matches. Attaching is done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.mesaj_karsi_yaziyor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MesajKarsiYaziyorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.mesaj;
      // The lookups are ordered. With mesaj present and saat absent, id holds R.id.saat at the
      // break, and the exception names it.
      TextView mesaj = ViewBindings.findChildViewById(rootView, id);
      if (mesaj == null) {
        break missingId;
      }

      id = R.id.saat;
      TextView saat = ViewBindings.findChildViewById(rootView, id);
      if (saat == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new MesajKarsiYaziyorBinding((RelativeLayout) rootView, mesaj, saat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
