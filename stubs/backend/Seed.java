package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the lending service's backend (not available): the seed data the stand-in server starts
 * with, kept plainly in one place. Amounts are cents, rates percent x 1000, bank limits yuan.
 */
final class Seed {

    /** Bids: Id, BidName, BidRateBase, BidRateRaise, DaysLimit, TotalNumber, RemainNumber, MinNumber,
     *  StepNumber, BidType, BidMark (710 = new), BeginTime, EndTime, IncomeDate ("" until full), holders. */
    static final Object[][] BIDS = {
        {1, "新手专享30天", 10000, 2000, 30, 5000000L, 3200000L, 10000L, 10000L, 340, 710,
            "2024-05-01T10:00:00+08:00", "2024-05-31T10:00:00+08:00", "", 36},
        {2, "稳盈90天", 8500, 500, 90, 20000000L, 12000000L, 10000L, 10000L, 342, 0,
            "2024-05-02T10:00:00+08:00", "2024-06-01T10:00:00+08:00", "", 81},
        {3, "安享180天", 9500, 0, 180, 50000000L, 50000000L, 10000L, 10000L, 344, 0,
            "2024-05-03T10:00:00+08:00", "2024-06-02T10:00:00+08:00", "", 0},
        {4, "年年盈365天", 11000, 1000, 365, 100000000L, 80000000L, 100000L, 10000L, 346, 0,
            "2024-05-04T10:00:00+08:00", "2024-06-03T10:00:00+08:00", "", 17},
        {5, "季季丰90天", 9000, 0, 90, 10000000L, 0L, 10000L, 10000L, 340, 0,
            "2024-04-01T10:00:00+08:00", "2024-04-20T15:30:00+08:00", "2024-04-20T15:30:00+08:00", 58},
    };

    /** Supported banks: BankCode (as in tools/BankTools), BankName, SingleLimit, DayLimit (yuan). */
    static final String[][] BANKS = {
        {"ICBC", "中国工商银行", "50000", "50000"}, {"ABC", "中国农业银行", "50000", "200000"},
        {"BOC", "中国银行", "50000", "200000"}, {"CCB", "中国建设银行", "50000", "100000"},
        {"BCOM", "交通银行", "20000", "50000"}, {"CMB", "招商银行", "50000", "200000"},
        {"CIB", "兴业银行", "50000", "50000"}, {"CITIC", "中信银行", "10000", "50000"},
        {"PAB", "平安银行", "50000", "200000"}, {"SHB", "上海银行", "20000", "50000"},
        {"SPDB", "浦发银行", "50000", "100000"}, {"CEB", "中国光大银行", "50000", "100000"},
        {"PSBC", "中国邮政储蓄银行", "5000", "20000"}, {"CMBC", "中国民生银行", "50000", "200000"},
        {"GDB", "广发银行", "50000", "100000"}, {"HXB", "华夏银行", "50000", "100000"},
    };

    /** Banners: Status (1101 carousel, 1102 small banner), Pic (on m.banner-site.example), Url (page). */
    static final Object[][] BANNERS = {
        {1101, "/banner/newcomer.png", "/app/newgift.html"},
        {1101, "/banner/safety.png", "/viewapp/insuranceImg.html"},
        {1101, "/banner/invite.png", "/app/invited_friend.html"},
        {1102, "/banner/small-gift.png", "/app/newgift.html"},
    };

    /** Notices: Title, Url (page on m.finance.example). */
    static final String[][] NOTICES = {
        {"新手专享标上线,年化最高12%", "/app/notice/newbid.html"},
        {"关于节假日期间提现到账时间的说明", "/app/notice/holiday.html"},
        {"平台系统升级公告", "/app/notice/upgrade.html"},
    };

