/*
 * Lists the names from the R.array.cities resource, one per row, and ends the screen with a result
 * when a row is tapped.
 */
package com.syrator.forestqd.city;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syrator.forestqd.R;

/**
 * City choice: hands the chosen city back to the caller under "city".
 */
public class Activity01 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        ((TextView) findViewById(R.id.txt_title)).setText("选择城市");
        // Closing with the back icon sets no result, so the caller receives RESULT_CANCELED and no
        // city.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final String[] cities = getResources().getStringArray(R.array.cities);
        ListView listView = (ListView) findViewById(R.id.list_city);
        // The adapter shows this same array, so a list position indexes cities directly.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, cities));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping the third row returns cities[2] under "city" with
                // RESULT_OK.
                setResult(RESULT_OK, new Intent().putExtra("city", cities[position]));
                finish();
            }
        });
    }
}
