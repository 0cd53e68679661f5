// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves here: no ad ever loads.
package com.bytedance.sdk.openadsdk;

/** A splash load error; the app only passes it on. */
public class CSJAdError {
}
