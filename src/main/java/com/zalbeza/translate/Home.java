/*
 * Shows a two-field Russian/English translation screen. onCreate binds the views, applies a font
 * loaded from assets, sends all three button clicks through onClick and labels the language views
 * from the current direction. The translate button starts a background task that captures the
 * input text and direction, shows a progress dialog and calls translateText off the UI thread. The
 * task then writes either the result or an error message into the second field. The shared dialog
 * field holds the latest task's dialog so that onDestroy can close it.
 */
package com.zalbeza.translate;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.memetix.mst.language.Language;
import com.memetix.mst.translate.Translate;

public class Home extends AdsActivity implements View.OnClickListener {

    private Button cleanBtn;
    private ImageButton revertBtn;
    private Button translateBtn;
    private TextView lngView1;
    private TextView lngView2;
    private EditText editText1;
    private EditText editText2;
    /**
     * Starts as RU_TO_EN and is toggled by revert. initState must run after each change so the
     * labels match the direction.
     */
    private State state = State.RU_TO_EN;
    /**
     * Set by each task's onPreExecute, so a later task replaces the earlier reference; each task
     * also keeps its own taskDialog.
     */
    private ProgressDialog dialog;
    private Typeface typeface;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typeface=Typeface.createFromAsset(getAssets(), "HelveticaNeueCondensedBlack.ttf");
        setContentView(R.layout.home);
        lngView1 = findViewById(R.id.langOne);
        lngView2 = findViewById(R.id.langTwo);
        revertBtn = findViewById(R.id.revert);
        editText1 = findViewById(R.id.example);
        editText2 = findViewById(R.id.result);
        cleanBtn = findViewById(R.id.clean);
        translateBtn = findViewById(R.id.translate);

        lngView1.setTypeface(typeface);
        lngView2.setTypeface(typeface);
        editText1.setTypeface(typeface);
        editText2.setTypeface(typeface);
        cleanBtn.setTypeface(typeface);
        translateBtn.setTypeface(typeface);

        revertBtn.setOnClickListener(this);
        cleanBtn.setOnClickListener(this);
        translateBtn.setOnClickListener(this);
        // Runs only after the views are found, because initState dereferences lngView1 and
        // lngView2.
        initState();

    }


    @Override
    public void onClick(View v) {
        // Compares identity with the stored button references, so clicks from any other view do
        // nothing.
        if (v == revertBtn) {
            revert();
        } else if (v == cleanBtn) {
            clean();
        } else if (v == translateBtn) {
            translate();
        }
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private void clean() {
        editText1.setText(null);
        editText2.setText(null);
    }

    private void revert() {
        if (state == State.RU_TO_EN) {
            state = State.EN_TO_RU;
        } else {
            state = State.RU_TO_EN;
        }
        initState();
    }

    private void initState() {
        if (state == State.RU_TO_EN) {
            lngView1.setText(R.string.ru);
            lngView2.setText(R.string.en);
        } else {
            lngView1.setText(R.string.en);
            lngView2.setText(R.string.ru);
        }
    }

    private void translate() {
        class bgStuff extends AsyncTask<Void, Void, Void> {

            String translatedText = "";
            /**
             * Field initializers run when the task is constructed on the UI thread. The text and
             * direction are fixed before the background work starts, so later edits or a revert do
             * not affect this run.
             */
            String text = editText1.getText().toString();
            State direction = state;
            ProgressDialog taskDialog;

            @Override
            protected void onPreExecute() {
                taskDialog = dialog = new ProgressDialog(Home.this);
                dialog.setMessage(getString(R.string.translating));
                dialog.show();
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    translatedText = translateText(text, direction);
                } catch (Exception e) {
                    // Any failure, such as a network error from the service, is replaced by the
                    // unable_translate string. onPostExecute still shows a message and dismisses
                    // the dialog.
                    translatedText = getApplicationContext().getString(R.string.unable_translate);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // Runs on the UI thread, so editing the view and closing this task's dialog is
                // allowed here.
                editText2.setText(translatedText);
                // Dismisses the dialog this task created, not whichever dialog the shared field
                // holds now.
                taskDialog.dismiss();
                super.onPostExecute(result);
            }

        }

        new bgStuff().execute();
        // Called right after the task is queued, without waiting for the translation to finish.
        showAds();
    }

    /** Translates text in the direction given by state. */
    public String translateText(String text, State state) throws Exception {
        // Credentials are set on the static Translate class before every request.
        Translate.setClientId("YOUR_CLIENT_ID");
        Translate.setClientSecret("YOUR_CLIENT_SECRET");
        String translatedText;
        // Any state other than RU_TO_EN, including null, translates English to Russian.
        if (state == State.RU_TO_EN) {
            translatedText = Translate.execute(text, Language.RUSSIAN, Language.ENGLISH);
        } else {
            translatedText = Translate.execute(text, Language.ENGLISH, Language.RUSSIAN);
        }
        return translatedText;
    }

}
