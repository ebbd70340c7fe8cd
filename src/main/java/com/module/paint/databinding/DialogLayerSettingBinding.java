/*
 * Binds the dialog_layer_setting layout, a ShapeLinearLayout root holding a SeekBar and six
 * TextViews. inflate builds the tree and passes its root to bind. bind resolves the seven children
 * by id in a fixed order and creates the holder only when each is found. A missing child makes it
 * throw NullPointerException with that child's resource name, so a returned binding always has
 * every field set.
 */
package com.module.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.module.paint.R;

public final class DialogLayerSettingBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView alphaPercent;

  @NonNull
  public final SeekBar alphaSeekBar;

  @NonNull
  public final TextView tv1Copy;

  @NonNull
  public final TextView tv2Rename;

  @NonNull
  public final TextView tv3Clear;

  @NonNull
  public final TextView tv4Delete;

  @NonNull
  public final TextView tv5Move;

  /**
   * Private, so the only way in is through bind, after every argument has passed its null check.
   */
  private DialogLayerSettingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView alphaPercent, @NonNull SeekBar alphaSeekBar, @NonNull TextView tv1Copy,
      @NonNull TextView tv2Rename, @NonNull TextView tv3Clear, @NonNull TextView tv4Delete,
      @NonNull TextView tv5Move) {
    this.rootView = rootView;
    this.alphaPercent = alphaPercent;
    this.alphaSeekBar = alphaSeekBar;
    this.tv1Copy = tv1Copy;
    this.tv2Rename = tv2Rename;
    this.tv3Clear = tv3Clear;
    this.tv4Delete = tv4Delete;
    this.tv5Move = tv5Move;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attachToParent is fixed at false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root and not the parent, which bind needs;
    // the parent is still passed so the root gets its layout params.
    View root = inflater.inflate(R.layout.dialog_layer_setting, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayerSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The seven ids are checked in this order and the search stops at the first absent one. For
      // example, with alpha_percent present and alpha_seek_bar absent, id is R.id.alpha_seek_bar
      // at the break and none of the five TextViews after it are looked up.
      id = R.id.alpha_percent;
      TextView alphaPercent = ViewBindings.findChildViewById(rootView, id);
      if (alphaPercent == null) {
        break missingId;
      }

      id = R.id.alpha_seek_bar;
      SeekBar alphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeekBar == null) {
        break missingId;
      }

      id = R.id.tv1_copy;
      TextView tv1Copy = ViewBindings.findChildViewById(rootView, id);
      if (tv1Copy == null) {
        break missingId;
      }

      id = R.id.tv2_rename;
      TextView tv2Rename = ViewBindings.findChildViewById(rootView, id);
      if (tv2Rename == null) {
        break missingId;
      }

      id = R.id.tv3_clear;
      TextView tv3Clear = ViewBindings.findChildViewById(rootView, id);
      if (tv3Clear == null) {
        break missingId;
      }

      id = R.id.tv4_delete;
      TextView tv4Delete = ViewBindings.findChildViewById(rootView, id);
      if (tv4Delete == null) {
        break missingId;
      }

      id = R.id.tv5_move;
      TextView tv5Move = ViewBindings.findChildViewById(rootView, id);
      if (tv5Move == null) {
        break missingId;
      }

      // Five of the arguments are TextViews, so only their position matches each to its field; the
      // cast throws ClassCastException if the root is not a ShapeLinearLayout.
      return new DialogLayerSettingBinding((ShapeLinearLayout) rootView, alphaPercent, alphaSeekBar,
          tv1Copy, tv2Rename, tv3Clear, tv4Delete, tv5Move);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
