/*
 * Drives the 资讯 tab against the test server. openInfo builds MainActivity, switches to the tab and
 * finds the InfoFragmentNew among FindFragment's child fragments. Each test then filters, sorts,
 * pulls up or removes the fragment, and calls settle() so the replies arrive before it checks the
 * adapter's titles. Every test starts from a fresh copy of the data, so changes one test makes to
 * server.data() never reach another.
 */
package com.syrator.forestqd.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.syrator.forestqd.FindFragment;
import com.syrator.forestqd.MainActivity;
import com.syrator.forestqd.R;
import com.syrator.forestqd.ServerTest;
import com.syrator.forestqd.index.HealthActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class FindTest extends ServerTest {
    private InfoFragmentNew openInfo() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(activity.getWindow().getDecorView(), "资讯");
        settle();
        // Index 1 assumes the 资讯 tab's fragment is the second one the activity's fragment manager
        // holds; the instanceof check fails loudly if that order changes.
        Fragment find = activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(find instanceof FindFragment);
        assertTrue(texts(find.getView()).contains("林场一日游"));
        // The info feed is a child fragment of FindFragment, so it is searched for in
        // FindFragment's own manager rather than the activity's.
        for (Fragment f : find.getChildFragmentManager().getFragments())
            if (f instanceof InfoFragmentNew)
                return (InfoFragmentNew) f;
        throw new AssertionError("no info page");
    }

    /**
     * Reads the titles from the adapter's data, so the checks cover every item loaded and not only
     * the rows laid out on screen.
     */
    private static List<String> titles(InfoFragmentNew info) {
        List<String> titles = new ArrayList<>();
        for (com.syrator.forestqd.find.bean.InfoListBean bean : info.infoNewAdapter.getData())
            titles.add(bean.getTitle());
        return titles;
    }

    @Test
    public void theInfoFeedListsFiltersAndSorts() throws Exception {
        InfoFragmentNew info = openInfo();
        assertEquals("[林下经济扶持新政出台, 红松果林春季管护要点, 林下榛蘑采收季开始, 森林康养基地评定办法]", titles(info).toString());
        // typeArr starts with "分类", ahead of the type names that came from the server.
        assertEquals("[分类, 政策, 林业]", info.typeArr.toString());

        info.typeClick("林业");
        settle();
        assertEquals("[红松果林春季管护要点, 林下榛蘑采收季开始]", titles(info).toString());
        assertEquals("林业", info.spinner1.getText().toString());

        // The first click on txtPriceCon keeps the 林业 pair in the order the filter alone gave, and
        // the second click reverses it, so the sort direction has to flip on each click.
        info.txtPriceCon.performClick();
        settle();
        assertEquals("[红松果林春季管护要点, 林下榛蘑采收季开始]", titles(info).toString());
        info.txtPriceCon.performClick();
        settle();
        assertEquals("[林下榛蘑采收季开始, 红松果林春季管护要点]", titles(info).toString());

        // txtAllCon drops the type filter, so all four infos come back.
        info.txtAllCon.performClick();
        settle();
        assertEquals(4, titles(info).size());
    }

    @Test
    public void leavingBeforeTheInfoReplyArrivesDropsIt() throws Exception {
        InfoFragmentNew info = openInfo();
        // typeClick sends a request whose reply only runs in settle(), so removing FindFragment
        // with commitNow first makes the reply arrive after the fragment is gone.
        info.typeClick("林业");
        Fragment find = info.getParentFragment();
        find.getFragmentManager().beginTransaction().remove(find).commitNow();
        settle(); // a reply written to the unbound views would throw here
    }

    @Test
    public void aPullUpLoadsTheNextPage() throws Exception {
        // The eight infos go into the in-memory data before the first request. With the four
        // already there the feed holds 12: the first page shows 10, the pull-up must append the
        // last 2, and 林区简讯7 ends at index 11.
        for (int i = 0; i < 8; i++)
            server.data().getJSONArray("infos").add(new com.alibaba.fastjson.JSONObject(true).fluentPut("infoid", "30" + i)
                    .fluentPut("type", "2").fluentPut("title", "林区简讯" + i).fluentPut("collectNum", i));
        InfoFragmentNew info = openInfo();
        assertEquals(10, titles(info).size());
        info.pullRefreshList.pullUp();
        settle();
        assertEquals(12, titles(info).size());
        assertEquals("林区简讯7", titles(info).get(11));
    }

    @Test
    public void healthActivityListsCooperationsForTypeOneOnceAfterRotation() throws Exception {
        // Type "1" must list the cooperations and must not show 林场一日游, an item the 资讯 tab shows.
        ActivityController<HealthActivity> controller = Robolectric.buildActivity(HealthActivity.class,
                new Intent().putExtra("type", "1")).setup();
        settle();
        List<String> texts = texts(controller.get().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("合作") && texts.contains("林下种植合作社招募"));
        assertTrue(!texts.contains("林场一日游"));

        // recreate() plays the part of a rotation; afterwards R.id.content must hold exactly one
        // child, so the recreated activity must not end up with two views added there.
        controller.recreate();
        settle();
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.content)).getChildCount());
    }
}
