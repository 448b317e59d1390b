/*
 * Pins down the text formatters the screens use, with the default locale set to China before each
 * test and put back after so other tests see the locale they had. Money goes in as cents and rates
 * as thousandths of a percent. A serialization round trip checks that UserDetials keeps its nested
 * beans through ObjectOutputStream.
 */
package com.syroro.hxh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syroro.hxh.bean.BankCard;
import com.syroro.hxh.bean.User;
import com.syroro.hxh.bean.UserDetials;
import com.syroro.hxh.tools.BankTools;
import com.syroro.hxh.tools.StringTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * StringTools' money, rate, time, card and repayment texts and BankTools' icons, as the screens show them; UserDetials
 * kept whole when serialized.
 */
public class FormatTest {
    /**
     * Captured when the instance is built, before chinese() changes it; JUnit builds a new
     * instance for each test, so each test restores the locale it found.
     */
    private final Locale saved = Locale.getDefault();

    @Before
    public void chinese() {
        Locale.setDefault(Locale.CHINA);
    }

    @After
    public void restore() {
        Locale.setDefault(saved);
    }

    @Test
    public void moneyInCentsYuanAndWan() {
        // Amounts are cents: 123456 becomes 1,234.56, with the yuan part grouped by commas and two
        // decimals kept.
        assertEquals("1,234.56", StringTools.number2money(123456));
        assertEquals("12,345,678.90", StringTools.number2money(1234567890));
        assertEquals("0.05", StringTools.number2money(5));
        assertEquals("0.00", StringTools.number2money(0));
        // The minus sign goes before the grouped yuan: -100000 cents gives -1,000.00.
        assertEquals("-1,000.00", StringTools.number2money(-100000));
        // money2number goes the other way, whole yuan to cents: "12" gives 1200, and a decimal
        // input such as "12.5" throws NumberFormatException instead of being rounded.
        assertEquals(1200, StringTools.money2number("12"));
        try {
            StringTools.money2number("12.5");
            throw new AssertionError("12.5 accepted");
        } catch (NumberFormatException expected) {
        }
        // money2wan drops the remainder instead of rounding: 25000 gives 2万, and values below
        // 10000 stay as plain digits.
        assertEquals("1万", StringTools.money2wan(10000));
        assertEquals("2万", StringTools.money2wan(25000));
        assertEquals("9999", StringTools.money2wan(9999));
    }

    @Test
    public void rateInThousandthsOfAPercent() {
        // 10000 thousandths of a percent is 10.0; at least one decimal is kept (0 gives 0.0), and
        // more digits are rounded to two places: 6126 gives 6.13.
        assertEquals("10.0", StringTools.rateFormat(10000));
        assertEquals("0.5", StringTools.rateFormat(500));
        assertEquals("8.88", StringTools.rateFormat(8880));
        assertEquals("6.13", StringTools.rateFormat(6126));
        assertEquals("0.0", StringTools.rateFormat(0));
    }

    @Test
    public void cardNumberInGroupsOfFourAndDayOfATime() {
        // Digits are grouped by four from the left, the last group shorter when the length is not
        // a multiple of four; spaces already present are ignored, and four digits gain no trailing
        // space.
        assertEquals("6222 0202 0011 2233 445", StringTools.BankNumFormat("6222020200112233445"));
        assertEquals("6222 0212 3456 7890", StringTools.BankNumFormat("6222021234567890"));
        assertEquals("6222 0212 3456 7890", StringTools.BankNumFormat("6222 0212 34567890"));
        assertEquals("6222", StringTools.BankNumFormat("6222"));
        // Only the date part of the ISO timestamp is kept.
        assertEquals("2024-05-01", StringTools.timeFormat("2024-05-01T10:20:30+08:00"));
    }

    @Test
    public void repaymentTypesAndLoginPasswordLength() {
        // 310, 342, 354 and 346 each map to their own type name; any other code, 0 here, gets the
        // same name as 350.
        assertEquals("立即赎回", StringTools.getRepaymentType(310));
        assertEquals("先息后本", StringTools.getRepaymentType(342));
        assertEquals("等额本息", StringTools.getRepaymentType(354));
        assertEquals("等额本金", StringTools.getRepaymentType(346));
        assertEquals("到期本息", StringTools.getRepaymentType(350));
        assertEquals("到期本息", StringTools.getRepaymentType(0));
        // Login passwords must be 6 to 18 characters long, both ends included.
        assertFalse(StringTools.isLoginPassword("12345"));
        assertTrue(StringTools.isLoginPassword("123456"));
        assertTrue(StringTools.isLoginPassword("abcdefghijklmnopqr"));
        assertFalse(StringTools.isLoginPassword("abcdefghijklmnopqrs"));
    }

    @Test
    public void bankIconPerCodeAndNoneOtherwise() {
        // codes and icons are parallel arrays: the icon at each index belongs to the code at the
        // same index.
        String[] codes = {"BOC", "CIB", "CITIC", "PAB", "SHB", "SPDB", "ICBC", "ABC", "CCB", "BCOM", "CEB", "PSBC",
            "CMBC", "CMB", "GDB", "HXB"};
        int[] icons = {R.mipmap.zg, R.mipmap.xy, R.mipmap.zx, R.mipmap.pa, R.mipmap.sh, R.mipmap.pf, R.mipmap.gs,
            R.mipmap.nh, R.mipmap.jh, R.mipmap.jt, R.mipmap.gd, R.mipmap.yz, R.mipmap.ms, R.mipmap.zs, R.mipmap.gf,
            R.mipmap.hx};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(codes[i], icons[i], BankTools.getBankIcon(codes[i]));
        }
        // Matching is case-sensitive, and lowercase, unknown codes and null all give 0.
        assertEquals(0, BankTools.getBankIcon("icbc"));
        assertEquals(0, BankTools.getBankIcon("XYZ"));
        assertEquals(0, BankTools.getBankIcon(null));
    }

    @Test
    public void userDetailsSerializeWithTheirNestedBeans() throws Exception {
        UserDetials details = new UserDetials();
        details.setUserInfo(new User());
        details.setAccount(new UserDetials.AccountBean());
        details.getAccount().setAccount("13800000000");
        details.setUserTag(new UserDetials.UserTagBean());
        details.setBankcard(new ArrayList<>(Collections.singletonList(new BankCard())));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writing throws NotSerializableException if any bean reached from details, the card in
        // the list included, is not serializable.
        new ObjectOutputStream(bytes).writeObject(details);
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        UserDetials copy = (UserDetials) in.readObject();
        assertEquals("13800000000", copy.getAccount().getAccount());
        assertEquals(1, copy.getBankcard().size());
    }
}
