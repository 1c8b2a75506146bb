/*
 * Paged list of campaigns. getData requests page pageNo of size pageSize. CampaignListener then
 * either replaces mData (first load or pull-down) or appends to it (pull-up), and tells
 * CampaignAdapter to redraw. The refresh callbacks set isRefresh and pageNo before each request,
 * and the response reads them when it arrives. The progress, error and content views switch with
 * the request's state.
 */
package com.syrator.forestqd.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.syrator.forestqd.AppApplication;
import com.syrator.forestqd.R;
import com.syrator.forestqd.find.campaign.CampaignDetailActivity2;
import com.syrator.forestqd.index.bean.IndexBean;
import com.syrator.forestqd.newstruct.BaseFragment;
import com.syrator.forestqd.util.API;
import com.syrator.forestqd.util.ImageLoaderUtils;
import com.syrator.forestqd.util.NetworkUtil;
import com.syrator.forestqd.util.StringUtil;
import com.syrator.forestqd.util.ToastUtil;
import com.syrator.forestqd.util.VolleyUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Campaign list (API.CAMPAGIN_LIST), paged by pull-down and pull-up. business is read when a page is asked for:
 * 0 lists 活动, 1 lists 合作. A click opens the campaign.
 */
public class CampaignListFragment extends BaseFragment {
    /**
     * Static and shared by every instance. FindFragment sets it to 0 before creating one, and a
     * change takes effect on the next request.
     */
    public static int business = 0;
    PullToRefreshListView pullRefreshList;
    /**
     * Backs both the adapter and the click handler, so rows and clicks refer to the same list.
     */
    List<IndexBean.ZiyingtrainBean> mData = new ArrayList<>();
    CampaignAdapter mAdapter = new CampaignAdapter();
    /**
     * true makes the next response replace mData; false makes it append.
     */
    boolean isRefresh = true;
    /**
     * 1-based, matching pageNum in the request.
     */
    int pageNo = 1;
    int pageSize = 10;

    public static CampaignListFragment newInstance() {
        return new CampaignListFragment();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_campaign_list, container, false);
    }

    @Override
    public void initView(View view) {
        pullRefreshList = (PullToRefreshListView) view.findViewById(R.id.pull_refresh_list);
        TextView tvList = new TextView(getActivity());
        tvList.setGravity(Gravity.CENTER);
        tvList.setText("没有相关内容");
        pullRefreshList.setEmptyView(tvList);
        pullRefreshList.setAdapter(mAdapter);
        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts over from page 1, and the response will clear the list.
                isRefresh = true;
                pageNo = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up asks for the next page and keeps the rows already shown.
                isRefresh = false;
                pageNo++;
                getData();
            }
        });
        pullRefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position - 1: the list's header row comes first.
                IndexBean.ZiyingtrainBean bean = mData.get(position - 1);
                Intent i = new Intent(getActivity(), CampaignDetailActivity2.class);
                i.putExtra("ID", bean.getTrainId());
                // The detail screen gets both the raw id and a page URL built by appending that id
                // to CAMPAGIN_H5.
                i.putExtra("url", API.CAMPAGIN_H5 + bean.getTrainId());
                startActivity(i);
            }
        });
        // Volley delivers responses on the main thread after this method returns, so the progress
        // view is shown before any result replaces it.
        getData();
        showProgressView();
    }

    @Override
    protected boolean hasBaseLayout() {
        return true;
    }

    @Override
    public void onClickRetry() {
        // Retries only when a connection exists; otherwise the error view stays and a toast gives
        // the reason.
        if (NetworkUtil.isConnected(getContext())) {
            showProgressView();
            getData();
        } else {
            ToastUtil.showMessage(R.string.network_error);
        }
    }

    public void getData() {
        // For example, business 0 and page 2 give CAMPAGIN_LIST +
        // "?business=0&pageNum=2&pageSize=10".
        String url = API.CAMPAGIN_LIST + "?business=" + business + "&pageNum=" + pageNo + "&pageSize=" + pageSize;
        JsonObjectRequest request = new JsonObjectRequest(StringUtil.preUrl(url), null, new CampaignListener(),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The pull indicator is stopped on failure too, or it would keep spinning.
                        pullRefreshList.onRefreshComplete();
                        showErrorView();
                        ToastUtil.showMessage(error.toString());
                    }
                });
        // Tagged with the fragment so its requests can be cancelled together through the queue.
        request.setTag(this);
        VolleyUtil.getQueue(AppApplication.getInstance()).add(request);
    }

    class CampaignListener implements Response.Listener<JSONObject> {
        @Override
        public void onResponse(JSONObject response) {
            // Called before the status check so every response ends the pull animation.
            pullRefreshList.onRefreshComplete();
            // A status other than 1 shows the error view and leaves mData as it was.
            if (response.optInt("msgState") != 1) {
                showErrorView();
                ToastUtil.showMessage(response.optString("msgContent"));
                return;
            }
            showContentView();
            if (isRefresh)
                mData.clear();
            // returnValue holds a JSON array of campaigns. An empty array adds nothing, so after a
            // refresh the empty view appears.
            mData.addAll(JSON.parseArray(response.optString("returnValue"), IndexBean.ZiyingtrainBean.class));
            mAdapter.notifyDataSetChanged();
        }
    }

    class CampaignAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, and each call rewrites the image and both texts, so nothing from
            // an earlier position is left behind.
            if (convertView == null)
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.index_info_item, parent, false);
            IndexBean.ZiyingtrainBean bean = mData.get(position);
            ImageLoader.getInstance().displayImage(bean.getPoster(), (ImageView) convertView.findViewById(R.id.img_info_thumb),
                    ImageLoaderUtils.getOptions());
            ((TextView) convertView.findViewById(R.id.txt_info_name)).setText(bean.getTitle());
            ((TextView) convertView.findViewById(R.id.txt_info_intro)).setText(bean.getIntroduction());
            return convertView;
        }
    }
}
