/*
 * Tab host. select swaps the visible fragment in R.id.main_content within one transaction. It
 * creates each tab's fragment on first use and afterwards only hides or shows it, so the
 * fragment's state is kept. It then marks the matching tab view as selected.
 */
package com.syrator.forestqd;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.syrator.forestqd.mine.MineFragment;

/**
 * Start screen: four bottom tabs, 0 首页, 1 产品, 2 发现, 3 我的. Each fragment is added once and then shown or hidden.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;
    /**
     * -1 means nothing is shown yet, so the first select has nothing to hide.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{(TextView) findViewById(R.id.tab_index), (TextView) findViewById(R.id.tab_product),
                (TextView) findViewById(R.id.tab_find), (TextView) findViewById(R.id.tab_mine)};
        for (TextView tab : tabs)
            tab.setOnClickListener(this);
        select(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++)
            if (tabs[i] == v)
                select(i);
    }

    public void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Reselecting the current tab hides and then shows the same fragment in one transaction,
        // which leaves it visible.
        if (current >= 0)
            transaction.hide(fragments[current]);
        if (fragments[index] == null) {
            // Index 0 maps to IndexFragment, 1 to IndexFragmentNew, 2 to FindFragment, and any
            // other value to MineFragment.
            fragments[index] = index == 0 ? IndexFragment.newInstance() : index == 1 ? IndexFragmentNew.newInstance()
                    : index == 2 ? FindFragment.newInstance() : MineFragment.newInstance();
            transaction.add(R.id.main_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitNow applies the change before the tab highlights and current are updated.
        transaction.commitNow();
        for (int i = 0; i < tabs.length; i++)
            tabs[i].setSelected(i == index);
        current = index;
    }
}
