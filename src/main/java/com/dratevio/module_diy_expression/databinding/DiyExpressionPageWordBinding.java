/*
 * Binds the diy_expression_page_word layout: an EditText, an ImageView, a RecyclerView and a
 * ShapeTextView under a LinearLayout root. The inflate overloads inflate that layout and delegate
 * to bind. bind searches for each child by id in order and builds the binding only when all four
 * are present. On the first absent child it throws with that child's resource name.
 */
package com.dratevio.module_diy_expression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.dratevio.module_diy_expression.R;

public final class DiyExpressionPageWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWord;

  @NonNull
  public final ImageView ivSeBan;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView tvAdd;

  private DiyExpressionPageWordBinding(@NonNull LinearLayout rootView, @NonNull EditText etWord,
      @NonNull ImageView ivSeBan, @NonNull RecyclerView rv, @NonNull ShapeTextView tvAdd) {
    this.rootView = rootView;
    this.etWord = etWord;
    this.ivSeBan = ivSeBan;
    this.rv = rv;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyExpressionPageWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyExpressionPageWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below so that bind always receives the layout
    // root. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.diy_expression_page_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyExpressionPageWordBinding bind(@NonNull View rootView) {
    // Carries the id of the most recent lookup out of the labeled block, which is how the
    // exception knows which view was missing.
    int id;
    missingId: {
      id = R.id.et_word;
      // findChildViewById yields null for an absent id. The break then skips iv_se_ban, rv and
      // tv_add entirely.
      EditText etWord = ViewBindings.findChildViewById(rootView, id);
      if (etWord == null) {
        break missingId;
      }

      id = R.id.iv_se_ban;
      ImageView ivSeBan = ViewBindings.findChildViewById(rootView, id);
      if (ivSeBan == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      // The ShapeTextView type must match the layout's declared view class, since the lookup
      // result is assigned without an explicit check.
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // All four lookups succeeded when this runs. Only the root cast can still fail, with
      // ClassCastException, if the view passed to bind is not a LinearLayout.
      return new DiyExpressionPageWordBinding((LinearLayout) rootView, etWord, ivSeBan, rv, tvAdd);
    }
    // Example: if et_word is present but iv_se_ban is not, id equals R.id.iv_se_ban here, and
    // getResourceName renders it as package:id/iv_se_ban in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
