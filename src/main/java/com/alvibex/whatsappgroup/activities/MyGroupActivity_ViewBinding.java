/*
 * Assigns MyGroupActivity's six @BindView fields from the layout and clears them again on unbind.
 * The one-argument constructor searches the whole window through its decor view. The two-argument
 * one takes any root view, which must contain all six ids. Each lookup throws at binding time when
 * an id is missing or its view has another type, so a layout change shows up as soon as the screen
 * opens.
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

/**
 * Binds the activity's view fields only; the rows report their own clicks.
 */
public class MyGroupActivity_ViewBinding implements Unbinder {
  private MyGroupActivity target;

  @UiThread
  public MyGroupActivity_ViewBinding(MyGroupActivity target) {
    // The decor view is the root of the whole window, so it holds the views set as the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGroupActivity_ViewBinding(MyGroupActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The cast requires the layout to use CustomRecyclerView for rvGroupList, not a plain
    // RecyclerView.
    target.rvGroupList = Utils.findRequiredViewAsType(source, R.id.rvGroupList, "field 'rvGroupList'", CustomRecyclerView.class);
    target.llEmptyViewMain = Utils.findRequiredViewAsType(source, R.id.llEmptyViewMain, "field 'llEmptyViewMain'", LinearLayout.class);
    target.rlAds = Utils.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupActivity target = this.target;
    // target is cleared below, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and code that runs later must not use them.
    target.tvTitle = null;
    target.rvGroupList = null;
    target.llEmptyViewMain = null;
    target.rlAds = null;
    target.ivShare = null;
    target.ivFavorite = null;
  }
}
