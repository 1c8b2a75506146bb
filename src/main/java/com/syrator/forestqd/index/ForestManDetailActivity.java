/*
 * Shows a detail page in a WebView and, below it, a list of related products fetched from the
 * server. onCreate reads the launch extras into fields and picks the header texts. initView then
 * wires the header buttons, the list adapter and the WebView, and loads url. After that, getAllSee
 * sends one GET request. Its response listener fills AllSeeRecAdapter and reveals the product
 * header only when the list is non-empty. The share button passes the same url, imgUrl, name and
 * dis extras on to ShareActivity.
 */
package com.syrator.forestqd.index;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syrator.forestqd.AppApplication;
import com.syrator.forestqd.R;
import com.syrator.forestqd.index.adapter.AllSeeAdapter;
import com.syrator.forestqd.index.adapter.AllSeeRecAdapter;
import com.syrator.forestqd.index.bean.BestSellerBean;
import com.syrator.forestqd.mine.ShareActivity;
import com.syrator.forestqd.util.API;
import com.syrator.forestqd.util.CustomRequest;
import com.syrator.forestqd.util.Helper;
import com.syrator.forestqd.util.LogUtils;
import com.syrator.forestqd.util.StringUtil;
import com.syrator.forestqd.util.ToastUtil;
import com.syrator.forestqd.util.VolleyUtil;
import com.syrator.forestqd.widgit.MyGridView;

import java.util.ArrayList;

import org.json.JSONObject;

