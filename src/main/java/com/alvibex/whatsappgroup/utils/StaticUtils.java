package com.alvibex.whatsappgroup.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/**
 * Static helpers for checking connectivity and for opening or sharing the app's store page. The
 * page address is the store address followed by the running package's name.
 */
public class StaticUtils {

    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives false, and so does a network that is still connecting.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Opens this package's page in the app store.
     */
    public static void rateApp(Context context) {
        // Throws ActivityNotFoundException when no app on the device can open the page.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + context.getPackageName())));
    }

    /**
     * Shares the text followed by the store link of this package, through a chooser.
     */
    public static void shareApp(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Text "Try this" becomes "Try this", a line break, then the store address ending in the
        // package name.
        intent.putExtra(Intent.EXTRA_TEXT, text + "\n" + STORE_URL + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
