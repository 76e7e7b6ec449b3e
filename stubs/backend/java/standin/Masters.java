/*
 * Backend stand-in: the master lists the app's forms read (pick lists, statuses, roles, temples,
 * venues), from the seed file masters.json.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class Masters {
    static JsonObject seed;

    static void reset() throws IOException {
        seed = Server.seed("masters.json");
    }

    static void routes() {
        Server.auth("GET", "HKGT/pickListItemMaster/getPicklistItemMasterDetails/{}",
                req -> Server.ok(pickList(req.param(0)), "Pick list"));
        Server.auth("GET", "HKGT/statusMaster/getDropDown/{}",
                req -> Server.ok(seed.getAsJsonObject("statuses").get(req.param(0)), "Statuses"));
        Server.auth("GET", "HKGT/roleMaster/getDropDown/{}", req -> Server.ok(Accounts.roleNames, "Roles"));
        Server.open("GET", "HKGT/companyMaster/getDropDown", req -> Server.ok(seed.get("temples"), "Temples"));
        Server.auth("GET", "HKGT/VenueMaster/getDropDown", req -> Server.ok(seed.get("venues"), "Venues"));
        Server.open("GET", "HKGT/APP/VER/{}/{}", req -> Server.ok(seed.get("appVersion"), "Version"));
    }

    /** The items of a pick list; a category's code lists its sub-categories (maybe none). */
    static JsonArray pickList(String code) {
        JsonElement list = seed.getAsJsonObject("pickLists").get(code);
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    /** The name of a pick-list item, searched in every list. */
    static String pickName(String itemCode) {
        for (String k : seed.getAsJsonObject("pickLists").keySet()) {
            for (JsonElement e : pickList(k)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("pickListItemCode").getAsString().equals(itemCode)) {
                    return o.get("pickListItemName").getAsString();
                }
            }
        }
        return null;
    }

    static boolean inPickList(String list, String code) {
        for (JsonElement e : pickList(list)) {
            if (e.getAsJsonObject().get("pickListItemCode").getAsString().equals(code)) return true;
        }
        return false;
    }

    /** The description of a status of a group (VB, EB). */
    static String statusName(String group, int code) {
        for (JsonElement e : seed.getAsJsonObject("statuses").getAsJsonArray(group)) {
            if (e.getAsJsonObject().get("statusCode").getAsInt() == code) return e.getAsJsonObject().get("statusDescription").getAsString();
        }
        return null;
    }

    static List<Integer> venueCodes() {
        List<Integer> out = new ArrayList<>();
        seed.getAsJsonArray("venues").forEach(e -> out.add(e.getAsJsonObject().get("venueCode").getAsInt()));
        return out;
    }

    static String venueName(int venueCode) {
        for (JsonElement e : seed.getAsJsonArray("venues")) {
            if (e.getAsJsonObject().get("venueCode").getAsInt() == venueCode) {
                return e.getAsJsonObject().get("venueName").getAsString();
            }
        }
        return null;
    }
}
