/*
 * Shows the user's gifts in two swipeable pages, one for gifts received and one for gifts sent,
 * each with its own paged, pull-to-refresh list. In each page, a status filter (a tab strip plus a
 * tag row) sets the isreceive query value. Both pages call the same gift endpoint through
 * MineUtils.getUserVip, and each has its own page counter, refresh flag and callback. The received
 * list always asks for giftType 0 and the sent list for giftType 1, whichever page is shown; the
 * giftType field follows the outer page or tab position. Confirming receipt of a received gift
 * posts the order id, then reloads the received list from page 1.
 */
package com.syrator.forestqd.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syrator.forestqd.AppApplication;
import com.syrator.forestqd.R;
import com.syrator.forestqd.http.MineUtils;
import com.syrator.forestqd.mine.bean.MyOrderBean;
import com.syrator.forestqd.mine.gift.GiftAdapter;
import com.syrator.forestqd.mine.gift.GiftBean;
import com.syrator.forestqd.util.API;
import com.syrator.forestqd.util.DialogHelper;
import com.syrator.forestqd.util.HeaderCustomRequest;
import com.syrator.forestqd.util.Helper;
import com.syrator.forestqd.util.HttpCallBack;
import com.syrator.forestqd.util.LogUtils;
import com.syrator.forestqd.util.StringUtil;
import com.syrator.forestqd.util.ToastUtil;
import com.syrator.forestqd.util.VolleyUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the click handler for the header buttons and as GiftAdapter's OrderOperation, so the
 * received-list adapter can call comment and confirmReceive back on this activity.
 */
public class MyGiftActivity extends AppCompatActivity implements View.OnClickListener, GiftAdapter.OrderOperation {

    LayoutInflater mInflater;
    /**
     * Index 0 of the pager holds the received list and index 1 holds the sent list. Fields ending
     * in Re belong to page 0 and fields ending in Send belong to page 1.
     */
    PullToRefreshListView mListViewRe, mListViewSend;

    GiftAdapter giftAdapterRe, giftAdapterSend;
    ImageView imgBack;
    TextView txtRight, txtTitle, txtSend, txtReceive;
    ViewPager mViewPager;
    TabLayout mTabLayout;


    private TagFlowLayout mFlowLayoutRe, mFlowLayoutSend;
    /**
     * Labels for the two filter tags. A tag's position (0 or 1) is sent directly as the isreceive
     * query value.
     */
    private ArrayList<String> states = new ArrayList<>();

    private List<View> mViewList = new ArrayList<View>();
    private View view1;
    private View view2;
    /**
     * Ends up with four entries. Indices 0 and 1 label the inner status tabs and the outer pager
     * tabs; indices 2 and 3 are added after the inner pages are built.
     */
    private List<String> mTitleList = new ArrayList<String>();
    /**
     * Ids passed to select, which are the page index plus one: page 0 maps to RECEIVE (1) and page
     * 1 maps to SEND (2).
     */
    private static int RECEIVE = 1;
    private static int SEND = 2;

    /**
     * A single dialog is reused as the progress indicator while a receipt confirmation is in
     * flight. It is created in onCreate, before any confirmation can run.
     */
    public Dialog mDialog;
    TabLayout mTabLayoutReceive;
    TabLayout mTabLayoutSend;
    TextView tvRe, tvSend;

