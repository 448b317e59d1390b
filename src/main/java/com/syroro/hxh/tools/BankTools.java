/*
 * Maps a bank code string to a drawable id in R.mipmap through a chain of exact, case-sensitive
 * comparisons. The first match wins, and an unrecognised code yields 0, which callers must treat
 * as meaning no icon.
 */
package com.syroro.hxh.tools;

import com.syroro.hxh.R;

public class BankTools {

    public static int getBankIcon(String bankCode){

           // Calling equals on each literal keeps a null bankCode from throwing, so null falls
           // through every test and returns 0.
           return "BOC".equals(bankCode)?R.mipmap.zg:
                "CIB".equals(bankCode)?R.mipmap.xy:
                "CITIC".equals(bankCode)?R.mipmap.zx:
                "PAB".equals(bankCode)?R.mipmap.pa:
                "SHB".equals(bankCode)?R.mipmap.sh:
                "SPDB".equals(bankCode)?R.mipmap.pf:
                "ICBC".equals(bankCode)?R.mipmap.gs:
                "ABC".equals(bankCode)?R.mipmap.nh:
                "CCB".equals(bankCode)?R.mipmap.jh:
                "BCOM".equals(bankCode)?R.mipmap.jt:
                "CEB".equals(bankCode)?R.mipmap.gd:
                "PSBC".equals(bankCode)?R.mipmap.yz:
                "CMBC".equals(bankCode)?R.mipmap.ms:
                "CMB".equals(bankCode)?R.mipmap.zs:
                "GDB".equals(bankCode)?R.mipmap.gf:
                "HXB".equals(bankCode)?R.mipmap.hx:0;
    }
}
