/*
 * Binds the dialog_draw_save layout, a ShapeConstraintLayout root with two ShapeTextViews, an
 * EditText and a TextView. inflate creates the tree and hands its root to bind. bind finds cancel,
 * editTextText, save and title in that order and constructs the holder only if all four are found.
 * Otherwise it throws NullPointerException naming the first missing id.
 */
package com.module.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.module.paint.R;

public final class DialogDrawSaveBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final EditText editTextText;

  @NonNull
  public final ShapeTextView save;

  @NonNull
  public final TextView title;

  private DialogDrawSaveBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView cancel, @NonNull EditText editTextText, @NonNull ShapeTextView save,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editTextText = editTextText;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attachToParent is fixed at false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root; a true attachToParent
    // then adds the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_draw_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawSaveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // cancel, save and title share ids with DialogDrawMessageBinding, but each lookup searches
      // only under this rootView, so the two layouts do not collide.
      id = R.id.cancel;
      ShapeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // If cancel is present but the EditText is not, the break leaves id at R.id.editTextText,
      // and save and title are never looked up.
      id = R.id.editTextText;
      EditText editTextText = ViewBindings.findChildViewById(rootView, id);
      if (editTextText == null) {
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

      // The cast throws ClassCastException if the root is not a ShapeConstraintLayout, even when
      // all four children exist.
      return new DialogDrawSaveBinding((ShapeConstraintLayout) rootView, cancel, editTextText, save,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
