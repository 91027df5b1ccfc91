// Stand-in for the app's backend: the content endpoints (diaries, news, comments and replies, likes, favourites, drafts, tips, search, rankings).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static server.BackendServer.fail;
import static server.BackendServer.filter;
import static server.BackendServer.ok;
import static server.BackendServer.page;
import static server.BackendServer.sortDesc;
import static server.BackendServer.where;

/**
 * Diaries (table diaries, published: isReview "1" shown, "0" in review, "2" sent back) and news
 * (articles) keep their sections in diaryContents / informationContents. Drafts (diaryDrafts) hold
 * their sections inline. Comments belong to a diary (kind 1) or a news item (kind 0) by titleId
 * and carry their replies in replyList. Favourites are (type, userId, targetId) rows.
 */
final class ContentRoutes {

    private ContentRoutes() {
    }

    static void register(BackendServer s) {
        // a diary's or news item's commentNum counts the comments held for it (addComment raises it)
        for (JsonObject diary : s.rows("diaries")) diary.addProperty("commentNum", commentsOf(s, "1", text(diary, "diaryId")).size());
        for (JsonObject info : s.rows("articles")) info.addProperty("commentNum", commentsOf(s, "0", text(info, "informationId")).size());

        // ---- lists and search ----
        s.route("getDiaryList", r -> page(dated(sortDesc(titled(diaries(s, r), r), "showTime")), r));

        s.route("getInformationList", r -> page(dated(sortDesc(titled(filter(s.rows("articles"), r, "isReview", "categoryId"), r), "showTime")), r));

        s.route("searchDiaryInfo", r -> {
            List<JsonObject> all = HomeRoutes.feedRows(where(s.rows("articles"), "isReview", "1"), diaries(s, r));
            return page(sortDesc(titled(all, r), "showTime"), r);
        });

        s.route("getUserDiaryList", r -> {
            // the user's diaries and drafts (state "3"), filtered by the request's state
            List<JsonObject> mine = new ArrayList<>(where(s.rows("diaries"), "userId", r.get("userId")));
            for (JsonObject draft : where(s.rows("diaryDrafts"), "userId", r.get("userId"))) {
                JsonObject row = draft.deepCopy();
                row.addProperty("showTime", text(draft, "createTime"));
                mine.add(row);
            }
            return page(dated(sortDesc(filter(mine, r, "isReview"), "showTime")), r);
        });

        s.route("featureinfo/pageFeatureInfo", r -> {
            List<JsonObject> shown = diaries(s, r);
            List<JsonObject> ranked;
            if (r.getInt("type", 1) == 1) {
                ranked = sortDesc(where(shown, "isFeature", "1"), "showTime");
            } else {
                ranked = new ArrayList<>(shown);
                ranked.sort(Comparator.comparingInt((JsonObject row) -> row.get("pageView").getAsInt()).reversed());
            }
            return page(dated(ranked), r);
        });

        // ---- details, sections, likes ----
        s.route("getDiary", r -> {
            JsonObject diary = s.find("diaries", "diaryId", r.get("diaryId"));
            if (diary == null) return fail("日记不存在");
            diary.addProperty("pageView", diary.get("pageView").getAsInt() + 1);
            JsonObject out = withPublishTime(diary);
            JsonObject user = s.find("users", "userId", text(diary, "userId"));
            out.addProperty("nickName", user != null ? text(user, "nickName") : text(diary, "author"));
            if (user != null) out.addProperty("picFile", text(user, "picFile"));
            return ok(out);
        });

        s.route("getDiaryContent", r -> ok(sections(where(s.rows("diaryContents"), "diaryId", r.get("diaryId")))));

        s.route("getInformation", r -> {
            JsonObject info = s.find("articles", "informationId", r.get("informationId"));
            if (info == null) return fail("资讯不存在");
            info.addProperty("pageView", info.get("pageView").getAsInt() + 1);
            JsonObject out = info.deepCopy();
            out.addProperty("createTime", text(info, "showTime"));
            JsonObject category = s.find("categories", "categoryId", text(info, "categoryId"));
            if (category != null) out.addProperty("categoryName", text(category, "categoryName"));
            return ok(out);
        });

        s.route("getInformationContent", r -> ok(sections(where(s.rows("informationContents"), "informationId", r.get("informationId")))));

        s.route("diaryThumb", r -> thumb(s.find("diaries", "diaryId", r.get("diaryId"))));

        s.route("informationThumb", r -> thumb(s.find("articles", "informationId", r.get("informationId"))));

        // ---- comments and replies ----
        s.route("getCZCommentListApp", r -> comments(s, r, "1"));

        s.route("getZXCommentListApp", r -> comments(s, r, "0"));

        s.route("addComment", r -> {
            String kind = "1".equals(r.get("commentType")) ? "1" : "0";
            JsonObject answer = addComment(s, kind, r.get("titleId"), r.get("userId"), r.get("content"));
            return answer.get("success").getAsBoolean() ? ok("评论成功") : answer;
        });

        s.route("addNewDiaryComment", r -> addComment(s, "1", r.get("diaryId"), r.get("userId"), r.get("content")));

        s.route("addNewInformationComment", r -> addComment(s, "0", r.get("informationId"), r.get("userId"), r.get("content")));

        s.route("addReply", r -> {
            JsonObject comment = s.find("comments", "id", r.get("commentId"));
            if (comment == null) return fail("评论不存在");
            if (!r.has("content")) return fail("回复内容不能为空");
            JsonObject reply = new JsonObject();
            reply.addProperty("commentId", comment.get("id").getAsInt());
            reply.addProperty("userId", r.getInt("userId", 0));
            reply.addProperty("userName", userName(s, r.get("userId")));
            reply.addProperty("beReplyUserName", userName(s, r.get("beReplyUserId")));
            reply.addProperty("content", r.get("content"));
            comment.getAsJsonArray("replyList").add(reply);
            return ok("回复成功");
        });

        // ---- favourites ----
        s.route("getFavoriteId", r -> {
            List<JsonObject> mine = filter(s.rows("favorites"), r, "type", "userId", "targetId");
            return ok(mine.isEmpty() ? 0 : mine.get(0).get("favoriteId").getAsInt());
        });

        s.route("getUserFavoriteByType", r -> ok(filter(s.rows("favorites"), r, "type", "userId")));

        // ---- writing: drafts, publishing ----
        s.route("saveDiaryDraft", r -> {
            JsonObject diary = parse(r.get("diary"));
            if (diary == null || !diary.has("title")) return fail("日记未填写标题");
            JsonObject draft = diary.has("diaryId") ? s.find("diaryDrafts", "diaryId", text(diary, "diaryId")) : null;
            if (draft == null) {
                draft = new JsonObject();
                draft.addProperty("diaryId", Math.max(s.nextId("diaryDrafts", "diaryId"), 9001));
                s.insert("diaryDrafts", draft);
            }
            draft.addProperty("userId", diary.has("userId") ? diary.get("userId").getAsInt() : 0);
            draft.addProperty("title", text(diary, "title"));
            draft.addProperty("isReview", "3");
            draft.addProperty("createTime", now());
            draft.add("contents", parseArray(r.get("diaryContents")));
            return ok("保存成功");
        });

        s.route("getDiaryDraftList", r -> ok(where(s.rows("diaryDrafts"), "userId", r.get("userId"))));

        s.route("getDiaryDraftContent", r -> {
            JsonObject draft = s.find("diaryDrafts", "diaryId", r.get("diaryId"));
            return ok(draft == null ? new JsonArray() : draft.get("contents"));
        });

        s.route("publishDiaryDraft", r -> {
            JsonObject draft = s.find("diaryDrafts", "diaryId", r.get("diaryId"));
            if (draft == null) return fail("草稿不存在");
            s.remove("diaryDrafts", draft);
            return ok("已发布");
        });

        s.route("deleteDiaryDraft", r -> {
            JsonObject row = s.find("diaryDrafts", "diaryId", r.get("diaryId"));
            String table = "diaryDrafts";
            if (row == null) {
                row = s.find("diaries", "diaryId", r.get("diaryId"));
                table = "diaries";
            }
            if (row == null) return fail("日记不存在");
            s.remove(table, row);
            return ok("删除成功");
        });

        s.route("addNewDiaryIncludeContent", r -> {
            JsonObject diary = parse(r.get("diary"));
            JsonArray contents = parseArray(r.get("diaryContents"));
            if (diary == null || text(diary, "title").isEmpty()) return fail("请先输入标题");
            if (contents.size() == 0) return fail("请先输入正文");
            int id = s.nextId("diaries", "diaryId");
            String userId = text(diary, "userId");
            JsonObject row = new JsonObject();
            row.addProperty("diaryId", id);
            row.addProperty("targetId", id);
            row.addProperty("itemType", 1);
            row.addProperty("title", text(diary, "title"));
            row.addProperty("author", userName(s, userId));
            row.addProperty("userId", diary.has("userId") ? diary.get("userId").getAsInt() : 0);
            JsonArray images = new JsonArray();
            for (JsonElement e : contents) {
                JsonObject section = e.getAsJsonObject();
                section.addProperty("diaryId", id);
                if (section.has("sectionType") && section.get("sectionType").getAsInt() == 2) images.add(text(section, "sectionContent"));
                s.insert("diaryContents", section);
            }
            row.addProperty("imgFile", images.size() > 0 ? images.get(0).getAsString() : "");
            row.add("images", images);
            row.addProperty("pageView", 0);
            row.addProperty("commentNum", 0);
            row.addProperty("thumbNum", 0);
            row.addProperty("showTime", now());
            row.addProperty("isOriginal", 1);
            row.addProperty("isReview", "0");
            row.addProperty("isShow", 1);
            row.addProperty("isHot", 0);
            row.addProperty("isFeature", 0);
            s.insert("diaries", row);
            return ok(String.valueOf(id));
        });

        // ---- tips and inquiries ----
        s.route("getDiaryTipList", r -> {
            List<JsonObject> tips = sortDesc(where(s.rows("diaryTips"), "diaryId", r.get("diaryId")), "createTime");
            double sum = 0;
            for (JsonObject tip : tips) sum += tip.get("payInside").getAsDouble();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject tip : tips) {
                JsonObject row = tip.deepCopy();
                row.addProperty("sumInside", Math.round(sum * 100) / 100.0);
                out.add(row);
            }
            return page(out, r);
        });

