/*
 * Static helpers that build and show Android dialogs: one shared progress dialog, alert dialogs
 * with optional buttons, an item list, a rate-app prompt and an update prompt. The progress dialog
 * lives in the static mDialog, so showProgressDialog hides any earlier one before making a new
 * one, and hideProgressDialog dismisses and clears it. The two shorter alert overloads pass
 * through to the nine-argument showCustomTwoButtonAlertDialog with changeColor false. Most helpers
 * catch and print exceptions instead of throwing them, but the rate-app and update dialogs let
 * exceptions propagate.
 */
package com.alvibex.whatsappgroup.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alvibex.whatsappgroup.R;
import com.alvibex.whatsappgroup.utils.view.CustomTextView;
import com.pnikosis.materialishprogress.ProgressWheel;

public class PopUtils {
    /**
     * Holds at most one progress dialog, shared by every caller of the show and hide methods.
     */
    private static Dialog mDialog;

    public static void showProgressDialog(Context context) {
        try {
            // Clears any dialog still on screen first, so a second show never leaves an earlier
            // dialog visible with no reference left to dismiss it.
            hideProgressDialog();

            mDialog = new Dialog(context, R.style.AlertDialogCustom);
            mDialog.setContentView(R.layout.dialog_progress);

            ProgressWheel wheel = mDialog.findViewById(R.id.progressBar);
            wheel.setBarColor(context.getResources().getColor(R.color.colorPrimary));
            // The user cannot cancel by touch or by the normal cancel path; the key listener below
            // is the only way out besides hideProgressDialog.
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setOnKeyListener(new Dialog.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode,
                                     KeyEvent event) {
                    // Returning true consumes every key, so only Back has an effect. mDialog stays
                    // set after a Back dismissal, and the next hide call just sees it is not
                    // showing and nulls it.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        mDialog.dismiss();
                    }
                    return true;
                }
            });
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideProgressDialog() {
        try {
            // The null check lets callers call hide even when nothing was shown.
            if ((mDialog != null) && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            // Cleared whether or not the dialog was still showing, so the next show starts fresh.
            mDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showCustomTwoButtonAlertDialog(Context context, String title, String message, String positiveButtonText, String negativeButtonText, boolean isCancelableOnTouchOutside, DialogInterface.OnClickListener positiveButtonListener, DialogInterface.OnClickListener nevigativeButtonListener) {
        showCustomTwoButtonAlertDialog(context, title, message, positiveButtonText, negativeButtonText, false, isCancelableOnTouchOutside, positiveButtonListener, nevigativeButtonListener);
    }


    /**
     * One-button variant: the negative listener is null, so no negative button is added and the
     * empty text is never used.
     */
    public static void showCustomTwoButtonAlertDialog(Context context, String title, String message, String positiveButtonText, boolean isCancelableOnTouchOutside, DialogInterface.OnClickListener positiveButtonListener) {
        showCustomTwoButtonAlertDialog(context, title, message, positiveButtonText, "", false, isCancelableOnTouchOutside, positiveButtonListener, null);
    }

    /*
    * Shows an alert dialog; when changeColor is set the negative button is drawn red.
     */
    public static void showCustomTwoButtonAlertDialog(Context context, String title, String message, String positiveButtonText, String negativeButtonText, boolean changeColor, boolean isCancelableOnTouchOutside, DialogInterface.OnClickListener positiveButtonListener, DialogInterface.OnClickListener nevigativeButtonListener) {
        try {
            if (context != null) {
                final AlertDialog.Builder builder;
                // Picks the platform Material alert theme on Lollipop and later, and the app's
                // DialogTheme before that.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(context, R.style.DialogTheme);
                }
                builder.setMessage(message);

                // A null or empty title falls back to the app name string.
                if (TextUtils.isEmpty(title)) {
                    builder.setTitle(context.getResources().getString(R.string.app_name));
                } else {
                    builder.setTitle(title);
                }
                // A button is added only when its listener is non-null; with both listeners null
                // the dialog has no buttons.
                if (positiveButtonListener != null) {
                    builder.setPositiveButton(positiveButtonText, positiveButtonListener);
                }
                if (nevigativeButtonListener != null) {
                    builder.setNegativeButton(negativeButtonText, nevigativeButtonListener);
                }

                // Always cancelable by Back, whatever the caller passes; the caller's flag only
                // controls outside touches.
                builder.setCancelable(true);
                final AlertDialog alert = builder.create();
                alert.requestWindowFeature(Window.FEATURE_NO_TITLE);

                if (changeColor) {
                    try {
                        // The negative button is looked up in an OnShowListener because the dialog
                        // has to be shown before it can be recoloured.
                        alert.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialogInterface) {
                                alert.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (isCancelableOnTouchOutside) {
                    alert.setCanceledOnTouchOutside(true);
                } else {
                    alert.setCanceledOnTouchOutside(false);
                }
                alert.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list dialog has no buttons; the listener receives the tapped row's index in its which
     * argument.
     */
    public static void showCustomAlertDialogWithItems(Context context, CharSequence[] items, String title, DialogInterface.OnClickListener onItemCLickListener) {
        try {
            if (context != null) {
                AlertDialog.Builder builder;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(context);
                }
                builder.setTitle(title);
                builder.setItems(items, onItemCLickListener);
                AlertDialog alert = builder.create();
                alert.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showRateAppDialog(Context context, final View.OnClickListener rateNowClickListener) {
        // Unlike the alert helpers there is no try/catch here, so a missing view or bad context
        // throws to the caller.
        final Dialog dialogRateApp = new Dialog(context);
        dialogRateApp.setContentView(R.layout.dialog_rateapp);

        // A transparent window background leaves only the layout's own drawing visible.
        Window window = dialogRateApp.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        CustomTextView noThanx = dialogRateApp.findViewById(R.id.tvNoThanx);
        CustomTextView rateNow = dialogRateApp.findViewById(R.id.tvRateNow);

        noThanx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogRateApp.dismiss();
            }
        });

        rateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the caller's callback runs, so the callback sees
                // it already closed.
                dialogRateApp.dismiss();
                rateNowClickListener.onClick(view);
            }
        });

        dialogRateApp.show();
    }

    public static void showDialogForUpdateApplication(Context context, String versionStr, final View.OnClickListener onClickListener) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_app_update_available);

        // Starts from the window's current attributes so only the size is overridden.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            lp.copyFrom(window.getAttributes());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // Overrides the MATCH_PARENT width with nine tenths of the stored screen width using
            // integer division, e.g. 1080 - 108 = 972 pixels. It depends on
            // StaticData.SCREEN_WIDTH having been assigned beforehand, since its default is 0.
            lp.width = StaticData.SCREEN_WIDTH - StaticData.SCREEN_WIDTH / 10;
            window.setAttributes(lp);
        }
        CustomTextView tvAppVersion = dialog.findViewById(R.id.tvAppVersion);
        CustomTextView tvUpdateNow = dialog.findViewById(R.id.tvUpdateNow);
        CustomTextView tvLater = dialog.findViewById(R.id.tvLater);

        // The version text is appended directly to the string resource with no separator added
        // here.
        tvAppVersion.setText(context.getResources().getString(R.string.new_version).concat(versionStr));
        tvUpdateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Update now only runs the callback and leaves the dialog open; Later cancels it.
                onClickListener.onClick(view);
            }
        });
        tvLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
    }
}
