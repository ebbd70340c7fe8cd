/*
 * Gives typed access to the views of the item_draw_layer layout: a ConstraintLayout root holding
 * two text views and three image views. The inflate methods create the tree and hand its root to
 * bind. bind checks that each of the five ids resolves to a view before the private constructor
 * stores them in final public fields, and it throws naming the first id that is absent.
 */
package com.module.paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.paint.R;

public final class ItemDrawLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemMenu;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final ImageView itemPreview;

  @NonNull
  public final ImageView itemVisible;

  /**
   * Private, so an instance exists only through bind, after every view has been found.
   */
  private ItemDrawLayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemMenu,
      @NonNull TextView itemName, @NonNull TextView itemNumber, @NonNull ImageView itemPreview,
      @NonNull ImageView itemVisible) {
    this.rootView = rootView;
    this.itemMenu = itemMenu;
    this.itemName = itemName;
    this.itemNumber = itemNumber;
    this.itemPreview = itemPreview;
    this.itemVisible = itemVisible;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root's layout_ attributes from
    // the XML are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_draw_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawLayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups follow field order: with item_menu and item_name present but item_number absent, id
    // equals R.id.item_number when the block is left, and item_preview and item_visible are not
    // searched.
    missingId: {
      id = R.id.item_menu;
      // findChildViewById is generic, so a view of a different class at this id fails on this
      // assignment with ClassCastException rather than returning null.
      ImageView itemMenu = ViewBindings.findChildViewById(rootView, id);
      if (itemMenu == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_preview;
      ImageView itemPreview = ViewBindings.findChildViewById(rootView, id);
      if (itemPreview == null) {
        break missingId;
      }

      id = R.id.item_visible;
      ImageView itemVisible = ViewBindings.findChildViewById(rootView, id);
      if (itemVisible == null) {
        break missingId;
      }

      return new ItemDrawLayerBinding((ConstraintLayout) rootView, itemMenu, itemName, itemNumber,
          itemPreview, itemVisible);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