        s.route("addNewDiaryTip", r -> {
            JsonObject row = new JsonObject();
            row.addProperty("tipId", s.nextId("diaryTips", "tipId"));
            row.addProperty("diaryId", r.getInt("diaryId", 0));
            row.addProperty("userId", r.getInt("userId", 0));
            row.addProperty("userName", userName(s, r.get("userId")));
            row.addProperty("amount", r.getInt("amount", 0));
            row.addProperty("payType", r.getInt("payType", 0));
            row.addProperty("payInside", Double.parseDouble(r.has("payInside") ? r.get("payInside") : "0"));
            row.addProperty("createTime", now());
            s.insert("diaryTips", row);
            return ok("打赏成功");
        });

    }

    /** The shown diaries (isReview of the request, else "1"). */
    private static List<JsonObject> diaries(BackendServer s, BackendServer.Request r) {
        return where(s.rows("diaries"), "isReview", r.has("isReview") ? r.get("isReview") : "1");
    }

    /** Rows whose title holds the request's title (no title keeps all). */
    private static List<JsonObject> titled(List<JsonObject> rows, BackendServer.Request r) {
        if (!r.has("title")) return rows;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (text(row, "title").contains(r.get("title"))) out.add(row);
        }
        return out;
    }

    private static List<JsonObject> dated(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) out.add(withPublishTime(row));
        return out;
    }

    private static JsonObject withPublishTime(JsonObject row) {
        JsonObject out = row.deepCopy();
        out.addProperty("publishTime", text(row, "showTime"));
        out.addProperty("createTime", text(row, "showTime"));
        if (!out.has("nickName")) out.addProperty("nickName", text(row, "author"));
        return out;
    }

    private static List<JsonObject> sections(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingInt((JsonObject row) -> row.get("sectionIndex").getAsInt()));
        return out;
    }

    private static JsonObject thumb(JsonObject row) {
        if (row == null) return fail("内容不存在");
        row.addProperty("thumbNum", row.get("thumbNum").getAsInt() + 1);
        return ok("点赞成功");
    }

    /** Comments of one diary or news item, newest first; start is the page (from 1), limit its size. */
    private static JsonObject comments(BackendServer s, BackendServer.Request r, String kind) {
        List<JsonObject> rows = sortDesc(commentsOf(s, kind, r.get("titleId")), "createTime");
        int size = Math.max(1, r.getInt("limit", 10));
        int from = Math.min(rows.size(), (Math.max(1, r.getInt("start", 1)) - 1) * size);
        return ok(rows.subList(from, Math.min(rows.size(), from + size)), rows.size());
    }

    private static List<JsonObject> commentsOf(BackendServer s, String kind, String titleId) {
        return where(where(s.rows("comments"), "kind", kind), "titleId", titleId);
    }

    private static JsonObject addComment(BackendServer s, String kind, String titleId, String userId, String content) {
        if (content == null || content.trim().isEmpty()) return fail("请先输入评价内容");
        JsonObject target = "1".equals(kind) ? s.find("diaries", "diaryId", titleId) : s.find("articles", "informationId", titleId);
        if (target == null) return fail("内容不存在");
        JsonObject user = s.find("users", "userId", userId);
        JsonObject row = new JsonObject();
        row.addProperty("id", s.nextId("comments", "id"));
        row.addProperty("kind", kind);
        row.addProperty("titleId", Integer.parseInt(titleId));
        row.addProperty("userId", Integer.parseInt(userId));
        row.addProperty("userName", userName(s, userId));
        row.addProperty("img", user != null ? text(user, "picFile") : "");
        row.addProperty("content", content);
        row.addProperty("createTime", now());
        row.add("replyList", new JsonArray());
        s.insert("comments", row);
        target.addProperty("commentNum", target.get("commentNum").getAsInt() + 1);
        JsonObject answer = new JsonObject();
        answer.addProperty("thumbNum", 0);
        answer.addProperty("thumb", false);
        return ok(answer);
    }

    private static String userName(BackendServer s, String userId) {
        JsonObject user = s.find("users", "userId", userId);
        return user != null ? text(user, "nickName") : "车友" + userId;
    }

    private static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    private static JsonObject parse(String json) {
        try {
            JsonElement e = new JsonParser().parse(json == null ? "" : json);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonArray parseArray(String json) {
        try {
            JsonElement e = new JsonParser().parse(json == null ? "" : json);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
