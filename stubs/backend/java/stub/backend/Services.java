/*
 * Stand-in for the backend's clinical-study endpoints (Patient/*, seeded projects and pre-registered
 * trial patients) and for the other hosts the app names: the article host, the version-update host,
 * the AI-assistant check, the weather service (a reading worked out from the coordinates, see
 * weatherAt), the STS token service and Aliyun OSS object storage (path style /<bucket>/<objectKey>).
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stub.backend.LocalBackend.Fail;
import stub.backend.LocalBackend.Raw;
import stub.backend.LocalBackend.Req;
import stub.backend.Store.Membership;
import stub.backend.Store.User;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stub.backend.LocalBackend.map;

final class Services {

    private final LocalBackend b;
    private final Store s;

    Services(LocalBackend b) {
        this.b = b;
        this.s = b.store;
    }

    void routes() {
        b.route("POST", "Patient/GetProjectList", this::projectList);
        b.route("POST", "Patient/GetInGroupProject", this::inGroupProjects);
        b.route("POST", "Patient/IsAddOtherGroup", this::isAddOtherGroup);
        b.route("POST", "Patient/IsShow", r -> projects().stream().anyMatch(p -> p.get("status").getAsInt() == 3));
        b.route("POST", "Patient/GetPatientDetail", this::patientDetail);
        b.route("POST", "Patient/AddInGroup", this::addInGroup);
        b.route("GET", "ArticleApi/api/Article/GetArticleDetail", this::article);
        b.route("GET", "DemandProcess/api/Project/GetProjectVersion", this::version);
        b.route("GET", "api/api/v1/chat2/checkChat", this::aiCheck);
        b.route("GET", "Weather", this::weather);
        b.route("GET", "sts", this::sts);
        b.route("POST", "sts", this::sts);
    }

    private List<JsonObject> projects() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.seedArray("projects")) out.add(e.getAsJsonObject());
        return out;
    }

    /** ProjectBean; inGroup as the caller decides. */
    private JsonObject project(JsonObject p, boolean inGroup) {
        String id = p.get("edcProjectId").getAsString();
        JsonObject m = p.deepCopy(); // the seeded keys are ProjectBean's
        m.addProperty("groupPatientCount", s.members.stream().filter(x -> x.projectId.equals(id)).count());
        m.addProperty("isInGroup", inGroup);
        m.addProperty("url", s.url(p.get("url").getAsString()));
        return m;
    }

    private static Map<String, Object> page(List<Object> items, int total) {
        return map("items", items, "totalCount", total);
    }

    /** ProjectRequest {pageIndex (1-based), pageSize, keyword?}; no login needed. */
    private Object projectList(Req r) {
        User u = r.userOrNull();
        int index = Math.max(1, r.integer("pageIndex") == null ? 1 : r.integer("pageIndex"));
        int size = Math.max(1, Math.min(100, r.integer("pageSize") == null ? 10 : r.integer("pageSize")));
        String keyword = r.str("keyword") == null ? "" : r.str("keyword").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : projects())
            if (p.get("recruitName").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) hits.add(p);
        List<Object> items = new ArrayList<>();
        for (int i = (index - 1) * size; i < Math.min(hits.size(), index * size); i++) {
            JsonObject p = hits.get(i);
            items.add(project(p, u != null && s.membership(u, p.get("edcProjectId").getAsString()) != null));
        }
        return page(items, hits.size());
    }

    /** The caller's projects (empty when logged out: the Clinical tab calls this without a token). */
    private Object inGroupProjects(Req r) {
        User u = r.userOrNull();
        List<Object> items = new ArrayList<>();
        if (u != null) for (JsonObject p : projects()) {
            Membership m = s.membership(u, p.get("edcProjectId").getAsString());
            if (m != null) items.add(project(p, m.groupId != null && !m.groupId.isEmpty()));
        }
        return page(items, items.size());
    }

    private Object isAddOtherGroup(Req r) {
        User u = r.user();
        String projectId = "";
        for (Membership m : s.members) if (m.userId == u.id) projectId = m.projectId;
        return map("projectId", projectId);
    }

    private JsonObject patient(String projectId, String key, String value) {
        for (JsonElement e : s.seedArray("trialPatients")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("projectId").getAsString().equals(projectId) && p.get(key).getAsString().equals(value)) return p;
        }
        return null;
    }

    private String project(String projectId) {
        for (JsonObject p : projects()) if (p.get("edcProjectId").getAsString().equals(projectId)) return projectId;
        throw new Fail("项目不存在");
    }

    private Object patientDetail(Req r) {
        User u = r.user();
        JsonObject p = patient(project(r.str("projectId")), "phone", u.phone);
        if (p == null) throw new Fail("未查询到您在该项目中的受试者信息，请联系研究医生");
        JsonObject m = p.deepCopy(); // PatientDetailResponse: the seeded keys without these two
        m.remove("phone");
        m.remove("projectId");
        return m;
    }

    private Object addInGroup(Req r) {
        User u = r.user();
        String projectId = project(r.str("projectId")), patientId = r.str("edcPatientId");
        JsonObject p = patient(projectId, "patientId", patientId == null ? "" : patientId);
        if (p == null) throw new Fail("受试者信息不存在");
        if (!p.get("phone").getAsString().equals(u.phone)) throw new Fail("受试者信息与当前账号不一致");
        for (Membership x : s.members)
            if (x.patientId.equals(patientId) && x.projectId.equals(projectId) && x.userId != u.id) throw new Fail("该受试者已绑定其他账号");
        Membership m = s.membership(u, projectId);
        if (m == null) {
            m = new Membership();
            m.userId = u.id;
            m.projectId = projectId;
            s.members.add(m);
        }
        m.patientId = patientId;
        m.groupId = p.get("groupId").getAsString();
        m.groupName = p.get("groupName").getAsString();
        return map("groupId", m.groupId.isEmpty() ? null : m.groupId, "groupName", m.groupName.isEmpty() ? null : m.groupName);
    }

    /** BaseProResponse with capitalised keys. */
    private Object article(Req r) {
        String id = r.q("articleId");
        JsonObject a = id == null ? null : s.seed.getAsJsonObject("articles").getAsJsonObject(id);
        return Raw.json(map("Result", a == null ? 0 : 1, "ArticleCode", a == null ? 404 : 0,
                "ArticleMsg", a == null ? "文章不存在" : "", "ArticleData", a));
    }

    /** BaseVersionResponse: the latest release for the project and type above versionNumber; no data when there is none. */
    private Object version(Req r) {
        int asked = r.q("versionNumber") == null ? 0 : Integer.parseInt(r.q("versionNumber"));
        JsonObject best = null;
        for (JsonElement e : s.seedArray("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (r.q("projectId") != null && !v.get("project_Id").getAsString().equals(r.q("projectId"))) continue;
            if (r.q("type") != null && !v.get("type").getAsString().equalsIgnoreCase(r.q("type"))) continue;
            if (v.get("is_Deleted").getAsBoolean() || v.get("version").getAsInt() <= asked) continue;
            if (best == null || v.get("version").getAsInt() > best.get("version").getAsInt()) best = v;
        }
        if (best != null) {
            best = best.deepCopy();
            best.addProperty("downloadUrl", s.url(best.get("downloadUrl").getAsString()));
        }
        return Raw.json(map("result", 1, "code", 0, "msg", best == null ? "当前已是最新版本" : "", "data", best));
    }

    /** 0 the first time a push id asks (the app then shows the assistant dialog), then the count of earlier asks. */
    private Object aiCheck(Req r) {
        String id = r.q("userId");
        if (id == null) throw new Fail("userId不能为空");
        int n = s.aiChecks.getOrDefault(id, 0);
        s.aiChecks.put(id, n + 1);
        return n;
    }

    /** The weather at lat/lng (WeatherData); no login needed. */
    private Object weather(Req r) {
        return weatherAt(Double.parseDouble(r.q("lat")), Double.parseDouble(r.q("lng")));
    }

    /** Weather code, name, humidity, wind direction, wind power and AQI of each kind of weather. */
    private static final String[][] KINDS = {
            {"00", "晴", "35%", "北风", "2级", "60"}, {"01", "多云", "50%", "东北风", "2级", "50"},
            {"02", "阴", "65%", "东风", "3级", "70"}, {"07", "小雨", "85%", "东南风", "3级", "30"},
            {"14", "小雪", "80%", "西北风", "4级", "40"}};

    /**
     * Stands in for the weather service, which can't be had here: a reading worked out from the
     * coordinates and today's date. The temperature falls away from the equator and follows the
     * hemisphere's season (warmest in mid-July in the north, mid-January in the south); the kind of
     * weather is picked from the coordinates rounded to 0.1°, rain turning to snow at or below 0°.
     * Each kind has its icon in object storage (seed.json, static/weather/<code>.png).
     */
    Map<String, Object> weatherAt(double lat, double lng) {
        double season = Math.cos(2 * Math.PI * (LocalDate.now().getDayOfYear() - 196) / 365.0) * Math.signum(lat);
        long temperature = Math.round(28 - 0.5 * Math.abs(lat) + 10 * season);
        int kind = (int) Math.floorMod(Math.round(lat * 10) * 31 + Math.round(lng * 10), 4L);
        if (kind == 3 && temperature <= 0) kind = 4;
        String[] k = KINDS[kind];
        return map("aqi", k[5], "sd", k[2], "temperature", String.valueOf(temperature),
                "temperatureTime", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")), "weather", k[1],
                "weatherCode", k[0], "weatherPic", s.url("{base}/static/weather/" + k[0] + ".png"),
                "windDirection", k[3], "windPower", k[4]);
    }

    /** Temporary credentials in the JSON OSSAuthCredentialsProvider reads; valid one hour. */
    private Object sts(Req r) {
        String expiration = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .format(Instant.now().plus(1, ChronoUnit.HOURS).atOffset(ZoneOffset.UTC));
        // The key id, secret and token are random hex, and the object handler never checks a
        // request signature made with them. OSS verifies signed requests against the issuing
        // credentials and rejects a mismatch.
        return Raw.json(map("StatusCode", 200, "AccessKeyId", "STS." + s.randomHex(12), "AccessKeySecret", s.randomHex(20),
                "SecurityToken", s.randomHex(48), "Expiration", expiration));
    }

    /** Object storage: PUT stores the bytes, GET/HEAD serve them back; key = "<bucket>/<objectKey>". */
    Object object(Req r) {
        // The key is the path alone, so query subresources such as ?acl, ?uploads or ?partNumber
        // are ignored. A multipart UploadPart PUT therefore replaces the whole object here, where
        // OSS would store it as one part of an upload.
        String key = r.path.substring(1);
        String requestId = s.randomHex(12).toUpperCase(Locale.ROOT);
        Raw out;
        if (r.method.equals("PUT")) {
            Store.Obj o = new Store.Obj();
            o.data = r.body;
            // Only Content-Type is kept from the request headers. The x-oss-meta-* headers and
            // other object metadata are dropped, so a later GET does not return them as OSS would.
            String type = r.headers.getFirst("Content-Type");
            o.type = type != null ? type : URLConnection.guessContentTypeFromName(key);
            o.etag = md5(r.body);
            s.objects.put(key, o);
            out = new Raw(200, "application/xml", new byte[0]);
            out.headers.put("ETag", "\"" + o.etag + "\"");
            out.headers.put("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(r.body)));
        } else {
            Store.Obj o = s.objects.get(key);
            if (o == null) {
                String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message>"
                        + "<RequestId>" + requestId + "</RequestId><HostId>127.0.0.1</HostId></Error>";
                out = new Raw(404, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
            } else {
                // The whole object is always sent with status 200 because a Range header is
                // ignored. OSS answers a valid range with 206 and only the requested bytes.
                out = new Raw(200, o.type == null ? "application/octet-stream" : o.type, o.data);
                out.headers.put("ETag", "\"" + o.etag + "\"");
                out.headers.put("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(o.data)));
            }
        }
        out.headers.put("x-oss-request-id", requestId);
        return out;
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** CRC-64/ECMA-182 as OSS reports it (reflected, init and final xor all ones). */
    static long crc64(byte[] data) {
        long crc = -1L;
        for (byte x : data) {
            crc ^= x & 0xff;
            for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
        }
        return ~crc;
    }
}
