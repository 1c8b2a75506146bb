/*
 * Server stand-in (see StubServer): info types, the info feed (by type, sorted by favourites, paged) and the
 * campaign list (by business, paged). Data: stubs/server/data/find.json.
 */
package forestqd.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;

class FindRoutes {
    static void register(StubServer s) {
        s.route(StubServer.API + "/info/getInfoType", call -> Call.ok(call.data().getJSONArray("infoTypes")));

        // viewby 1 sorts by favourites from high to low, 2 from low to high; no type lists all types.
        s.route(StubServer.API + "/info/getInfo", call -> {
            String type = call.param("type");
            JSONArray infos = new JSONArray();
            for (Object o : call.data().getJSONArray("infos")) {
                JSONObject info = (JSONObject) o;
                if (type == null || type.isEmpty() || type.equals(info.getString("type")))
                    infos.add(new JSONObject(true).fluentPutAll(info).fluentPut("typeName", typeName(call, info.getString("type"))));
            }
            int viewby = call.intParam("viewby", 0);
            if (viewby != 0) {
                Comparator<Object> byCollect = Comparator.comparingInt(o -> ((JSONObject) o).getIntValue("collectNum"));
                infos.sort(viewby == 1 ? byCollect.reversed() : byCollect);
            }
            return Call.ok(call.page(infos, "pageTravelsNo", "pageTravlesSize"));
        });

        s.route(StubServer.API + "/train/getTrainList", call -> {
            int business = call.intParam("business", 0);
            JSONArray campaigns = new JSONArray();
            for (Object o : call.data().getJSONArray("campaigns"))
                if (((JSONObject) o).getIntValue("business") == business)
                    campaigns.add(o);
            return Call.ok(call.page(campaigns, "pageNum", "pageSize"));
        });
    }

    private static String typeName(Call call, String type) {
        JSONObject infoType = UserRoutes.find(call.data().getJSONArray("infoTypes"), "dictID", type);
        return infoType == null ? "" : infoType.getString("dictCName");
    }
}
