// Stand-in for the app's backend: the home and activities tabs' endpoints (categories, home feed, banners and ads).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.BackendServer.filter;
import static server.BackendServer.ok;
import static server.BackendServer.page;
import static server.BackendServer.pageOf;
import static server.BackendServer.sortDesc;
import static server.BackendServer.toJson;
import static server.BackendServer.where;

/**
 * Ads sit on a page (pageNum: 1 home, 2 car home, 8 activities) and a position on it (positionNum:
 * 1 banner, 3 in the feed). Articles (informationId) belong to a category; diaries (diaryId) form
 * the diary channel; the home feed is both, newest first, its itemType telling them apart as the
 * recommend channel and the search open them: 2 an article, 1 a diary.
 */
final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(BackendServer s) {
        s.route("manager/getCategoryListForHome", r -> ok(s.rows("categories")));

        s.route("getAdvertiseBanner", r -> ok(filter(s.rows("advertises"), r, "pageNum")));

        s.route("pageAdvertise", r -> page(filter(s.rows("advertises"), r, "isValid", "auditState", "positionNum", "pageNum"), r));

        s.route("pageHomeItem", r -> page(feed(s, r), r));

        s.route("getInformationPage", r -> page(sortDesc(filter(s.rows("articles"), r, "categoryId", "isReview"), "showTime"), r));

        s.route("getDiaryPage", r -> page(sortDesc(filter(s.rows("diaries"), r, "isReview"), "showTime"), r));

        s.route("getHomeData", r -> {
            List<JsonObject> homeAds = where(s.rows("advertises"), "pageNum", "1");
            List<JsonObject> diaries = sortDesc(filter(s.rows("diaries"), r, "isReview"), "showTime");
            JsonObject data = new JsonObject();
            data.add("advertiseBanners", toJson(where(homeAds, "positionNum", "1")));
            data.add("advertiseItems", toJson(where(homeAds, "positionNum", "3")));
            data.add("hotDiaryList", toJson(where(diaries, "isHot", "1")));
            data.add("featureDiaryList", toJson(where(diaries, "isFeature", "1")));
            data.add("homeItemList", toJson(pageOf(feed(s, r), r)));
            data.add("toolbarList", toJson(where(s.rows("toolbars"), "isValid", "1")));
            return ok(data);
        });
    }

    private static List<JsonObject> feed(BackendServer s, BackendServer.Request r) {
        return sortDesc(filter(feedRows(s.rows("articles"), s.rows("diaries")), r, "isReview", "isShow"), "showTime");
    }

    /** Copies of the articles and diaries as home feed rows: itemType 2 an article, 1 a diary. */
    static List<JsonObject> feedRows(List<JsonObject> articles, List<JsonObject> diaries) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject row : articles) {
            JsonObject copy = row.deepCopy();
            copy.addProperty("itemType", 2);
            all.add(copy);
        }
        for (JsonObject row : diaries) {
            JsonObject copy = row.deepCopy();
            copy.addProperty("itemType", 1);
            all.add(copy);
        }
        return all;
    }
}
