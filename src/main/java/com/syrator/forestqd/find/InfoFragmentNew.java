/*
 * Shows a paged list of news items in a pull-to-refresh list, filtered by a category spinner and
 * sorted by a collection-count toggle, and opens a tapped item in a web view. initView binds the
 * views, wires the listeners, then starts the first page load and the category load. Each filter
 * or paging action sets the shared fields isRefresh and pageNo (and type or viewby where it
 * changes them) before calling getData, which builds the query from those fields. InfoListener
 * then replaces or appends the adapter data according to isRefresh. The category reply fills
 * infoTypeBeanList and typeArr in the same order, so one index names the same category in the
 * spinner and in both lists.
 */
package com.syrator.forestqd.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syrator.forestqd.AppApplication;
import com.syrator.forestqd.R;
import com.syrator.forestqd.WebViewActivity;
import com.syrator.forestqd.find.Infoadapter.InfoNewAdapter;
import com.syrator.forestqd.find.bean.InfoListBean;
import com.syrator.forestqd.find.bean.InfoTypeBean;
import com.syrator.forestqd.index.bean.ReturnValueBean;
import com.syrator.forestqd.newstruct.BaseFragment;
import com.syrator.forestqd.util.API;
import com.syrator.forestqd.util.LogUtils;
import com.syrator.forestqd.util.NetworkUtil;
import com.syrator.forestqd.util.StringUtil;
import com.syrator.forestqd.util.ToastUtil;
import com.syrator.forestqd.util.VolleyUtil;
import com.syrator.forestqd.widgit.ConditionTextView;

import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.json.JSONObject;

/**
 * 资讯新布局
 */
public class InfoFragmentNew extends BaseFragment implements InfoNewAdapter.TypeOnClickListener {

    @Bind(R.id.spinner1)
    NiceSpinner spinner1;
    @Bind(R.id.line_class)
    LinearLayout lineClass;
    @Bind(R.id.txt_all_con)
    TextView txtAllCon;
    @Bind(R.id.txt_price_con)
    ConditionTextView txtPriceCon;
    @Bind(R.id.line_price)
    LinearLayout linePrice;
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;
    Context mContext;

    InfoNewAdapter infoNewAdapter;

    /**
     * True makes the next list reply replace the adapter data; false makes it append a page.
     */
    boolean isRefresh = true;
    /**
     * One-based page number. Refreshes and filter changes reset it to 1, and pull-up increments it
     * before fetching.
     */
    int pageNo = 1;
    int pageSize = 10;//一页多少条
    List<InfoTypeBean> infoTypeBeanList;//分类
    /**
     * Category id sent as the type parameter. An empty value sends no type, so all categories are
     * listed.
     */
    String type = "";//分类
    /**
     * A value of 0 sends no viewby parameter. The sort toggle sets 1 along with the decrease icon,
     * or 2 along with the increase icon.
     */
    int viewby = 0;//收藏量，收藏量从高到低,收藏量从低到高
    /**
     * Holds only the placeholder label until the category reply rebuilds the list with the
     * placeholder again at index 0.
     */
    List<String> typeArr = new LinkedList<String>() {{
        add("分类");
    }};

    int selectNum = 0;

