/*
 * Server stand-in (see StubServer): the two home pages, the version check, artisans and the products linked to an
 * artisan or an advertisement, the user's messages and new gifts. Data: stubs/server/data/index.json (home) and
 * find.json (infos, campaigns), user.json (gifts).
 */
package forestqd.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;

class IndexRoutes {
    static void register(StubServer s) {
        s.route(StubServer.API + "/user/homePage", call -> {
            JSONObject data = call.data();
            JSONObject home = new JSONObject(true);
            JSONArray top = new JSONArray(), center = new JSONArray();
            for (Object o : data.getJSONArray("advertisements"))
                ("center".equals(((JSONObject) o).getString("position")) ? center : top).add(o);
            home.put("advertisement", top);
            home.put("centerAdvertisement", center);
            home.put("menu", data.getJSONArray("menu"));
            home.put("info", StubServer.pageOf(data.getJSONArray("infos"), 1, 5));
            JSONArray products = data.getJSONArray("products"), seckill = new JSONArray();
            int sold = 0;
            for (Object o : products)
                if (((JSONObject) o).getString("favorablePrice") != null) {
                    seckill.add(o);
                    sold += ((JSONObject) o).getIntValue("sales");
                }
            home.put("seckill", seckill);
            home.put("product", products);
            JSONArray best = new JSONArray(new java.util.ArrayList<>(products));
            best.sort(Comparator.comparingInt(o -> -((JSONObject) o).getIntValue("sales")));
            home.put("bestProducts", StubServer.pageOf(best, 1, 4));
            JSONArray ziying = new JSONArray(), waijie = new JSONArray();
            for (Object o : data.getJSONArray("campaigns"))
                if (((JSONObject) o).getIntValue("business") == 0)
                    (((JSONObject) o).getBooleanValue("ziying") ? ziying : waijie).add(o);
            home.put("ziyingtrain", ziying);
            home.put("waijietrain", waijie);
            home.put("familyplan", data.getJSONArray("familyplans"));
            home.put("artisan", data.getJSONArray("artisans"));
            home.put("mlnum", new JSONObject(true).fluentPut("mnum", String.valueOf(sold))
                    .fluentPut("lnum", String.valueOf(data.getJSONArray("gifts").size())));
            return Call.ok(home);
        });

        s.route(StubServer.API + "/user/getBestNewVersion", call -> {
            JSONObject newest = null;
            for (Object o : call.data().getJSONArray("versions")) {
                JSONObject version = (JSONObject) o;
                if (version.getString("type").equals(call.param("type"))
                        && (newest == null || version.getString("editionCode").compareTo(newest.getString("editionCode")) > 0))
                    newest = version;
            }
            return newest == null ? Call.fail("没有版本信息") : Call.ok(newest);
        });

        s.route(StubServer.API + "/spots/getArtisan", call -> {
            JSONArray artisans = new JSONArray();
            for (Object o : call.data().getJSONArray("artisans"))
                artisans.add(new JSONObject(true).fluentPut("id", ((JSONObject) o).getString("ID"))
                        .fluentPut("characterName", ((JSONObject) o).getString("characterName")));
            return Call.ok(artisans);
        });

        s.route(StubServer.API + "/spots/getArtisanConnentProduct",
                call -> linkedProducts(call, "artisans", call.param("artisanId")));
        s.route(StubServer.API + "/announcement/getAdvertisementConnectProduct",
                call -> linkedProducts(call, "advertisements", call.param("advertisementId")));

        s.route(StubServer.API + "/message/getMessage", call -> {
            String account = call.user().getString("account");
            JSONArray messages = new JSONArray();
            for (Object o : call.data().getJSONArray("messages"))
                if (account.equals(((JSONObject) o).getString("account")))
                    messages.add(o);
            return Call.ok(messages);
        });

        // A gift sent to the user and not yet shown is answered once by its order number, then marked as shown.
        s.route(StubServer.API + "/usergift/getReceiveGift", call -> {
            String account = call.user().getString("account");
            for (Object o : call.data().getJSONArray("gifts")) {
                JSONObject gift = (JSONObject) o;
                if (account.equals(gift.getString("toAccount")) && gift.getIntValue("isnew") == 1) {
                    gift.put("isnew", 0);
                    s.save();
                    return Call.ok(gift.getString("orderNo"));
                }
            }
            return Call.ok("");
        });
    }

    /** The products listed in the "products" of the item with the given ID. */
    private static JSONObject linkedProducts(Call call, String items, String id) {
        JSONObject item = UserRoutes.find(call.data().getJSONArray(items), "ID", id);
        if (item == null)
            return Call.fail("没有找到");
        JSONArray products = new JSONArray();
        for (Object p : call.data().getJSONArray("products"))
            if (item.getJSONArray("products").contains(((JSONObject) p).getString("ID")))
                products.add(p);
        return Call.ok(products);
    }
}
