/*
 * Binds FavoritelActivity's six annotated view fields to views in its layout; it wires no click
 * handlers, and unbind sets every one of those fields back to null.
 */
package com.alvibex.whatsappgroup.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvibex.whatsappgroup.R;
import com.alvibex.whatsappgroup.utils.view.CustomRecyclerView;

public class FavoritelActivity_ViewBinding implements Unbinder {
  private FavoritelActivity target;

  @UiThread
  public FavoritelActivity_ViewBinding(FavoritelActivity target) {
    // Looks up the views under the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavoritelActivity_ViewBinding(FavoritelActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type, so the
    // layout must contain all six views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvGroupList = Utils.findRequiredViewAsType(source, R.id.rvGroupList, "field 'rvGroupList'", CustomRecyclerView.class);
    target.llEmptyViewMain = Utils.findRequiredViewAsType(source, R.id.llEmptyViewMain, "field 'llEmptyViewMain'", LinearLayout.class);
    target.rlAds = Utils.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritelActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds any of the bound views.
    target.tvTitle = null;
    target.rvGroupList = null;
    target.llEmptyViewMain = null;
    target.rlAds = null;
    target.ivShare = null;
    target.ivFavorite = null;
  }
}
