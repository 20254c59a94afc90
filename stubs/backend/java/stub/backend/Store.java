/*
 * Stand-in for the app backend's database: the in-memory state of LocalBackend (accounts, sessions,
 * SMS codes, headache records, options, study memberships, stored objects) plus the seed data read
 * from seed.json. All access happens under the lock of this object (see LocalBackend.dispatch).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class Store {

    static final class User {
        int id;
        String phone, salt, hash, soleId, no, nickName, headImgUrl = "", birthday, address, tags, clientId;
        Integer sex, doctorId;
        LocalDateTime created;
        final List<Object[]> doctorHistory = new ArrayList<>(); // {doctorId, bind time}
    }

    static final class Code {
        String code;
        long expires;
        boolean verified; // passed User/Check/Phone (not consumed there)
    }

    static final class Log {
        int id, drugId, metering, effect, beforeLevel, afterLevel;
        String drugName;
        LocalDateTime useTime;
    }

    static final class Headache {
        int id, userId;
        LocalDateTime start, end;
        Integer level, visualType, menstrualDay;
        double lat, lng;
        String aggravated = "", remark, weather, temperature, weatherCode;
        List<Integer> part = new ArrayList<>();
        Map<String, List<Integer>> selected = new HashMap<>(); // key: the record's "*Ids" field name
        List<Log> logs = new ArrayList<>();

        Headache copy() {
            Headache c = new Headache();
            c.id = id; c.userId = userId; c.start = start; c.end = end; c.level = level;
            c.visualType = visualType; c.menstrualDay = menstrualDay; c.lat = lat; c.lng = lng;
            c.aggravated = aggravated; c.remark = remark; c.weather = weather;
            c.temperature = temperature; c.weatherCode = weatherCode;
            c.part = new ArrayList<>(part);
            c.selected = new HashMap<>(selected);
            c.logs = new ArrayList<>(logs);
            return c;
        }
    }

    static final class Option {
        int id, type, parentId;
        String name;
        Integer ownerId; // null for the seeded vocabulary
    }

    static final class Membership {
        int userId;
        String projectId, patientId, groupId, groupName;
    }

    static final class Obj {
        byte[] data;
        String type, etag;
    }

    final JsonObject seed;
    String base;
    final SecureRandom random = new SecureRandom();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    final Map<Integer, Headache> headaches = new LinkedHashMap<>();
    final Map<Integer, Option> options = new LinkedHashMap<>();
    final List<Membership> members = new ArrayList<>();
    final Map<String, Integer> aiChecks = new HashMap<>();
    final Map<String, Obj> objects = new HashMap<>();
    int userSeq = 1, headacheSeq = 1, logSeq = 1, optionSeq = 1000;

    Store(JsonObject seed) {
        this.seed = seed;
        Set<Integer> ids = new HashSet<>();
        for (JsonElement e : seed.getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject();
            Option op = new Option();
            op.id = o.get("id").getAsInt();
            op.type = o.get("type").getAsInt();
            op.parentId = o.get("parentId").getAsInt();
            op.name = o.get("name").getAsString();
            if (!ids.add(op.id)) throw new IllegalStateException("seed option id repeated: " + op.id);
            options.put(op.id, op);
            optionSeq = Math.max(optionSeq, op.id + 1);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("objects").entrySet()) {
            Obj o = new Obj();
            o.data = java.util.Base64.getDecoder().decode(e.getValue().getAsString());
            o.type = java.net.URLConnection.guessContentTypeFromName(e.getKey());
            o.etag = Services.md5(o.data);
            objects.put(e.getKey(), o);
        }
    }

    /** Seed text with "{base}" replaced by this server's base URL. */
    String url(String s) {
        return s == null ? null : s.replace("{base}", base);
    }

    JsonArray seedArray(String name) {
        return seed.getAsJsonArray(name);
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    boolean visible(Option o, User u) {
        return o.ownerId == null || (u != null && o.ownerId == u.id);
    }

    Membership membership(User u, String projectId) {
        for (Membership m : members) if (m.userId == u.id && m.projectId.equals(projectId)) return m;
        return null;
    }
}
