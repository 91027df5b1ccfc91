// Stand-in for the app's backend: the complaint endpoints (complaints, their tracks, comments and followers), complaint targets and image upload.
package server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static server.BackendServer.fail;
import static server.BackendServer.filter;
import static server.BackendServer.ok;
import static server.BackendServer.page;
import static server.BackendServer.pageOf;
import static server.BackendServer.put;
import static server.BackendServer.sortDesc;
import static server.BackendServer.toJson;
import static server.BackendServer.where;

/**
 * A complaint (cpid) goes 1 pending review, 2 in progress, 3 rejected, 4 finished (cpcompleteType
 * 3: handed to the media), 5 withdrawn; each change adds a track (ctcqid = cpid). Comments: cmtype 1
 * on a complaint (cmobjId = cpid), cmtype 2 a reply to a comment (cmobjId = its cmId). Follows are
 * favorites of type 5 (targetId = cpid).
 */
final class ComplaintRoutes {

    private static final int FOLLOW_TYPE = 5;

    private ComplaintRoutes() {
    }

    static void register(BackendServer s) {
        s.route("complaints/saveComplaints", r -> save(s, r));

        s.route("complaints/getComplaintsList", r -> {
            List<JsonObject> rows = filter(s.rows("complaints"), r, "cpuserId", "cpstatus");
            if (r.has("cptitle")) {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject row : rows) {
                    if (text(row, "cptitle").contains(r.get("cptitle"))) found.add(row);
                }
                rows = found;
            }
            return page(newestFirst(rows), r);
        });

        s.route("complaints/getComplaintsDetail", r -> {
            JsonObject row = s.find("complaints", "cpid", r.get("cpid"));
            if (row == null) return fail("投诉不存在");
            JsonObject detail = row.deepCopy();
            detail.add("cpImgFiles", toJson(images(row)));
            detail.add("comtracks", toJson(where(s.rows("complaintTracks"), "ctcqid", r.get("cpid"))));
            detail.add("comcomments", toJson(pageOf(topComments(s, r.get("cpid")), r)));
            detail.add("followUserList", toJson(followers(s, r.get("cpid"))));
            JsonObject mine = follow(s, r.get("userId"), r.get("cpid"));
            detail.addProperty("followState", mine == null ? 0 : 1);
            detail.addProperty("favoriteId", mine == null ? 0 : mine.get("favoriteId").getAsInt());
            return ok(detail);
        });

        s.route("complaints/cancelComplaints", r -> {
            JsonObject row = s.find("complaints", "cpid", r.get("cpid"));
            if (row == null) return fail("投诉不存在");
            int status = row.get("cpstatus").getAsInt();
            if (status != 1 && status != 2) return fail("该投诉不能撤销");
            row.addProperty("cpstatus", 5);
            row.addProperty("cpcheckDetail", r.get("ctdetail"));
            track(s, row, 5, r.get("ctdetail"));
            return ok("");
        });

        s.route("complaints/addComcomment", r -> {
            if (!r.has("cmdetail")) return fail("评论内容不能为空");
            int type = r.getInt("cmtype", 1);
            JsonObject target = type == 1
                    ? s.find("complaints", "cpid", r.get("cmobjId"))
                    : s.find("complaintComments", "cmId", r.get("cmobjId"));
            if (target == null) return fail("评论对象不存在");
            JsonObject user = s.find("users", "userId", r.get("cmuserId"));
            JsonObject c = new JsonObject();
            int id = s.nextId("complaintComments", "cmId");
            c.addProperty("cmId", id);
            c.addProperty("cmtype", type);
            c.addProperty("cmobjId", r.getInt("cmobjId", 0));
            c.addProperty("cmuserId", r.getInt("cmuserId", 0));
            c.addProperty("cmdetail", r.get("cmdetail"));
            c.addProperty("cmcommentTime", now());
            c.addProperty("cmthumbNum", 0);
            c.addProperty("cmcommentNum", 0);
            c.addProperty("nickName", user == null ? "" : text(user, "nickName"));
            c.addProperty("picFile", user == null ? "" : text(user, "picFile"));
            s.insert("complaintComments", c);
            if (type == 1) {
                add(target, "cacommentNum", 1);
                add(target, "caheatNum", 10);
            } else {
                add(target, "cmcommentNum", 1);
            }
            return ok(id);
        });

