/*
 * Binds the base_top_title_bar layout to final fields for its LinearLayout root and four children:
 * an ImageView, two TextViews and a divider typed as a plain View. inflate builds the view tree
 * and delegates to bind. bind resolves the children in declaration order and either returns a
 * complete binding or throws for the first id it cannot find.
 */
package com.ll.module_draw.databinding;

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

import com.ll.module_draw.R;

public final class BaseTopTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topBarBack;

  @NonNull
  public final TextView topBarBuyKnown;

  /**
   * Typed as View, so the lookup accepts whatever widget carries this id.
   */
  @NonNull
  public final View topBarDivider;

  @NonNull
  public final TextView topBarTitle;

  private BaseTopTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView topBarBack,
      @NonNull TextView topBarBuyKnown, @NonNull View topBarDivider,
      @NonNull TextView topBarTitle) {
    this.rootView = rootView;
    this.topBarBack = topBarBack;
    this.topBarBuyKnown = topBarBuyKnown;
    this.topBarDivider = topBarDivider;
    this.topBarTitle = topBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTopTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent passed here only shapes layout params. Attaching is done separately so the root,
   * not parent, reaches bind. attachToParent true with a null parent throws NullPointerException
   * at addView.
   */
  @NonNull
  public static BaseTopTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_top_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTopTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.top_bar_back;
      // Lookups stop at the first null, so once one fails the later ids are never searched.
      ImageView topBarBack = ViewBindings.findChildViewById(rootView, id);
      if (topBarBack == null) {
        break missingId;
      }

      id = R.id.top_bar_buy_known;
      TextView topBarBuyKnown = ViewBindings.findChildViewById(rootView, id);
      if (topBarBuyKnown == null) {
        break missingId;
      }

      id = R.id.top_bar_divider;
      View topBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (topBarDivider == null) {
        break missingId;
      }

      id = R.id.top_bar_title;
      TextView topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      return new BaseTopTitleBarBinding((LinearLayout) rootView, topBarBack, topBarBuyKnown,
          topBarDivider, topBarTitle);
    }
    // getResourceName turns the integer id back into its package:id/name form, so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
