/*
 * Stand-in for the backend's headache-diary endpoints: records (Headache*, Medication), option
 * lists (Option, seeded vocabulary plus each user's own items) and the statistics computed from the
 * stored records (Dashboard/*). Times go out as "yyyy-MM-dd HH:mm", the format the app parses.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stub.backend.LocalBackend.Fail;
import stub.backend.LocalBackend.Req;
import stub.backend.Store.Headache;
import stub.backend.Store.Option;
import stub.backend.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import static stub.backend.LocalBackend.map;

final class Diary {

    /** The record's option categories: the "*Ids" key (also the storage key), "*List", "*Show", option type. */
    private static final String[][] CATS = {
            {"visualOmenIds", "visualOmenList", "visualOmenShow", "5"},
            {"omenIds", "omenList", "omenShow", "1"},
            {"preOnsetSymptomsIds", "preOnsetSymptomsList", "preOnsetSymptomsShow", "6"},
            {"propertyIds", "propertyList", "propertyShow", "7"},
            {"accompanyIds", "accompanyList", "accompanyShow", "3"},
            {"statusIds", "statusList", "statusShow", "8"},
            {"incentiveIds", "incentivesList", "incentivesShow", "2"},
    };
    private static final int MENSTRUATION = 106;

    private final LocalBackend b;
    private final Store s;

    Diary(LocalBackend b) {
        this.b = b;
        this.s = b.store;
    }

    void routes() {
        b.route("POST", "Headache", this::create);
        b.route("GET", "Headache", r -> render(own(r.user(), r.q("id")), true));
        b.route("PUT", "Headache", r -> update(r, own(r.user(), r.str("id")), false));
        b.route("PUT", "Medication", r -> update(r, own(r.user(), r.str("headacheId")), true));
        b.route("DELETE", "Headache", r -> {
            s.headaches.remove(own(r.user(), r.q("id")).id);
            return null;
        });
        b.route("GET", "Headache/Current", this::current);
        b.route("GET", "Headache/Day", this::day);
        b.route("GET", "Headache/DayCount", this::dayCount);
        b.route("GET", "Option", this::options);
        b.route("POST", "Option", this::addOption);
        b.route("GET", "Dashboard/Overview", this::overview);
        b.route("GET", "Dashboard/DashboardMedication", this::medication);
        b.route("GET", "Dashboard/DashboardSymptom", this::symptom);
    }

    private Headache own(User u, String id) {
        Headache h = null;
        try {
            h = id == null ? null : s.headaches.get((int) Double.parseDouble(id));
        } catch (NumberFormatException ignored) {
        }
        if (h == null || h.userId != u.id) throw new Fail("头痛记录不存在");
        return h;
    }

    private List<Headache> records(User u) {
        return s.headaches.values().stream().filter(h -> h.userId == u.id)
                .sorted(Comparator.comparing((Headache h) -> h.start).thenComparing(h -> h.id)).collect(Collectors.toList());
    }

    private Object create(Req r) {
        User u = r.user();
        Headache h = new Headache();
        h.userId = u.id;
        for (Headache o : records(u))
            if (o.end == null) throw new Fail("您有一条正在记录的头痛（开始于" + LocalBackend.fmt(o.start) + "），请先结束后再开始新的记录");
        h = apply(r, h, false);
        h.id = s.headacheSeq++;
        h.lat = r.has("lat") ? r.json().get("lat").getAsDouble() : 0;
        h.lng = r.has("lng") ? r.json().get("lng").getAsDouble() : 0;
        if (h.lat != 0 || h.lng != 0) { // the weather where it started (see Services.weatherAt)
            Map<String, Object> w = b.services.weatherAt(h.lat, h.lng);
            h.weather = (String) w.get("weather");
            h.temperature = (String) w.get("temperature");
            h.weatherCode = (String) w.get("weatherCode");
        }
        s.headaches.put(h.id, h);
        return h.id;
    }

    /** PUT Headache / PUT Medication: a partial update of the keys present; the new state is validated before it is stored. */
    private Object update(Req r, Headache h, boolean medication) {
        s.headaches.put(h.id, apply(r, h, medication));
        return null;
    }

    private Headache apply(Req r, Headache old, boolean medication) {
        User u = s.users.get(old.userId);
        Headache h = old.copy();
        if (r.has("startTime")) h.start = LocalBackend.time(r.str("startTime"), "开始时间");
        if (r.has("endTime") && !r.str("endTime").isBlank()) h.end = LocalBackend.time(r.str("endTime"), "结束时间");
        if (r.has("level")) {
            Integer level = r.integer("level");
            if (level != null && level != -1 && (level < 0 || level > 10)) throw new Fail("头痛程度应在0～10之间");
            h.level = level == null || level == -1 ? null : level;
        }
        if (r.has("visualType")) h.visualType = r.integer("visualType") == null || r.integer("visualType") == -1 ? null : r.integer("visualType");
        if (r.has("isActivityAggravatedHeadache")) h.aggravated = r.str("isActivityAggravatedHeadache");
        if (r.has("remark")) h.remark = r.str("remark");
        if (r.has("part")) {
            h.part = new ArrayList<>();
            for (Integer p : ids(r.str("part"))) if (p >= 1 && p <= 17 && !h.part.contains(p)) h.part.add(p);
        }
        if (r.has("menstrualDay")) {
            Integer d = r.integer("menstrualDay");
            h.menstrualDay = d == null || d <= 0 ? null : d;
        }
        for (String[] c : CATS) {
            if (!r.has(c[0])) continue;
            List<Integer> keep = new ArrayList<>();
            for (Integer id : ids(r.str(c[0]))) {
                Option o = s.options.get(id);
                if (o != null && o.type == Integer.parseInt(c[3]) && s.visible(o, u) && !keep.contains(id)) keep.add(id);
            }
            h.selected.put(c[0], keep);
        }
        if (!h.selected.getOrDefault("incentiveIds", List.of()).contains(MENSTRUATION)) h.menstrualDay = null;
        if (r.has("medicationLogList") || medication) h.logs = logs(r, old, r.has("medicationLogList") ? r.json().getAsJsonArray("medicationLogList") : new JsonArray());
        LocalDateTime limit = LocalDateTime.now().plusMinutes(1);
        if (h.start == null) throw new Fail("请选择开始时间");
        if (h.start.isAfter(limit)) throw new Fail("开始时间不能晚于当前时间");
        if (h.end != null && h.end.isBefore(h.start)) throw new Fail("结束时间不能早于开始时间");
        if (h.end != null && h.end.isAfter(limit)) throw new Fail("结束时间不能晚于当前时间");
        return h;
    }

    /** Ids from a joined string ("3,7,12", any non-digit separator) or a JSON array text. */
    private static List<Integer> ids(String text) {
        List<Integer> out = new ArrayList<>();
        for (String p : text.split("[^0-9-]+"))
            if (!p.isEmpty() && !p.equals("-")) out.add(Integer.parseInt(p));
        return out;
    }

    /** Replaces the record's medication logs: ids of its existing logs are kept, others get new ids. */
    private List<Store.Log> logs(Req r, Headache h, JsonArray list) {
        Set<Integer> existing = h.logs.stream().map(l -> l.id).collect(Collectors.toSet());
        List<Store.Log> out = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            Store.Log l = new Store.Log();
            Integer id = r.integer(o, "id");
            l.id = id != null && existing.contains(id) ? id : s.logSeq++;
            l.drugId = orZero(r.integer(o, "drugId"));
            l.drugName = r.str(o, "drugName");
            Option drug = s.options.get(l.drugId);
            if ((l.drugName == null || l.drugName.isBlank()) && drug != null) l.drugName = drug.name;
            if (l.drugName == null || l.drugName.isBlank()) throw new Fail("请选择药物");
            l.metering = orZero(r.integer(o, "metering"));
            l.effect = orZero(r.integer(o, "effect"));
            l.beforeLevel = orZero(r.integer(o, "beforeLevel"));
            l.afterLevel = orZero(r.integer(o, "afterLevel"));
            l.useTime = LocalBackend.time(r.str(o, "useTime"), "用药时间");
            if (l.useTime != null && l.useTime.isAfter(LocalDateTime.now().plusMinutes(1))) throw new Fail("用药时间不能晚于当前时间");
            out.add(l);
        }
        return out;
    }

    private static int orZero(Integer i) {
        return i == null ? 0 : i;
    }

    /** AfterData (afterData) or HeadacheRecord: every key present, lists as [] and unset numbers as -1. */
    private Object render(Headache h, boolean afterData) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (afterData) m.put("hasRecord", true);
        for (String[] c : CATS) {
            List<Option> sel = h.selected.getOrDefault(c[0], List.of()).stream().map(s.options::get)
                    .filter(o -> o != null).collect(Collectors.toList());
            m.put(c[0], sel.stream().map(o -> String.valueOf(o.id)).collect(Collectors.joining(",")));
            m.put(c[1], sel.stream().map(o -> item(o, List.of())).collect(Collectors.toList()));
            m.put(c[2], sel.stream().map(o -> o.name).collect(Collectors.joining("、")));
        }
        m.put("endTime", LocalBackend.fmt(h.end));
        m.put("id", h.id);
        m.put("isActivityAggravatedHeadache", h.aggravated == null ? "" : h.aggravated);
        m.put("lat", h.lat);
        m.put("level", h.level == null ? -1 : h.level);
        m.put("lng", h.lng);
        m.put("medicationLogList", h.logs.stream().map(l -> map("afterLevel", l.afterLevel, "beforeLevel", l.beforeLevel,
                "drugId", l.drugId, "drugName", l.drugName, "effect", l.effect, "headacheId", h.id, "id", l.id,
                "metering", l.metering, "useTime", LocalBackend.fmt(l.useTime))).collect(Collectors.toList()));
        m.put("menstrualDay", h.menstrualDay == null ? -1 : h.menstrualDay);
        for (String mood : new String[]{"moodAnger", "moodFear", "moodFullEnergy", "moodHappy", "moodPuzzled", "moodSad", "moodTired"})
            m.put(mood, -1);
        m.put("part", h.part);
        m.put("remark", h.remark);
        m.put("showEmotionType", -1);
        m.put("startTime", LocalBackend.fmt(h.start));
        m.put("temperature", h.temperature);
        m.put("userId", h.userId);
        m.put("visualType", h.visualType == null ? -1 : h.visualType);
        m.put("weather", h.weather);
        m.put("weatherCode", h.weatherCode);
        return m;
    }

    /** HeadacheItem. */
    private static Map<String, Object> item(Option o, List<Object> subItems) {
        return map("id", o.id, "name", o.name, "parentId", o.parentId, "subItems", subItems, "isSelect", false, "number", 0);
    }

    private Object current(Req r) {
        Headache last = null;
        for (Headache h : records(r.user())) if (h.end == null) last = h;
        return last == null ? null : render(last, true);
    }

    private Object day(Req r) {
        User u = r.user();
        LocalDate d = LocalBackend.date(r.q("date"), "日期");
        return records(u).stream().filter(h -> h.start.toLocalDate().equals(d)).map(h -> render(h, false)).collect(Collectors.toList());
    }

    private Object dayCount(Req r) {
        User u = r.user();
        LocalDate from = LocalBackend.date(r.q("startTime"), "开始日期"), to = LocalBackend.date(r.q("endTime"), "结束日期");
        TreeMap<LocalDate, Integer> days = new TreeMap<>();
        for (Headache h : records(u)) {
            LocalDate d = h.start.toLocalDate();
            if (!d.isBefore(from) && !d.isAfter(to)) days.merge(d, 1, Integer::sum);
        }
        List<Object> out = new ArrayList<>();
        days.forEach((d, n) -> out.add(Map.of("dayDate", d + " 00:00", "dayCount", n)));
        return out;
    }

    private static int type(Integer t) {
        if (t == null || t < 1 || t > 8) throw new Fail("选项类型错误");
        return t;
    }

    private Object options(Req r) {
        int type = type(r.q("type") == null ? null : parse(r.q("type")));
        User u = r.userOrNull();
        List<Object> out = new ArrayList<>();
        for (Option o : s.options.values()) {
            if (o.type != type || o.parentId != 0 || !s.visible(o, u)) continue;
            List<Object> subs = new ArrayList<>();
            for (Option c : s.options.values()) if (c.parentId == o.id && s.visible(c, u)) subs.add(item(c, List.of()));
            out.add(item(o, subs));
        }
        return out;
    }

    private static int parse(String n) {
        try {
            return Integer.parseInt(n);
        } catch (NumberFormatException e) {
            throw new Fail("选项类型错误");
        }
    }

    private Object addOption(Req r) {
        User u = r.user();
        String name = r.str("name");
        int type = type(r.integer("type"));
        if (name == null || name.isBlank()) throw new Fail("请输入");
        for (Option o : s.options.values())
            if (o.type == type && o.name.equals(name.trim()) && s.visible(o, u)) throw new Fail("该选项已存在");
        Option o = new Option();
        o.id = s.optionSeq++;
        o.type = type;
        o.name = name.trim();
        o.ownerId = u.id;
        s.options.put(o.id, o);
        return o.id;
    }

    /** The user's records whose start date lies in [startDate, endDate] ("yyyy.MM.dd" or "yyyy-MM-dd"). */
    private List<Headache> inRange(Req r) {
        User u = r.user();
        LocalDate from = LocalBackend.date(r.q("startDate"), "起始日期"), to = LocalBackend.date(r.q("endDate"), "截止日期");
        if (to.isBefore(from)) throw new Fail("截止日期不能早于起始日期");
        return records(u).stream().filter(h -> !h.start.toLocalDate().isBefore(from) && !h.start.toLocalDate().isAfter(to))
                .collect(Collectors.toList());
    }

    private static int pct(long part, long whole) {
        return whole == 0 ? 0 : (int) Math.round(100.0 * part / whole);
    }

    private static String hours(double h) {
        return BigDecimal.valueOf(h).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** Keys ordered by count (descending), ties by first appearance. */
    private static <K> List<K> ranked(List<K> all) {
        Map<K, Integer> n = new LinkedHashMap<>();
        for (K k : all) n.merge(k, 1, Integer::sum);
        List<K> keys = new ArrayList<>(n.keySet());
        keys.sort((a, c) -> n.get(c) - n.get(a));
        return keys;
    }

    private List<String> names(List<Headache> hs, String... idsKeys) {
        List<String> all = new ArrayList<>();
        for (Headache h : hs)
            for (String k : idsKeys)
                for (Integer id : h.selected.getOrDefault(k, List.of()))
                    if (s.options.containsKey(id)) all.add(s.options.get(id).name);
        return ranked(all);
    }

    private Object overview(Req r) {
        List<Headache> hs = inRange(r);
        Function<Headache, LocalDate> day = h -> h.start.toLocalDate();
        List<Headache> serious = hs.stream().filter(h -> h.level != null && h.level >= 7).collect(Collectors.toList());
        List<Headache> rated = hs.stream().filter(h -> h.level != null).collect(Collectors.toList());
        double sum = 0;
        int ended = 0;
        for (Headache h : hs)
            if (h.end != null) {
                sum += Duration.between(h.start, h.end).toMinutes() / 60.0;
                ended++;
            }
        List<Integer> parts = ranked(hs.stream().flatMap(h -> h.part.stream()).collect(Collectors.toList()));
        int part = parts.isEmpty() ? 0 : parts.get(0);
        List<String> property = names(hs, "propertyIds");
        return map("frequentlyPart", part,
                "frequentlyPartName", part == 0 ? "" : s.seed.getAsJsonObject("partNames").get(String.valueOf(part)).getAsString(),
                "frequentlyProperty", property.isEmpty() ? null : property.get(0),
                "headacheCount", hs.size(),
                "headacheDays", hs.stream().map(day).collect(Collectors.toSet()).size(),
                "headacheDurationAvg", ended == 0 ? null : hours(sum / ended),
                "headacheDurationSum", ended == 0 ? null : hours(sum),
                "mildRatio", pct(rated.stream().filter(h -> h.level >= 1 && h.level <= 3).count(), rated.size()),
                "moderateRatio", pct(rated.stream().filter(h -> h.level >= 4 && h.level <= 6).count(), rated.size()),
                "seriousHeadacheCount", serious.size(),
                "seriousHeadacheDays", serious.stream().map(day).collect(Collectors.toSet()).size(),
                "seriousHeadacheRatio", pct(serious.size(), hs.size()),
                "severeRatio", pct(serious.size(), rated.size()));
    }

    private Object medication(Req r) {
        List<Headache> hs = inRange(r);
        List<String> drugs = new ArrayList<>();
        for (Headache h : hs) for (Store.Log l : h.logs) drugs.add(l.drugName);
        Map<String, Long> counts = drugs.stream().collect(Collectors.groupingBy(d -> d, HashMap::new, Collectors.counting()));
        List<Object> items = new ArrayList<>();
        for (String d : ranked(drugs)) items.add(Map.of("count", counts.get(d).intValue(), "name", d));
        return map("highestFrequency", drugs.isEmpty() ? null : ranked(drugs).get(0), "items", items,
                "medicationRatio", pct(hs.stream().filter(h -> !h.logs.isEmpty()).count(), hs.size()));
    }

    private Object symptom(Req r) {
        List<Headache> hs = inRange(r);
        return map("accompany", top(names(hs, "accompanyIds")), "incentive", top(names(hs, "incentiveIds")),
                "omen", top(names(hs, "omenIds", "visualOmenIds")), "preOnsetSymptoms", top(names(hs, "preOnsetSymptomsIds")));
    }

    /** The three most frequent names joined, or null. */
    private static String top(List<String> ranked) {
        return ranked.isEmpty() ? null : String.join("、", new LinkedHashSet<>(ranked.subList(0, Math.min(3, ranked.size()))));
    }
}
