package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Stand-in for the lending service's backend (not available): a small HTTPS server on 127.0.0.1:443, state in
 * memory, answering the API under https://m.lendapp.example/v2/ as the app calls it, plus the captcha images
 * (on every host), banner images (m.banner-site.example), web pages (m.finance.example) and the APK download.
 * It also stands in for the SMS gateway: codes are printed as "[sms] mobile code" / "[captcha] token answer".
 * Errors answer status 400 with {"code","message"} (codes NetTools handles).
 */
public class Backend {

    static final String API_HOST = "m.lendapp.example", BANNER_HOST = "m.banner-site.example",
            PAGE_HOST = "m.finance.example", APK_URL = "https://" + API_HOST + "/download/app.apk";
    static final String NO_SESSION = "101000", NOT_VERIFIED = "101001", NO_CARD = "101002", NO_PAY_PWD = "101003", EXPIRED = "120001",
            REFUSED = "150000", BAD_INPUT = "100001", BAD_CODE = "100002", NOT_FOUND = "100404", FAILED = "100500";
    static final String COOKIE = "SESSIONID", CAPTCHA_CHARS = "23456789ABCDEFGHJKMNPQRSTUVWXYZ";
    static final int COOKIE_AGE = 30 * 24 * 3600, USABLE = 1301, USED = 1302;
    static final byte[] APK = "stand-in APK of the lending app\n".getBytes(StandardCharsets.UTF_8);
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A refusal: answered with status 400 and {code, message}. */
    static final class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A non-JSON answer (image, page, file). */
    static final class Reply {
        final String type;
        final byte[] body;