public class ForestManDetailActivity extends AppCompatActivity implements View.OnClickListener{
    ImageView imgBack,imgShare,imgLike;
    TextView txtTitle,txtProductTitle;
    RecyclerView recyclerView;
    MyGridView mGridView;
    AllSeeAdapter allSeeAdapter;
    AllSeeRecAdapter allSeeRecAdapter;
    /**
     * Values read from the launch extras, plus title and producttitle, which onCreate derives for
     * the two header TextViews.
     */
    String ID,type,title,name,imgUrl,dis,titleSrc,url,producttitle;
    WebView web;
    /**
     * Holds the last parsed related-product list and is reassigned on each successful response.
     */
    ArrayList<BestSellerBean> allSeeListBeans;
    String connectProductType;
    /**
     * Parallel tables: entry n of titles labels the screen class named at entry n of strActivity,
     * and index 0 is empty in both.
     */
    String[] titles = new String[]{"","产品","景点","住宿","美食","活动","资讯","专题","认养"};
    String[] strActivity = new String[]{"",AppApplication.APP_PACK_NAME+".sale.ProductDetailActivity",AppApplication.APP_PACK_NAME+".travel.SpotDetailActivity",AppApplication.APP_PACK_NAME+".hotel.HotelDetailActivity",AppApplication.APP_PACK_NAME+".restaurant.RestaurantActivity",
            AppApplication.APP_PACK_NAME+".find.campaign.NewCampaginActivity",AppApplication.APP_PACK_NAME+".WebViewActivity",AppApplication.APP_PACK_NAME+".index.ThemeActActivity",AppApplication.APP_PACK_NAME+".index.plant.PlantDetailActivity"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_man_detail);
        Intent i = this.getIntent();
        // The launching intent must carry an extras bundle; ID keys the related-product query and
        // url is the page loaded into the WebView.
        Bundle bunde = i.getExtras();
        ID = bunde.getString("ID");
        url = bunde.getString("url");
        type = bunde.getString("type");
        name = bunde.getString("name");
        imgUrl = bunde.getString("imgUrl");
        dis = bunde.getString("dis");
        titleSrc = bunde.getString("title");
        connectProductType = bunde.getString("connectProductType");
        // producttitle gets the related-products heading when type is "0", "1" or "2", or when
        // type is absent but connectProductType is present; otherwise it stays null.
        if(type!=null)
        {
            if(type.equals("0"))
            {
                title = "猛犸推荐";
                producttitle = "--相关产品--";
            }
            else if(type.equals("1"))
            {
                title = "猛犸匠心";
                producttitle = "--相关产品--";
            }
            else if(type.equals("2"))
            {
                title = "当地人";
                producttitle = "--相关产品--";
            }
        }else if(connectProductType!=null){
            producttitle = "--相关产品--";
        }
        // The header text comes from the passed title first, then from name, then from the
        // fallback 详情; e.g. an empty title with name "X" gives X.
        if(!StringUtil.isEmpty(titleSrc)){
            title = titleSrc;
        }else if(!StringUtil.isEmpty(name)){
            title = name;
        }else {
            title = "详情";
        }
        initView();
        getAllSee();
    }
    private void initView(){
        imgBack = (ImageView) findViewById(R.id.img_back);
        imgShare = (ImageView) findViewById(R.id.img_share);
        
        imgBack.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        imgShare.setVisibility(View.VISIBLE);

        txtTitle = (TextView) findViewById(R.id.txt_title);
        txtProductTitle = (TextView) findViewById(R.id.txt_product_title);
        txtTitle.setText(title);
        txtProductTitle.setText(producttitle);
        // Stays hidden until a response brings at least one product.
        txtProductTitle.setVisibility(View.GONE);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_sale);
        Helper.setRecyclerview(recyclerView,this);
        allSeeRecAdapter = new AllSeeRecAdapter(this);
        allSeeRecAdapter.setType(0);
        recyclerView.setAdapter(allSeeRecAdapter);
        
        web = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setBuiltInZoomControls(true); // 启用内置缩放
        webSettings.setSupportZoom(true); // 支持缩放
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            // From API 21 an https page loads no http subresources; older versions skip the call
            // because the setter does not exist there.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // From KitKat on, text autosizing replaces the single-column layout set above; older
        // versions use NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        web.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding with it.
                handler.cancel();
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView follow links itself, so navigation stays inside
                // this screen.
                return false;
            }
        });
        Log.i("hh",url+"   url");
        web.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            // Forwards the page url, the image, the name and dis so ShareActivity can build the
            // shared content.
            case R.id.img_share:
                Intent i = new Intent();
                i.putExtra("url",url);
                i.putExtra("imgUrl",imgUrl);
                i.putExtra("name",name);
                i.putExtra("dis",dis);
                i.setClass(this,ShareActivity.class);
                startActivity(i);
                break;
        }
    }
    private void getAllSee(){
        // This local url shadows the page url field, so building the request address never changes
        // what the WebView shows.
        String url = "";
        // Picks the endpoint with ID "7" as an example: type "1" gives MAN_PRODUCT?artisanId=7,
        // any other non-null type gives SPOT_THEME_PRODUCT?themetourId=7, and no type gives
        // ADVERTISEMENT_PRODUCT?advertisementId=7.
        if(type!=null)
        {
            if(type.equals("1")){
                url = API.MAN_PRODUCT+"?artisanId="+ID;
            }else{
                url = API.SPOT_THEME_PRODUCT + "?themetourId=" + ID;
            }
        }else{
            url = API.ADVERTISEMENT_PRODUCT + "?advertisementId=" + ID;
        }
        LogUtils.i("hh",url);
        CustomRequest request = new CustomRequest(Request.Method.GET, StringUtil.preUrl(url.trim()), null,
                new AllSeeListener(), new MyErrorListener());
        // Tags the request with this activity, so Volley's queue can cancel it by that tag.
        request.setTag(this);
        VolleyUtil.getQueue(AppApplication.getInstance()).add(request);
    }
    class MyErrorListener implements Response.ErrorListener {

        @Override
        public void onErrorResponse(VolleyError error) {
            // On a network or parse failure only a toast appears, and the product header stays
            // hidden.
            ToastUtil.showMessage(error.toString());
        }
    }
    class AllSeeListener implements Response.Listener<JSONObject> {
        @Override
        public void onResponse(JSONObject response) {
            LogUtils.i("hh" + String.valueOf(getClass()), response.toString());
            // Any msgState other than 1 counts as failure and shows msgContent; optInt reads a
            // missing msgState as 0.
            if(response.optInt("msgState") != 1){
                ToastUtil.showMessage(response.optString("msgContent"));
            }else {
                // returnValue is parsed as a JSON array of BestSellerBean.
                allSeeListBeans = (ArrayList<BestSellerBean>) JSON.parseArray(response.optString("returnValue"), BestSellerBean.class);
                    // A null or empty list keeps the header hidden; otherwise the same list
                    // instance goes to the adapter, which is then redrawn.
                    if(allSeeListBeans!=null&&allSeeListBeans.size()!=0)
                    {
                        txtProductTitle.setVisibility(View.VISIBLE);
                        allSeeRecAdapter.setmData(allSeeListBeans);
                        allSeeRecAdapter.notifyDataSetChanged();
                    }else{
                        txtProductTitle.setVisibility(View.GONE);
                    }
            }
        }
    }
}
