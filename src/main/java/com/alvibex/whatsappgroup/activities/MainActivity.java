/*
 * Hosts the navigation drawer and the category list. init wires FragmentDrawer to the toolbar with
 * this activity as its listener, then shows position 0. Each drawer pick comes back through
 * onDrawerItemSelected into displayView, which either swaps a fragment into container_body or
 * starts another screen or action. One GroupTypeFrgment instance is kept in a field and reused.
 */
package com.alvibex.whatsappgroup.activities;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.alvibex.whatsappgroup.R;
import com.alvibex.whatsappgroup.utils.PopUtils;
import com.alvibex.whatsappgroup.utils.StaticUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainActivity extends BaseActivity implements FragmentDrawer.FragmentDrawerListener {

    /**
     * Set by the first back press and cleared by a delayed runnable after 2000 ms; a press while
     * it is true finishes the activity.
     */
    boolean doubleBackToExitPressedOnce;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private FragmentDrawer drawerFragment;
    String android_id;
    GroupTypeFrgment fragment=null;

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        init();
    }

    private void init() {
        setUpNavigationDrawer();
        displayView(0);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back does not pop the fragment back stack here.
        // Presses at 0 s and 1.5 s finish the activity; at 0 s and 2.5 s the second press only
        // arms the window again.
        if (doubleBackToExitPressedOnce) {
            finish();
            return;
        }
        doubleBackToExitPressedOnce = true;
        showToastForShortTime("Please click BACK again to exit", true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    private void setUpNavigationDrawer() {
        drawerFragment = (FragmentDrawer)
                getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        // The drawer fragment must already be in the layout under fragment_navigation_drawer;
        // setUp ties it to drawer_layout and the toolbar.
        drawerFragment.setUp(R.id.fragment_navigation_drawer, findViewById(R.id.drawer_layout), toolbar);
        drawerFragment.setDrawerListener(this);
    }

    /**
     * @param targetFragment   - new fragment object
     * @param containerId      - frame layout id
     * @param addToBackState   - true - add the transaction to the back stack
     * @param overridePendding - true - use the custom transaction animation
     * @param cleatHistory     - true - pop the whole back stack first
     **/
    public void replaceFragment(Fragment targetFragment, int containerId, boolean addToBackState, boolean overridePendding, boolean cleatHistory) {
        // The simple class name is both the fragment tag and the back stack entry name, for
        // example "GroupTypeFrgment".
        String fragmentTag = targetFragment.getClass().getSimpleName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Clearing pops every entry synchronously, and only when the stack is non-empty; in that
        // case no animations are set. With an empty stack and both cleatHistory and
        // overridePendding true, the else branch still applies the animations.
        if (fragmentManager.getBackStackEntryCount() > 0 && cleatHistory) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (overridePendding) {
            transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.enter_from_left, R.anim.enter_from_left, R.anim.enter_from_left);
        }
        // cleatHistory wins over addToBackState, so the replace goes on the back stack only when
        // history is kept. commitAllowingStateLoss commits even after state is saved, and the
        // change can be lost if the activity is restored.
        if (addToBackState && !cleatHistory) {
            transaction.replace(containerId, targetFragment, fragmentTag).addToBackStack(fragmentTag).commitAllowingStateLoss();
        } else {
            transaction.replace(containerId, targetFragment, fragmentTag).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDrawerItemSelected(View view, int position) {
        displayView(position);
    }

    private void displayView(int position) {
        switch (position) {
            case 0:
                // The instance is created once and reused, so each later pick of position 0
                // replaces with the same fragment and adds another back stack entry.
                if (fragment==null){
                    fragment = new GroupTypeFrgment();
                }
                replaceFragment(fragment, R.id.container_body, true, false, false);
                break;
            case 1:
                sendIntetnToMYGroupActivity();
                break;

            case 2:
                sendIntetnToFavoriteActivity();
                break;

            case 3:
                PopUtils.showRateAppDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StaticUtils.rateApp(MainActivity.this);
                    }
                });
                break;
            case 4:
                shareApplication();
                break;
            case 5:
                StaticUtils.shareApp(this, "Join Whatsapp Public groups");
                break;

            default:
                break;
        }
    }

    private void sendIntetnToMYGroupActivity() {
        Intent intent = new Intent(this, MyGroupActivity.class);
        navigateToDifferentScreen(intent);
    }

    private void sendIntetnToFavoriteActivity() {
        Intent intent = new Intent(this, FavoritelActivity.class);
        navigateToDifferentScreen(intent);
    }

    /**
     * Copies the installed APK from its source directory into ExtractedApk under the external
     * cache and offers it to any app that takes ACTION_SEND. The copy is named after the app
     * label, lowercased with spaces removed, so "My App" becomes myapp.apk. If the directory or
     * the file cannot be created, the method returns without sharing; an IOException is printed
     * and nothing is sent.
     */
    private void shareApplication() {
        ApplicationInfo applicationInfo = getApplicationContext().getApplicationInfo();

        String apkPath = applicationInfo.sourceDir;

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");

        File originalApk = new File(apkPath);
        try {
            File tempFile = new File(getExternalCacheDir() + "/ExtractedApk");

            if (!tempFile.isDirectory())
                if (!tempFile.mkdirs())
                    return;
            tempFile = new File(tempFile.getPath() + "/" + getString(applicationInfo.labelRes).replace(" ", "").toLowerCase() + ".apk");
            if (!tempFile.exists()) {
                if (!tempFile.createNewFile()) {
                    return;
                }
            }
            // An existing copy is overwritten, because FileOutputStream truncates the file.
            // Both streams close when the copy ends or fails.
            try (InputStream in = new FileInputStream(originalApk);
                 OutputStream out = new FileOutputStream(tempFile)) {
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at the end of the stream, which ends the loop; each pass writes
                // only the len bytes actually read into the 1024-byte buffer.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            System.out.println("File copied.");

            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(tempFile));
            startActivity(Intent.createChooser(intent, "Send WhatsApp GroupLink Via"));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
