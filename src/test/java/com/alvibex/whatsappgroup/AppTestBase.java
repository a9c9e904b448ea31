/*
 * Base for Robolectric tests that need the group server and the database. Before each test it
 * replaces the server and drops the app client's pooled connections. It then points the JVM's http
 * proxy at the new port so the app's requests reach it, and it resets DBHelper's singleton. Its
 * helpers send requests directly to the server, wait for the app's background calls and
 * main-looper work, lay out list rows and unwrap chooser intents.
 */
package com.alvibex.whatsappgroup;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alvibex.whatsappgroup.datalayers.retrofit.RetrofitProvider;
import com.alvibex.whatsappgroup.datalayers.storage.Sql.DBHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import groupserver.GroupServer;
import okhttp3.OkHttpClient;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Gives each test a fresh group server stand-in, with the app's http traffic pointed at it, and a
 * fresh database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Static so static helpers such as ask can reach it; each test gets its own instance.
     */
    protected static GroupServer server;

    @Before
    public void startServer() throws Exception {
        // The previous test's server is stopped before a new one is made.
        if (server != null) {
            server.stop();
        }
        server = new GroupServer(0);
        if (client() != null) {
            // The client is static and outlives tests, so pooled connections to the old server are
            // dropped rather than reused. client() is null until the app has made its first
            // request.
            client().connectionPool().evictAll();
        }
        // Routes the app's http traffic through the server as a proxy, so requests reach it
        // without the base URL changing.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        // Clears DBHelper's private singleton so the next getInstance builds a new helper instead
        // of reusing the one from an earlier test.
        Field instance = DBHelper.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Sends one request to the stand-in as the app would, and gives its JSON answer. */
    protected static String ask(String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        // Arguments come as key, value pairs: ask("glink", "a", "catgry", "b") gives {glink=a,
        // catgry=b}. An odd count throws on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return server.answer(params);
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Ten seconds after entry the loop fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idles first so callbacks already posted can make the condition true.
            shadowOf(getMainLooper()).idle();
            if (condition.call()) {
                // Idles once more so work posted by those callbacks, such as list rebinds, also
                // runs before the test checks.
                shadowOf(getMainLooper()).idle();
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** The app's http client, once a request has made it. */
    protected static OkHttpClient client() throws Exception {
        Field field = RetrofitProvider.class.getDeclaredField("okHttpClient");
        field.setAccessible(true);
        return (OkHttpClient) field.get(null);
    }

    /** Waits until the app's requests are answered and their callbacks have run. */
    protected static void waitForServer() throws Exception {
        OkHttpClient client = client();
        // A null client means no request has been made, so there is nothing to wait for; otherwise
        // it waits until no call is running.
        waitFor(() -> client == null || client.dispatcher().runningCallsCount() == 0);
    }

    /** Lays the list out and gives its row i. */
    protected static View row(RecyclerView list, int i) {
        // An exact size of 480 by 4000 pixels lays the rows out without a window. A row below that
        // height is not laid out, so findViewHolderForAdapterPosition returns null and this line
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The intent a chooser was started with. */
    protected static Intent chosen(Intent chooser) {
        // A chooser carries the intent it wraps in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
