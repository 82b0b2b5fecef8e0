/*
 * Binds the activity_satis layout to typed fields: two standalone TextViews, an ImageView, and
 * five repeated groups, each a LinearLayout with a price TextView and a title TextView. Both
 * inflate overloads inflate the layout without attaching and pass the root to bind. bind checks
 * eighteen ids one after another and throws on the first absent one. Only when all eighteen are
 * found does bind call the private constructor, so a returned instance never holds a null field.
 * The root must be a LinearLayout for the cast in bind to succeed.
 */
package com.pritarel.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritarel.chatgpt.R;

public final class ActivitySatisBinding implements ViewBinding {
  /**
   * This field is returned by getRoot. Its LinearLayout type matches the cast in bind, so the
   * layout's top element must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bigsale;

  @NonNull
  public final ImageView geri;

  /**
   * Each numbered group shares one naming pattern: kredi1 is the container, and kredi1Fiyat and
   * kredi1Title follow it. bind checks the three ids of a group one after another before moving on
   * to the next group.
   */
  @NonNull
  public final LinearLayout kredi1;

  @NonNull
  public final TextView kredi1Fiyat;

  @NonNull
  public final TextView kredi1Title;

  @NonNull
  public final LinearLayout kredi2;

  @NonNull
  public final TextView kredi2Fiyat;

  @NonNull
  public final TextView kredi2Title;

  @NonNull
  public final LinearLayout kredi3;

  @NonNull
  public final TextView kredi3Fiyat;

  @NonNull
  public final TextView kredi3Title;

  @NonNull
  public final LinearLayout kredi4;

  @NonNull
  public final TextView kredi4Fiyat;

  @NonNull
  public final TextView kredi4Title;

  @NonNull
  public final LinearLayout kredi5;

  @NonNull
  public final TextView kredi5Fiyat;

  @NonNull
  public final TextView kredi5Title;

  @NonNull
  public final TextView loadPurchases;