        s.route("complaints/addCmthumbNum", r -> {
            JsonObject c = s.find("complaintComments", "cmId", r.get("cmId"));
            if (c == null) return fail("评论不存在");
            add(c, "cmthumbNum", 1);
            return ok("");
        });

        s.route("complaints/getCommentPage", r ->
                page(sortDesc(filter(s.rows("complaintComments"), r, "cmobjId", "cmtype"), "cmcommentTime"), r));

        s.route("complaints/getCommentTreeList", r -> ok(pageOf(topComments(s, r.get("cpid")), r)));

        s.route("listUserFavoriteComplaints", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : where(where(s.rows("favorites"), "type", String.valueOf(FOLLOW_TYPE)), "userId", r.get("userId"))) {
                JsonObject c = s.find("complaints", "cpid", f.get("targetId").getAsString());
                if (c != null) rows.add(c);
            }
            return page(rows, r);
        });

        s.route("addUserFavorite", r -> {
            if (r.getInt("userId", 0) == 0) return fail("请先登录");
            JsonObject old = find(s, r.get("type"), r.get("userId"), r.get("targetId"));
            if (old != null) return ok(old.get("favoriteId").getAsInt());
            JsonObject f = new JsonObject();
            int id = s.nextId("favorites", "favoriteId");
            f.addProperty("favoriteId", id);
            f.addProperty("type", r.getInt("type", 0));
            f.addProperty("userId", r.getInt("userId", 0));
            f.addProperty("targetId", r.getInt("targetId", 0));
            f.addProperty("targetName", r.get("targetName"));
            f.addProperty("createTime", now());
            s.insert("favorites", f);
            followCount(s, f, 1);
            return ok(id);
        });

        s.route("deleteUserFavorite", r -> {
            JsonObject f = s.find("favorites", "favoriteId", r.get("favoriteId"));
            if (f == null) return fail("未关注");
            s.remove("favorites", f);
            followCount(s, f, -1);
            return ok("");
        });

        s.route("getFavoriteUserList", r -> {
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject f : where(filter(s.rows("favorites"), r, "type"), "targetId", r.get("targetId"))) {
                JsonObject u = s.find("users", "userId", f.get("userId").getAsString());
                if (u != null) users.add(u);
            }
            return page(users, r);
        });

        // merchantType is the search scope (1 brand 4S shops, 5 insurers); producerId 0 means any.
        s.route("getMerchantList", r -> {
            List<JsonObject> rows = filter(s.rows("merchants"), r, "merchantType");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : rows) {
                if (r.getInt("producerId", 0) != 0 && !BackendServer.matches(row.get("producerId"), r.get("producerId"))) continue;
                if (r.has("merchantName") && !text(row, "merchantName").contains(r.get("merchantName"))) continue;
                found.add(row);
            }
            return page(found, r);
        });

        // The upload is recorded, its bytes kept, and answered with its stored name.
        s.route("uploadNewImageFile", r -> {
            JsonObject u = new JsonObject();
            int id = s.nextId("uploads", "fileId");
            u.addProperty("fileId", id);
            u.addProperty("imgType", r.getInt("imgType", 0));
            u.addProperty("fileName", "upload/" + r.getInt("imgType", 0) + "/" + id + ".jpg");
            s.insert("uploads", u);
            s.keepFile(u.get("fileName").getAsString(), r.file);
            return ok(u.get("fileName").getAsString());
        });
    }

    /** With a known cpid: changes the given fields and tracks a status change; else a new complaint pending review. */
    private static JsonObject save(BackendServer s, BackendServer.Request r) {
        if (r.has("cpid")) {
            JsonObject row = s.find("complaints", "cpid", r.get("cpid"));
            if (row == null) return fail("投诉不存在");
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (!"cpid".equals(e.getKey())) put(row, e.getKey(), e.getValue());
            }
            if (r.has("cpstatus")) track(s, row, r.getInt("cpstatus", 0), statusText(r.getInt("cpstatus", 0), r.getInt("cpcompleteType", 0)));
            return ok("");
        }
        if (!r.has("cpuserId") || !r.has("cptitle") || !r.has("cptxtDetail")) return fail("投诉信息不完整");
        JsonObject user = s.find("users", "userId", r.get("cpuserId"));
        if (user == null) return fail("用户不存在");
        JsonObject row = new JsonObject();
        row.addProperty("cpid", s.nextId("complaints", "cpid"));
        for (Map.Entry<String, String> e : r.params.entrySet()) row.addProperty(e.getKey(), e.getValue());
        for (String key : new String[]{"cpuserId", "cptype", "cpmerchantId", "camodelId", "cadrivenDis"}) {
            row.addProperty(key, r.getInt(key, 0));
        }
        row.addProperty("cpstatus", 1);
        row.addProperty("cpcompleteType", 0);
        row.addProperty("cpcreateTime", now());
        row.addProperty("nickName", text(user, "nickName"));
        row.addProperty("picFile", text(user, "picFile"));
        row.addProperty("caattentionNum", 0);
        row.addProperty("cacommentNum", 0);
        row.addProperty("caheatNum", 0);
        s.insert("complaints", row);
        track(s, row, 1, "投诉已提交，等待审核");
        return ok("");
    }

    /** What a status change says on its track; complete type 3 hands the complaint to the media. */
    private static String statusText(int status, int completeType) {
        if (completeType == 3) return "投诉已转交媒体跟进";
        switch (status) {
            case 2: return "投诉处理中";
            case 3: return "投诉未通过审核";
            case 4: return "投诉已完结";
            default: return "投诉状态已更新";
        }
    }

    /** A track made by the complaint's own user, who is named as its initiator. */
    private static void track(BackendServer s, JsonObject complaint, int type, String detail) {
        JsonObject t = new JsonObject();
        t.addProperty("ctid", s.nextId("complaintTracks", "ctid"));
        t.addProperty("ctcqid", complaint.get("cpid").getAsInt());
        t.addProperty("ctuserId", complaint.get("cpuserId").getAsInt());
        t.addProperty("cttype", type);
        t.addProperty("ctcreateTime", now());
        t.addProperty("ctdetail", detail);
        t.addProperty("ctInitiateName", text(complaint, "nickName"));
        t.addProperty("nickName", text(complaint, "nickName"));
        t.addProperty("picFile", text(complaint, "picFile"));
        s.insert("complaintTracks", t);
    }

    private static List<JsonObject> topComments(BackendServer s, String cpid) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject c : sortDesc(where(where(s.rows("complaintComments"), "cmtype", "1"), "cmobjId", cpid), "cmcommentTime")) {
            JsonObject copy = c.deepCopy();
            copy.add("subComcomments", toJson(where(where(s.rows("complaintComments"), "cmtype", "2"), "cmobjId", c.get("cmId").getAsString())));
            result.add(copy);
        }
        return result;
    }

    private static List<JsonObject> followers(BackendServer s, String cpid) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject f : where(where(s.rows("favorites"), "type", String.valueOf(FOLLOW_TYPE)), "targetId", cpid)) {
            JsonObject u = s.find("users", "userId", f.get("userId").getAsString());
            if (u != null) users.add(u);
        }
        return users;
    }

    private static JsonObject follow(BackendServer s, String userId, String cpid) {
        return find(s, String.valueOf(FOLLOW_TYPE), userId, cpid);
    }

    private static JsonObject find(BackendServer s, String type, String userId, String targetId) {
        List<JsonObject> rows = where(where(where(s.rows("favorites"), "type", type), "userId", userId), "targetId", targetId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static void followCount(BackendServer s, JsonObject favorite, int delta) {
        if (favorite.get("type").getAsInt() != FOLLOW_TYPE) return;
        JsonObject c = s.find("complaints", "cpid", favorite.get("targetId").getAsString());
        if (c == null) return;
        add(c, "caattentionNum", delta);
        add(c, "caheatNum", 10 * delta);
    }

    private static List<String> images(JsonObject row) {
        List<String> list = new ArrayList<>();
        for (String name : text(row, "cpimgDetail").split(",")) {
            if (!name.trim().isEmpty()) list.add(name.trim());
        }
        return list;
    }

    /** Newest first: by creation time, then by id within the same second. */
    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> result = new ArrayList<>(rows);
        result.sort((a, b) -> {
            int byTime = text(b, "cpcreateTime").compareTo(text(a, "cpcreateTime"));
            return byTime != 0 ? byTime : Integer.compare(b.get("cpid").getAsInt(), a.get("cpid").getAsInt());
        });
        return result;
    }

    private static void add(JsonObject row, String key, int delta) {
        row.addProperty(key, (row.has(key) ? row.get(key).getAsInt() : 0) + delta);
    }

    private static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
