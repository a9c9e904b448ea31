/*
 * Binds GroupTypeFrgment's view fields to views in the fragment's inflated layout and routes the
 * floating button to the fragment's onClick. The button's view is also kept here so that unbind
 * can detach its listener. unbind may run only once.
 */
package com.alvibex.whatsappgroup.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvibex.whatsappgroup.R;
import com.alvibex.whatsappgroup.utils.view.CustomButton;
import com.alvibex.whatsappgroup.utils.view.CustomRecyclerView;
import com.alvibex.whatsappgroup.utils.view.CustomTextView;

public class GroupTypeFrgment_ViewBinding implements Unbinder {
    private GroupTypeFrgment target;

    private View fabAddGroupView;

    @UiThread
    public GroupTypeFrgment_ViewBinding(final GroupTypeFrgment target, View source) {
        this.target = target;

        target.crvGroups = Utils.findRequiredViewAsType(source, R.id.crvGroups, "field 'crvGroups'", CustomRecyclerView.class);
        target.ivEmptyImage = Utils.findRequiredViewAsType(source, R.id.ivEmptyImage, "field 'ivEmptyImage'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", CustomTextView.class);
        target.tvEmptyDescription = Utils.findRequiredViewAsType(source, R.id.tvEmptyDescription, "field 'tvEmptyDescription'", CustomTextView.class);
        target.btnEmpty = Utils.findRequiredViewAsType(source, R.id.btnEmpty, "field 'btnEmpty'", CustomButton.class);
        target.llEmptyViewMain = Utils.findRequiredViewAsType(source, R.id.llEmptyViewMain, "field 'llEmptyViewMain'", LinearLayout.class);
        View view;
        // Fetched as a plain View first, so one object serves both the cast into the field and the
        // listener; the description names the field and the method for ButterKnife's error if the
        // id is missing.
        view = Utils.findRequiredView(source, R.id.fabAddGroup, "field 'fabAddGroup' and method 'onClick'");
        target.fabAddGroup = Utils.castView(view, R.id.fabAddGroup, "field 'fabAddGroup'", FloatingActionButton.class);
        fabAddGroupView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a fast double tap opens CreateNewGroupActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupTypeFrgment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw at the check above.
        this.target = null;

        target.crvGroups = null;
        target.ivEmptyImage = null;
        target.tvEmptyTitle = null;
        target.tvEmptyDescription = null;
        target.btnEmpty = null;
        target.llEmptyViewMain = null;
        target.fabAddGroup = null;

        // Removing the listener drops the view's reference to the fragment, which is held through
        // the anonymous class.
        fabAddGroupView.setOnClickListener(null);
        fabAddGroupView = null;
    }
}
