/*
 * Stand-in for the backend's account, profile and doctor-binding endpoints (Login/*, User*,
 * login/logout): SMS codes (no SMS gateway: kept for LocalBackend.lastCode and logged), salted
 * PBKDF2 password hashes, bearer tokens, the profile and the doctor bound by QR code (seeded doctors).
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stub.backend.LocalBackend.Fail;
import stub.backend.LocalBackend.Req;
import stub.backend.Store.User;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import static stub.backend.LocalBackend.map;

final class Accounts {

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final long CODE_TTL_MS = 10 * 60_000L;

    private final LocalBackend b;
    private final Store s;

    Accounts(LocalBackend b) {
        this.b = b;
        this.s = b.store;
    }

    void routes() {
        b.route("GET", "Login/SendCode", this::sendCode);
        b.route("GET", "User/Any", r -> s.userByPhone(r.q("phone") == null ? "" : r.q("phone")) != null);
        b.route("POST", "User", this::register);
        b.route("POST", "User/Check/Phone", this::checkPhone);
        b.route("PUT", "User/Password", this::resetPassword);
        b.route("PUT", "User/Phone", this::replacePhone);
        b.route("POST", "Login/Password", this::loginByPassword);
        b.route("POST", "Login/Code", this::loginByCode);
        b.route("GET", "login/logout", r -> {
            if (r.token() != null) s.tokens.remove(r.token());
            return true;
        });
        b.route("DELETE", "User/Delete", this::delete);
        b.route("GET", "User", r -> profile(r.user()));
        b.route("PUT", "User", this::updateProfile);
        b.route("GET", "User/MyDoctor", r -> doctor(r.user().doctorId));
        b.route("POST", "User/BindDoctor", this::bindDoctor);
        b.route("PUT", "User/UnbindDoctor", this::unbindDoctor);
        b.route("GET", "User/BindDoctorHistory", this::doctorHistory);
    }

    private static String phone(String p) {
        if (p == null || p.isBlank()) throw new Fail("请输入手机号");
        if (!PHONE.matcher(p.trim()).matches()) throw new Fail("请输入正确的手机号");
        return p.trim();
    }

    private static String password(String p) {
        if (p == null || p.length() < 6 || p.length() > 20) throw new Fail("请输入6～20位密码");
        return p;
    }

    private User registered(String phone) {
        User u = s.userByPhone(phone);
        if (u == null) throw new Fail("账号不存在，请先注册");
        return u;
    }

    private Store.Code checkCode(String phone, String code, boolean consume) {
        if (code == null || code.isBlank()) throw new Fail("请输入验证码");
        Store.Code c = s.codes.get(phone);
        if (c == null || c.expires < System.currentTimeMillis()) throw new Fail("验证码已失效，请重新获取");
        if (!c.code.equals(code.trim())) throw new Fail("验证码错误");
        if (consume) s.codes.remove(phone);
        return c;
    }

    private Object sendCode(Req r) {
        String phone = phone(r.q("phone"));
        String code = String.format("%06d", s.random.nextInt(1_000_000));
        Store.Code c = new Store.Code();
        c.code = code;
        c.expires = System.currentTimeMillis() + CODE_TTL_MS;
        s.codes.put(phone, c);
        s.lastCodes.put(phone, code);
        b.log("SMS code for " + phone + ": " + code);
        return null;
    }

    private Object register(Req r) {
        String phone = phone(r.str("phone"));
        String password = password(r.str("password"));
        if (s.userByPhone(phone) != null) throw new Fail("该手机号已注册，请直接登录");
        checkCode(phone, r.str("code"), true);
        User u = new User();
        u.id = s.userSeq++;
        u.phone = phone;
        setPassword(u, password);
        u.soleId = UUID.randomUUID().toString();
        u.no = String.format("%08d", 10_000_000 + u.id);
        u.nickName = "用户" + phone.substring(phone.length() - 4);
        u.created = LocalDateTime.now();
        s.users.put(u.id, u);
        return session(u, r.str("clientId"));
    }

    private Object checkPhone(Req r) {
        String phone = phone(r.str("phone"));
        if (s.userByPhone(phone) == null) throw new Fail("该手机号未注册");
        checkCode(phone, r.str("code"), false).verified = true;
        return null;
    }

    private Object resetPassword(Req r) {
        String phone = phone(r.str("phone"));
        User u = registered(phone);
        String password = password(r.str("password"));
        checkCode(phone, r.str("code"), true);
        setPassword(u, password);
        return null;
    }

    /** Logged in: sourcePhone must be the user's phone. Logged out: sourcePhone must have passed User/Check/Phone. */
    private Object replacePhone(Req r) {
        String source = phone(r.str("sourcePhone"));
        String target = phone(r.str("newPhone"));
        User u = r.userOrNull();
        if (u != null && !u.phone.equals(source)) throw new Fail("原手机号与当前账号不一致");
        if (u == null) {
            u = registered(source);
            Store.Code c = s.codes.get(source);
            if (c == null || !c.verified || c.expires < System.currentTimeMillis()) throw new Fail("请先验证原手机号");
        }
        if (s.userByPhone(target) != null) throw new Fail("该手机号已注册");
        checkCode(target, r.str("code"), true);
        s.codes.remove(source);
        u.phone = target;
        return null;
    }

    private Object loginByPassword(Req r) {
        User u = registered(phone(r.str("phone")));
        String password = r.str("password");
        if (password == null || password.isEmpty()) throw new Fail("请输入密码");
        if (!MessageDigest.isEqual(hash(password, u.salt).getBytes(), u.hash.getBytes())) throw new Fail("手机号或密码错误");
        return session(u, r.str("clientId"));
    }

    private Object loginByCode(Req r) {
        String phone = phone(r.str("phone"));
        User u = registered(phone);
        checkCode(phone, r.str("code"), true);
        return session(u, r.str("clientId"));
    }

    private Object delete(Req r) {
        User u = r.user();
        checkCode(u.phone, r.str("code"), true);
        s.users.remove(u.id);
        s.tokens.values().removeIf(id -> id == u.id);
        s.headaches.values().removeIf(h -> h.userId == u.id);
        s.options.values().removeIf(o -> o.ownerId != null && o.ownerId == u.id);
        s.members.removeIf(m -> m.userId == u.id);
        return true;
    }

    /** LogInEntity of a new session. */
    private Object session(User u, String clientId) {
        String token = s.randomHex(24);
        s.tokens.put(token, u.id);
        if (clientId != null) u.clientId = clientId;
        String patientId = "";
        for (Store.Membership m : s.members) if (m.userId == u.id) patientId = m.patientId;
        return map("token", token, "soleId", u.soleId, "userId", u.id, "no", u.no, "nickName", u.nickName,
                "headImgUrl", u.headImgUrl, "mgToken", s.randomHex(16), "edcPatientId", patientId);
    }

    private void setPassword(User u, String password) {
        u.salt = s.randomHex(16);
        u.hash = hash(password, u.salt);
    }

    private static String hash(String password, String salt) {
        try {
            byte[] h = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt.getBytes(), 10_000, 256)).getEncoded();
            StringBuilder sb = new StringBuilder();
            for (byte x : h) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object profile(User u) {
        Integer age = u.birthday == null ? null : Period.between(LocalDate.parse(u.birthday), LocalDate.now()).getYears();
        return map("address", u.address, "age", age, "birthday", u.birthday, "createTime", u.created.format(LocalBackend.SECOND),
                "headImgUrl", u.headImgUrl, "id", u.id, "nickName", u.nickName, "no", u.no, "password", null,
                "phone", u.phone, "sex", u.sex, "tags", u.tags);
    }

    /** Partial update: only the keys present (the app drops null values); phone changes go through User/Phone. */
    private Object updateProfile(Req r) {
        User u = r.user();
        String nick = r.str("nickName"), birthday = r.str("birthday");
        Integer sex = r.integer("sex");
        if (nick != null && nick.isBlank()) throw new Fail("请输入昵称");
        if (sex != null && sex != 1 && sex != 2) throw new Fail("请选择性别");
        LocalDate birth = birthday == null ? null : LocalBackend.date(birthday, "出生日期");
        if (birth != null && birth.isAfter(LocalDate.now())) throw new Fail("出生日期不能晚于今天");
        if (r.has("headImgUrl")) u.headImgUrl = r.str("headImgUrl");
        if (nick != null) u.nickName = nick.trim();
        if (sex != null) u.sex = sex;
        if (birth != null) u.birthday = birth.toString();
        if (r.has("address")) u.address = r.str("address");
        return null;
    }

    private JsonObject seededDoctor(Integer id) {
        for (JsonElement e : s.seedArray("doctors"))
            if (id != null && e.getAsJsonObject().get("doctorId").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** MyDoctorResponse, or null. */
    private Object doctor(Integer id) {
        JsonObject d = seededDoctor(id);
        if (d == null) return null;
        return map("doctorId", d.get("doctorId").getAsInt(), "doctorName", d.get("doctorName").getAsString(),
                "hosName", d.get("hosName").getAsString(), "avatar", s.url(d.get("avatar").getAsString()));
    }

    private Object bindDoctor(Req r) {
        User u = r.user();
        String qr = r.str("docQrCode");
        Integer id = null;
        for (JsonElement e : s.seedArray("doctors"))
            if (qr != null && e.getAsJsonObject().get("qrCode").getAsString().equals(qr.trim()))
                id = e.getAsJsonObject().get("doctorId").getAsInt();
        if (id == null) throw new Fail("当前二维码无效，请扫描医生的二维码");
        if (!id.equals(u.doctorId)) u.doctorHistory.add(new Object[]{id, LocalDateTime.now()});
        u.doctorId = id;
        return doctor(id);
    }

    private Object unbindDoctor(Req r) {
        User u = r.user();
        if (u.doctorId == null) throw new Fail("当前未绑定医生");
        u.doctorId = null;
        return null;
    }

    private Object doctorHistory(Req r) {
        User u = r.user();
        List<Object> out = new ArrayList<>();
        for (int i = u.doctorHistory.size() - 1; i >= 0; i--) {
            Object[] h = u.doctorHistory.get(i);
            JsonObject d = seededDoctor((Integer) h[0]);
            out.add(map("docName", d.get("doctorName").getAsString(), "hosName", d.get("hosName").getAsString(),
                    "bindDate", LocalBackend.fmt((LocalDateTime) h[1])));
        }
        return out;
    }
}
