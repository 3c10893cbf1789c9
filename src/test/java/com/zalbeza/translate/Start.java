package com.zalbeza.translate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.microsoft.translator.TranslatorServer;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app under Robolectric, its host here: opens the launcher activity that the manifest
 * names and translates the text given as -Dtext through the translation stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Starts the translation stand-in and points the JVM's proxies and TLS trust at it. */
    static void serve() throws Exception {
        TranslatorServer server = new TranslatorServer();
        // Sends every HTTP and HTTPS request in this JVM, the sign-in included, through the local
        // server as proxy.
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "localhost");
            System.setProperty(scheme + ".proxyPort", String.valueOf(server.port()));
        }
        // Trusts only the server's generated key, so the TLS handshake for the sign-in host
        // succeeds. The factory becomes the default for every HttpsURLConnection.
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(server.keys());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        // AsyncTask background work runs inline on the thread that starts it, so only main-looper
        // work is left for translate() to run.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @SuppressWarnings("unchecked")
    static Home launch() throws ClassNotFoundException {
        // Gives null when the package declares no launcher activity, and getComponent() then
        // throws.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zalbeza.translate");
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Fails with ClassCastException if the manifest's launcher is not Home.
        return (Home) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the text into the example field, presses translate and returns the result field. */
    static String translate(Home home, String text) {
        ((TextView) home.findViewById(R.id.example)).setText(text);
        home.findViewById(R.id.translate).performClick();
        // Runs what the click posted to the main looper, so the result field is filled before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return text(home, R.id.result);
    }

    @Test
    public void start() throws Exception {
        serve();
        Home home = launch();
        String text = System.getProperty("text", "привет мир");
        System.out.println(text(home, R.id.langOne) + " -> " + text(home, R.id.langTwo)
                + ": " + text + " => " + translate(home, text));
    }
}
