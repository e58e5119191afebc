/*
 * A countdown that logs how many whole tick intervals remain while it runs. When it finishes, it
 * sets AdConfig.adState back to "onWork" and resets adResetDelay to 1000.
 */
package app.ads;

import android.os.CountDownTimer;
import android.util.Log;

final class AdStateTimer extends CountDownTimer {

    AdStateTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        AdConfig.adState = "onWork";
        AdConfig.adResetDelay = 1000;
        Log.d("DONE ADS Start", "Process : done!" + AdConfig.adState);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long ticksLeft = millisUntilFinished / AdConfig.tickInterval;
        Log.d("ADS FLAG", "run Ads Within:" + ticksLeft);
    }
}