        Reply(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    static final class User {
        final int id, inviter;
        final String mobile, created = now();
        String pwd, payPwd, name = "", idCard = "";
        boolean verified;
        long verifyTime, balance, quota;
        JsonObject card, pendingBind;
        final List<JsonObject> coupons = new ArrayList<>(), purchases = new ArrayList<>(),
                plans = new ArrayList<>(), water = new ArrayList<>(), charges = new ArrayList<>(),
                withdraws = new ArrayList<>(), messages = new ArrayList<>(), quotaRecords = new ArrayList<>();

        User(int id, String mobile, String pwd, int inviter) {
            this.id = id;
            this.mobile = mobile;
            this.pwd = pwd;
            this.inviter = inviter;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> captchas = new HashMap<>();     // token -> answer
    private final Set<String> matched = new HashSet<>();              // tokens answered right at verifyimage
    private String lastToken;
    private final Map<String, String> lastSms = new HashMap<>();      // mobile -> last code sent
    private final Map<String, String> smsMobile = new HashMap<>();    // unused code -> its mobile
    private final Map<String, User> users = new LinkedHashMap<>();    // mobile -> user
    private final Map<String, User> sessions = new HashMap<>();       // cookie value -> user (null once ended)
    private final Map<String, JsonObject> orders = new HashMap<>();   // recharge order id -> order
    private final List<JsonObject> bids = Seed.bids(), banners = new ArrayList<>(), notices = new ArrayList<>(),
            feedback = new ArrayList<>();
    private boolean update, mustUpdate;
    private int seq = 1;
    private HttpsServer server;
    private ExecutorService pool;

    Backend() {
        for (Object[] b : Seed.BANNERS) {
            banners.add(obj("Status", b[0], "Pic", b[1], "Url", b[2]));
        }
        for (String[] n : Seed.NOTICES) {
            notices.add(obj("Title", n[0], "Url", n[1]));
        }
    }

    public static Backend start() throws Exception {
        System.setProperty("java.awt.headless", "true");
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", "target/tls/server.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        Backend b = new Backend();
        b.server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        b.server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        b.server.createContext("/", b::handle);
        b.pool = Executors.newCachedThreadPool();
        b.server.setExecutor(b.pool);
        b.server.start();
        return b;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Runs the server on its own; -Dbackend.update=optional|forced makes feedback/version offer an update. */
    public static void main(String[] args) throws Exception {
        Backend b = start();
        String up = System.getProperty("backend.update", "");
        b.setUpdate(!up.isEmpty(), up.equals("forced"));
        System.out.println("[backend] https://127.0.0.1:443 up (update: " + (up.isEmpty() ? "none" : up)
                + "); SMS and captcha codes are printed below");
    }

    public synchronized String lastSms(String mobile) {
        return lastSms.get(mobile);
    }

    public synchronized String captchaAnswer(String token) {
        return captchas.get(token);
    }

    public synchronized String lastCaptchaToken() {
        return lastToken;
    }

    public synchronized void setUpdate(boolean update, boolean mustUpdate) {
        this.update = update;
        this.mustUpdate = mustUpdate;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase();
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            byte[] in = readAll(ex.getRequestBody());
            Object res;
            synchronized (this) {
                res = route(ex, host, path, ex.getRequestURI().getRawQuery(), in);
            }
            if (res instanceof Reply) {
                type = ((Reply) res).type;
                out = ((Reply) res).body;
            } else if (res instanceof String) {
                type = "text/plain; charset=utf-8";
                out = ((String) res).getBytes(StandardCharsets.UTF_8);
            } else {
                out = GSON.toJson((JsonElement) res).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            if (!(e instanceof Refusal)) {
                e.printStackTrace();
            }
            Refusal r = e instanceof Refusal ? (Refusal) e : new Refusal(FAILED, "服务器错误: " + e);
            status = 400;
            out = GSON.toJson(obj("code", r.code, "message", r.getMessage())).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object route(HttpExchange ex, String host, String path, String query, byte[] in) {
        if (path.equals("/v2/imagescode/getimage")) {
            return captchaImage(param(query, "Token"));
        }
        if (host.equals(BANNER_HOST)) {
            return new Reply("image/png", png(bannerImage(path)));
        }
        if (host.equals(PAGE_HOST)) {
            String title = Seed.title(path), shown = esc(path + (query == null ? "" : "?" + query));
            return new Reply("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + title + "</title></head><body><h1>" + title + "</h1><p>" + shown + "</p></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        }
        if (path.equals("/download/app.apk")) {
            return new Reply("application/vnd.android.package-archive", APK);
        }
        if (path.equals("/v2/charge/notify")) {
            return credit(param(query, "order"));
        }
        must(path.startsWith("/v2/"), NOT_FOUND, "没有这个页面: " + path);
        return api(ex, path.substring(4), body(in));
    }

    // ---------------------------------------------------------------- API

    private Object api(HttpExchange ex, String name, JsonObject req) {
        User u = session(ex);
        switch (name) {   // public paths
            case "users/isregister":
                return obj("IsRegister", users.containsKey(str(req, "Account")));
            case "imagescode/gettokennum":
                return newCaptcha();
            case "imagescode/verifyimage": {   // a wrong answer is Match 0 (the app toasts); 10 = right
                String token = str(req, "Token"), answer = captchas.get(token);
                boolean ok = answer != null && answer.equalsIgnoreCase(str(req, "Code"));
                if (ok) {
                    matched.add(token);
                }
                return obj("Match", ok ? 10 : 0);
            }
            case "users/sendcode": {   // Code is the image captcha, already matched at verifyimage
                String token = str(req, "Token"), mobile = str(req, "Mobile");
                must(matched.contains(token) && captchas.get(token).equalsIgnoreCase(str(req, "Code")),
                        BAD_CODE, "图形验证码错误");
                must(!empty(mobile), BAD_INPUT, "请输入手机号");
                captchas.remove(token);
                matched.remove(token);
                sms(mobile);
                return new JsonObject();
            }
            case "users/registe":
                return register(ex, req);
            case "users/login": {
                User v = users.get(str(req, "Account"));
                must(v != null, BAD_INPUT, "该手机号未注册");
                must(v.pwd.equals(str(req, "Pwd")), BAD_INPUT, "密码错误");
                login(ex, v);
                return new JsonObject();
            }
            case "users/setpwd": {   // no Mobile sent: the SMS code tells whose password it is
                String code = str(req, "Code"), mobile = code == null ? null : smsMobile.get(code);
                useSms(mobile, code);
                User v = users.get(mobile);
                must(v != null, BAD_INPUT, "该手机号未注册");
                v.pwd = str(req, "Pwd");
                endSessions(ex, v);
                return new JsonObject();
            }
            case "bankcard/getcardsupport": {
                JsonArray a = new JsonArray();
                for (String[] b : Seed.BANKS) {
                    a.add(obj("BankCode", b[0], "BankName", b[1], "SingleLimit", b[2], "DayLimit", b[3]));
                }
                return a;
            }
            case "common/appurls":
                return Seed.appUrls();
            case "feedback/version":
                return obj("Update", update, "MustUpdate", update && mustUpdate, "Url", update ? APK_URL : "");
            case "banner/listbykey": {
                long status = num(req, "Status");
                return page(where(banners, b -> num(b, "Status") == status), new JsonObject());
            }
            case "message/notice":
                return page(notices, req);
            case "bids/getbidstop":   // the first bid still open
                return where(bids, b -> num(b, "RemainNumber") > 0).stream().findFirst().orElse(bids.get(0));
            case "bids/getbidsnew":
                return page(bids, req);
            case "bids/getbid":
                return bid(num(req, "BidId"));
            case "record/getbidsholdcount":
                return String.valueOf(num(bid(num(req, "BidId")), "HoldCount"));
            case "transaction/estbuybidnormal2":   // answers logged-out typing too (coupons need the session)
                return quote(u, req, false);
            default:
        }
        if (u == null && sessions.containsKey(cookie(ex))) {   // a session ended elsewhere (password changed)
            throw new Refusal(EXPIRED, "登录已失效,请重新登录");
        }
        must(u != null, NO_SESSION, "您还没有登录,请登录");
        switch (name) {   // user-scoped paths
            case "users/logout":
                endSessions(ex, u);
                return new JsonObject();
            case "users/getuserinfo":
                return obj("UserId", u.id, "UserName", u.name, "NickName", u.mobile, "Mobile", u.mobile,
                        "Inviter", u.inviter, "Gender", "", "IdCard", u.idCard, "Pic", "", "CreateTime", u.created);
            case "users/gettags":
                return obj("novice", u.purchases.isEmpty() ? 1 : 0, "buy", u.purchases.size(),
                        "verifytime", u.verifyTime, "vip", 0, "company", false, "isverify", u.verified,
                        "havesetpaypwd", u.payPwd != null, "havebindcard", u.card != null);
            case "users/verify": {
                String holder = str(req, "IdHolder"), idCard = str(req, "IdCard");
                must(!empty(holder) && idCard != null && idCard.matches("\\d{15}|\\d{17}[\\dXx]"),
                        BAD_INPUT, "请填写正确的姓名和身份证号");
                u.name = holder;
                u.idCard = idCard;
                u.verified = true;
                u.verifyTime = System.currentTimeMillis() / 1000;
                return new JsonObject();
            }
            case "users/preparebind": {   // card data now, the SMS code (to the bank's phone) at bindcard
                must(u.verified, NOT_VERIFIED, "您还未实名认证,请先实名认证");
                String acc = str(req, "AccNo"), mobile = str(req, "Mobile");
                must(Seed.bank(str(req, "PayCode")) != null, BAD_INPUT, "暂不支持该银行");
                must(acc != null && acc.matches("\\d{12,19}"), BAD_INPUT, "请输入正确的银行卡号");
                must(!empty(mobile), BAD_INPUT, "请输入银行预留手机号");
                u.pendingBind = obj("AccNo", acc, "Mobile", mobile, "PayCode", str(req, "PayCode"));
                sms(mobile);
                return new JsonObject();
            }
            case "users/bindcard": {
                must(u.verified, NOT_VERIFIED, "您还未实名认证,请先实名认证");
                must(u.pendingBind != null, BAD_CODE, "请先获取短信验证码");
                useSms(str(u.pendingBind, "Mobile"), str(req, "SmsCode"));
                String[] bank = Seed.bank(str(u.pendingBind, "PayCode"));
                u.card = obj("Id", seq++, "UserId", u.id, "State", 1, "PayWay", 1, "TotalIn", 0, "TotalOut", 0,
                        "Phone", str(u.pendingBind, "Mobile"), "Card", str(u.pendingBind, "AccNo"), "BankCode", bank[0],
                        "BindId", token(16), "BankName", bank[1], "BankDesc", "储蓄卡", "CreateTime", now(),
                        "SingleLimit", bank[2], "DayLimit", bank[3]);
                u.pendingBind = null;
                return new JsonObject();
            }
            case "users/getbankcard": {
                JsonArray a = new JsonArray();
                if (u.card != null) {
                    a.add(u.card);
                }
                return a;
            }
            case "users/setpaypwd": {   // first time: Pwd; a change also sends OriginPwd
                String pwd = payPwd(req);
                must(u.payPwd == null || u.payPwd.equals(str(req, "OriginPwd")), BAD_INPUT, "原支付密码错误");
                u.payPwd = pwd;
                return new JsonObject();
            }
            case "users/resetpaypwd": {   // no Mobile sent: the code must be the one sent to the user's phone
                String pwd = payPwd(req);
                useSms(u.mobile, str(req, "Code"));
                u.payPwd = pwd;
                return new JsonObject();
            }
            case "users/setloginpwd":
                must(u.pwd.equals(str(req, "OriginPwd")), BAD_INPUT, "原登录密码错误");
                u.pwd = str(req, "Pwd");
                endSessions(ex, u);
                return new JsonObject();
            case "feedback/submit":
                must(!empty(str(req, "Content")), BAD_INPUT, "请输入反馈内容");
                feedback.add(obj("UserId", u.id, "Content", str(req, "Content"), "CreateTime", now()));
                return new JsonObject();
            case "message/list":
                return page(u.messages, req);
            case "transaction/buybidnormal2":
                return buy(u, req);
            case "transaction/getsdkpaydata":
                return payData(u, req);
            case "withdraw/submit":
                return withdraw(u, req);
            case "coupon/getusercouponredpoint":
                return String.valueOf(!usable(u, 0).isEmpty());
            case "coupon/getusercouponnumnew":
                return String.valueOf(usable(u, 0).size());
            case "coupon/getusercouponnew": {   // State 0 = any state
                long type = num(req, "CouponType"), state = num(req, "State");
                return page(where(u.coupons, c -> num(c, "CouponType") == type
                        && (state == 0 || num(c, "State") == state)), req);
            }
            case "coupon/getusercouponcanuse":
                return page(usable(u, num(req, "Number")), new JsonObject());
            case "assets/getsum": {   // Number = cash, DrawNumber = cash + what unpaid plans will bring
                long due = 0, interest = 0;
                for (JsonObject p : where(u.plans, p -> num(p, "State") == 1)) {
                    due += num(p, "DrawNumber") + num(p, "EarningsNumber");
                    interest += num(p, "EarningsNumber");
                }
                return obj("Number", u.balance, "DrawNumber", u.balance + due, "HistoryNumber", 0,
                        "EarningsNumber", interest, "YesterEarningsNumber", 0, "FreezeNumber", 0, "ExperienceNumber", 0);
            }
            case "record/getpurchaserecordnew": {   // asked by State, answered as Status
                long state = num(req, "State");
                return page(where(u.purchases, p -> state == 0 || num(p, "Status") == state), req);
            }
            case "record/getestcheckreturned": {   // unpaid plan stages due in [BeginTime, EndTime)
                String begin = day(str(req, "BeginTime")), end = day(str(req, "EndTime"));
                return page(where(u.plans, p -> num(p, "State") == 1 && day(str(p, "CheckDate")).compareTo(begin) >= 0
                        && (end.isEmpty() || day(str(p, "CheckDate")).compareTo(end) < 0)), req);
            }
            case "balance/getbalancechangerecordbyquery": {   // FromType 0 = all
                long type = num(req, "FromType");
                return obj("Rows", page(where(u.water, w -> type == 0 || num(w, "FromType") == type), req));
            }
            case "charge/chargerecord":
                return page(u.charges, req);
            case "record/withdraw":
                return page(u.withdraws, req);
            case "quota/getnumberquotasum":
                return obj("Id", u.id, "QuotaName", "quota", "RemainNumber", u.quota, "UserId", u.id);
            case "quota/getnumberquotaaddrecord":
            case "quota/getnumberquotasubrecord": {
                boolean add = name.endsWith("addrecord");
                long quotaId = num(req, "NumberQuotaId");
                return page(where(u.quotaRecords, r -> num(r, "NumberQuotaId") == quotaId
                        && num(r, "Number") > 0 == add), req);
            }
            default:
                throw new Refusal(NOT_FOUND, "没有这个接口: " + name);
        }
    }

    private JsonObject register(HttpExchange ex, JsonObject req) {
        String mobile = str(req, "Mobile"), inviter = str(req, "Inviter");
        User inv = empty(inviter) ? null : users.get(inviter);
        must(!empty(mobile), BAD_INPUT, "请输入手机号");
        must(!users.containsKey(mobile), BAD_INPUT, "该手机号已注册");
        must(empty(inviter) || inv != null, BAD_INPUT, "邀请人不存在");
        useSms(mobile, str(req, "Code"));
        User u = new User(10001 + users.size(), mobile, str(req, "Pwd"), inv == null ? 0 : inv.id);
        users.put(mobile, u);
        for (int i = 0; i < Seed.COUPONS.length; i++) {
            Object[] c = Seed.COUPONS[i];
            u.coupons.add(obj("Id", seq++, "CouponId", i + 1, "UserId", u.id, "CouponType", c[0], "CouponName", c[1],
                    "CouponDesc", c[2], "Logo", c[3], "Minus", c[4], "MoneyMin", c[5], "State", USABLE,
                    "BeginTime", now(), "EndTime", at(System.currentTimeMillis() + (Integer) c[6] * 86400000L),
                    "CreateTime", now(), "TimeNow", (int) (System.currentTimeMillis() / 1000)));
        }
        u.quota = Seed.QUOTA_GIFT;
        u.quotaRecords.add(obj("Id", seq++, "NumberQuotaId", u.id, "UserId", u.id, "Number", Seed.QUOTA_GIFT,
                "Message", Seed.QUOTA_GIFT_MSG, "CreateTime", now()));
        u.messages.add(obj("Id", seq++, "Title", Seed.WELCOME[0], "Url", Seed.WELCOME[1], "CreateTime", now()));
        login(ex, u);
        return obj("Pic", "");
    }

    /** Works out a buy: the amount, what is paid after a red packet (502), the earnings over the term at the bid's
     *  rate plus a rate coupon (501): per day rounded down, times the days. Strict (the real buy) refuses a bad coupon. */
    private JsonObject quote(User u, JsonObject req, boolean strict) {
        JsonObject bid = bid(num(req, "BidId"));
        long number = Math.max(0, num(req, "Number")), pay = number;
        long rate = num(bid, "BidRateBase") + num(bid, "BidRateRaise"), days = num(bid, "DaysLimit");
        long couponId = u == null ? 0 : num(req, "UserCouponId");
        JsonObject coupon = couponId == 0 ? null : find(u.coupons, couponId);
        if (couponId != 0 && !usable(u, number).contains(coupon)) {
            must(!strict, REFUSED, "该优惠券不可用");
            coupon = null;
        }
        if (coupon != null && num(coupon, "CouponType") == 502) {
            pay = Math.max(0, pay - num(coupon, "Minus") * 100);
        } else if (coupon != null) {
            rate += num(coupon, "Minus");
        }
        return obj("Id", 0, "UserId", u == null ? 0 : u.id, "BidId", num(bid, "Id"), "Number", number, "PayNumber", pay,
                "EarningsNumber", number * rate / 36500000L * days, "RemainNumber", num(bid, "RemainNumber"),
                "PurchaseRecordPoolId", 0, "CouponRules", coupon == null ? "" : str(coupon, "CouponName"),
                "UserCouponId", coupon == null ? 0 : num(coupon, "Id"), "CreateTime", now(), "UpdateTime", now());
    }

    private JsonObject buy(User u, JsonObject req) {
        ready(u);
        must(u.payPwd != null, NO_PAY_PWD, "您还未设置支付密码,请先设置交易密码");
        must(u.payPwd.equals(str(req, "PayPwd")), REFUSED, "支付密码错误");
        JsonObject bid = bid(num(req, "BidId")), q = quote(u, req, true);
        long number = num(q, "Number"), pay = num(q, "PayNumber"), remain = num(bid, "RemainNumber");
        long min = num(bid, "MinNumber"), step = num(bid, "StepNumber"), bidId = num(bid, "Id");
        must(remain > 0, REFUSED, "该标已满标");
        must(number >= min, REFUSED, "起投金额为" + yuan(min) + "元");
        must(number % step == 0, REFUSED, "投资金额须为" + yuan(step) + "元的整数倍");
        must(number <= remain, REFUSED, "剩余可投金额为" + yuan(remain) + "元");
        must(pay <= u.balance, REFUSED, "余额不足,请先充值");
        if (where(u.purchases, p -> num(p, "BidId") == bidId).isEmpty()) {
            bid.addProperty("HoldCount", num(bid, "HoldCount") + 1);
        }
        u.balance -= pay;
        bid.addProperty("RemainNumber", remain - number);
        JsonObject coupon = find(u.coupons, num(q, "UserCouponId"));
        if (coupon != null) {
            coupon.addProperty("State", USED);
        }
        int id = seq++;
        long days = num(bid, "DaysLimit"), earnings = num(q, "EarningsNumber");
        String due = at(System.currentTimeMillis() + days * 86400000L);
        JsonObject p = bid.deepCopy();   // a purchase record carries the bid's fields
        for (Map.Entry<String, JsonElement> e : obj("Id", id, "PurchaseRecordId", id, "PurchaseRecordPoolId", 0,
                "UserId", u.id, "BidId", bidId, "Number", number, "PayNumber", pay, "EarningsNumber", earnings,
                "ExpireNumber", number, "ExpireEarningsNumber", earnings, "DrawNumber", 0, "RemainNumber", number,
                "YesterEarningsNumber", 0, "IsIncome", 0, "CouponRules", str(q, "CouponRules"), "CheckDate", due,
                "Status", 2110, "CreateTime", now(), "UpdateTime", now()).entrySet()) {
            p.add(e.getKey(), e.getValue());
        }
        u.purchases.add(0, p);
        u.plans.add(0, obj("Id", seq++, "PurchaseRecordId", id, "PurchaseRecordPoolId", 0, "BidId", bidId,
                "BidName", str(bid, "BidName"), "UserId", u.id, "CheckDate", due, "Days", days, "DrawNumber", number,
                "EarningsNumber", earnings, "YesterEarningsNumber", 0, "State", 1, "Stages", 1, "TotalStages", 1,
                "CreateTime", now(), "UpdateTime", now()));
        water(u, 2224, -pay, "投资" + str(bid, "BidName"));
        if (remain == number) {   // full: interest starts, every holding goes to repaying
            bid.addProperty("IncomeDate", now());
            for (User v : users.values()) {
                for (JsonObject r : where(v.purchases, r -> num(r, "BidId") == bidId && num(r, "Status") == 2110)) {
                    r.addProperty("Status", 2121);
                    r.addProperty("IncomeDate", now());
                }
            }
        }
        return obj("PurchaseRecordId", id, "IncomeDate", str(bid, "IncomeDate"), "RefreshDate", now(), "Number", number);
    }

    /** A recharge order for the payment SDK; its BACKURL credits it (see credit). */
    private JsonObject payData(User u, JsonObject req) {
        ready(u);
        long number = num(req, "Number");
        must(num(req, "BankcardId") == num(u.card, "Id"), BAD_INPUT, "银行卡不存在");
        must(number > 0, REFUSED, "请输入充值金额");
        String order = String.valueOf(100000 + seq++), back = "https://" + API_HOST + "/v2/charge/notify?order=" + order;
        orders.put(order, obj("Mobile", u.mobile, "Number", number, "Credited", false));
        return obj("MCHNTCD", "0002900F0096235", "AMT", String.valueOf(number), "BACKURL", back,
                "BANKCARD", str(u.card, "Card"), "MCHNTORDERID", order, "IDTYPE", "0", "USERID", String.valueOf(u.id),
                "IDNO", u.idCard, "NAME", u.name, "SIGN", Integer.toHexString((order + number + back).hashCode()), "SIGNTP", "MD5",
                "TYPE", "02", "VERSION", "2.0");
    }

    /** The payment provider's notify (GET or POST): credits the order once. */
    private String credit(String order) {
        JsonObject o = order == null ? null : orders.get(order);
        must(o != null, BAD_INPUT, "订单不存在");
        if (!o.get("Credited").getAsBoolean()) {
            o.addProperty("Credited", true);
            User u = users.get(str(o, "Mobile"));
            long n = num(o, "Number");
            u.balance += n;
            u.card.addProperty("TotalIn", num(u.card, "TotalIn") + n);
            u.charges.add(0, obj("Id", seq++, "UserId", u.id, "Number", n, "Payway", 1,
                    "BankcardId", num(u.card, "Id"), "PayNo", order, "CreateTime", now()));
            water(u, 2211, n, "充值");
        }
        return "OK";
    }

    private JsonObject withdraw(User u, JsonObject req) {
        ready(u);
        long n = num(req, "Number");
        must(num(req, "BankcardId") == num(u.card, "Id"), BAD_INPUT, "银行卡不存在");
        must(n > 0, REFUSED, "请输入提现金额");
        must(n <= u.balance, REFUSED, "可用余额不足");
        u.balance -= n;
        u.card.addProperty("TotalOut", num(u.card, "TotalOut") + n);
        u.withdraws.add(0, obj("Id", seq++, "UserId", u.id, "BankcardId", num(u.card, "Id"), "DrawNumber", n,
                "State", 230, "CreateTime", now()));
        water(u, 2212, -n, "提现");
        return new JsonObject();
    }

    // ---------------------------------------------------------------- rules shared by several paths

    static void must(boolean ok, String code, String message) {
        if (!ok) {
            throw new Refusal(code, message);
        }
    }

    private static void ready(User u) {
        must(u.verified, NOT_VERIFIED, "您还未实名认证,请先实名认证");
        must(u.card != null, NO_CARD, "您还未绑定银行卡,请先绑定银行卡");
    }

    private static String payPwd(JsonObject req) {
        String pwd = str(req, "Pwd");
        must(pwd != null && pwd.matches("\\d{6}"), BAD_INPUT, "支付密码须为6位数字");
        return pwd;
    }

    /** The user's coupons usable for an amount (cents; 0 = any amount). */
    private static List<JsonObject> usable(User u, long number) {
        return where(u.coupons, c -> num(c, "State") == USABLE && (number == 0 || number >= num(c, "MoneyMin") * 100));
    }

    private JsonObject bid(long id) {
        JsonObject b = find(bids, id);
        must(b != null, BAD_INPUT, "该标的不存在");
        return b;
    }

    private void water(User u, int fromType, long number, String msg) {
        u.water.add(0, obj("Id", seq++, "UserId", u.id, "UserName", u.name, "Account", u.mobile, "FromType", fromType,
                "Msg", msg, "Number", number, "AfterNumber", u.balance, "CreateTime", now()));
    }

    private JsonObject newCaptcha() {
        String token = token(16);
        StringBuilder answer = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            answer.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
        }
        captchas.put(token, answer.toString());
        lastToken = token;
        System.out.println("[captcha] " + token + " " + answer);
        return obj("Token", token);
    }

    /** Sends (prints) a new SMS code to a mobile; the previous one for that mobile stops working. */
    private void sms(String mobile) {
        String code;
        do {
            code = String.format("%06d", random.nextInt(1000000));
        } while (smsMobile.containsKey(code));
        String old = lastSms.put(mobile, code);
        smsMobile.remove(old);
        smsMobile.put(code, mobile);
        System.out.println("[sms] " + mobile + " " + code);
    }

    /** Uses up the SMS code sent to a mobile; refuses a wrong or missing one. */
    private void useSms(String mobile, String code) {
        must(code != null && mobile != null && mobile.equals(smsMobile.get(code)), BAD_CODE, "短信验证码错误");
        smsMobile.remove(code);
    }

    // ---------------------------------------------------------------- sessions

    private User session(HttpExchange ex) {
        return sessions.get(cookie(ex));
    }

    private String cookie(HttpExchange ex) {
        for (String h : ex.getRequestHeaders().getOrDefault("Cookie", new ArrayList<String>())) {
            for (String c : h.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(COOKIE)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    private void login(HttpExchange ex, User u) {
        String id = token(32);
        sessions.put(id, u);
        ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + id + "; Path=/; Max-Age=" + COOKIE_AGE);
    }

    /** Ends every session of the user (a later request with one answers 120001) and expires the caller's cookie. */
    private void endSessions(HttpExchange ex, User u) {
        sessions.replaceAll((id, v) -> v == u ? null : v);
        ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=; Path=/; Max-Age=0");
    }

    // ---------------------------------------------------------------- images

    private Reply captchaImage(String token) {
        String answer = token == null ? null : captchas.get(token);
        must(answer != null, BAD_CODE, "图形验证码已失效");
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F4F7));
        g.fillRect(0, 0, 120, 44);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(random.nextInt(0xFFFFFF)));
            g.drawLine(random.nextInt(120), random.nextInt(44), random.nextInt(120), random.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < answer.length(); i++) {
            g.setColor(new Color(random.nextInt(0x808080)));
            g.drawString(answer.substring(i, i + 1), 10 + i * 26, 30 + random.nextInt(7));
        }
        g.dispose();
        return new Reply("image/png", png(img));
    }

    private static BufferedImage bannerImage(String path) {
        BufferedImage img = new BufferedImage(360, 140, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xFF) / 255f, 0.45f, 0.9f));
        g.fillRect(0, 0, 360, 140);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 18));
        g.drawString(path, 16, 78);
        g.dispose();
        return img;
    }

    private static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- small helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A number sent as a JSON number or as a string (HashMap bodies); 0 when missing or not a number. */
    static long num(JsonObject o, String key) {
        try {
            String s = str(o, key);
            return s == null ? 0 : (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject find(List<JsonObject> list, long id) {
        List<JsonObject> found = where(list, o -> id != 0 && num(o, "Id") == id);
        return found.isEmpty() ? null : found.get(0);
    }

    static List<JsonObject> where(List<JsonObject> list, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Offset / Limit (default 30) of a list, newest first as stored. */
    static JsonArray page(List<JsonObject> list, JsonObject req) {
        long offset = Math.max(0, num(req, "Offset")), limit = req.has("Limit") ? num(req, "Limit") : 30;
        JsonArray a = new JsonArray();
        for (long i = offset; i < list.size() && i < offset + limit; i++) {
            a.add(list.get((int) i));
        }
        return a;
    }

    /** The raw body parsed as JSON whatever the Content-Type says; empty means {}. */
    static JsonObject body(byte[] in) {
        String s = new String(in, StandardCharsets.UTF_8).trim();
        try {
            JsonElement e = s.isEmpty() ? null : JsonParser.parseString(s);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (JsonParseException e) {
            throw new Refusal(BAD_INPUT, "请求格式错误");
        }
    }

    static String param(String query, String name) {
        for (String p : query == null ? new String[0] : query.split("&")) {
            if (p.startsWith(name + "=")) {
                return p.substring(name.length() + 1);
            }
        }
        return null;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String now() {
        return at(System.currentTimeMillis());
    }

    /** ISO-8601 in China time, e.g. 2024-05-01T10:20:30+08:00. */
    static String at(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
        f.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return f.format(new Date(millis));
    }

    static String day(String time) {
        return time == null ? "" : time.substring(0, Math.min(10, time.length()));
    }

    static String yuan(long cents) {
        return cents % 100 == 0 ? String.valueOf(cents / 100) : String.format("%.2f", cents / 100.0);
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private String token(int length) {
        StringBuilder s = new StringBuilder();
        while (s.length() < length) {
            s.append(Integer.toHexString(random.nextInt(16)));
        }
        return s.toString();
    }
}
