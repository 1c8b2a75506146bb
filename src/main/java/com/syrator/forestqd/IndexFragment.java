/*
 * Drives the home screen: once the layout is bound it builds a five-entry icon grid from local
 * arrays, attaches adapters for product grids, ad galleries and two pagers, and sends Volley
 * requests for the home content, a pending gift and the latest version, plus the unread message
 * count on each resume. ContentListener parses the home reply into indexBean, which adapters,
 * gallery clicks and the info headline all read, and starts a ticker thread that posts to handler
 * every five seconds. Location comes from the AMap callback or the city picker plus a geocode
 * search, and lands in AppApplication statics.
 */
package com.syrator.forestqd;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syrator.forestqd.bean.VersionBean;
import com.syrator.forestqd.city.Activity01;
import com.syrator.forestqd.find.campaign.CampaignDetailActivity2;
import com.syrator.forestqd.find.familyplan.FamilyDetailActivity;
import com.syrator.forestqd.find.familyplan.FamilyListActivity;
import com.syrator.forestqd.http.MineUtils;
import com.syrator.forestqd.index.AdBean;
import com.syrator.forestqd.index.ForestManActivity;
import com.syrator.forestqd.index.ForestManDetailActivity;
import com.syrator.forestqd.index.FroestPlantActivity;
import com.syrator.forestqd.index.HealthActivity;
import com.syrator.forestqd.index.ThemeActActivity;
import com.syrator.forestqd.index.adapter.IndexActAdapter;
import com.syrator.forestqd.index.adapter.IndexKillAdapter;
import com.syrator.forestqd.index.adapter.master.IndexPeopleAdapter;
import com.syrator.forestqd.index.adapter.newindexadapter.IconAdapter;
import com.syrator.forestqd.index.adapter.newindexadapter.PlantAdapter;
import com.syrator.forestqd.index.adapter.newindexadapter.ProductAdapter;
import com.syrator.forestqd.index.bean.IconBean;
import com.syrator.forestqd.index.bean.IndexBean;
import com.syrator.forestqd.index.bean.IndexBean.AdvertisementBean;
import com.syrator.forestqd.index.bean.IndexBean.ArtisanBean;
import com.syrator.forestqd.index.bean.ReturnValueBean;
import com.syrator.forestqd.index.gift.GiftBagListActivity;
import com.syrator.forestqd.index.hotel.HotelDetailActivity;
import com.syrator.forestqd.index.plant.NewPlantDeatilActivity;
import com.syrator.forestqd.index.presale.PreSaleListActivity;
import com.syrator.forestqd.index.restaurant.RestaurantActivity;
import com.syrator.forestqd.index.sale.ProductDetailActivity;
import com.syrator.forestqd.index.sendgift.GiftOpenActivity;
import com.syrator.forestqd.index.travel.SpotDeatilNewActivity;
import com.syrator.forestqd.index.travel.SpotDetailActivity;
import com.syrator.forestqd.mine.MessageActivity;
import com.syrator.forestqd.mine.bean.MessageBean;
import com.syrator.forestqd.newstruct.BaseFragment;
import com.syrator.forestqd.serach.SearchActivity;
import com.syrator.forestqd.util.API;
import com.syrator.forestqd.util.CustomRequest;
import com.syrator.forestqd.util.HeaderCustomRequest;
import com.syrator.forestqd.util.Helper;
import com.syrator.forestqd.util.HttpCallBack;
import com.syrator.forestqd.util.ImageLoaderUtils;
import com.syrator.forestqd.util.LogUtils;
import com.syrator.forestqd.util.NetworkUtil;
import com.syrator.forestqd.util.StringUtil;
import com.syrator.forestqd.util.ToastUtil;
import com.syrator.forestqd.util.VolleyUtil;
import com.syrator.forestqd.widgit.MyAdGallery;
import com.syrator.forestqd.widgit.MyDetailScrollView;
import com.syrator.forestqd.widgit.MyGridView;
import com.syrator.forestqd.widgit.NewVersionDialog;
import com.syrator.forestqd.widgit.myviewpager.ClipViewPager;
import com.syrator.forestqd.widgit.myviewpager.ScalePageTransformer;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements the scroll, AMap location, geocode and gallery selection listener interfaces, so
 * those callbacks below all arrive on this one fragment instance.
 */
