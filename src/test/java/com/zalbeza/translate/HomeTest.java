package com.zalbeza.translate;

import static com.zalbeza.translate.Start.text;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Home home;

    @Before
    public void open() throws Exception {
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
}
