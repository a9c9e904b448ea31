package com.alvibex.whatsappgroup.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvibex.whatsappgroup.R;
import com.alvibex.whatsappgroup.application.BaseApplication;
import com.alvibex.whatsappgroup.datalayers.model.GroupModel;
import com.alvibex.whatsappgroup.utils.AdUtils;
import com.alvibex.whatsappgroup.utils.PopUtils;

import java.util.ArrayList;

/**
 * Base for every screen. It binds the layout returned by getLayoutId with ButterKnife, tracks
 * whether any screen of the app is started, and offers toast, snackbar and navigation helpers.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Context context;
    String[] PERMISSIONS = {};
    /**
     * Request code passed to requestPermissions. PERMISSIONS is empty here, so a subclass has to
     * fill it before it asks.
     */
    int PERMISSION = 1210;

    Unbinder unbinder;

    /**
     * Returning null skips both setContentView and binding. unbinder then stays null, and
     * onDestroy allows for that.
     */
    protected abstract Integer getLayoutId();

    /**
     * Each start or stop removes the pending check and posts it again, so the check runs only
     * after one second with no further start or stop.
     */
    public static final long BACKGROUND_CHECK_DELAY = 1000;// in milliseconds

    /**
     * Holds class names, not instances. Two started instances of one class add two equal entries,
     * and each stop removes only one of them.
     */
    public static ArrayList<String> runningActivity = new ArrayList<>();// to check if app is in background
    /**
     * Static and shared by all screens. removeCallbacks only cancels the runnable of the calling
     * activity, so a check posted by another activity still runs.
     */
    public static Handler backgroundHandler = new Handler();// Check for application is in background or not

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getLayoutId() == null) {
            return;
        }
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
    }

    public void shouldShowRequestPermissions() {

        ActivityCompat.requestPermissions(this,
                PERMISSIONS,
                PERMISSION);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // context stays null until onStart unless a subclass sets it earlier, as the subclasses do
        // in onCreate.
        context = this;// assign context once from here, you can access in all class
        activityDidForeground();
    }

    private void activityDidForeground() {
        runningActivity.add(this.getClass().getName());
        backgroundHandler.removeCallbacks(backgroundRunnable);
        backgroundHandler.postDelayed(backgroundRunnable, BACKGROUND_CHECK_DELAY);
    }

    private void activityDidBackground() {
        runningActivity.remove(this.getClass().getName());
        backgroundHandler.removeCallbacks(backgroundRunnable);
        backgroundHandler.postDelayed(backgroundRunnable, BACKGROUND_CHECK_DELAY);
    }

    /**
     * Sets isAppWentToBg when no screen is left started, and clears it as soon as at least one is
     * started again.
     */
    public Runnable backgroundRunnable = new Runnable() {
        @Override
        public void run() {
            if (runningActivity.size() == 0) {
                BaseApplication.isAppWentToBg = true;
            } else if (BaseApplication.isAppWentToBg) {
                BaseApplication.isAppWentToBg = false;
            }
        }
    };

    /**
     * Show simple toast message t with short time from activity
     *
     * @param theMessage The Message Display in Toast.
     */
    public void showToastForShortTime(final String theMessage, final boolean isDebgable) {
        // The toast appears only if isDebgable is true.
        showToastForLongTime(theMessage, isDebgable, Toast.LENGTH_SHORT);
    }

    /**
     * Show simple toast message t with short time from activity
     *
     * @param theMessage The Message Display in Toast.
     */
    public void showToastForShortTime(final String theMessage) {
        // Passes false, so this overload never shows a toast.
        showToastForLongTime(theMessage, false, Toast.LENGTH_SHORT);
    }

    /**
     * Show simple toast message t with long time from activity
     *
     * @param theMessage The Message Display in Toast.
     */
    public void showToastForLongTime(final String theMessage, final boolean isDebgable) {
        showToastForLongTime(theMessage, isDebgable, Toast.LENGTH_LONG);
    }

    /**
     * Show simple toast message t with long time from activity
     *
     * @param theMessage The Message Display in Toast.
     */
    public void showToastForLongTime(final String theMessage) {
        // Passes false, so this overload never shows a toast.
        showToastForLongTime(theMessage, false, Toast.LENGTH_LONG);
    }

    /**
     * Show simple toast message t with specify time from activity
     *
     * @param theMessage The Message Display in Toast.
     * @param theTime    When toast get dismiss.
     */
    public void showToastForLongTime(final String theMessage, final boolean isDebgable, final int theTime) {

        // Nothing is shown when isDebgable is false, whatever theTime is.
        if (isDebgable)
            Toast.makeText(this, theMessage, theTime).show();
    }

    /**
     * Navigate  to Different screen without animation
     **/
    public void navigateToDifferentScreen(final Intent intent) {
        // Plain start: no shared element, no animation, no interstitial, and the current screen
        // stays open.
        navigateToDifferentScreen(intent, null, "", false, false, false, 0, 0);
    }

    /**
     * Navigate  to Different screen with share element view
     **/
    public void navigateToDifferentScreen(final Intent intent, final View view, final String transitionName, final boolean removePreviousActivity, final boolean interstitial) {
        navigateToDifferentScreen(intent, view, transitionName, false, removePreviousActivity, interstitial, 0, 0);
    }

    /**
     * Navigate  to Different screen with share element view
     **/
    public void navigateToDifferentScreen(final Intent intent, final View view, final String transitionName) {
        navigateToDifferentScreen(intent, view, transitionName, false, false, false, 0, 0);
    }

    /**
     * Navigate  to Different screen without animation
     **/
    public void navigateToDifferentScreen(final Intent intent, final boolean removePreviousActivity) {
        navigateToDifferentScreen(intent, null, "", false, removePreviousActivity, false, 0, 0);
    }

    /**
     * Navigate  to Different screen without animation
     **/
    public void navigateToDifferentScreen(final Intent intent, final boolean removePreviousActivity, final boolean interstitial) {
        navigateToDifferentScreen(intent, null, "", false, removePreviousActivity, interstitial, 0, 0);
    }

    /**
     * Navigate  to Different screen with given animation (exit and enter)
     **/
    public void navigateToDifferentScreen(final Intent intent, final boolean removePreviousActivity, final boolean interstitial, final int EnterAnimation, final int ExitAnimation) {
        navigateToDifferentScreen(intent, null, "", true, removePreviousActivity, interstitial, EnterAnimation, ExitAnimation);
    }

    /**
     * Navigate  to Different screen with given animation & share element view
     **/
    public void navigateToDifferentScreen(final Intent intent, final View view, final String transitionName, final boolean isAnimate, final boolean removePreviousActivity, final boolean interstitial, final int EnterAnimation, final int ExitAnimation) {
        // Any exception from starting the activity is only printed, and the current screen stays
        // open.
        try {
            // The shared-element path needs both a view and API 21. On this path isAnimate and
            // interstitial are ignored, so no custom animation or ad is shown.
            if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, transitionName);
                startActivity(intent, options.toBundle());
                if (removePreviousActivity) {
                    this.finish();
                }
            } else {

                startActivity(intent);
                if (isAnimate) {
                    // Must follow startActivity directly to apply to that transition. Both values
                    // are 0 on every overload that passes isAnimate false.
                    overridePendingTransition(EnterAnimation, ExitAnimation);
                }

                if (interstitial) {

                    // Shown after the next screen has been started, so the ad appears over it.
                    AdUtils.displayIntestial();
                }

                if (removePreviousActivity) {
                    this.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show a simple Snackbar with a given message, in a short amount of time
     *
     * @param message    The textual message to display.
     */
    public void showSnackBarForShortTime(View v, final String message) {

        showSnackBar(v, message, true);
    }

    /**
     * Show a simple Snackbar with a given message, in a long amount of time
     *
     * @param message The textual message to display.
     */
    public void showSnackBarForLongTime(View v, final String message) {

        showSnackBar(v, message, false);
    }

    /**
     * Show a simple Snackbar with a given message, in a short or long amount of time
     *
     * @param message The textual message to display.
     */
    private void showSnackBar(View v, final String message, boolean isShortTime) {

        final int time = isShortTime ? Snackbar.LENGTH_SHORT : Snackbar.LENGTH_LONG;
        // Snackbar.make throws when v has no suitable parent. That, like any other error here, is
        // only printed and no snackbar is shown.
        try {
            Snackbar snackBar = Snackbar.make(v, message, time);

            // The listener is empty, so tapping OK only dismisses the snackbar.
            snackBar.setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // Lets long messages wrap to three lines.
            TextView textView = snackBar.getView().findViewById(android.support.design.R.id.snackbar_text);
            textView.setMaxLines(3);
            snackBar.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs after super.onStop so this screen counts as stopped for the next background check.
        activityDidBackground();
    }

    /**
     * back press event of activity
     *
     * @param intent       {@link Intent}
     * @param isShowDialog {@link boolean}
     */
    public void onBackPressFromActivity(Intent intent, final boolean isShowDialog) {
        try {
            if (isShowDialog) {

                PopUtils.showCustomTwoButtonAlertDialog(this, "", getString(R.string.title_exit_dialog), getString(R.string.yes), getString(R.string.no), false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The screen closes only on the positive button. The negative one just
                        // closes the dialog.
                        finishActivity();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            } else {

                finishActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finish activity with animation
     */
    private void finishActivity() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                // On API 21 and up this plays any shared-element return transition before closing.
                supportFinishAfterTransition();
            } else {

                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * back press event of activity
     */
    public void onBackPressFromActivity() {
        onBackPressFromActivity(null, false);
    }

    /**
     * back press event of activity
     *
     * @param isShowDialog {@link boolean}
     */
    public void onBackPressFromActivity(boolean isShowDialog) {
        onBackPressFromActivity(null, isShowDialog);
    }

    @Override
    protected void onDestroy() {

        // unbinder is null when getLayoutId returned null, because then nothing was bound.
        if (unbinder != null) {

            unbinder.unbind();
        }

        super.onDestroy();
    }

    /**
     * Appends 22 categories in fixed order to the given list and returns that same list. Calling
     * it twice on one list gives duplicates. Spinner positions match these indices.
     */
    public ArrayList<GroupModel> addDataToArrayList(ArrayList<GroupModel> lstGroups) {

        lstGroups.add(new GroupModel("18+ Adult",
                R.drawable.ic_adult));


        lstGroups.add(new GroupModel("Business and Finance",
                R.drawable.ic_business));

        lstGroups.add(new GroupModel("Video and Audio",
                R.drawable.ic_audio_video));


        lstGroups.add(new GroupModel("Buy and Sell",
                R.drawable.ic_buy_and_sell));

        lstGroups.add(new GroupModel("Dating and Love",
                R.drawable.ic_dating));

        lstGroups.add(new GroupModel("Image and Photography",
                R.drawable.ic_photo));

        lstGroups.add(new GroupModel("Fitness, Health and Yoga",
                R.drawable.ic_helth));

        lstGroups.add(new GroupModel("Pets and Animal",
                R.drawable.ic_animal));

        lstGroups.add(new GroupModel("Art and Design",
                R.drawable.ic_art));

        lstGroups.add(new GroupModel("New Friends",
                R.drawable.ic_friend));

        lstGroups.add(new GroupModel("Funny",
                R.drawable.ic_funny));

        lstGroups.add(new GroupModel("Education and School",
                R.drawable.ic_education));

        lstGroups.add(new GroupModel("Entertainments",
                R.drawable.ic_entertainment));

        lstGroups.add(new GroupModel("Food and Drinks",
                R.drawable.ic_drink));

        lstGroups.add(new GroupModel("News and Politics",
                R.drawable.ic_politics));

        lstGroups.add(new GroupModel("Sports",
                R.drawable.ic_sports));

        lstGroups.add(new GroupModel("Spiritual",
                R.drawable.ic_spiritual));

        lstGroups.add(new GroupModel("Community",
                R.drawable.ic_community));

        lstGroups.add(new GroupModel("Place and Travel",
                R.drawable.ic_travel));

        lstGroups.add(new GroupModel("Science and Technology",
                R.drawable.ic_technology));
        lstGroups.add(new GroupModel("Medical",
                R.drawable.ic_medical));


        lstGroups.add(new GroupModel("Other",
                R.drawable.ic_other));

        return lstGroups;
    }
}