public class IndexFragment extends BaseFragment implements MyDetailScrollView.OnmxScrollListener, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener,
        MyAdGallery.MyOnItemSelectListener {
    public static final String TAG = "IndexFragmentNewNew";
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.imageView)
    ImageView imageView;
    @Bind(R.id.txt_msg_num)
    TextView txtMsgNum;
    @Bind(R.id.fram_message)
    FrameLayout framMessage;
    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.img_search)
    ImageView imgSearch;
    @Bind(R.id.relat_bar_parent)
    RelativeLayout relatBarParent;
    @Bind(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;
    @Bind(R.id.txt_mengma)
    TextView txtMengma;
    @Bind(R.id.txt_navigation)
    TextView txtNavigation;
    @Bind(R.id.img_xiexian)
    ImageView imgXiexian;
    @Bind(R.id.txt_navigation_total)
    TextView txtNavigationTotal;
    @Bind(R.id.gallery_ads)
    MyAdGallery galleryAds;
    @Bind(R.id.gallery_man)
    MyAdGallery galleryMan;
    @Bind(R.id.ovalLayout_man)
    LinearLayout ovalLayoutMan;
    @Bind(R.id.ovalLayout)
    LinearLayout ovalLayout;
    @Bind(R.id.grid_type_icon)
    MyGridView gridTypeIcon;
    @Bind(R.id.txt_info)
    TextView txtInfo;
    @Bind(R.id.txt_info_more)
    TextView txtInfoMore;
    @Bind(R.id.txt_kill_more)
    TextView txtKillMore;
    @Bind(R.id.line_kill)
    LinearLayout lineKill;
    @Bind(R.id.recyclerview_kill)
    RecyclerView recyclerviewKill;
    @Bind(R.id.img_spot)
    ImageView imgSpot;
    @Bind(R.id.txt_product_name)
    TextView txtProductName;
    @Bind(R.id.txt_product_more)
    TextView txtProductMore;
    @Bind(R.id.grid_product)
    MyGridView gridProduct;
    @Bind(R.id.img_gift)
    ImageView imgGift;
    @Bind(R.id.txt_product_good)
    TextView txtProductGood;
    @Bind(R.id.txt_product_good_more)
    TextView txtProductGoodMore;
    @Bind(R.id.grid_plant)
    MyGridView gridPlant;
    @Bind(R.id.img_plant)
    ImageView imgPlant;
    @Bind(R.id.img_family)
    ImageView imgFamily;
    @Bind(R.id.txt_act_name)
    TextView txtActName;
    @Bind(R.id.txt_act_more)
    TextView txtActMore;
    @Bind(R.id.viewpager_act)
    ClipViewPager viewpagerAct;
    @Bind(R.id.page_container_people1)
    RelativeLayout pageContainerPeople1;
    @Bind(R.id.txt_enterpriser_name)
    TextView txtEnterpriserName;
    @Bind(R.id.txt_enterpriser_more)
    TextView txtEnterpriserMore;
    @Bind(R.id.viewpager_index_people1)
    ClipViewPager viewpagerIndexPeople1;
    @Bind(R.id.rotate_header_scroll_view)
    MyDetailScrollView rotateHeaderScrollView;
    @Bind(R.id.search)
    EditText search;

    @Bind({R.id.img_spot, R.id.img_gift, R.id.img_plant, R.id.img_family})
    List<ImageView> imgViewList;


    /**
     * Indexed by a type number: slot 0 is null, so only indices 1 to 8 name a detail activity, and
     * an index outside 0 to 8 throws ArrayIndexOutOfBoundsException.
     */
    public static Class[] seeClass = {null, ProductDetailActivity.class, SpotDeatilNewActivity.class, HotelDetailActivity.class, RestaurantActivity.class, CampaignDetailActivity2.class, NewPlantDeatilActivity.class, ThemeActActivity.class, FamilyDetailActivity.class};

    /**
     * Set from getActivity in initOperate and used by listeners to start activities and build the
     * update dialog; it is null until initView has run.
     */
    private Context mContext;
    /**
     * The last successful home reply, null until the first one arrives and replaced whole on each
     * refresh. Click listeners and the ticker read this field when they run, so they use the
     * newest reply rather than the one current when they were attached.
     */
    IndexBean indexBean;
    IndexPeopleAdapter mPagerAdapterPeop;
    ProductAdapter productAdapter;
    ProductAdapter goodProductAdapter;
    PlantAdapter plantAdapter;
    IconAdapter iconAdapter;

    IndexActAdapter indexActAdapter;

    IndexKillAdapter indexKillAdapter;
    List<IconBean> iconBeanList;
    /**
     * Both lists are reused: each successful reply clears and refills them before the matching
     * gallery is started again.
     */
    List<AdBean> listAd = new ArrayList<AdBean>();
    List<AdBean> listMan = new ArrayList<AdBean>();

    /**
     * imgSrc, strIconName and tabClass are parallel arrays of five entries, indexed by position in
     * the icon grid.
     */
    int[] imgSrc = {R.mipmap.mall_icon, R.mipmap.sale_icon, R.mipmap.giftbag_icon, R.mipmap.info_icon,
            R.mipmap.act_icon};
    String[] strIconName = {"商城", "预售", "礼包", "资讯", "活动"};
    /**
     * Slots 0 and 3 are null because the grid click handler switches MainActivity tabs for those
     * positions instead of starting an activity.
     */
    private Class[] tabClass = {null, PreSaleListActivity.class, GiftBagListActivity.class, null,
            HealthActivity.class};


    /**
     * Maps code strings to list screens, with codes 108 and 111 leading to the same activity;
     * filled in an instance initializer of an anonymous HashMap subclass.
     */
    HashMap<String, Class> mapClass = new HashMap<String, Class>() {
        {
            put("106", PreSaleListActivity.class);
            put("107", FroestPlantActivity.class);
            put("105", FamilyListActivity.class);
            put("109", GiftBagListActivity.class);
            put("108", HealthActivity.class);
            put("110", ForestManActivity.class);
            put("111", HealthActivity.class);
        }
    };


    /**
     * The ticker body is kept apart from its thread so that a thread which has ended can be
     * replaced by a new one running the same loop; isStop ends that loop.
     */
    Thread thread = null;
    Runnable infoTicker = null;
    boolean isStop = false;

    public static IndexFragment newInstance() {
        IndexFragment fragment = new IndexFragment();
        return fragment;
    }

    /**
     * Builds the ticker and an unstarted thread only; nothing runs until ContentListener starts
     * the thread after a successful reply.
     */
    public IndexFragment() {
        // 每5秒轮换一次资讯标题
        infoTicker = new Runnable() {

            @Override
            public void run() {
                // Each pass sends a message and then sleeps five seconds. The loop ends when the
                // thread is interrupted or isStop is set; a flag set during the sleep ends it
                // after that sleep, without another message being sent.
                while (!Thread.currentThread().isInterrupted() && !isStop) {
                    // Message 1 is handled by handler, which advances the headline on handler's
                    // own thread instead of this background one.
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        // sleep clears the interrupt status when it throws, so it is set again
                        // here for the loop test to see and exit.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        };
        thread = new Thread(infoTicker);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the returned view to whoever receives it.
        View view = inflater.inflate(R.layout.fragment_index_fragment_new_new, container, false);
        return view;
    }

    @Override
    public void initView(View view) {
        // Binding must come first, since the lines after it read bound fields.
        ButterKnife.bind(this, view);
        Helper.initBar(relatBarParent, getActivity());
        rotateHeaderScrollView.setOnScrollListener(this);
        // 默认隐藏中部广告图片
        for (int i = 0; i < imgViewList.size(); i++)
            imgViewList.get(i).setVisibility(View.GONE);
        setPtrFrameRefresh(mPtrFrame);
        ViewGroup.LayoutParams layoutParams = viewpagerAct.getLayoutParams();
        // The activity pager takes 90 percent of the display width, and its height keeps a 750 by
        // 450 picture ratio plus 55 dp. For a 1080 px display: width 972, then 972 * 450 = 437400,
        // divided by 750 gives 583.2, truncated to 583, and dp2px(55) is added.
        layoutParams.width = (int) (Helper.getDisplayWidth() * 0.9);
        layoutParams.height = (int) (layoutParams.width * 450 * 1.0 / 750) + Helper.dp2px(55);
        viewpagerAct.setLayoutParams(layoutParams);
        // initOperate sends the first requests; showProgressView then covers the content until a
        // reply calls showContentView or an error calls showErrorView.
        initOperate();
        showProgressView();
    }


    @Override
    protected boolean hasBaseLayout() {
        return true;
    }

    @Override
    public void onClickRetry() {
        // Unlike initOperate, this also requests the message count. Nothing is sent without a
        // connection; only a toast appears and the current view stays.
        if (NetworkUtil.isConnected(getContext())) {
            showProgressView();
            CheckHaveGift();
            getVerSion();
            getMessageData();
            getData();
        } else {
            ToastUtil.showMessage(R.string.network_error);
        }
    }

    private void initOperate() {
        // Set before the first request goes out, because the reply listeners start activities and
        // dialogs through mContext.
        mContext = getActivity();
        CheckHaveGift();
        getVerSion();
        getData();
        // The geocoder is used only after the city picker returns, in onActivityResult, with its
        // results arriving in onGeocodeSearched.
        geocoderSearch = new GeocodeSearch(mContext);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // An empty stored area name means no location yet: without fine location permission it
        // asks for it through the activity with request code 100, so the result is delivered to
        // the activity; with the permission it hands this fragment, as location listener, to
        // Helper.getLocation. A stored name is simply shown.
        if (AppApplication.getInstance().getAreaName().length() == 0) {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                String[] mPermissionList = {Manifest.permission.ACCESS_FINE_LOCATION};
                ActivityCompat.requestPermissions(getActivity(), mPermissionList, 100);
            } else
                Helper.getLocation(this);
        } else {
            address.setText(AppApplication.getInstance().getAreaName());
        }
        iconAdapter = new IconAdapter(mContext);
        iconBeanList = new ArrayList<>();

        // One IconBean per local entry, in order, so grid position i matches imgSrc[i],
        // strIconName[i] and tabClass[i].
        for (int i = 0; i < imgSrc.length; i++) {
            IconBean iconBean = new IconBean();
            iconBean.setImgSrc(imgSrc[i]);
            iconBean.setName(strIconName[i]);
            iconBeanList.add(iconBean);
        }

        iconAdapter.setData(iconBeanList);
        gridTypeIcon.setAdapter(iconAdapter);
        // gridProduct and gridPlant each get their own ProductAdapter; the one on gridPlant is
        // goodProductAdapter and later receives getBestProducts.
        productAdapter = new ProductAdapter(mContext);
        gridProduct.setAdapter(productAdapter);
        goodProductAdapter = new ProductAdapter(mContext);
        gridPlant.setAdapter(goodProductAdapter);
        gridTypeIcon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent();
                // The cast requires the host to be a MainActivity. Position 0 selects tab 1;
                // position 3 sets FindFragment.currentSelect to 1 first and then selects tab 2.
                if(position == 0)
                {
                    MainActivity mainActivity = (MainActivity)getActivity();
                    mainActivity.select(1);
                }else if (position == 3)  {
                    MainActivity mainActivity = (MainActivity)getActivity();
                    FindFragment.currentSelect = 1;
                    mainActivity.select(2);
                } else {
                    // Positions 1, 2 and 4 start tabClass[position]; the grid holds exactly the
                    // five icons built above, so no other position reaches here.
                    intent.setClass(getActivity(), tabClass[position]);

                    startActivity(intent);
                }
            }

        });

        indexActAdapter = new IndexActAdapter(mContext);
        indexActAdapter.setBaseUrl(API.MAN);
        // Pages are scaled by the transformer with factor 0.8 and 10 px apart; the adapter is also
        // the page change listener and keeps a reference to the pager.
        viewpagerAct.setPageTransformer(true, new ScalePageTransformer(0.8f));
        viewpagerAct.setPageMargin(10);
        indexActAdapter.setmViewPager(viewpagerAct);
        viewpagerAct.setOnPageChangeListener(indexActAdapter);
        viewpagerAct.setAdapter(indexActAdapter);

        mPagerAdapterPeop = new IndexPeopleAdapter(mContext, 1);
        mPagerAdapterPeop.setBaseUrl(API.MAN);
        // Same setup as the activity pager, with a 0.95 scale factor and no page margin set.
        viewpagerIndexPeople1.setPageTransformer(true, new ScalePageTransformer(0.95f));
        mPagerAdapterPeop.setmViewPager(viewpagerIndexPeople1);
        viewpagerIndexPeople1.setOnPageChangeListener(mPagerAdapterPeop);
        viewpagerIndexPeople1.setAdapter(mPagerAdapterPeop);
        Helper.setRecyclerview(recyclerviewKill, mContext);
        indexKillAdapter = new IndexKillAdapter(mContext);
        recyclerviewKill.setAdapter(indexKillAdapter);
        // Both grid listeners open ProductDetailActivity with an ID extra, but this one reads
        // getProductId while the gridPlant listener reads getID from the same bean type; position
        // indexes the adapter's current data.
        gridProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent(mContext, ProductDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ID", ((IndexBean.ProductBean) productAdapter.getData().get(position)).getProductId());
                mIntent.putExtras(bundle);
                mContext.startActivity(mIntent);
            }
        });
        gridPlant.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent(mContext, ProductDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ID", ((IndexBean.ProductBean) goodProductAdapter.getData().get(position)).getID());
                mIntent.putExtras(bundle);
                mContext.startActivity(mIntent);
            }
        });

        txtInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the headline currently shown: showPos is first reduced modulo the current
                // info count, because a refresh may have shortened the list since the ticker last
                // advanced. With showPos 4 and 3 items, item 1 is opened.
                if (indexBean.getInfo() != null && indexBean.getInfo().size() != 0) {
                    showPos = showPos % indexBean.getInfo().size();
                    Intent i = new Intent();
                    i.setClass(getActivity(), WebViewActivity.class);
                    String url = API.INFO_NEW_H5 + indexBean.getInfo().get(showPos).getInfoId();
                    LogUtils.i("hh", url);
                    if (url != null && !url.equals("")) {
                        LogUtils.i("hh", indexBean.getInfo().get(showPos).getTitle());
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        bundle.putString("name", indexBean.getInfo().get(showPos).getTitle());
                        bundle.putString("dis", indexBean.getInfo().get(showPos).getIntroduction());
                        bundle.putString("imgUrl", indexBean.getInfo().get(showPos).getThumbnail());
                        i.putExtras(bundle);
                        startActivity(i);
                    }
                }
            }
        });
    }

    /**
     * Lays the given list out as a two-column grid; setHasFixedSize tells RecyclerView that
     * adapter changes do not change its own size.
     */
    void setRecyclerview(RecyclerView recyclerview) {
        recyclerview.setHasFixedSize(true);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Turns a gallery position into a 1-based caption: the remainder by the ad count, with a
        // remainder of 0 shown as the count itself. With 3 ads, positions 1, 2, 3, 4 show 1, 2, 3,
        // 1. listAd must not be empty here, or the remainder divides by zero.
        int curIndex = position % listAd.size();
        if (curIndex == 0)
            curIndex = listAd.size();
        txtNavigation.setText(curIndex + "");
        txtNavigationTotal.setText(listAd.size() + "");
    }


    void getData() {
        // Posts with no body. The fragment tag lets cancelAll(this) in onDestroyView drop it, and
        // VolleyUtil supplies the timeout, retry count and backoff. Called at start, on retry and
        // 100 ms after a pull begins.
        CustomRequest request = new CustomRequest(Request.Method.POST, StringUtil.preUrl(API.INDEX.trim()), null, new ContentListener(), new MyErrorListener());
        request.setTag(this);
        request.setRetryPolicy(new DefaultRetryPolicy(VolleyUtil.INITIALTIMEOUTMS, VolleyUtil.MAXNUMRETRIES, VolleyUtil.BACKOFFMULTIPLIER));
        VolleyUtil.getQueue(AppApplication.getInstance()).add(request);

    }


    /*检查礼物*/
    private void CheckHaveGift() {
        // Runs only for logged-in users. Earlier checks are cancelled by their class tag before
        // the new one is queued, so only the newest can deliver a reply; because the tag is the
        // class, the cancelAll(this) in onDestroyView does not reach these requests.
        if (AppApplication.isLogin) {
            HeaderCustomRequest request = new HeaderCustomRequest(StringUtil.preUrl(API.CHECK_HAVE_GIFT.trim()), null, new CheckGiftListener(), new MyErrorListener());
            VolleyUtil.getQueue(AppApplication.getInstance()).cancelAll(CheckGiftListener.class);
            request.setTag(CheckGiftListener.class);
            VolleyUtil.getQueue(AppApplication.getInstance()).add(request);
        }
    }

    class CheckGiftListener implements Response.Listener<JSONObject> {

        @Override
        public void onResponse(JSONObject response) {
            LogUtils.i("hh", toString() + response.toString());
            // A state other than 1 shows the server message. On success, a returnValue of five
            // characters or fewer, empty included, opens nothing; a longer one is passed to
            // GiftOpenActivity.launch.
            if (response.optInt("msgState") != 1)
                ToastUtil.showMessage(response.optString("msgContent"));
            else {
                String ans = response.optString("returnValue");
                if (ans == null || ans.length() <= 5)
                    return;
                GiftOpenActivity.launch(mContext, ans);
            }
        }
    }


    /**
     * 首页广告跳转
     *
     */

    void advertiseStartAct(AdvertisementBean advertisementItemBean) {
        // With isAssociatedDate "1", associatedDateType "1" to "7" picks a detail screen and any
        // other value falls through to FamilyDetailActivity; each gets ID set to associatedDateId,
        // plus dis when the summary is non-empty. Otherwise iscustom decides: "0" opens
        // ForestManDetailActivity on ADVERTISEMENT_H5 plus the ad ID, and anything else opens
        // WebViewActivity on the ad's own address, only when that address is non-empty. The
        // compared getters must be non-null, since equals is called on them.
        if (advertisementItemBean.getIsAssociatedDate().equals("1")) {
            // 通过关联对象id跳转其他详情页面
            Bundle bundle = new Bundle();
            bundle.putString("ID", advertisementItemBean.getAssociatedDateId());
            if (!StringUtil.isEmpty(advertisementItemBean.getSummary()))
                bundle.putString("dis", advertisementItemBean.getSummary());
            Intent i;
            if (advertisementItemBean.getAssociatedDateType().equals("1")) {
                // 商品
                i = new Intent(getActivity(), ProductDetailActivity.class);
                i.putExtras(bundle);
            } else if (advertisementItemBean.getAssociatedDateType().equals("2")) {
                // 景点
                i = new Intent(getActivity(), SpotDetailActivity.class);
                i.putExtras(bundle);
            } else if (advertisementItemBean.getAssociatedDateType().equals("3")) {
                // 酒店
                i = new Intent(getActivity(), HotelDetailActivity.class);
                i.putExtras(bundle);
            } else if (advertisementItemBean.getAssociatedDateType().equals("4")) {
                // 餐厅
                i = new Intent(getActivity(), RestaurantActivity.class);
                i.putExtras(bundle);
            } else if (advertisementItemBean.getAssociatedDateType().equals("5")) {
                // 活动
                i = new Intent(getActivity(), CampaignDetailActivity2.class);
                i.putExtras(bundle);
            } else if (advertisementItemBean.getAssociatedDateType().equals("6")) {
                // 苗木 forest
                i = new Intent(getActivity(), NewPlantDeatilActivity.class);
                i.putExtras(bundle);
            } else if (advertisementItemBean.getAssociatedDateType().equals("7")) {
                // 主题活动
                i = new Intent(getActivity(), ThemeActActivity.class);
                i.putExtras(bundle);
            } else {
                // 亲子
                i = new Intent(getActivity(), FamilyDetailActivity.class);
                i.putExtras(bundle);
            }
            mContext.startActivity(i);
        } else {

            if (advertisementItemBean.getIscustom().equals("0")) {
                String baseUrl = API.ADVERTISEMENT_H5;
                String url = baseUrl + advertisementItemBean.getID();
                Intent i = new Intent();
                i.setClass(getActivity(), ForestManDetailActivity.class);
                i.putExtra("url", url);
                i.putExtra("ID", advertisementItemBean.getID());
                i.putExtra("name", advertisementItemBean.getTitle());
                i.putExtra("connectProductType", advertisementItemBean.getRecommendType());
                if (!StringUtil.isEmpty(advertisementItemBean.getSummary()))
                    i.putExtra("dis", advertisementItemBean.getSummary());
                mContext.startActivity(i);
            } else {
                // 自定义url
                String url = advertisementItemBean.getAddress();
                Intent i = new Intent(getActivity(), WebViewActivity.class);
                LogUtils.i("hh", url);
                if (url != null && !url.equals("")) {
                    i.putExtra("url", url);
                    // The custom page gets a fixed name, the same fixed text as imgUrl, and the
                    // summary as dis, or that fixed text again when the summary is empty.
                    i.putExtra("name", "猛犸印象");
                    if (!StringUtil.isEmpty(advertisementItemBean.getSummary()))
                        i.putExtra("dis", advertisementItemBean.getSummary());
                    else
                        i.putExtra("dis", "猛犸印象");

                    i.putExtra("imgUrl", "猛犸印象");
                    mContext.startActivity(i);
                }
            }
        }
    }

    /**
     * Shared by the home, gift and version requests, so a failure in any of them, even after
     * content has loaded, ends the pull refresh, swaps in the error view and toasts the error
     * text.
     */
    class MyErrorListener implements Response.ErrorListener {

        @Override
        public void onErrorResponse(VolleyError error) {
            mPtrFrame.refreshComplete();
            showErrorView();
            ToastUtil.showMessage(error.toString());

        }
    }

    class ContentListener implements Response.Listener<JSONObject> {

        @Override
        public void onResponse(JSONObject response) {
            // Called before the state is checked, so the pull header closes for good and bad
            // replies alike.
            mPtrFrame.refreshComplete();
            LogUtils.i("hh" + String.valueOf(getClass()), response.toString());
            if (response.optInt("msgState") != 1) {
                ToastUtil.showMessage(response.optString("msgContent"));
                showErrorView();
            } else {
                showContentView();
                // returnValue holds a JSON string, parsed with fastjson into a new IndexBean that
                // replaces the previous one for every later reader.
                indexBean = JSON.parseObject(response.optString("returnValue"), IndexBean.class);
                // Clearing isStop and starting the ticker here means the headline rotates only
                // after a successful reply. A thread still alive just keeps running with the flag
                // cleared; one that is not alive is started directly while still NEW, as on the
                // first reply, and otherwise replaced first.
                isStop = false;
                if (!thread.isAlive()) {
                    // 已结束的线程不能再次启动
                    if (thread.getState() != Thread.State.NEW)
                        thread = new Thread(infoTicker);
                    thread.start();
                }
                // Copies server url, name and code onto the first min(5, menu size) icons; extra
                // menu entries are ignored and a shorter menu leaves the rest with local names.
                // With 3 menu entries, only icons 0 to 2 change. Clicks still go by position
                // through tabClass.
                if (indexBean.getMenu() != null) {
                    for (int i = 0; i < imgSrc.length && i < indexBean.getMenu().size(); i++) {
                        IconBean iconBean = iconBeanList.get(i);
                        iconBean.setUrl(indexBean.getMenu().get(i).getUrl());
                        iconBean.setName(indexBean.getMenu().get(i).getModelName());
                        iconBean.setCode(indexBean.getMenu().get(i).getModelCode());
                    }
                    iconAdapter.notifyDataSetChanged();
                }
                int i;
                // All four center images are hidden first, so ads dropped by a refresh disappear;
                // then the first min(ad count, 4) are shown. Each listener captures its index and
                // reads indexBean when clicked, so it opens the ad from the newest reply.
                for (i = 0; i < imgViewList.size(); i++)
                    imgViewList.get(i).setVisibility(View.GONE);
                if(indexBean.getCenterAdvertisement() != null && indexBean.getCenterAdvertisement().size() > 0) {
                    for (i = 0; i < indexBean.getCenterAdvertisement().size() && i < imgViewList.size(); i++) {
                        imgViewList.get(i).setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage(indexBean.getCenterAdvertisement().get(i).getPic(), imgViewList.get(i), ImageLoaderUtils.getOptions());
                        final int pos = i;
                        imgViewList.get(i).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AdvertisementBean advertisementItemBean = indexBean.getCenterAdvertisement().get(pos);
                                advertiseStartAct(advertisementItemBean);
                            }
                        });
                    }
                }
                productAdapter.setData(indexBean.getProduct());

                /*秒杀*/
                indexKillAdapter.setmData(indexBean.getSeckill());
                // The seckill header and list are shown or hidden together, based on the adapter's
                // item count after setmData.
                if (indexKillAdapter.getItemCount() == 0) {
                    lineKill.setVisibility(View.GONE);
                    recyclerviewKill.setVisibility(View.GONE);
                } else {
                    lineKill.setVisibility(View.VISIBLE);
                    recyclerviewKill.setVisibility(View.VISIBLE);
                }

                goodProductAdapter.setData(indexBean.getBestProducts());
               // Ziyingtrain entries are appended to the waijietrain list itself, so the activity
               // pager shows both, waijietrain first. They do not pile up across refreshes because
               // the bean is parsed anew each time. The addAll here and the size check below need
               // getWaijietrain to be non-null.
               if(indexBean.getZiyingtrain() != null && indexBean.getZiyingtrain().size() > 0)
                   indexBean.getWaijietrain().addAll(indexBean.getZiyingtrain());
                mPagerAdapterPeop.setmList(indexBean.getArtisan());

                indexActAdapter.setmList(indexBean.getWaijietrain());
                // 预加载数量
                viewpagerAct.setOffscreenPageLimit(3);
                // With two or more pages the pager starts on index 1; with one page it stays on
                // index 0.
                if (indexBean.getWaijietrain().size()  > 1)
                    viewpagerAct.setCurrentItem(1);
                productAdapter.notifyDataSetChanged();
                goodProductAdapter.notifyDataSetChanged();

                listAd.clear();


                // Rebuilds the ad list in server order with 1-based numbers, so gallery index i
                // matches getAdvertisement().get(i) in the click handler below.
                for (i = 0; i < indexBean.getAdvertisement().size(); i++) {
                    AdvertisementBean advertisementItemBean = indexBean.getAdvertisement().get(i);
                    AdBean adBean = new AdBean(i + 1, advertisementItemBean.getType(), advertisementItemBean.getPic(), advertisementItemBean.getAddress(), advertisementItemBean.getIscustom(), advertisementItemBean.getID());
                    adBean.setConnectProductType(advertisementItemBean.getType());
                    adBean.setName(advertisementItemBean.getAssociatedDateName());
                    listAd.add(adBean);
                }
                // Started only when there is at least one ad; selection callbacks then update the
                // position caption through onItemSelected.
                if (listAd.size() > 0) {
                    galleryAds.start(getActivity(), listAd, null, 5000, null, R.mipmap.indicator_sel_icon, R.mipmap.indicator_uncel_icon);
                    galleryAds.setmMyOnItemSelectListener(IndexFragment.this);
                    galleryAds.setMyOnItemClickListener(new MyAdGallery.MyOnItemClickListener() {
                        @Override
                        public void onItemClick(int curIndex) {

                            // curIndex is used directly on the advertisement list, which matches
                            // listAd position for position.
                            advertiseStartAct(indexBean.getAdvertisement().get(curIndex));

                        }
                    });
                }
                listMan.clear();
                // Artisans fill both the people pager above and this gallery; each AdBean gets the
                // artisan address in its second slot and iscustom as connectProductType.
                for (i = 0; i < indexBean.getArtisan().size(); i++) {
                    ArtisanBean artisanBean = indexBean.getArtisan().get(i);
                    AdBean adBeanMan = new AdBean(i + 1, artisanBean.getAddress(), artisanBean.getImg(), artisanBean.getAddress(), artisanBean.getIscustom(), artisanBean.getID());
                    adBeanMan.setConnectProductType(artisanBean.getIscustom());
                    listMan.add(adBeanMan);
                }

                if (listMan.size() > 0) {
                    galleryMan.ratio = 0.6434783f;
                    // Unlike the ad gallery, this one is handed ovalLayoutMan and its own selected
                    // and unselected icons.
                    galleryMan.start(getActivity(), listMan, null, 0, ovalLayoutMan, R.mipmap.people_select_icon, R.mipmap.people_unselect_icon);
                    galleryMan.setMyOnItemClickListener(new MyAdGallery.MyOnItemClickListener() {
                        @Override
                        public void onItemClick(int curIndex) {
                            AdBean adBean = listMan.get(curIndex);
                            Intent i = new Intent();
                            i.setClass(mContext, ForestManDetailActivity.class);
                            String url;
                            // iscustom "0" builds the url from API.MAN and the artisan ID; any
                            // other value uses the AdBean's refUrl. An empty url opens nothing.
                            if (adBean.getIscustom().equals("0")) {// 系统
                                url = API.MAN + adBean.getID();
                            } else {
                                url = adBean.getRefUrl();
                            }
                            LogUtils.i("hh", url + "    " + curIndex);
                            if (url != null && !url.equals("")) {

                                i.putExtra("url", url);
                                // The extras are read from indexBean at the same index, which
                                // works because listMan was built from getArtisan in the same
                                // order.
                                i.putExtra("ID", indexBean.getArtisan().get(curIndex).getID());
                                i.putExtra("type", "1");
                                i.putExtra("name", indexBean.getArtisan().get(curIndex).getCharacterName());
                                i.putExtra("dis", indexBean.getArtisan().get(curIndex).getTitle());
                                i.putExtra("title", "匠者匠心");
                                i.putExtra("imgUrl", indexBean.getArtisan().get(curIndex).getImg());
                                mContext.startActivity(i);
                            }
                        }
                    });
                }

            }

        }
    }

    @Override
    public void onScroll(int scrollY) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the info ticker at its next wake and drops the replies still queued for this
        // fragment. Both must precede unbind, which nulls the views they write to.
        isStop = true;
        VolleyUtil.getQueue(AppApplication.getInstance()).cancelAll(this);
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.txt_info_more, R.id.txt_kill_more, R.id.txt_product_more, R.id.txt_product_good_more,
            R.id.txt_act_more, R.id.txt_enterpriser_more, R.id.fram_message, R.id.address, R.id.img_search})
    public void onViewClicked(View view) {
        // The cast runs before the switch, so the host must be a MainActivity even for the cases
        // that only start an activity.
        MainActivity mainActivity = (MainActivity)getActivity();
        switch (view.getId()) {
            case R.id.txt_info_more:
                // 跳转资讯页面
                FindFragment.currentSelect = 1;
                mainActivity.select(2);

                break;
            case R.id.txt_kill_more:
                // 秒杀 跳转预售列表页面
                Intent mIntent = new Intent(getActivity(), PreSaleListActivity.class);
                startActivity(mIntent);
                break;
            case R.id.txt_product_more:
                Intent mIntent1 = new Intent(getActivity(), PreSaleListActivity.class);
                startActivity(mIntent1);
                break;
            case R.id.txt_product_good_more:
                // 产品更多 跳转到产品
                mainActivity.select(1);
                break;
            case R.id.txt_act_more:
                // 活动更多 健康卫士
                Intent mIntent2 = new Intent(getActivity(), HealthActivity.class);
                startActivity(mIntent2);
                break;
            case R.id.txt_enterpriser_more:
                // 匠心匠者 更多
                Intent mIntent3 = new Intent(getActivity(), ForestManActivity.class);
                startActivity(mIntent3);
                break;
            case R.id.fram_message:
                if (Helper.checkLogin(getActivity())) {
                    Intent i = new Intent();
                    i.setClass(getActivity(), MessageActivity.class);
                    startActivity(i);
                }
                break;
            case R.id.address:
                // Request code 1 ties the picker's reply to the check in onActivityResult.
                Intent mIntent4 = new Intent(getActivity(), Activity01.class);
                startActivityForResult(mIntent4, 1);
                break;
            case R.id.img_search:
                Intent mIntent5 = new Intent(getActivity(), SearchActivity.class);
                startActivity(mIntent5);
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {


        // A null location changes nothing. Otherwise the city becomes the stored area name shown
        // in the label, and the full address, longitude and latitude go into AppApplication
        // statics.
        if (aMapLocation != null) {
            AppApplication.getInstance().setAreaName(aMapLocation.getCity());
            AppApplication.areaNameAll = aMapLocation.getAddress();
            AppApplication.log = aMapLocation.getLongitude();
            AppApplication.lat = aMapLocation.getLatitude();
            address.setText(AppApplication.getInstance().getAreaName());
        }
    }


    class CallBack implements HttpCallBack {

        @Override
        public void onResponseSuccess(JSONObject response) {
            LogUtils.i("hh" + "getMessageData", response.toString());
            if (response.optInt("msgState") != 1)
                ToastUtil.showMessage(response.optString("msgContent"));
            else {
                // Parses the whole reply, not just returnValue, into a typed wrapper. Each
                // message's unread string goes through Integer.valueOf and is summed, so each must
                // be a decimal integer; unread values "2", "0" and "5" give 7.
                ReturnValueBean<MessageBean> mReturnValue = JSON.parseObject(response.toString(), new TypeReference<ReturnValueBean<MessageBean>>() {
                });
                int num = 0;

                for (int i = 0; i < mReturnValue.getReturnValue().size(); i++) {
                    num += Integer.valueOf(mReturnValue.getReturnValue().get(i).getUnread());
                }
                // The badge is made visible on every successful reply, even when the sum is 0, and
                // the count is also kept in AppApplication.msgNum.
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

    private void getMessageData() {
        // Logged-out users send no request; INVISIBLE hides the badge but keeps its layout space.
        if (AppApplication.isLogin) {
            mineUtils.getUserMeaaage(API.USER_MESSAGE, mContext, new CallBack());
        } else {
            txtMsgNum.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge on every resume, including each return from another screen.
        getMessageData();
    }

    private void getVerSion() {
        // type=2 is appended as a query parameter; the fragment tag lets onDestroyView cancel it,
        // and failures reach the shared error listener.
        CustomRequest request = new CustomRequest(StringUtil.preUrl((API.VERSION + "?type=2").trim()), null, new VersionListener(), new MyErrorListener());
        request.setTag(this);
        VolleyUtil.getQueue(AppApplication.getInstance()).add(request);
    }

    class VersionListener implements Response.Listener<JSONObject> {

        @Override
        public void onResponse(JSONObject response) {
            LogUtils.i("hh" + String.valueOf(getClass()), response.toString());
            if (response.optInt("msgState") != 1)
                ToastUtil.showMessage(response.optString("msgContent"));
            else {
                VersionBean versionBean = JSON.parseObject(response.optString("returnValue"), VersionBean.class);
                String version = Helper.getVersionName(mContext);


                if (versionBean != null) {
                    AppApplication.VERSION_NET = versionBean.getEditionCode();
                    // The dialog appears only when the server code is a newer version than the
                    // installed version name, compared part by part. A null code shows nothing,
                    // but it is still stored in VERSION_NET.
                    if (versionBean.getEditionCode() != null && Helper.compareVersion(versionBean.getEditionCode(), version) > 0) {
                        //显示更新dialog
                        final NewVersionDialog newVersionDialog = new NewVersionDialog(mContext, versionBean);
                        // The width is changed after show, through the window's attributes, to 85
                        // percent of the display width.
                        newVersionDialog.show();
                        WindowManager.LayoutParams lp = newVersionDialog.getWindow().getAttributes();
                        lp.width = (int) (Helper.getDisplayWidth() * 0.85);
                        newVersionDialog.getWindow().setAttributes(lp);
                        //设置用户点击返回不关闭
                        newVersionDialog.setCancelable(false);
                        newVersionDialog.setOnKeyListener(keylistener);
                    }
                }
            }
        }
    }

    /**
     * With setCancelable(false) the dialog does not cancel on back by itself; this listener makes
     * the first back press, repeat count 0, dismiss it and finish the whole activity. Held repeats
     * and all other keys return false and go on to the dialog.
     */
    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                dialog.dismiss();
                getActivity().finish();
                return true;
            } else {
                return false;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the city picker reply, code 1 with RESULT_OK, and data must then be
        // non-null. The label shows the city, but the stored area name stays unchanged;
        // coordinates come later from the async geocode of the city name, limited to that city.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            String city = data.getStringExtra("city");
            address.setText(city);
            GeocodeQuery query = new GeocodeQuery(city, city);
            geocoderSearch.getFromLocationNameAsyn(query);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Only code 1000 is read as a result; any other code goes to ToastUtil.showerror. The
        // first match sets AppApplication longitude and latitude, and an empty or null list shows
        // a no-data toast.
        if (rCode == 1000) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = result.getGeocodeAddressList().get(
                        0);
                AppApplication.log = address.getLatLonPoint().getLongitude();
                AppApplication.lat = address.getLatLonPoint().getLatitude();

            } else {
                ToastUtil.showMessage("对不起，没有搜索到相关数据！");
            }
        } else {
            ToastUtil.showerror(getActivity(), rCode);
        }
    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {}
    private GeocodeSearch geocoderSearch;
    MineUtils mineUtils = new MineUtils();
    /**
     * Position of the headline in txtInfo; it grows by one per tick and is reduced modulo the info
     * count whenever it is used.
     */
    int showPos = 0;
    /**
     * Made with the no-argument constructor during fragment construction, so it runs on that
     * thread's Looper. Each message 1 advances showPos and shows that title; with 3 items showPos
     * goes 1, 2, 0, 1, and since the ticker sends before its first sleep, the headline moves to
     * item 1 as soon as the thread starts. A null or empty info list sets isStop, ending the
     * ticker after its current sleep.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    showPos++;
                    if (indexBean.getInfo() != null && indexBean.getInfo().size() != 0) {
                        showPos = showPos % indexBean.getInfo().size();
                        txtInfo.setText(indexBean.getInfo().get(showPos).getTitle());
                    } else {
                        isStop = true;
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
    int oldScrollY = 0;

    /**
     * A pull may start only when rotateHeaderScrollView is at its top, checked on that view
     * instead of the content argument, and the frame ignores the gesture once it turns horizontal.
     */
    private void setPtrFrameRefresh(final PtrClassicFrameLayout mPtrFrame) {
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rotateHeaderScrollView, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {

                // getData is posted 100 ms later on the frame; the header stays open until a reply
                // or error calls refreshComplete.
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                }, 100);
            }
        });
        mPtrFrame.disableWhenHorizontalMove(true);
        // Pull resistance 1.7, a refresh threshold of 1.2 times the header height, and close
        // durations of 200 ms and 1000 ms. With pullToRefresh false the refresh fires on release
        // past the threshold rather than while still pulling, and keepHeaderWhenRefresh holds the
        // header open during the refresh.
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
    }

}
