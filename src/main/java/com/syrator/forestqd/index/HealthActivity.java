/*
 * Hosts a campaign list fragment under a header that depends on the type extra. Type "1" shows 合作
 * and sets the fragment's static business flag to 1; any other value, or no extra, shows 活动 and
 * sets it to 0. The back button only finishes the activity.
 */
package com.syrator.forestqd.index;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrator.forestqd.R;
import com.syrator.forestqd.find.CampaignListFragment;

public class HealthActivity extends AppCompatActivity implements View.OnClickListener{
    CampaignListFragment campaignFragment;
    private FragmentManager fragmentManager;
    ImageView imgBack;
    TextView txtTitle,txtRight;
    String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health);
        type = this.getIntent().getStringExtra("type");
        fragmentManager = getSupportFragmentManager();
        // initView sets the static CampaignListFragment.business, so it must run before the
        // fragment is created. replace drops the copy a re-created activity has restored.
        initView();
        FragmentTransaction transaction =fragmentManager.beginTransaction();
        campaignFragment = CampaignListFragment.newInstance();
        transaction.replace(R.id.content, campaignFragment);
        transaction.commit();
    }
    private void initView(){
        imgBack = (ImageView) findViewById(R.id.img_back);
        txtTitle = (TextView) findViewById(R.id.search);
        txtRight = (TextView) findViewById(R.id.txt_rule);
        // The header's right-hand rule text is not used on this screen and stays hidden.
        txtRight.setVisibility(View.GONE);

        // Testing for null first sends a missing extra to the 活动 branch instead of throwing.
        if(type!=null&&type.equals("1"))
        {
            CampaignListFragment.business=1;
            txtTitle.setText("合作");
        }else{
            CampaignListFragment.business=0;
            txtTitle.setText("活动");
        }
        imgBack.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }
}
