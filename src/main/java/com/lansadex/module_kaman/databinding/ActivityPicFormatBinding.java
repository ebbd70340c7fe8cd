/*
 * Holds five views from the layout plus its LinearLayout root, found once when the binding is
 * made. Both inflate overloads end in bind. bind looks up the ids in declaration order and stops
 * at the first one absent, throwing with its resource name; only a full set reaches the private
 * constructor.
 */
package com.lansadex.module_kaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_kaman.R;

/**
 * Holds the views of R.layout.activity_pic_format.
 */
public final class ActivityPicFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields set once in the constructor, so they refer to the same views for the
   * binding's whole life.
   */
  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvPick;

  @NonNull
  public final TextView tvSave;

  private ActivityPicFormatBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull RecyclerView rv, @NonNull TextView tvConvert, @NonNull TextView tvPick,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ad = ad;
    this.rv = rv;
    this.tvConvert = tvConvert;
    this.tvPick = tvPick;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pic_format, parent, false);
    // attachToParent true with a null parent throws at addView, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicFormatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.rv;
      // findChildViewById returns whatever view type the variable asks for, so a view of another
      // class under this id fails here with ClassCastException.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_convert;
      TextView tvConvert = ViewBindings.findChildViewById(rootView, id);
      if (tvConvert == null) {
        break missingId;
      }

      id = R.id.tv_pick;
      TextView tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityPicFormatBinding((LinearLayout) rootView, ad, rv, tvConvert, tvPick,
          tvSave);
    }
    // The message carries the resource name rather than the raw int, so the failure names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
