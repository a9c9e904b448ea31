/*
 * Binds CreateNewGroupActivity's annotated view fields to views in its layout and wires the add
 * button to addNewGroup; unbind undoes both steps.
 */
package com.alvibex.whatsappgroup.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvibex.whatsappgroup.R;

public class CreateNewGroupActivity_ViewBinding implements Unbinder {
  private CreateNewGroupActivity target;

  private View btnAddView;

  @UiThread
  public CreateNewGroupActivity_ViewBinding(CreateNewGroupActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateNewGroupActivity_ViewBinding(final CreateNewGroupActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception that names the field if the id is missing or the view has
    // another type.
    target.edtGroupName = Utils.findRequiredViewAsType(source, R.id.edtGroupName, "field 'edtGroupName'", EditText.class);
    target.edtGroupLink = Utils.findRequiredViewAsType(source, R.id.edtGroupLink, "field 'edtGroupLink'", EditText.class);
    target.spGroups = Utils.findRequiredViewAsType(source, R.id.spGroups, "field 'spGroups'", Spinner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlAds = Utils.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
    // The button is kept in btnAddView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'addNewGroup'");
    btnAddView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewGroup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateNewGroupActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtGroupName = null;
    target.edtGroupLink = null;
    target.spGroups = null;
    target.tvTitle = null;
    target.rlAds = null;

    // Removing the listener drops its reference to the activity.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