    /** Web pages on m.finance.example: UrlBean field (common/appurls) or null, path, title. */
    static final String[][] PAGES = {
        {"InvitUrl", "/app/invited_friend.html", "邀请好友"},
        {"HomeSecurityUrl", "/viewapp/insuranceImg.html", "安全保障"},
        {"BidsUrl", "/app/bids.html", "理财产品"},
        {"BuySuccess", "/app/paysuccess.html?PurchaseRecordId=", "投资成功"},
        {"Contract", "/viewapp/bondTransfer.html?PurchaseRecordId=", "投资协议"},
        {"Protocols", "/register_rules.html", "注册协议"},
        {"ProjectInfo", "/projectintro.html?BidId=", "项目介绍"},
        {"ProjectImg", "/projectimg.html?BidId=", "项目图片"},
        {"AboutUs", "/app/about.html", "关于我们"},
        {"NewGift", "/app/newgift.html", "新手福利"},
        {"MessageDetail", "/app/message.html", "消息详情"},
        {"BidSecurityUrl", "/BidRiskControl.html?BidId=", "风控措施"},
        {"BidPurchaseRecord", "/investrecord.html?BidId=", "投资记录"},
        {null, "/app/bidding_top.html", "抢标"},
    };

    /** New-user coupons: CouponType (502 red packet: Minus yuan off; 501 rate coupon: + Minus rate x1000),
     *  CouponName, CouponDesc, Logo (display text), Minus, MoneyMin (yuan), days valid. State is 1301. */
    static final Object[][] COUPONS = {
        {502, "新手红包", "投资满100元可用", "¥10", 10, 100, 30},
        {502, "新手红包", "投资满1000元可用", "¥50", 50, 1000, 30},
        {501, "加息券", "投资满1000元可用,年化+1%", "+1%", 1000, 1000, 30},
    };

    /** The welcome message every new user gets: Title, Url. */
    static final String[] WELCOME = {"欢迎加入!新手红包已发放到您的账户", "/app/message.html"};

    /** The quota ("quota") every new user gets (cents), with its record message. */
    static final long QUOTA_GIFT = 1000;
    static final String QUOTA_GIFT_MSG = "注册奖励";

    static List<JsonObject> bids() {
        List<JsonObject> list = new ArrayList<>();
        for (Object[] r : BIDS) {
            int base = (Integer) r[2], raise = (Integer) r[3];
            String begin = (String) r[11];
            list.add(Backend.obj("Id", r[0], "BidNo", "HX" + begin.substring(0, 10).replace("-", "") + r[0],
                    "BidName", r[1], "Name", r[1], "Pic", "", "BidDesc", r[1] + ",满标计息,到期还本付息",
                    "BidRule", "满标计息", "BidType", r[9], "BidMark", r[10], "BidRateBase", base,
                    "BidRateRaise", raise, "BidRate", base + raise,
                    "BidRateShow", rate(base) + (raise > 0 ? "+" + rate(raise) : ""),
                    "Days", r[4], "DaysLimit", r[4], "TotalNumber", r[5], "RemainNumber", r[6], "MinNumber", r[7],
                    "StepNumber", r[8], "BeginTime", begin, "EndTime", r[12], "CheckDate", r[12],
                    "IncomeDate", r[13], "CreateTime", begin, "UpdateTime", begin, "isRank", 0,
                    "TailBidLogoShow", 0, "HoldCount", r[14]));
        }
        return list;
    }

    static String rate(int r) {
        return (r % 1000 == 0 ? String.valueOf(r / 1000) : String.valueOf(r / 1000.0)) + "%";
    }

    static String[] bank(String code) {
        for (String[] b : BANKS) {
            if (b[0].equals(code)) {
                return b;
            }
        }
        return null;
    }

    static JsonObject appUrls() {
        JsonObject o = new JsonObject();
        for (String[] p : PAGES) {
            if (p[0] != null) {
                o.addProperty(p[0], p[1]);
            }
        }
        return o;
    }

    /** The title of a page on m.finance.example. */
    static String title(String path) {
        for (String[] p : PAGES) {
            if (p[1].split("\\?")[0].equals(path)) {
                return p[2];
            }
        }
        for (String[] n : NOTICES) {
            if (n[1].equals(path)) {
                return n[0];
            }
        }
        return "页面";
    }
}
