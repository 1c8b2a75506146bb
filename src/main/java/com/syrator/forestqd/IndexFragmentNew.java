/*
 * Builds the app's home screen: a pull-to-refresh scroll page with an ad gallery, a row of
 * shortcut tabs, horizontal product, plan and campaign lists, two card pagers and an info list,
 * all filled from one index request. onCreateView binds the views, wires adapters and click
 * handlers, resolves the area name (saved value, or a location fix when permission is already
 * granted), then sends the version, unread-message, spot and index requests. Every Volley request
 * is tagged with the fragment, so onDestroyView can cancel all of them before the views are
 * unbound. Location and geocode callbacks, and the city picker result, write coordinates and area
 * into static fields on AppApplication that the rest of the app reads.
 */
package com.syrator.forestqd;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.syrator.forestqd.bean.VersionBean;
import com.syrator.forestqd.city.Activity01;
import com.syrator.forestqd.find.campaign.CampaignDetailActivity2;
import com.syrator.forestqd.find.familyplan.FamilyDetailActivity;
import com.syrator.forestqd.find.familyplan.FamilyListActivity;
import com.syrator.forestqd.http.MineUtils;
import com.syrator.forestqd.index.AdBean;
import com.syrator.forestqd.index.ForestManDetailActivity;
import com.syrator.forestqd.index.FroestPlantActivity;
import com.syrator.forestqd.index.HealthActivity;
import com.syrator.forestqd.index.ThemeActActivity;
import com.syrator.forestqd.index.adapter.master.IndexCampaignAdapter;
import com.syrator.forestqd.index.adapter.master.IndexPeopleAdapter;
import com.syrator.forestqd.index.adapter.master.IndexPlanAdapter;
import com.syrator.forestqd.index.adapter.master.IndexSaleAdapter;
import com.syrator.forestqd.index.adapter.master.IndexTravelAdapter;
import com.syrator.forestqd.index.adapter.master.InfAdapter;
import com.syrator.forestqd.index.bean.IndexBean;
import com.syrator.forestqd.index.bean.ReturnValueBean;
import com.syrator.forestqd.index.bean.ThemBean;
import com.syrator.forestqd.index.hotel.HotelDetailActivity;
import com.syrator.forestqd.index.plant.NewPlantDeatilActivity;
import com.syrator.forestqd.index.platformact.ExchangeGiftActivity;
import com.syrator.forestqd.index.presale.PreSaleListActivity;
import com.syrator.forestqd.index.restaurant.RestaurantActivity;
import com.syrator.forestqd.index.sale.ProductDetailActivity;
import com.syrator.forestqd.index.travel.SpotDeatilNewActivity;
import com.syrator.forestqd.index.travel.SpotDetailActivity;
import com.syrator.forestqd.mine.MessageActivity;
import com.syrator.forestqd.mine.SecKillActivity;
import com.syrator.forestqd.mine.bean.MessageBean;
import com.syrator.forestqd.serach.SearchActivity;
import com.syrator.forestqd.util.API;
import com.syrator.forestqd.util.CustomRequest;
import com.syrator.forestqd.util.Helper;
import com.syrator.forestqd.util.HttpCallBack;
import com.syrator.forestqd.util.LogUtils;
import com.syrator.forestqd.util.StringUtil;
import com.syrator.forestqd.util.ToastUtil;
import com.syrator.forestqd.util.VolleyUtil;
import com.syrator.forestqd.widgit.CircleIndicator;
import com.syrator.forestqd.widgit.MyAdGallery;
import com.syrator.forestqd.widgit.MyDetailScrollView;
import com.syrator.forestqd.widgit.MyListView;
import com.syrator.forestqd.widgit.NewVersionDialog;
import com.syrator.forestqd.widgit.NoRightDialog;
import com.syrator.forestqd.widgit.myviewpager.ClipViewPager;
import com.syrator.forestqd.widgit.myviewpager.ScalePageTransformer;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Besides handling clicks, the fragment is the AMap location listener, the geocode search listener
 * and the scroll listener of the main scroll view, so those callbacks all land here.
 */
