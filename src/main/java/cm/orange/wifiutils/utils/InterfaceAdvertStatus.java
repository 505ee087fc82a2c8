/*
 * Callback pair reporting whether a splash ad is ready to show or failed.
 */
package cm.orange.wifiutils.utils;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public interface InterfaceAdvertStatus {
    void splashInterfaceShow(TTSplashAd splashAd);

    void splashInterfaceFail();
}
