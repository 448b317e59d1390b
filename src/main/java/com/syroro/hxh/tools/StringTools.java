/*
 * Static helpers that turn amounts in cents, rates, remaining times and card numbers into display
 * strings, check a password's length and map repayment-type codes to labels. The methods share no
 * state.
 */
package com.syroro.hxh.tools;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

public class StringTools {

    public static String number2money(long money){

        DecimalFormat df = new DecimalFormat(",##0.00");
        // Treats money as cents, so 123456 becomes 1,234.56.
        return df.format(money/100.00);
    }

    public static long money2number(String money){
        // Whole units only: "12" gives 1200, while "12.5" throws NumberFormatException.
        return Long.parseLong(money)*100;
    }

    public static String moneyFormat(long a){
        DecimalFormat df = new DecimalFormat("0.00");//设置保留位数
        // No division by 100, so 5 gives 5.00.
        return df.format(a);
    }
    public static String money2wan(long money){

        // Integer division drops the remainder, so 15000 gives 1万.
        return money>=10000?money/10000+"万":String.valueOf(money);

    }
    public static String diffTime(long time){

        long h=1000*60*60;
        long m = 1000*60;
        long s = 1000;
        long hour = time/h;
        long minute = time/m - hour*60;
        // Splits milliseconds into hours, minutes and seconds, e.g. 3725000 gives 1小时2分5秒.
        long second = time/s - minute*60- hour*60*60;

        return hour+"小时"+minute+"分"+second+"秒";
    }

    public static String timeFormat(String time){

        return time.substring(0,10);

    }

    public static String timeFormat2(String time){

        return time.substring(0,19);

    }

    public static long timeFormat3(String stopTime) throws ParseException {
        String newTime = stopTime.substring(0,19);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date time = sdf.parse(newTime);

        // Parses the first 19 characters in the device's default time zone and returns
        // milliseconds until then, which is negative once that time has passed.
        return time.getTime() - new Date().getTime();

    }

    public static String rateFormat(double a){
        DecimalFormat df = new DecimalFormat("0.0#");//设置保留位数
        // Divides by 1000 before formatting, so 8500 gives 8.5.
        return df.format(a/1000);
    }

    public static String BankNumFormat(String cardNumber){
        StringBuilder newNum = new StringBuilder(cardNumber.replace(" ", ""));

        int i = newNum.length() / 4;
        int yu = newNum.length() % 4;
        if (yu == 0) {
            // An exact multiple of four needs no trailing space, so one fewer insert is done.
            i = i - 1;
        }
        for (; i > 0; i--) {
            // Inserting from the right keeps the earlier offsets valid, e.g. 1234567812345678
            // becomes 1234 5678 1234 5678.
            newNum = newNum.insert(i * 4, " ");
        }
        return String.valueOf(newNum);
    }

    public static boolean isLoginPassword(String loginPassword){

        // Accepts any 6 to 18 characters other than line terminators.
        String regex = ".{6,18}";
        if(Pattern.matches(regex,loginPassword)){
            return true;
        }else {
            return false;
        }
    }

    public static String getRepaymentType(int bidType){

        if (310 == bidType) {
            return "立即赎回";
        } else if (340 == bidType) {
            return "到期本息";
        } else if (342 == bidType) {
            return "先息后本";
        } else if (344 == bidType) {
            return "等额本息";
        } else if (346 == bidType) {
            return "等额本金";
        } else if (350 == bidType) {
            return "到期本息";
        } else if (352 == bidType) {
            return "先息后本";
        } else if (354 == bidType) {
            return "等额本息";
        } else if (356 == bidType) {
            return "等额本金";
        } else {
            // Any unlisted code, like 340 and 350, is labelled 到期本息.
            return "到期本息";
        }
    }

    public static String getInterestType(int bidType){
        // The argument is ignored; every call returns the same label.
        return  "满标计息";
    }
}
