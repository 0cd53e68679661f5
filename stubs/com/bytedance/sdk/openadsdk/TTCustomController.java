// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves here: no ad ever loads.
package com.bytedance.sdk.openadsdk;

/** Privacy switches handed to the SDK; the app's controller overrides none. */
public abstract class TTCustomController {
}