    /**
     * Outer page position: 0 for received, 1 for sent. It is written by both the outer tab
     * listener and the pager listener, which read it to pick the list to load.
     */
    int giftType = 0;
    int isreceiveRe = 0;
    int isreceiveSend = 0;
    /**
     * Page counters start at 1. A pull-down resets a counter to 1, and a pull-up adds 1 to it.
     */
    int pageNoRe = 1;
    int pageNoSend = 1;
    final int pageSize = 10;
    /**
     * true means the next response replaces the list; false means the next response is appended to
     * it (load-more).
     */
    boolean isRefreshRe = true;
    boolean isRefreshSend = true;

    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gift);
        mContext = this;
        // The builder has no content yet; DialogHelper decides what it shows when it is used as a
        // progress dialog.
        mDialog = new AlertDialog.Builder(mContext).create();
        states.add("待领取");
        states.add("已领取");
        // initView must run after states is filled, because both tag adapters read the states list
        // when they are set.
        initView();


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, so the received list always reloads from
        // page 1 in replace mode when the screen returns. The sent list loads only on demand.
        isRefreshRe = true;
        pageNoRe = 1;
        getUserGiftRe();
    }

    private void initView() {
        // These views are created in code and used as the list empty views; their text switches
        // between a loading message and a no-more-content message.
        tvRe = new TextView(this);
        tvSend = new TextView(this);
        tvRe.setGravity(Gravity.CENTER);
        tvSend.setGravity(Gravity.CENTER);
        // These two titles must exist before initViewPage1 and initViewPage2 run, because both
        // read mTitleList.get(0) and get(1).
        mTitleList.add("未领取");
        mTitleList.add("已领取");


        imgBack = (ImageView) findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        txtReceive = (TextView) findViewById(R.id.txt_receive);
        txtSend = (TextView) findViewById(R.id.txt_send);

        txtReceive.setOnClickListener(this);
        txtSend.setOnClickListener(this);
        //获取ViewPager
        mViewPager = (ViewPager) findViewById(R.id.vp_view);
        //加载ViewPager的两个子布局

        mInflater = LayoutInflater.from(this);
        // Both pages inflate the same layout, so lookups such as R.id.tabs must be made on view1
        // or view2, not on the activity.
        view1 = mInflater.inflate(R.layout.coupon_layout, null);
        view2 = mInflater.inflate(R.layout.coupon_layout, null);

        // Builds each page's adapter here, before any listener below can call getCount on
        // giftAdapterRe or giftAdapterSend.
        initViewPage1();
        initViewPage2();


        //填充视图LIST
        mViewList.add(view1);
        mViewList.add(view2);
        //填充标題LIST
        mTitleList.add("收到的");
        mTitleList.add("赠送的");

        //把标題加入到TabLayout当中
        mTabLayout = (TabLayout) findViewById(R.id.tabs);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(0)), true);
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(1)), false);

        MyPagerAdapter mAdapter = new MyPagerAdapter(mViewList);
        mViewPager.setAdapter(mAdapter);
        // Rebuilds the tabs from the adapter's page titles, which are mTitleList entries 2 and 3.
        mTabLayout.setTabsFromPagerAdapter(mAdapter);

        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                // Selecting an outer tab only sets giftType and may load data; in this code it
                // does not move the pager.
                giftType = tab.getPosition();
                LogUtils.i("hh", giftType + "nnn");
                if (giftType == 0) {

                    // Loads lazily: a page fetches only if its adapter is still empty. After that,
                    // refreshing is left to pull-to-refresh and the filter controls.
                    if (giftAdapterRe.getCount() == 0) {
                        getUserGiftRe();
                    }
                } else {
                    if (giftAdapterSend.getCount() == 0) {
                        getUserGiftSend();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                giftType = position;
                LogUtils.i("hh", giftType + "nnn");
                if (giftType == 0) {

                    if (giftAdapterRe.getCount() == 0) {
                        getUserGiftRe();
                    }
                } else {
                    if (giftAdapterSend.getCount() == 0) {
                        getUserGiftSend();
                    }
                }
                // Converts the page index to a select id: page 0 gives RECEIVE (1) and page 1
                // gives SEND (2). This keeps the header buttons in step when the user swipes.
                select(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViewPage2() {

        mTabLayoutSend = (TabLayout) view2.findViewById(R.id.tabs);
        mTabLayoutSend.setTabMode(TabLayout.MODE_FIXED);
        mTabLayoutSend.addTab(mTabLayoutSend.newTab().setText(mTitleList.get(0)), true);
        mTabLayoutSend.addTab(mTabLayoutSend.newTab().setText(mTitleList.get(1)), false);

        // Posted so that it runs after the tab strip has been laid out; Helper.setIndicator
        // receives the titles and 13 as arguments.
        mTabLayoutSend.post(new Runnable() {
            @Override
            public void run() {
                Helper.setIndicator(mTabLayoutSend, mTitleList, MyGiftActivity.this, 13);
            }
        });

        mTabLayoutSend.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Changing the filter starts over: replace mode and page 1. For example, picking
                // position 1 requests isreceive=1&pageNo=1.
                isreceiveSend = tab.getPosition();

                isRefreshSend = true;
                pageNoSend = 1;
                getUserGiftSend();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        mListViewSend = (PullToRefreshListView) view2.findViewById(R.id.list_info);
        mListViewSend.setScrollingWhileRefreshingEnabled(true);
        // tvSend is shown while the list is empty; getUserGiftSend and SendCallBack change its
        // text.
        mListViewSend.setEmptyView(tvSend);
        mFlowLayoutSend = (TagFlowLayout) view2.findViewById(R.id.id_flowlayout);
        // The second constructor argument is 1 for the sent page and 0 for the received page. No
        // OrderOperation is set on this adapter.
        giftAdapterSend = new GiftAdapter(mContext, 1);
        mListViewSend.setAdapter(giftAdapterSend);


        TagAdapter<String> tagAdapter = new TagAdapter<String>(states) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tag_tv,
                        mFlowLayoutSend, false);
                tv.setText(s);
                return tv;
            }
        };

        mFlowLayoutSend.setAdapter(tagAdapter);
        // Marks tag 0 as selected. This matches the initial isreceiveSend value of 0.
        tagAdapter.setSelectedList(new int[]{0});
        // Getting the first child works only because setAdapter has already created the tag views.
        // The child is then checked so the first tag looks selected.
        TagView tagView = (TagView) mFlowLayoutSend.getChildAt(0);
        tagView.setChecked(true);
        mFlowLayoutSend.setAdapter(tagAdapter);


        mFlowLayoutSend.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                isreceiveSend = position;

                isRefreshSend = true;
                pageNoSend = 1;
                getUserGiftSend();

                // Returning false lets TagFlowLayout carry on with its normal handling of the
                // click.
                return false;
            }
        });

        mListViewSend.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                isRefreshSend = true;
                pageNoSend = 1;
                getUserGiftSend();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefreshSend = false;
                // Asks for the next page in append mode. If that page comes back empty,
                // SendCallBack lowers pageNoSend again.
                pageNoSend += 1;
                getUserGiftSend();
            }
        });
    }

    private void initViewPage1() {

        mTabLayoutReceive = (TabLayout) view1.findViewById(R.id.tabs);
        mTabLayoutReceive.setTabMode(TabLayout.MODE_FIXED);
        mTabLayoutReceive.addTab(mTabLayoutReceive.newTab().setText(mTitleList.get(0)), true);
        mTabLayoutReceive.addTab(mTabLayoutReceive.newTab().setText(mTitleList.get(1)), false);

        mTabLayoutReceive.post(new Runnable() {
            @Override
            public void run() {
                Helper.setIndicator(mTabLayoutReceive, mTitleList, MyGiftActivity.this, 13);
            }
        });

        mTabLayoutReceive.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                isreceiveRe = tab.getPosition();

                isRefreshRe = true;
                pageNoRe = 1;
                getUserGiftRe();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mListViewRe = (PullToRefreshListView) view1.findViewById(R.id.list_info);
        mListViewRe.setScrollingWhileRefreshingEnabled(true);
        mFlowLayoutRe = (TagFlowLayout) view1.findViewById(R.id.id_flowlayout);
        giftAdapterRe = new GiftAdapter(mContext, 0);
        // Only the received adapter gets this callback, so comment and confirmReceive are driven
        // from received gifts alone.
        giftAdapterRe.setMyOrderOperration(this);
        mListViewRe.setAdapter(giftAdapterRe);

        TagAdapter<String> tagAdapter = new TagAdapter<String>(states) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tag_tv,
                        mFlowLayoutRe, false);
                tv.setText(s);
                return tv;
            }
        };

        mFlowLayoutRe.setAdapter(tagAdapter);
        tagAdapter.setSelectedList(new int[]{0});
        // Same first-tag check as on the sent page; the adapter must be set before getChildAt(0)
        // can return a view.
        TagView tagView = (TagView) mFlowLayoutRe.getChildAt(0);
        tagView.setChecked(true);


        mFlowLayoutRe.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                isreceiveRe = position;

                isRefreshRe = true;
                pageNoRe = 1;
                getUserGiftRe();
                return false;
            }
        });
        mListViewRe.setEmptyView(tvRe);
        mListViewRe.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                isRefreshRe = true;
                pageNoRe = 1;
                getUserGiftRe();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefreshRe = false;
                // Example: with pageNoRe at 3, a pull-up asks for page 4 in append mode. If no
                // items come back, reCallBack sets the counter back to 3, so the next pull-up asks
                // for page 4 again.
                pageNoRe += 1;
                getUserGiftRe();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_back:
                finish();
                break;

            case R.id.txt_receive:
                // select is called here and, once the page actually changes, again from
                // onPageSelected; both calls give the same look.
                select(RECEIVE);
                mViewPager.setCurrentItem(0);
                break;

            case R.id.txt_send:
                select(SEND);
                mViewPager.setCurrentItem(1);
                break;


            default:
                break;
        }
    }

    private void getUserGiftRe() {
        tvRe.setText("正在加载数据...");
        // The query uses giftType 0, the received filter and the received page, with a fixed page
        // size of 10. For example, giftType=0&isreceive=1&pageNo=2&pageSize=10.
        MineUtils.getUserVip(API.USER_GIFT + "?giftType=0&isreceive=" + isreceiveRe + "&pageNo=" + pageNoRe + "&pageSize=" + pageSize, MyGiftActivity.this, reCallBack);
    }

    private void getUserGiftSend() {
        tvSend.setText("正在加载数据...");
        // Builds the same query as getUserGiftRe but with giftType 1 and the sent page's filter and
        // page counter.
        MineUtils.getUserVip(API.USER_GIFT + "?giftType=1&isreceive=" + isreceiveSend + "&pageNo=" + pageNoSend + "&pageSize=" + pageSize, MyGiftActivity.this, SendCallBack);
    }

    HttpCallBack reCallBack = new HttpCallBack() {
        @Override
        public void onResponseSuccess(JSONObject response) {
            // Stops the pull-to-refresh spinner first, so it ends whatever the server replies.
            mListViewRe.onRefreshComplete();
            LogUtils.i("hh", response.toString());
            // msgState 1 means success. Any other value shows the server's msgContent and leaves
            // the list as it was.
            if (response.optInt("msgState") != 1) {
                ToastUtil.showMessage(response.optString("msgContent"));
            } else {
                List<GiftBean> returns = JSON.parseArray(response.optString("returnValue"), GiftBean.class);
                // An empty result sets the empty-view text in both replace mode and append mode.
                if (returns.size() == 0) {
                    tvRe.setText("没有更多内容");
                }
                if (isRefreshRe) {
                    // In replace mode the adapter is given the parsed list itself. Later appends
                    // add to that same list through getmListBeans.
                    giftAdapterRe.setmListBeans(returns);
                } else {
                    if (returns.size() == 0) {
                        // Undoes the earlier increment so the page counter points at the last page
                        // that held data.
                        pageNoRe -= 1;
                        ToastUtil.showMessage("没有更多内容");
                    }
                    for (int i = 0; i < returns.size(); i++) {
                        giftAdapterRe.getmListBeans().add(returns.get(i));
                    }
                }
                giftAdapterRe.notifyDataSetChanged();
            }
        }

        @Override
        public void onResponseFailed(VolleyError error) {
            ToastUtil.showMessage(error.toString());
            // A failed request shows the error and stops the spinner; the list is left as it is,
            // and a failed load-more puts the page counter back so the next pull-up asks again.
            if (!isRefreshRe) {
                pageNoRe -= 1;
            }
            mListViewRe.onRefreshComplete();
        }
    };

    HttpCallBack SendCallBack = new HttpCallBack() {
        @Override
        public void onResponseSuccess(JSONObject response) {
            mListViewSend.onRefreshComplete();
            Log.i("hh", response.toString());
            if (response.optInt("msgState") != 1) {
                ToastUtil.showMessage(response.optString("msgContent"));
            } else {
                // returnValue is parsed as a JSON array of GiftBean; the received and sent pages
                // use the same bean type.
                List<GiftBean> returns = JSON.parseArray(response.optString("returnValue"), GiftBean.class);
                if (returns.size() == 0) {
                    tvSend.setText("没有更多内容");
                }
                if (isRefreshSend) {
                    giftAdapterSend.setmListBeans(returns);
                } else {
                    if (returns.size() == 0) {
                        // Same rollback as on the received page: an empty load-more puts
                        // pageNoSend back to the last page that returned items.
                        pageNoSend -= 1;
                        ToastUtil.showMessage("没有更多内容");
                    }
                    for (int i = 0; i < returns.size(); i++) {
                        giftAdapterSend.getmListBeans().add(returns.get(i));
                    }
                }
                // Called on both the replace path and the append path, so the ListView redraws
                // either way.
                giftAdapterSend.notifyDataSetChanged();
            }
        }

        @Override
        public void onResponseFailed(VolleyError error) {
            ToastUtil.showMessage(error.toString());
            if (!isRefreshSend) {
                pageNoSend -= 1;
            }
            mListViewSend.onRefreshComplete();
        }
    };

    @Override
    public void comment(GiftBean giftBean) {
        // Starts the comment screen, passing the order bean as a JSON string along with ids taken
        // from it. The bean is built from giftBean by GiftToOrder.
        Intent i = new Intent(this, CommentProductActivity.class);
        MyOrderBean myOrderBean = GiftToOrder(giftBean);

        i.putExtra("myOrderBean", JSON.toJSONString(myOrderBean));
        i.putExtra("ID", myOrderBean.getOrderid());

        i.putExtra("productid", myOrderBean.getOrderItem().get(0).getBakproductid());
        i.putExtra("orderItemid", myOrderBean.getOrderid());
        startActivity(i);
    }

    @Override
    public void confirmReceive(final GiftBean giftBean) {
        // Asks for confirmation first; the request is sent only when the positive button is
        // pressed.
        new AlertDialog.Builder(mContext).setTitle("确认收货？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HashMap<String, String> paramMap = new HashMap<String, String>();
                        // The server expects the gift's order id under the key orderid.
                        paramMap.put("orderid", giftBean.getOrderId());
                        HeaderCustomRequest stringRequest = new HeaderCustomRequest(Request.Method.POST,
                                StringUtil.preUrl(API.CONFIRM_ORDER.trim()),
                                paramMap,
                                new ConfirmListener(), new MyErrorListener());
                        // The tag is the dialog's click listener object, which can be used to look
                        // up this request in the Volley queue.
                        stringRequest.setTag(this);
                        // Shows the progress dialog before the request is queued. MyErrorListener
                        // or ConfirmListener dismisses it.
                        DialogHelper.showRoundProcessDialog(mDialog);
                        VolleyUtil.getQueue(AppApplication.getInstance()).add(stringRequest);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    class MyErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Dismisses the progress dialog on any network error, then shows the error text.
            DialogHelper.dismissDialog(mDialog);
            ToastUtil.showMessage(error.toString());
        }
    }

    class ConfirmListener implements Response.Listener<JSONObject> {

        @Override
        public void onResponse(JSONObject jsonObject) {
            // The dialog is dismissed before msgState is checked, so it closes whether the server
            // accepts the request or rejects it.
            DialogHelper.dismissDialog(mDialog);
            Log.i("hh" + toString(), jsonObject.toString());
            if (jsonObject.optInt("msgState") != 1) {
                ToastUtil.showMessage(jsonObject.optString("msgContent"));
            } else {
                ToastUtil.showMessage("确认收货成功");
                // After a successful confirmation, the received list reloads page 1 in replace
                // mode with its current filter.
                isRefreshRe = true;
                pageNoRe = 1;
                getUserGiftRe();
            }
        }
    }

    /**
     * Copies the gift id and order number into a new order bean, adding one order item holding the
     * product id for each product in the gift.
     */
    private MyOrderBean GiftToOrder(GiftBean giftBean) {
        MyOrderBean myOrderBean = new MyOrderBean();
        myOrderBean.setOrderid(giftBean.getID());
        myOrderBean.setCode(giftBean.getOrderNo());

        List<MyOrderBean.OrderItemBean> orderItemBeanList = new ArrayList<MyOrderBean.OrderItemBean>();
        for (int i = 0; i < giftBean.getProduct().size(); i++) {
            GiftBean.ProductBean bean = giftBean.getProduct().get(i);
            MyOrderBean.OrderItemBean orderItemBean = new MyOrderBean.OrderItemBean();
            orderItemBean.setBakproductid(bean.getID());
            orderItemBeanList.add(orderItemBean);
        }
        myOrderBean.setOrderItem(orderItemBeanList);
        return myOrderBean;
    }

    /**
     * Holds two fixed, pre-inflated views. Each page keeps its list, filter and scroll state while
     * the pager adds and removes it.
     */
    class MyPagerAdapter extends PagerAdapter {
        private List<View> mViewList;

        public MyPagerAdapter(List<View> mViewList) {
            this.mViewList = mViewList;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The object instantiateItem returns is the view itself, so an identity check is
            // enough.
            return view == object;
        }

        @Override//生成滑动页面
        public Object instantiateItem(ViewGroup container, int position) {
            // The stored view is added to the container; destroyItem removes the same instance,
            // which lets it be added again later.
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViewList.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Page titles come from mTitleList indices 2 and 3; indices 0 and 1 label the inner
            // status tabs.
            return mTitleList.get(position + 2);
        }
    }

    void select(int id) {
        // RECEIVE highlights the left button and SEND highlights the right one. Any other id
        // changes nothing.
        if (id == RECEIVE) {
            txtReceive.setBackgroundDrawable(getResources().getDrawable(R.drawable.gift_choice_left_sel_bg));
            txtSend.setBackgroundDrawable(getResources().getDrawable(R.drawable.gift_choice_right_nosel_bg));
            txtReceive.setTextColor(getResources().getColor(R.color.white));
            txtSend.setTextColor(getResources().getColor(R.color.txt_red));
        } else if (id == SEND) {
            txtReceive.setBackgroundDrawable(getResources().getDrawable(R.drawable.gift_choice_left_nosel_bg));
            txtSend.setBackgroundDrawable(getResources().getDrawable(R.drawable.gift_choice_right_sel_bg));
            txtReceive.setTextColor(getResources().getColor(R.color.txt_red));
            txtSend.setTextColor(getResources().getColor(R.color.white));
        }

    }
}
