/*
 * Binds the item_tubiao_c0_element_03 layout: a LinearLayout root holding a ConstraintLayout,
 * viewThis, and two ImageViews for a border and content. inflate builds the tree, and bind
 * resolves the three views by id in a fixed order. bind returns the binding once all three are
 * present, or throws for the first one that is absent. The fields are final, so a binding always
 * refers to the views of the one tree it was bound to.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ItemTubiaoC0Element03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageBorder;

  @NonNull
  public final ImageView ivImageContent;

  @NonNull
  public final ConstraintLayout viewThis;

  private ItemTubiaoC0Element03Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageBorder, @NonNull ImageView ivImageContent,
      @NonNull ConstraintLayout viewThis) {
    this.rootView = rootView;
    this.ivImageBorder = ivImageBorder;
    this.ivImageContent = ivImageContent;
    this.viewThis = viewThis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTubiaoC0Element03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTubiaoC0Element03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params; attaching is done afterwards, when
    // requested.
    View root = inflater.inflate(R.layout.item_tubiao_c0_element_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTubiaoC0Element03Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run in the order border, content, then viewThis. If both images are present but
    // view_this is not, id holds R.id.view_this at the break, and that name appears in the
    // exception.
    missingId: {
      id = R.id.iv_image_border;
      ImageView ivImageBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBorder == null) {
        break missingId;
      }

      id = R.id.iv_image_content;
      ImageView ivImageContent = ViewBindings.findChildViewById(rootView, id);
      if (ivImageContent == null) {
        break missingId;
      }

      id = R.id.view_this;
      ConstraintLayout viewThis = ViewBindings.findChildViewById(rootView, id);
      if (viewThis == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and viewThis is typed as ConstraintLayout, so both the
      // root type and the view_this type in the layout must match these classes.
      return new ItemTubiaoC0Element03Binding((LinearLayout) rootView, ivImageBorder,
          ivImageContent, viewThis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