    public static InfoFragmentNew newInstance() {
        InfoFragmentNew fragment = new InfoFragmentNew();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.info_new_fragment, container, false);
        return view;
    }

    @Override
    public void initView(View contentView) {
        ButterKnife.bind(this, contentView);
        // Shown by the list whenever the adapter has no items.
        TextView tvList = new TextView(getActivity()); // 构建一个空视图
        tvList.setGravity(Gravity.CENTER);
        tvList.setText("没有相关内容");
        pullRefreshList.setEmptyView(tvList);
        pullRefreshList.setScrollingWhileRefreshingEnabled(true);
        infoNewAdapter = new InfoNewAdapter(getActivity());
        infoNewAdapter.setmTypeOnClickListener(this);
        pullRefreshList.setAdapter(infoNewAdapter);

        pullRefreshList
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

                    // 刷新
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                        isRefresh = true;
                        pageNo = 1;
                        getData();
                    }

                    // 分页
                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                        isRefresh = false;
                        pageNo++;
                        getData();
                    }
                });

        // 点击即是跳转详情
        pullRefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent i = new Intent();
                i.setClass(getActivity(), WebViewActivity.class);
                // PullToRefreshListView counts its refresh header as position 0, so list position
                // 1 is adapter entry 0.
                String url = API.INFO_NEW_H5 + infoNewAdapter.getData().get(position - 1).getInfoid();
                LogUtils.i("hh", url);
                if (url != null && !url.equals("")) {
                    i.putExtra("url", url);
                    i.putExtra("name", infoNewAdapter.getData().get(position - 1).getTitle());
                    i.putExtra("dis", infoNewAdapter.getData().get(position - 1).getIntroduction());
                    i.putExtra("imgUrl", infoNewAdapter.getData().get(position - 1).getThumbnail());
                    startActivity(i);
                }
            }
        });

        // The spinner index maps straight into infoTypeBeanList. Index 0 is the placeholder with
        // an empty id, so choosing it clears the type filter.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                isRefresh = true;
                pageNo = 1;
                // Clears the red highlight that the "all" button puts on itself.
                txtAllCon.setTextColor(getResources().getColor(R.color.txt_title_black));
                type = infoTypeBeanList.get(position).getDictID();
                getData();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Cycles the sort: state -1 becomes 0 with viewby 1, state 0 becomes 1 with viewby 2, and
        // state 1 returns to 0 with viewby 1. After the first tap it alternates, for example 1, 2,
        // 1.
        txtPriceCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtPriceCon.setChoice(true);
                txtAllCon.setTextColor(getResources().getColor(R.color.txt_title_black));
                Drawable drawable;
                if (txtPriceCon.getState() == -1) {
                    txtPriceCon.setState(0);
                    viewby = 1;
                    drawable = getResources().getDrawable(R.mipmap.icon_decrease);
                } else if (txtPriceCon.getState() == 0) {
                    txtPriceCon.setState(1);
                    viewby = 2;
                    drawable = getResources().getDrawable(R.mipmap.icon_increase);
                } else {
                    txtPriceCon.setState(0);
                    viewby = 1;
                    drawable = getResources().getDrawable(R.mipmap.icon_decrease);
                }

                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // Places the arrow icon to the right of the text. The other three slots are
                // cleared.
                txtPriceCon.setCompoundDrawables(null, null, drawable, null);
                isRefresh = true;
                pageNo = 1;
                getData();
            }
        });

        // Resets the category and sort filters together and moves the spinner back to the
        // placeholder entry.
        txtAllCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtAllCon.setTextColor(getResources().getColor(R.color.txt_red));
                spinner1.setSelectedIndex(0);
                isRefresh = true;
                pageNo = 1;
                type = "";
                viewby = 0;
                getData();
            }
        });
        // The page request and the category request run at the same time. The progress view stays
        // up until the list reply or an error switches the layout.
        getData();
        getTypeData();
        spinner1.setShowAnchorView(lineClass);
        showProgressView();
    }

    @Override
    protected boolean hasBaseLayout() {
        return true;
    }

    @Override
    public void onClickRetry() {
        // Retry reloads both requests with the current page and filters unchanged. Without a
        // connection it only shows a toast.
        if (NetworkUtil.isConnected(getContext())) {
            showProgressView();
            getData();
            getTypeData();
        } else {
            ToastUtil.showMessage(R.string.network_error);
        }
    }

    /**
     * Builds the query from the shared fields. For example, pageNo 2, empty type and viewby 1 give
     * API.INFO?pageTravelsNo=2&pageTravlesSize=10&viewby=1. The parameter names must keep this
     * exact spelling.
     */
    public void getData() {
        String url = API.INFO
                + "?pageTravelsNo=" + pageNo + "&pageTravlesSize="
                + pageSize;
        if (!StringUtil.isEmpty(type)) {
            url += "&type=" + type;
        }
        if (viewby != 0) {
            url += "&viewby=" + viewby;
        }
        LogUtils.i("hh", url);
        JsonObjectRequest request = new JsonObjectRequest(
                StringUtil.preUrl(url.trim()), null, new InfoListener(),
                new MyInfoErrorListener());
        // A page still on its way is dropped, so its reply is not read with the flag of a later load.
        VolleyUtil.getQueue(AppApplication.getInstance()).cancelAll(InfoListener.class);
        // The class tag lets the next getData call and onDestroyView cancel this request without
        // touching the category request.
        request.setTag(InfoListener.class);
        // Timeout and retry count come from VolleyUtil, with Volley's default backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(VolleyUtil.INITIALTIMEOUTMS,
                VolleyUtil.MAXNUMRETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyUtil.getQueue(AppApplication.getInstance()).add(request);

    }

    @Override
    public void typeClick(String name) {
        for (int i = 0; i < typeArr.size(); i++) {
            if (typeArr.get(i).equals(name)) {
                isRefresh = true;
                pageNo = 1;
                spinner1.setSelectedIndex(i);
                type = infoTypeBeanList.get(i).getDictID();
                getData();
                break;
            }
        }
    }

    class InfoListener implements Response.Listener<JSONObject> {

        @Override
        public void onResponse(JSONObject response) {
            // Stops the pull indicator before the reply is checked, so it ends on both success and
            // a server-side failure.
            pullRefreshList.onRefreshComplete();
            LogUtils.i("hh", response.toString());
            // A msgState other than 1 is a server-side failure. It shows the error view and the
            // server's msgContent text.
            if (response.optInt("msgState") != 1) {
                showErrorView();
                ToastUtil.showMessage(response.optString("msgContent"));
            } else {
                showContentView();
                ReturnValueBean<InfoListBean> mReturnValueBean = JSON.parseObject(response.toString(), new TypeReference<ReturnValueBean<InfoListBean>>() {
                });
                // isRefresh is read when the response arrives; getData has dropped any earlier page
                // request, so it is the flag of this page's load: true replaces the list, false
                // appends a page.
                if (isRefresh) {
                    infoNewAdapter.setData(mReturnValueBean.getReturnValue());
                } else {
                    infoNewAdapter.addData(mReturnValueBean.getReturnValue());
                }
                // Needed after both setData and addData so the list redraws with the new items.
                infoNewAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Both the page request and the category request use this listener, so a failed category load
     * also replaces the content with the error view.
     */
    class MyInfoErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            pullRefreshList.onRefreshComplete();
            showErrorView();
            ToastUtil.showMessage(error.toString());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are gone after super.onDestroyView, so the bound fields are released here, after
        // the replies still queued for this fragment, which would write to them, are dropped.
        VolleyUtil.getQueue(AppApplication.getInstance()).cancelAll(this);
        VolleyUtil.getQueue(AppApplication.getInstance()).cancelAll(InfoListener.class);
        ButterKnife.unbind(this);
    }

    public void getTypeData() {
        JsonObjectRequest request = new JsonObjectRequest(
                StringUtil.preUrl(API.INFO_TYPE.trim()), null, new InfoTypeListener(),
                new MyInfoErrorListener());
        // Tagged with the fragment so onDestroyView can cancel it. This tag differs from the page
        // request's tag, so getData does not cancel it.
        request.setTag(this);
        VolleyUtil.getQueue(AppApplication.getInstance()).add(request);
    }

    class InfoTypeListener implements Response.Listener<JSONObject> {

        @Override
        public void onResponse(JSONObject response) {
            LogUtils.i("hh", response.toString());
            if (response.optInt("msgState") != 1) {
                ToastUtil.showMessage(response.optString("msgContent"));
            } else {
                infoTypeBeanList = JSON.parseArray(response.optString("returnValue"), InfoTypeBean.class);
                // Prepends a placeholder with an empty id. Picking index 0 then sets type to "",
                // which sends no type parameter.
                InfoTypeBean infoTypeBean = new InfoTypeBean();
                infoTypeBean.setDictCName("分类");
                infoTypeBean.setDictID("");
                infoTypeBeanList.add(0, infoTypeBean);
                // Rebuilds the labels from scratch in the same order as infoTypeBeanList, which
                // keeps the two lists index-aligned.
                typeArr.clear();
                for (int i = 0; i < infoTypeBeanList.size(); i++) {
                    typeArr.add(infoTypeBeanList.get(i).getDictCName());
                }
                // Gives the spinner its entries only now. Before this reply arrives, the spinner
                // has no data attached.
                spinner1.attachDataSource(typeArr);
            }
        }
    }
}
