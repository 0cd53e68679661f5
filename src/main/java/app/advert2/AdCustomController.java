package app.advert2;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * The ad SDK's privacy switches, left at the SDK's defaults.
 */
public final class AdCustomController extends TTCustomController {
}
