/*
 * Gives callers typed access to the views of the activity_mesaj layout, whose root is a
 * LinearLayout. Either inflate overload builds the tree and passes it to bind. bind resolves six
 * ids in a fixed order and throws on the first that is absent, so any instance it returns has
 * every field non-null.
 */
package com.pritarel.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritarel.chatgpt.R;

public final class ActivityMesajBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView geri;

  @NonNull
  public final AppCompatButton gonder;

  @NonNull
  public final ListView lvMesajlar;

  @NonNull
  public final EditText mesaj;

  @NonNull
  public final TextView saat;

  @NonNull
  public final RelativeLayout yaziyor;

  /**
   * The constructor is private, so instances come only from bind, after each view has been
   * checked.
   */
  private ActivityMesajBinding(@NonNull LinearLayout rootView, @NonNull ImageView geri,
      @NonNull AppCompatButton gonder, @NonNull ListView lvMesajlar, @NonNull EditText mesaj,
      @NonNull TextView saat, @NonNull RelativeLayout yaziyor) {
    this.rootView = rootView;
    this.geri = geri;
    this.gonder = gonder;
    this.lvMesajlar = lvMesajlar;
    this.mesaj = mesaj;
    this.saat = saat;
    this.yaziyor = yaziyor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMesajBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied to the root and nothing is attached
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMesajBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root itself.
    // When attachToParent is true, the root is then added by hand, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_mesaj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMesajBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.geri;
      // The order of these checks decides the reported id. If geri and gonder are found but
      // lvMesajlar is absent, the block exits with id equal to R.id.lvMesajlar, and that name goes
      // into the exception.
      ImageView geri = ViewBindings.findChildViewById(rootView, id);
      if (geri == null) {
        break missingId;
      }

      id = R.id.gonder;
      AppCompatButton gonder = ViewBindings.findChildViewById(rootView, id);
      if (gonder == null) {
        break missingId;
      }

      id = R.id.lvMesajlar;
      ListView lvMesajlar = ViewBindings.findChildViewById(rootView, id);
      if (lvMesajlar == null) {
        break missingId;
      }

      id = R.id.mesaj;
      EditText mesaj = ViewBindings.findChildViewById(rootView, id);
      if (mesaj == null) {
        break missingId;
      }

      id = R.id.saat;
      TextView saat = ViewBindings.findChildViewById(rootView, id);
      if (saat == null) {
        break missingId;
      }

      id = R.id.yaziyor;
      RelativeLayout yaziyor = ViewBindings.findChildViewById(rootView, id);
      if (yaziyor == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ActivityMesajBinding((LinearLayout) rootView, geri, gonder, lvMesajlar, mesaj,
          saat, yaziyor);
    }
    // This runs only after a break, and id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
