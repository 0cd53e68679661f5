// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves here: no ad ever loads.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;
    int HORIZONTAL = 2;
    int TITLE_BAR_THEME_DARK = 1;

    enum RitScenes {
        HOME_GIFT_BONUS
    }
}
