/*
 * Binds the dialog_draw_message layout, a ShapeConstraintLayout root with two ShapeTextViews and a
 * TextView. inflate creates the tree and delegates to bind. bind resolves cancel, save and title
 * by id in that order and builds the holder only if all three exist. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.module.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.module.paint.R;

public final class DialogDrawMessageBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final ShapeTextView save;

  @NonNull
  public final TextView title;

  private DialogDrawMessageBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView cancel, @NonNull ShapeTextView save, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attachToParent is fixed at false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the new root instead of the parent; a true
    // attachToParent then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_draw_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // If cancel is found but save is not, id still holds R.id.save at the break, so the error
      // names save and title is never looked up.
      id = R.id.cancel;
      ShapeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.save;
      ShapeTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a ShapeConstraintLayout.
      return new DialogDrawMessageBinding((ShapeConstraintLayout) rootView, cancel, save, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