  /**
   * The constructor is private, so it is reached only from bind, and only after every argument has
   * been confirmed non-null. Adding a field means adding it here, adding a lookup in bind, and
   * passing it in the final constructor call.
   */
  private ActivitySatisBinding(@NonNull LinearLayout rootView, @NonNull TextView bigsale,
      @NonNull ImageView geri, @NonNull LinearLayout kredi1, @NonNull TextView kredi1Fiyat,
      @NonNull TextView kredi1Title, @NonNull LinearLayout kredi2, @NonNull TextView kredi2Fiyat,
      @NonNull TextView kredi2Title, @NonNull LinearLayout kredi3, @NonNull TextView kredi3Fiyat,
      @NonNull TextView kredi3Title, @NonNull LinearLayout kredi4, @NonNull TextView kredi4Fiyat,
      @NonNull TextView kredi4Title, @NonNull LinearLayout kredi5, @NonNull TextView kredi5Fiyat,
      @NonNull TextView kredi5Title, @NonNull TextView loadPurchases) {
    this.rootView = rootView;
    this.bigsale = bigsale;
    this.geri = geri;
    this.kredi1 = kredi1;
    this.kredi1Fiyat = kredi1Fiyat;
    this.kredi1Title = kredi1Title;
    this.kredi2 = kredi2;
    this.kredi2Fiyat = kredi2Fiyat;
    this.kredi2Title = kredi2Title;
    this.kredi3 = kredi3;
    this.kredi3Fiyat = kredi3Fiyat;
    this.kredi3Title = kredi3Title;
    this.kredi4 = kredi4;
    this.kredi4Fiyat = kredi4Fiyat;
    this.kredi4Title = kredi4Title;
    this.kredi5 = kredi5;
    this.kredi5Fiyat = kredi5Fiyat;
    this.kredi5Title = kredi5Title;
    this.loadPurchases = loadPurchases;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySatisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment. The caller then places getRoot() into the hierarchy,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so root is the layout's own top view. The parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_satis, parent, false);
    // Attaching happens here by hand instead of through inflate. Passing true with a null parent
    // throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySatisBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.bigsale;
      // ViewBindings.findChildViewById returns null when no descendant of rootView has the id, and
      // each null leaves the labeled block at once.
      TextView bigsale = ViewBindings.findChildViewById(rootView, id);
      if (bigsale == null) {
        break missingId;
      }

      id = R.id.geri;
      ImageView geri = ViewBindings.findChildViewById(rootView, id);
      if (geri == null) {
        break missingId;
      }

      id = R.id.kredi1;
      // The group checks follow field order. If kredi1 is present but kredi1Fiyat is absent, id
      // equals R.id.kredi1Fiyat at the break, and none of the kredi2 to kredi5 views are looked
      // up.
      LinearLayout kredi1 = ViewBindings.findChildViewById(rootView, id);
      if (kredi1 == null) {
        break missingId;
      }

      id = R.id.kredi1Fiyat;
      TextView kredi1Fiyat = ViewBindings.findChildViewById(rootView, id);
      if (kredi1Fiyat == null) {
        break missingId;
      }

      id = R.id.kredi1Title;
      TextView kredi1Title = ViewBindings.findChildViewById(rootView, id);
      if (kredi1Title == null) {
        break missingId;
      }

      id = R.id.kredi2;
      LinearLayout kredi2 = ViewBindings.findChildViewById(rootView, id);
      if (kredi2 == null) {
        break missingId;
      }

      id = R.id.kredi2Fiyat;
      TextView kredi2Fiyat = ViewBindings.findChildViewById(rootView, id);
      if (kredi2Fiyat == null) {
        break missingId;
      }

      id = R.id.kredi2Title;
      TextView kredi2Title = ViewBindings.findChildViewById(rootView, id);
      if (kredi2Title == null) {
        break missingId;
      }

      id = R.id.kredi3;
      LinearLayout kredi3 = ViewBindings.findChildViewById(rootView, id);
      if (kredi3 == null) {
        break missingId;
      }

      id = R.id.kredi3Fiyat;
      TextView kredi3Fiyat = ViewBindings.findChildViewById(rootView, id);
      if (kredi3Fiyat == null) {
        break missingId;
      }

      id = R.id.kredi3Title;
      TextView kredi3Title = ViewBindings.findChildViewById(rootView, id);
      if (kredi3Title == null) {
        break missingId;
      }

      id = R.id.kredi4;
      LinearLayout kredi4 = ViewBindings.findChildViewById(rootView, id);
      if (kredi4 == null) {
        break missingId;
      }

      id = R.id.kredi4Fiyat;
      TextView kredi4Fiyat = ViewBindings.findChildViewById(rootView, id);
      if (kredi4Fiyat == null) {
        break missingId;
      }

      id = R.id.kredi4Title;
      TextView kredi4Title = ViewBindings.findChildViewById(rootView, id);
      if (kredi4Title == null) {
        break missingId;
      }

      id = R.id.kredi5;
      LinearLayout kredi5 = ViewBindings.findChildViewById(rootView, id);
      if (kredi5 == null) {
        break missingId;
      }

      id = R.id.kredi5Fiyat;
      TextView kredi5Fiyat = ViewBindings.findChildViewById(rootView, id);
      if (kredi5Fiyat == null) {
        break missingId;
      }

      id = R.id.kredi5Title;
      TextView kredi5Title = ViewBindings.findChildViewById(rootView, id);
      if (kredi5Title == null) {
        break missingId;
      }

      id = R.id.loadPurchases;
      // This is the last of the eighteen lookups. Reaching the return below means every view was
      // found.
      TextView loadPurchases = ViewBindings.findChildViewById(rootView, id);
      if (loadPurchases == null) {
        break missingId;
      }

      // The arguments must appear in the constructor's parameter order. Many of them share the
      // TextView type, so a swapped pair would still compile.
      return new ActivitySatisBinding((LinearLayout) rootView, bigsale, geri, kredi1, kredi1Fiyat,
          kredi1Title, kredi2, kredi2Fiyat, kredi2Title, kredi3, kredi3Fiyat, kredi3Title, kredi4,
          kredi4Fiyat, kredi4Title, kredi5, kredi5Fiyat, kredi5Title, loadPurchases);
    }
    // For an absent kredi3Title, for example, the message ends with the resource name of
    // R.id.kredi3Title in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