public class IndexFragmentNew extends Fragment implements View.OnClickListener,
        AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, MyDetailScrollView.OnmxScrollListener {
    /**
     * Log tag; the logging calls in this class use literal tags instead.
     */
    public final static String TAG = IndexFragmentNew.class.getSimpleName();
    @Bind(R.id.img_search)
    ImageView imgSearch;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.search)
    EditText search;
    @Bind(R.id.fram_message)
    FrameLayout framMessage;
    @Bind(R.id.gallery_ads)
    MyAdGallery galleryAds;
    @Bind(R.id.line_act_area)
    LinearLayout lineActArea;
    @Bind(R.id.peop_icon)
    TextView peopIcon;
    @Bind(R.id.line_self_shop)
    LinearLayout lineSelfShop;
    @Bind(R.id.recyclerview_sale)
    RecyclerView recyclerviewSale;
    @Bind(R.id.recyclerview_plan)
    RecyclerView recyclerviewPlan;
    @Bind(R.id.recyclerview_campaign)
    RecyclerView recyclerviewCampaign;
    @Bind(R.id.viewpager)
    ClipViewPager viewpager;
    @Bind(R.id.line_recommend)
    LinearLayout lineRecommend;
    @Bind(R.id.list_info)
    MyListView listInfo;
    @Bind(R.id.parent_layout)
    RelativeLayout parentLayout;
    @Bind(R.id.page_container)
    RelativeLayout pageContainer;
    @Bind(R.id.rotate_header_web_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    @Bind(R.id.rotate_header_scroll_view)
    MyDetailScrollView rotateHeaderScrollView;
    @Bind(R.id.page_container_people1)
    RelativeLayout pageContainerPeople1;
    @Bind(R.id.txt_sale_title)
    TextView txtSaleTitle;
    @Bind(R.id.txt_plan_title)
    TextView txtPlanTitle;
    @Bind(R.id.txt_campaign_title)
    TextView txtCampaignTitle;
    @Bind(R.id.viewpager_index_people1)
    ClipViewPager viewpagerIndexPeople1;
    @Bind(R.id.txt_info_title)
    TextView txtInfoTitle;
    @Bind(R.id.line_vip_vip)
    LinearLayout lineVipVip;
    @Bind(R.id.relat_sec)
    RelativeLayout relatSec;
    @Bind(R.id.relat_gift)
    RelativeLayout relatGift;
    @Bind(R.id.relat_vip)
    RelativeLayout relatVip;
    @Bind(R.id.imageView)
    ImageView imageView;
    @Bind(R.id.txt_forest_label)
    TextView txtForestLabel;
    @Bind(R.id.txt_recommand_label)
    TextView txtRecommandLabel;
    @Bind(R.id.txt_shop_label)
    TextView txtShopLabel;
    @Bind(R.id.txt_secend_peop)
    TextView txtSecendPeop;
    @Bind(R.id.txt_sec_label)
    TextView txtSecLabel;
    @Bind(R.id.txt_gift_label)
    TextView txtGiftLabel;
    @Bind(R.id.indicator_view_index_people1)
    CircleIndicator indicatorViewIndexPeople1;
    @Bind(R.id.txt_people)
    TextView txtPeople;
    @Bind(R.id.txt_gift_peop)
    TextView txtGiftPeop;
    @Bind(R.id.txt_vip)
    TextView txtVip;
    @Bind(R.id.txt_vip_label)
    TextView txtVipLabel;
    @Bind(R.id.txt_current_num)
    TextView txtCurrentNum;
    @Bind(R.id.txt_total)
    TextView txtTotal;
    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.txt_re_current_num)
    TextView txtReCurrentNum;
    @Bind(R.id.txt_re_total)
    TextView txtReTotal;
    @Bind(R.id.ovalLayout)
    LinearLayout ovalLayout;
    @Bind(R.id.txt_msg_num)
    TextView txtMsgNum;
    private Context mContext;
    /**
     * Detail activity classes in a fixed order with a null first element, so a one-based type code
     * can index it directly.
     */
    public static Class[] seeClass = {
            null, ProductDetailActivity.class, SpotDeatilNewActivity.class,
            HotelDetailActivity.class, RestaurantActivity.class, CampaignDetailActivity2.class
            , NewPlantDeatilActivity.class, ThemeActActivity.class, FamilyDetailActivity.class};
    /**
     * Ad entries rebuilt from each index response and handed to the gallery; cleared before each
     * rebuild, so repeated refreshes do not pile up duplicates.
     */
    List<AdBean> listAd = new ArrayList<>();

    private GeocodeSearch geocoderSearch;
    /**
     * Most recent parsed index response; the ad click handler reads it at click time, so a click
     * after a refresh uses the newest list.
     */
    IndexBean indexBean;
    InfAdapter infAdapter;
    IndexSaleAdapter indexSaleAdapter;
    IndexPlanAdapter indexPlanAdapter;
    IndexCampaignAdapter indexCampaignAdapter;
    IndexTravelAdapter indexTravelAdapter;
    IndexPeopleAdapter mPagerAdapterPeop;
    /**
     * Tab labels; each position lines up with the same position in tabClass, and the tab listener
     * relies on that match.
     */
    private String[] tabStrs = {"推荐", "认养", "预售", "家庭计划", "礼包兑换", "秒杀", "景区"};
    /**
     * Activities opened by each tab position. Positions 0 and 6 are null: position 0 is the tab
     * that stays selected and does nothing, and position 6 switches the main activity's page
     * instead of starting an activity.
     */
    private Class[] tabClass = {
            null, FroestPlantActivity.class, PreSaleListActivity.class,
            FamilyListActivity.class, ExchangeGiftActivity.class, SecKillActivity.class
            , null};
    /**
     * The tabs behave as shortcut buttons: picking any tab other than 0 performs its action and
     * snaps the selection back to tab 0.
     */
    TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getPosition() != 0) {
                // The listener is detached while tab 0 is reselected so that selection does not
                // call back into this method, then attached again.
                tabs.setOnTabSelectedListener(null);
                tabs.getTabAt(0).select();//设置第几个位置有被选中
                tabs.setOnTabSelectedListener(onTabSelectedListener);
                MainActivity mainActivity = (MainActivity) getActivity();
                // Position 6 must be handled before the Intent branch, because tabClass[6] is
                // null. currentSelect is set before select(2) so the find page reads the right
                // sub-page when it is shown.
                if (tab.getPosition() == 6) {
                    FindFragment.currentSelect = 0;
                    mainActivity.select(2);
                } else {
                    Intent i = new Intent(mainActivity, tabClass[tab.getPosition()]);
                    startActivity(i);
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    public IndexFragmentNew() {
        // Required empty public constructor
    }

    /**
     * Returns a fresh instance; no arguments are attached.
     */
    public static IndexFragmentNew newInstance() {
        IndexFragmentNew fragment = new IndexFragmentNew();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_index_fragment_new, container, false);
        // Views must be bound before iniView, which uses the bound fields right away.
        ButterKnife.bind(this, view);
        iniView();
        // The container around each clipped pager forwards its touches to that pager, so a swipe
        // on the visible neighbouring cards outside the pager's own bounds still turns the page.
        view.findViewById(R.id.page_container).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return viewpager.dispatchTouchEvent(event);
            }
        });
        view.findViewById(R.id.page_container_people1).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return viewpagerIndexPeople1.dispatchTouchEvent(event);
            }
        });
        // mContext must be set here, before getMessageData below, which passes it to the request
        // helper.
        mContext = getActivity();
        geocoderSearch = new GeocodeSearch(mContext);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // An empty saved area name means no city is known yet. With fine location already granted
        // a location fix is requested, and onLocationChanged fills the label; otherwise permission
        // is requested from the host activity with code 100, so the result reaches the activity
        // and no fix is started from here.
        if (AppApplication.getInstance().getAreaName().length() == 0) {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                String mPermissionList[] = {Manifest.permission.ACCESS_FINE_LOCATION};
                ActivityCompat.requestPermissions(getActivity(), mPermissionList, 100);
            } else {
                Helper.getLocation(this);
            }
        } else {
            address.setText(AppApplication.getInstance().getAreaName());
        }
        // The four requests are independent and can finish in any order; each listener updates
        // only its own part of the screen.
        getVerSion();
        getMessageData();
        getSpotMan();
        getData();
        return view;
    }

    /**
     * Configures the bound views once per view creation; the adapters created here are the ones
     * the response listeners fill later.
     */
    private void iniView() {
        rotateHeaderScrollView.setOnScrollListener(this);
        imgSearch.setVisibility(View.VISIBLE);
        imgSearch.setOnClickListener(this);
        // Sets the gallery's ratio field as a fixed value.
        galleryAds.ratio = 0.72f;
        setPtrFrameRefresh(mPtrFrame);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Only the tab whose index equals state (tab 0) is added as selected.
        int state = 0;
        for (int i = 0; i < tabStrs.length; i++) {
            if (state == i) {
                tabs.addTab(tabs.newTab().setText(tabStrs[i]), true);
            } else {
                tabs.addTab(tabs.newTab().setText(tabStrs[i]), false);
            }
        }
        // The listener is attached after all tabs are added, so the initial selection of tab 0
        // triggers no navigation.
        tabs.setOnTabSelectedListener(onTabSelectedListener);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lineActArea
                .getLayoutParams();
        // Height of the activity area is half the screen width, for example 1080 px wide gives 540
        // px.
        layoutParams.height = (int) (getActivity().getWindowManager()
                .getDefaultDisplay().getWidth() * 0.5);
        lineActArea.setLayoutParams(layoutParams);

        infAdapter = new InfAdapter(getActivity());
        listInfo.setAdapter(infAdapter);

        setRecyclerview(recyclerviewSale);
        indexSaleAdapter = new IndexSaleAdapter(getActivity());
        recyclerviewSale.setAdapter(indexSaleAdapter);


        setRecyclerview(recyclerviewPlan);
        indexPlanAdapter = new IndexPlanAdapter(getActivity());
        recyclerviewPlan.setAdapter(indexPlanAdapter);

        setRecyclerview(recyclerviewCampaign);
        indexCampaignAdapter = new IndexCampaignAdapter(getActivity());
        recyclerviewCampaign.setAdapter(indexCampaignAdapter);

        viewpager.setPageTransformer(true,
                new ScalePageTransformer(1.0f));
        // Each card pager is handed its own page indicators or name label and its pager; the
        // adapter also acts as the page change listener, which lets it update those labels when
        // the page changes.
        indexTravelAdapter = new IndexTravelAdapter(getActivity(), 1);
        indexTravelAdapter.setmViewPager(viewpager);
        viewpager.setOnPageChangeListener(indexTravelAdapter);
        viewpager.setAdapter(indexTravelAdapter);
        indexTravelAdapter.setTxtCurrent(txtReCurrentNum);
        indexTravelAdapter.setTxtTotal(txtReTotal);

        viewpagerIndexPeople1.setPageTransformer(true,
                new ScalePageTransformer(1.0f));
        mPagerAdapterPeop = new IndexPeopleAdapter(getActivity(),
                1);
        mPagerAdapterPeop.setBaseUrl(API.MAN);
        mPagerAdapterPeop.setmViewPager(viewpagerIndexPeople1);
        viewpagerIndexPeople1
                .setOnPageChangeListener(mPagerAdapterPeop);
        viewpagerIndexPeople1.setAdapter(mPagerAdapterPeop);
        mPagerAdapterPeop.setTxtName(txtPeople);

        setOnClick();
    }

    /**
     * Every clickable header, entry and shortcut goes through onClick below, except the info list,
     * whose rows open a web page.
     */
    private void setOnClick() {
        framMessage.setOnClickListener(this);
        address.setOnClickListener(this);
        relatSec.setOnClickListener(this);
        relatGift.setOnClickListener(this);
        relatVip.setOnClickListener(this);
        txtInfoTitle.setOnClickListener(this);
        txtCampaignTitle.setOnClickListener(this);
        txtPlanTitle.setOnClickListener(this);
        txtSaleTitle.setOnClickListener(this);
        lineVipVip.setOnClickListener(this);
        listInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent();
                i.setClass(getActivity(), WebViewActivity.class);
                // The page address is the info H5 base followed by the row's infoId; the title,
                // introduction and thumbnail go along as the name, dis and imgUrl extras.
                String url = API.INFO_NEW_H5 + infAdapter.getData().get(position).getInfoId();
                LogUtils.i("hh", url);
                if (url != null && !url.equals("")) {
                    LogUtils.i("hh", infAdapter.getData().get(position).getTitle());
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("name", infAdapter.getData().get(position).getTitle());
                    bundle.putString("dis", infAdapter.getData().get(position).getIntroduction());
                    bundle.putString("imgUrl", infAdapter.getData().get(position).getThumbnail());
                    i.putExtras(bundle);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Shared setup for the three horizontal lists: fixed size, horizontal linear layout and the
     * default item animations.
     */
    void setRecyclerview(RecyclerView recyclerview) {
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recyclerview.setHasFixedSize(true);
        // use a linear layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerview.setLayoutManager(mLayoutManager);
        //动画
        recyclerview.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Replies still queued for this fragment would write to the views unbound below.
        VolleyUtil.getQueue(AppApplication.getInstance()).cancelAll(this);
        ButterKnife.unbind(this);
    }

    /**
     * Configures the pull-to-refresh frame; a release past the threshold re-sends only the index
     * request, and its listeners end the refresh.
     */
    private void setPtrFrameRefresh(final PtrClassicFrameLayout mPtrFrame) {
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The pull check uses the inner scroll view rather than the content argument, so a
                // pull starts only when that scroll view is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rotateHeaderScrollView, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // getData runs after a 100 ms delay instead of inside the refresh callback itself.
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                }, 100);
            }
        });

        // Horizontal drags on the pagers and horizontal lists do not start a pull.
        mPtrFrame.disableWhenHorizontalMove(true);
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        // With pull-to-refresh off, the refresh starts on release, not as soon as the threshold is
        // crossed.
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
    }

    /**
     * Dispatches by view id; the host activity is assumed to be MainActivity, whose select(n)
     * switches its pages.
     */
    @Override
    public void onClick(View v) {
        MainActivity mainActivity = (MainActivity) getActivity();
        switch (v.getId()) {
            case R.id.txt_sale_title:
                mainActivity.select(1);
                break;
            case R.id.txt_plan_title:
                Intent mIntent1 = new Intent(getActivity(), FamilyListActivity.class);
                startActivity(mIntent1);
                break;
            case R.id.txt_campaign_title:
                Intent mIntent3 = new Intent(getActivity(), HealthActivity.class);
                startActivity(mIntent3);
                break;
            case R.id.txt_info_title:
                // currentSelect is set before select(2) so the find page shows its sub-page 1,
                // while the scenic tab uses 0.
                FindFragment.currentSelect = 1;
                mainActivity.select(2);
                break;
            case R.id.relat_sec:
                Intent mIntent4 = new Intent(getActivity(), SecKillActivity.class);
                startActivity(mIntent4);
                break;
            case R.id.relat_gift:
                Intent mIntent5 = new Intent(getActivity(), ExchangeGiftActivity.class);
                startActivity(mIntent5);
                break;
            case R.id.relat_vip:
                NoRightDialog myGiftDailog = new NoRightDialog(
                        getActivity());
                myGiftDailog.show();
                // Window attributes are read after show(), and the transparent background lets the
                // dialog's own layout define its visible shape.
                WindowManager.LayoutParams lp = myGiftDailog.getWindow()
                        .getAttributes();
                lp.alpha = 1f; // 设置透明度
                myGiftDailog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent);
                myGiftDailog.getWindow().setAttributes(lp);
                break;
            case R.id.line_vip_vip:
                ToastUtil.showMessage("暂无权限，您不是睿董会成员");
                break;
            case R.id.fram_message:
                // Helper.checkLogin decides whether the message screen opens; when not logged in
                // nothing is started from here.
                if (Helper.checkLogin(getActivity())) {
                    Intent i = new Intent();
                    i.setClass(getActivity(), MessageActivity.class);
                    startActivity(i);
                }
                break;
            case R.id.address:
                Intent mIntent = new Intent(getActivity(), Activity01.class);
                // Request code 1 is the code onActivityResult checks to read the chosen city.
                startActivityForResult(mIntent, 1);
                break;
            case R.id.img_search:
                Intent mIntent6 = new Intent(getActivity(), SearchActivity.class);
                startActivity(mIntent6);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the index request with no body; ContentListener fills the page and MyErrorListener
     * ends the refresh and shows the error.
     */
    void getData() {
        LogUtils.i("hh", API.INDEX);
        CustomRequest request = new CustomRequest(Request.Method.POST,
                StringUtil.preUrl(API.INDEX.trim()), null, new ContentListener(),
                new MyErrorListener());
        // The tag lets onDestroyView cancel this request if it is still pending.
        request.setTag(this);
        VolleyUtil.getQueue(AppApplication.getInstance()).add(request);
    }

    @Override
    public void onScroll(int scrollY) {
        LogUtils.i("hh", scrollY + "ppppppp");
    }

    /**
     * Opens the screen for a tapped ad. Ads with isAssociatedDate "1" open a native detail screen
     * chosen by associatedDateType "1" to "7", passing the linked id as the ID extra, and any
     * other type falls to FamilyDetailActivity. Other ads open the ad H5 page when iscustom is
     * "0", or the ad's own address in WebViewActivity when that address is not empty.
     */
    void advertiseStartAct(IndexBean.AdvertisementBean advertisementItemBean) {

        if (advertisementItemBean.getIsAssociatedDate().equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("ID", advertisementItemBean.getAssociatedDateId());
            Intent i;
            if (advertisementItemBean.getAssociatedDateType().equals("1")) {
                i = new Intent(getActivity(), ProductDetailActivity.class);
                i.putExtras(bundle);
            } else if (advertisementItemBean.getAssociatedDateType().equals("2")) {
                i = new Intent(getActivity(), SpotDetailActivity.class);
                i.putExtras(bundle);
            } else if (advertisementItemBean.getAssociatedDateType().equals("3")) {
                i = new Intent(getActivity(), HotelDetailActivity.class);
                i.putExtras(bundle);
            } else if (advertisementItemBean.getAssociatedDateType().equals("4")) {
                i = new Intent(getActivity(), RestaurantActivity.class);
                i.putExtras(bundle);
            } else if (advertisementItemBean.getAssociatedDateType().equals("5")) {
                i = new Intent(getActivity(), CampaignDetailActivity2.class);
                i.putExtras(bundle);
            } else if (advertisementItemBean.getAssociatedDateType().equals("6")) {
                i = new Intent(getActivity(), NewPlantDeatilActivity.class);
                i.putExtras(bundle);
            } else if (advertisementItemBean.getAssociatedDateType().equals("7")) {
                i = new Intent(getActivity(), ThemeActActivity.class);
                i.putExtras(bundle);
            } else {
                i = new Intent(getActivity(), FamilyDetailActivity.class);
                i.putExtras(bundle);
            }
            mContext.startActivity(i);
        } else {
            if (advertisementItemBean.getIscustom().equals("0")) {
                // The H5 address is the ad base plus the ad id, for example id 12 gives the base
                // followed by 12.
                String baseUrl = API.ADVERTISEMENT_H5;
                String url = baseUrl + advertisementItemBean.getID();
                Intent i = new Intent();
                i.setClass(getActivity(), ForestManDetailActivity.class);
                i.putExtra("url", url);
                i.putExtra("ID", advertisementItemBean.getID());
                i.putExtra("name", advertisementItemBean.getTitle());
                i.putExtra("connectProductType", advertisementItemBean.getRecommendType());
                mContext.startActivity(i);
            } else {
                String url = advertisementItemBean.getAddress();
                Intent i = new Intent(getActivity(), WebViewActivity.class);
                Log.i("hh", url + "");
                if (url != null && !url.equals("")) {
                    i.putExtra("url", url);
                    i.putExtra("name", "猛犸印象");
                    i.putExtra("dis", "猛犸印象");
                    i.putExtra("imgUrl", "猛犸印象");
                    mContext.startActivity(i);
                    LogUtils.i("hh", url + "");
                }
            }
        }
    }

    /**
     * Handles the index response: on msgState 1 it parses returnValue and feeds every section, on
     * any other state it only shows msgContent. refreshComplete runs first so the pull header
     * closes in both cases.
     */
    class ContentListener implements Response.Listener<JSONObject> {

        @Override
        public void onResponse(JSONObject response) {
            mPtrFrame.refreshComplete();
            System.out.println(response.toString());
            LogUtils.i("hh" + String.valueOf(getClass()), response.toString());
            if (response.optInt("msgState") != 1) {
                ToastUtil.showMessage(response.optString("msgContent"));
            } else {
                indexBean = JSON.parseObject(response.optString("returnValue"), IndexBean.class);
                Date date = new Date();
                String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(date);
                // Participant counts grow by 50 per day since a fixed start time, added to the
                // server count; 10 days with a server value of "30" shows 530. The server counts
                // must be decimal integer strings, since Integer.valueOf throws otherwise.
                int days = Helper.daysBetween("2017-06-01 00:00:00", nowTime);
                LogUtils.i("hh", days + "   lllllllllllll" + nowTime);
                int numPeop = days * 50 + Integer.valueOf(indexBean.getMlnum().getMnum());
                int numGiftPeop = days * 50 + Integer.valueOf(indexBean.getMlnum().getLnum());
                txtSecendPeop.setText(numPeop + "已参加");
                txtGiftPeop.setText(numGiftPeop + "人已参加");
                infAdapter.setData(indexBean.getInfo());
                indexSaleAdapter.setmData(indexBean.getProduct());
                indexPlanAdapter.setmData(indexBean.getFamilyplan());
                indexCampaignAdapter.setmData(indexBean.getZiyingtrain());
                // The self-run section is hidden when its list is empty and shown again when a
                // later refresh brings items.
                if (indexBean.getZiyingtrain().size() == 0) {
                    lineSelfShop.setVisibility(View.GONE);
                } else {
                    lineSelfShop.setVisibility(View.VISIBLE);
                }
                // The offscreen limit equals the number of cards, so every card page stays
                // created.
                viewpagerIndexPeople1.setOffscreenPageLimit(
                        indexBean.getArtisan().size());
                mPagerAdapterPeop.setmList(indexBean
                        .getArtisan());
                // With two or more cards the pager starts on the second one, so cards show on both
                // sides of the centred card.
                if (indexBean.getArtisan().size() > 1) {
                    viewpagerIndexPeople1.setCurrentItem(1);
                }

                // The recommend section is shown or hidden by the same rule as the self-run
                // section.
                if (indexBean.getWaijietrain().size() == 0) {
                    lineRecommend.setVisibility(View.GONE);
                } else {
                    lineRecommend.setVisibility(View.VISIBLE);
                }
                viewpager.setOffscreenPageLimit(
                        indexBean.getWaijietrain().size());
                indexTravelAdapter.setmList(indexBean.getWaijietrain());
                // Two or more cards start on the second card; exactly one card sets the counter to
                // "1" and "/1" directly and shows page 0; an empty list leaves the pager position
                // as it was.
                if (indexBean.getWaijietrain().size() > 1) {
                    viewpager.setCurrentItem(1);
                } else if (indexBean.getWaijietrain().size() == 1) {
                    indexTravelAdapter.getTxtCurrent().setText("1");
                    indexTravelAdapter.getTxtTotal().setText("/1");
                    viewpager.setCurrentItem(0);
                }
                listAd.clear();
                // AdBean positions start at 1, so the first ad is number 1; the type is passed
                // both to the constructor and as the connect product type.
                for (int i = 0; i < indexBean.getAdvertisement().size(); i++) {
                    IndexBean.AdvertisementBean advertisementItemBean = indexBean.getAdvertisement().get(i);
                    AdBean adBean = new AdBean(i + 1, advertisementItemBean.getType(),
                            advertisementItemBean.getPic(), advertisementItemBean.getAddress(),
                            advertisementItemBean.getIscustom(), advertisementItemBean.getID());
                    adBean.setConnectProductType(advertisementItemBean.getType());
                    adBean.setName(advertisementItemBean.getAssociatedDateName());
                    listAd.add(adBean);
                }
                // The gallery is started only when there are ads; with an empty list it keeps
                // whatever it showed before.
                if (listAd.size() != 0) {
                    galleryAds.start(getActivity(), listAd, null, 5000, ovalLayout, R.mipmap.ad_se_icon, R.mipmap.ad_unse_icon);
                    galleryAds.setMyOnItemClickListener(new MyAdGallery.MyOnItemClickListener() {
                        public void onItemClick(int curIndex) {
                            advertiseStartAct(indexBean.getAdvertisement().get(curIndex));
                        }
                    });
                }
            }
        }
    }

    /**
     * Shared by the index, version and spot requests; each failure ends the pull refresh and shows
     * the error text.
     */
    class MyErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            mPtrFrame.refreshComplete();
            ToastUtil.showMessage(error.toString());
        }
    }

    /**
     * Request helper used for the unread-message call.
     */
    MineUtils mineUtils = new MineUtils();

    /**
     * Sends the message request only for a logged-in user; otherwise the unread badge is hidden.
     */
    private void getMessageData() {
        if (AppApplication.isLogin) {
            mineUtils.getUserMeaaage(API.USER_MESSAGE, mContext, new CallBack());
        } else {
            txtMsgNum.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sums the unread counts of all returned messages, for example "2" and "3" give 5, stores the
     * total in AppApplication.msgNum and shows it on the badge.
     */
    class CallBack implements HttpCallBack {
        @Override
        public void onResponseSuccess(JSONObject response) {
            LogUtils.i("hh" + "getMessageData", response.toString());
            if (response.optInt("msgState") != 1) {
                ToastUtil.showMessage(response.optString("msgContent"));
            } else {
                // The whole response is parsed into the wrapper type, so returnValue becomes a
                // typed list of messages.
                ReturnValueBean<MessageBean> mReturnValue = JSON.parseObject(
                        response.toString(),
                        new TypeReference<ReturnValueBean<MessageBean>>() {
                        });
                int num = 0;
                for (int i = 0; i < mReturnValue.getReturnValue().size(); i++) {
                    num += Integer.valueOf(mReturnValue.getReturnValue().get(i).getUnread());
                }
                txtMsgNum.setVisibility(View.VISIBLE);
                AppApplication.msgNum = num;
                Helper.setNum(txtMsgNum, num);
            }
        }

        @Override
        public void onResponseFailed(VolleyError error) {
            ToastUtil.showMessage(error.toString());
        }
    }

    /**
     * Refreshes the badge each time the fragment resumes, for example after returning from the
     * message screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMessageData();
    }


    /**
     * Asks the version endpoint with type=2; VersionListener decides whether to show the update
     * dialog.
     */
    private void getVerSion() {
        CustomRequest request = new CustomRequest(StringUtil.preUrl(
                (API.VERSION + "?type=2").trim()), null,
                new VersionListener(), new MyErrorListener());
        request.setTag(this);
        VolleyUtil.getQueue(AppApplication.getInstance()).add(request);
    }

    /**
     * Stores the server's edition code in AppApplication.VERSION_NET and, when
     * Helper.compareVersion ranks it above the installed version name, shows the update dialog.
     */
    class VersionListener implements Response.Listener<JSONObject> {

        @Override
        public void onResponse(JSONObject response) {
            LogUtils.i("hh" + String.valueOf(getClass()), response.toString());
            if (response.optInt("msgState") != 1) {
                ToastUtil.showMessage(response.optString("msgContent"));
            } else {
                VersionBean versionBean = JSON.parseObject(response.optString("returnValue"),
                        VersionBean.class);
                String version = Helper.getVersionName(mContext);
                if (versionBean != null) {
                    AppApplication.VERSION_NET = versionBean.getEditionCode();
                    if (versionBean.getEditionCode() != null
                            && Helper.compareVersion(versionBean.getEditionCode(), version) > 0) {
                        NewVersionDialog newVersionDialog = new NewVersionDialog(mContext, versionBean);
                        newVersionDialog.show();
                        WindowManager.LayoutParams layout = newVersionDialog.getWindow().getAttributes();
                        // The dialog is 85 percent of the display width, for example 1080 px gives
                        // 918 px.
                        layout.width = (int) (Helper.getDisplayWidth() * 0.85);
                        newVersionDialog.getWindow().setAttributes(layout);
                        // The dialog cannot be cancelled by touch or back; the key listener
                        // instead handles back by closing the dialog and the activity.
                        newVersionDialog.setCancelable(false);
                        newVersionDialog.setOnKeyListener(keylistener);
                    }
                }
            }
        }
    }

    /**
     * Back handling for the update dialog; only the first Back event acts, not the repeats of a
     * held key.
     */
    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                dialog.dismiss();
                getActivity().finish();
                return true;
            } else {
                return false; // 默认返回 false
            }
        }
    };

    /**
     * A non-null fix saves the city, full address, longitude and latitude in AppApplication and
     * shows the city in the address label; a null fix changes nothing.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            AppApplication.getInstance().setAreaName(aMapLocation.getCity());
            AppApplication.areaNameAll = aMapLocation.getAddress();
            AppApplication.log = aMapLocation.getLongitude();
            AppApplication.lat = aMapLocation.getLatitude();
            address.setText(AppApplication.getInstance().getAreaName());
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    /**
     * Answers the geocode query started in onActivityResult: on rCode 1000 the first match's
     * coordinates replace AppApplication.log and lat, an empty result shows a not-found message,
     * and any other code is passed to ToastUtil.showerror.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        if (rCode == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                    geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                AppApplication.log = address.getLatLonPoint().getLongitude();
                AppApplication.lat = address.getLatLonPoint().getLatitude();
            } else {
                ToastUtil.showMessage("对不起，没有搜索到相关数据！");
            }
        } else {
            ToastUtil.showerror(getActivity(), rCode);
        }
    }

    /**
     * Fetches the spot list with Volley's JsonObjectRequest; a null body makes it a GET request.
     */
    private void getSpotMan() {
        String url = API.SPOT_MAN;
        JsonObjectRequest request = new JsonObjectRequest(StringUtil.preUrl(
                url.trim()), null, new SpotManListener(), new MyErrorListener());
        request.setTag(this);
        Log.i("hh" + String.valueOf(getClass()), url);
        VolleyUtil.getQueue(AppApplication.getInstance()).add(request);
    }

    class SpotManListener implements Response.Listener<JSONObject> {

        @Override
        public void onResponse(JSONObject response) {
            Log.i("hh" + toString(), response.toString());
            if (response.optInt("msgState") != 1) {
                ToastUtil.showMessage(response.optString("msgContent"));
            } else {
                // The whole response is parsed into the wrapper type, so returnValue becomes a
                // typed list of theme beans.
                ReturnValueBean<ThemBean> mReturnValue = JSON.parseObject(response.toString(),
                        new TypeReference<ReturnValueBean<ThemBean>>() {
                        });
                if (mReturnValue.getReturnValue() != null && mReturnValue.getReturnValue().size() > 0) {
                    mReturnValue.getReturnValue().get(0).getId();
                }
            }
        }
    }

    /**
     * Only an OK result for request code 1, the city picker opened from the address label, is
     * handled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            String city = data.getStringExtra("city");
            address.setText(city);
            // The chosen city is both the address text and the city of the query; the coordinates
            // come back later in onGeocodeSearched.
            GeocodeQuery query = new GeocodeQuery(city, city);
            geocoderSearch.getFromLocationNameAsyn(query);
        }
    }

}
