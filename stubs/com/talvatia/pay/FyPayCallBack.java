package com.talvatia.pay;

import android.os.Bundle;

/** Stand-in for the payment SDK's callback (service not rebuilt). */
public interface FyPayCallBack {
    void onPayComplete(String resultCode, String resultMsg, Bundle resultBundle);

    void onPayBackMessage(String message);
}
