/*
 * Opens an artisan from the home page and checks the detail screen: the products linked to that
 * artisan are listed, a product not linked to him is absent, and the web view refuses mixed
 * content.
 */
package com.syrator.forestqd.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.syrator.forestqd.MainActivity;
import com.syrator.forestqd.R;
import com.syrator.forestqd.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class ForestManDetailTest extends ServerTest {
    @Test
    public void anArtisanOnTheHomePageOpensWithHisProducts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The click only records the request for the detail screen; next() starts that activity
        // from the recorded intent and settles its requests.
        click(main.getWindow().getDecorView(), "张师傅");
        settle();
        Activity detail = next(main);
        assertTrue(detail instanceof ForestManDetailActivity);
        List<String> texts = texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("匠者匠心", "--相关产品--", "手工木雕摆件", "竹编果篮")));
        assertTrue(!texts.contains("椴树蜜"));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW,
                ((WebView) detail.findViewById(R.id.webview)).getSettings().getMixedContentMode());
    }
}
