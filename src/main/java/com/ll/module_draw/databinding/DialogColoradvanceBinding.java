/*
 * Binds the dialog_coloradvance layout, whose root LinearLayout is exposed twice, as getRoot and
 * as advancelay, together with five ImageButton_define children. inflate inflates the layout and
 * hands the root to bind. bind resolves the five buttons by id in the order delete, more, open,
 * save, share, and returns a binding only when every one is found.
 */
package com.ll.module_draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ll.module_draw.R;
import com.ll.module_draw.view.ImageButton_define;

public final class DialogColoradvanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: the layout root itself carries this id, so bind takes it from the
   * cast root instead of searching for it.
   */
  @NonNull
  public final LinearLayout advancelay;

  @NonNull
  public final ImageButton_define delete;

  @NonNull
  public final ImageButton_define more;

  @NonNull
  public final ImageButton_define open;

  @NonNull
  public final ImageButton_define save;

  @NonNull
  public final ImageButton_define share;

  private DialogColoradvanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout advancelay, @NonNull ImageButton_define delete,
      @NonNull ImageButton_define more, @NonNull ImageButton_define open,
      @NonNull ImageButton_define save, @NonNull ImageButton_define share) {
    this.rootView = rootView;
    this.advancelay = advancelay;
    this.delete = delete;
    this.more = more;
    this.open = open;
    this.save = save;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColoradvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColoradvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the dialog root itself; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_coloradvance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColoradvanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root fails here with
      // ClassCastException. This step cannot break out of the block, since it involves no lookup.
      LinearLayout advancelay = (LinearLayout) rootView;

      id = R.id.delete;
      // findChildViewById looks only below the root, which is why advancelay, being the root, is
      // not fetched this way.
      ImageButton_define delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton_define more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.open;
      ImageButton_define open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.save;
      ImageButton_define save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton_define share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so both fields end up referring to the same
      // LinearLayout.
      return new DialogColoradvanceBinding((LinearLayout) rootView, advancelay, delete, more, open,
          save, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
