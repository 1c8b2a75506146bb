/*
 * Base screen for subclasses that only supply a title. It shows that title, closes on the back
 * icon, and lists the launching intent's extras as text.
 */
package com.syrator.forestqd;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

/**
 * A screen the app only opens: its title and the extras its caller passed.
 */
public abstract class PlainActivity extends AppCompatActivity {

    protected abstract String title();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        ((TextView) findViewById(R.id.txt_title)).setText(title());
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StringBuilder text = new StringBuilder();
        Bundle extras = getIntent().getExtras();
        // With no extras the content is empty. Otherwise each extra becomes one "key: value" line,
        // so id=5 gives "id: 5", and trim drops the final newline.
        if (extras != null)
            for (String key : extras.keySet())
                text.append(key).append(": ").append(extras.get(key)).append('\n');
        ((TextView) findViewById(R.id.txt_content)).setText(text.toString().trim());
    }
}
