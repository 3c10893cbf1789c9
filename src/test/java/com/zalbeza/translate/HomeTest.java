package com.zalbeza.translate;

import static com.zalbeza.translate.Start.text;
import static com.zalbeza.translate.Start.translate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.widget.EditText;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Home home;

    @Before
    public void open() throws Exception {
        Start.serve();
        home = Start.launch();
    }

    private void assertLabels(int one, int two) {
        assertEquals(home.getString(one), text(home, R.id.langOne));
        assertEquals(home.getString(two), text(home, R.id.langTwo));
    }

    @Test
    public void opensRussianToEnglish() {
        assertLabels(R.string.ru, R.string.en);
    }

    @Test
    public void revertSwapsTheLabelsAndBack() {
        home.findViewById(R.id.revert).performClick();
        assertLabels(R.string.en, R.string.ru);
        home.findViewById(R.id.revert).performClick();
        assertLabels(R.string.ru, R.string.en);
    }

    @Test
    public void cleanEmptiesBothFields() {
        ((EditText) home.findViewById(R.id.example)).setText("текст");
        ((EditText) home.findViewById(R.id.result)).setText("text");
        home.findViewById(R.id.clean).performClick();
        assertEquals("", text(home, R.id.example));
        assertEquals("", text(home, R.id.result));
    }

    @Test
    public void translatesRussianToEnglishBehindADialog() {
        assertEquals("I love cat", translate(home, "я люблю кошка"));
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.translating), shadowOf(dialog).getMessage().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void translatesEnglishToRussianAfterRevert() {
        home.findViewById(R.id.revert).performClick();
        assertEquals("привет мир", translate(home, "hello world"));
    }

    @Test
    public void showsUnableToTranslateWhenTheServiceIsUnreachable() throws Exception {
        // Port 0 takes a free port, and closing the socket leaves nothing listening there, so the
        // proxied request fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
            System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        assertEquals(home.getString(R.string.unable_translate), translate(home, "привет"));
    }

    @Test
    public void showsAnAdAfterEachTranslation() {
        translate(home, "привет");
        translate(home, "мир");
        String shown = "interstitial shown: " + home.getString(R.string.inter_ad_id);
        // The ad stub loads at once and logs on each show, and showAds shows then reloads, so two
        // translations expect two matching log lines.
        assertEquals(2, ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals(shown)).count());
    }
}
