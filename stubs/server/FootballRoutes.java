// Stand-in for the app's backend: the football activity's endpoints (zones, teams, players and their audit, schedules, vote activities, entries and votes).
package server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static server.BackendServer.fail;
import static server.BackendServer.filter;
import static server.BackendServer.ok;
import static server.BackendServer.pageOf;
import static server.BackendServer.put;
import static server.BackendServer.where;

/**
 * Zones (zoneId) hold teams (teamId; teamStatus 1 waiting for audit, 3 admitted) and teams hold
 * players (playerId; status 1 pending, 2 refused, 3 admitted; playerRole 10 is the committee).
 * A vote activity (vtId, vtType 2 baby / 3 team / 4 star) has entries (vdId, vdVtId) that users
 * vote for: one vote per user and entry a day.
 */
final class FootballRoutes {

    private FootballRoutes() {
    }

    static void register(BackendServer s) {
        s.route("getFootballZoneList", r -> ok(s.rows("footballZones")));

        s.route("getFootballTeamList", r -> ok(where(filter(s.rows("footballTeams"), r, "zoneId"), "teamStatus", "3")));

        // Teams of the zone with players waiting for audit.
        s.route("getFootballTeamWaitList", r -> {
            List<JsonObject> waiting = new ArrayList<>();
            for (JsonObject t : filter(s.rows("footballTeams"), r, "zoneId")) {
                if (!where(where(s.rows("footballPlayers"), "teamId", t.get("teamId").getAsString()), "status", "1").isEmpty()) waiting.add(t);
            }
            return ok(waiting);
        });

        // The fields come in the query; the multipart part "picFile" (the photo) is kept under the
        // player's stored picture path. The user is the one with the given mobile.
        s.route("addNewFootballPlayer", r -> {
            if (s.find("footballTeams", "teamId", r.get("teamId")) == null) return fail("球队不存在");
            JsonObject user = s.find("users", "mobile", r.get("mobile"));
            JsonObject p = new JsonObject();
            int id = s.nextId("footballPlayers", "playerId");
            p.addProperty("playerId", id);
            p.addProperty("userId", user == null ? 0 : user.get("userId").getAsInt());
            p.addProperty("teamId", r.getInt("teamId", 0));
            p.addProperty("playerName", r.get("playerName"));
            p.addProperty("playerNumber", r.getInt("playerNumber", 0));
            p.addProperty("playerRole", r.getInt("playerRole", 0));
            p.addProperty("mobile", r.get("mobile"));
            p.addProperty("picFile", "football/player_" + id + ".jpg");
            s.keepFile(p.get("picFile").getAsString(), r.file);
            p.addProperty("status", 1);
            p.addProperty("refuseReason", "");
            s.insert("footballPlayers", p);
            return ok("");
        });

        s.route("getFootballPlayerList", r -> ok(filter(s.rows("footballPlayers"), r, "teamId")));

        s.route("getFootballPlayerRole", r -> {
            for (JsonObject p : where(s.rows("footballPlayers"), "userId", r.get("userId"))) {
                JsonObject team = s.find("footballTeams", "teamId", p.get("teamId").getAsString());
                if (team != null && BackendServer.matches(team.get("zoneId"), r.get("zoneId"))) return ok(p);
            }
            return ok(null);
        });

        // The outcome of the user's audit in the zone (2 refused, 3 admitted) until it has been told once; else 0.
        s.route("footballEnterNewMessageCheck", r -> {
            JsonObject m = new JsonObject();
            m.addProperty("value", 0);
            for (JsonObject p : where(s.rows("footballPlayers"), "userId", r.get("userId"))) {
                JsonObject team = s.find("footballTeams", "teamId", p.get("teamId").getAsString());
                if (team != null && BackendServer.matches(team.get("zoneId"), r.get("zoneId")) && p.has("message")) {
                    m.add("value", p.remove("message"));
                }
            }
            return ok(m);
        });

        s.route("updateFootballPlayerStatus", r -> {
            JsonObject p = s.find("footballPlayers", "playerId", r.get("playerId"));
            if (p == null) return fail("球员不存在");
            put(p, "status", r.get("status"));
            p.addProperty("message", r.get("status"));
            if (r.has("playerNumber")) put(p, "playerNumber", r.get("playerNumber"));
            if (r.has("refuseReason")) p.addProperty("refuseReason", r.get("refuseReason"));
            return ok("");
        });

        s.route("getFootballSchedule", r -> ok(filter(s.rows("footballSchedules"), r, "scheduleType", "scheduleClass")));

        s.route("getFootballScDetail", r -> ok(where(s.rows("footballScDetails"), "scdetailDuleId", r.get("scheduleId"))));

        // vtId 0 asks for every activity of the status.
        s.route("getFootballVoteActivity", r -> {
            List<JsonObject> rows = filter(s.rows("voteActives"), r, "vtStatus");
            return ok(r.getInt("vtId", 0) == 0 ? rows : where(rows, "vtId", r.get("vtId")));
        });

        // The caller's own entry in an activity.
        s.route("getFootballVoteDetail", r -> ok(pageOf(entries(s, r, where(s.rows("voteDetails"), "userId", r.get("userId"))), r)));

        // Entries whose name or number holds the search text, ranked by votes.
        s.route("serchFootballVoteDetail", r -> {
            List<JsonObject> found = new ArrayList<>();
            String text = r.has("serchStr") ? r.get("serchStr") : "";
            for (JsonObject e : s.rows("voteDetails")) {
                if (e.get("vdObjName").getAsString().contains(text) || e.get("vdCode").getAsString().equals(text)) found.add(e);
            }
            return ok(pageOf(entries(s, r, found), r));
        });

        s.route("getFootballVoteDetailList", r -> ok(pageOf(entries(s, r, filter(s.rows("voteDetails"), r, "vdId")), r)));

        s.route("getVoteDetail", r -> {
            JsonObject e = s.find("voteDetails", "vdId", r.get("vdId"));
            if (e == null) return fail("参赛信息不存在");
            JsonObject copy = e.deepCopy();
            copy.add("content", contents(s, e));
            return ok(copy);
        });

        s.route("vote", r -> {
            JsonObject e = s.find("voteDetails", "vdId", r.get("vdId"));
            if (e == null) return fail("参赛信息不存在");
            if (voted(s, e, r.get("vlUserId"))) return fail("今天已经投过票了，明天再来吧");
            JsonObject v = new JsonObject();
            v.addProperty("vlId", s.nextId("voteLogs", "vlId"));
            v.addProperty("vdId", e.get("vdId").getAsInt());
            v.addProperty("vlUserId", r.getInt("vlUserId", 0));
            v.addProperty("vlDate", today());
            s.insert("voteLogs", v);
            e.addProperty("vdTicketCount", e.get("vdTicketCount").getAsInt() + 1);
            return ok("");
        });

        s.route("addBaby", r -> {
            if (!r.has("babyName")) return fail("请输入宝贝姓名");
            JsonObject b = new JsonObject();
            int id = s.nextId("footballBabies", "babyId");
            b.addProperty("babyId", id);
            b.addProperty("babyUserId", r.getInt("babyUserId", 0));
            baby(b, r);
            s.insert("footballBabies", b);
            return ok(id);
        });

        s.route("updateBaby", r -> {
            JsonObject b = s.find("footballBabies", "babyId", r.get("babyId"));
            if (b == null) return fail("宝贝信息不存在");
            baby(b, r);
            return ok(b);
        });

        // A baby with its text and picture sections (diaryId = babyId, objType 2).
        s.route("getBaby", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : where(s.rows("footballBabies"), "babyId", r.get("babyId"))) {
                JsonObject copy = b.deepCopy();
                copy.add("content", BackendServer.toJson(where(where(s.rows("voteContents"), "diaryId", r.get("babyId")), "objType", "2")));
                rows.add(copy);
            }
            return ok(rows);
        });

        // The sections arrive as one JSON array; those of an object replace its earlier ones.
        s.route("addFootballVoteContent", r -> {
            com.google.gson.JsonArray items = new com.google.gson.JsonParser().parse(r.get("content")).getAsJsonArray();
            for (com.google.gson.JsonElement item : items) {
                JsonObject c = item.getAsJsonObject();
                for (JsonObject old : where(where(s.rows("voteContents"), "diaryId", c.get("diaryId").getAsString()), "objType", c.get("objType").getAsString())) {
                    s.remove("voteContents", old);
                }
            }
            for (com.google.gson.JsonElement item : items) {
                JsonObject c = item.getAsJsonObject().deepCopy();
                c.addProperty("contentId", s.nextId("voteContents", "contentId"));
                s.insert("voteContents", c);
            }
            return ok("");
        });

        s.route("addFootballVoteDetail", r -> {
            JsonObject e = new JsonObject();
            int id = s.nextId("voteDetails", "vdId");
            JsonObject baby = s.find("footballBabies", "babyId", r.get("vdObjId"));
            e.addProperty("vdId", id);
            e.addProperty("vdVtId", r.getInt("vdVtId", 0));
            e.addProperty("vdObjId", r.getInt("vdObjId", 0));
            e.addProperty("vdObjName", baby == null ? "" : baby.get("babyName").getAsString());
            e.addProperty("vdObjType", r.getInt("vdObjType", 0));
            e.addProperty("vdLogoFile", r.get("vdLogoFile"));
            e.addProperty("vdTicketCount", 0);
            e.addProperty("vdCode", r.has("vdCode") ? r.get("vdCode") : String.valueOf(id));
            e.addProperty("vdStatus", 1);
            e.addProperty("vdVersion", 0);
            e.addProperty("userId", baby == null || !baby.has("babyUserId") || baby.get("babyUserId").isJsonNull() ? 0 : baby.get("babyUserId").getAsInt());
            s.insert("voteDetails", e);
            return ok("");
        });

        s.route("updateFootballVoteDetail", r -> {
            JsonObject e = s.find("voteDetails", "vdId", r.get("vdId"));
            if (e == null) return fail("参赛信息不存在");
            e.addProperty("vdLogoFile", r.get("vdLogoFile"));
            return ok("");
        });
    }

    private static void baby(JsonObject b, BackendServer.Request r) {
        for (String key : new String[]{"guardianName", "guardianMobile", "babyName", "babyAge", "babyLogoFile"}) {
            if (r.params.containsKey(key)) b.addProperty(key, r.get(key));
        }
    }

    /** The entries of the request's activity and type, ranked by votes (rowno), with the caller's vote of today and their sections. */
    private static List<JsonObject> entries(BackendServer s, BackendServer.Request r, List<JsonObject> rows) {
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject e : filter(s.rows("voteDetails"), r, "vdVtId", "vdObjType")) {
            ranked.add(e);
        }
        ranked.sort((a, b) -> Integer.compare(b.get("vdTicketCount").getAsInt(), a.get("vdTicketCount").getAsInt()));
        List<JsonObject> result = new ArrayList<>();
        for (int i = 0; i < ranked.size(); i++) {
            if (!rows.contains(ranked.get(i))) continue;
            JsonObject copy = ranked.get(i).deepCopy();
            copy.addProperty("rowno", i + 1);
            copy.addProperty("voteCheck", voted(s, ranked.get(i), r.get("userId")) ? 1 : 0);
            copy.add("content", contents(s, ranked.get(i)));
            result.add(copy);
        }
        return result;
    }

    /** An entry's text and picture sections: those of its object (diaryId = vdObjId) and type. */
    private static com.google.gson.JsonElement contents(BackendServer s, JsonObject entry) {
        return BackendServer.toJson(where(where(s.rows("voteContents"), "diaryId", entry.get("vdObjId").getAsString()), "objType", entry.get("vdObjType").getAsString()));
    }

    private static boolean voted(BackendServer s, JsonObject entry, String userId) {
        return !where(where(where(s.rows("voteLogs"), "vdId", entry.get("vdId").getAsString()), "vlUserId", userId), "vlDate", today()).isEmpty();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
