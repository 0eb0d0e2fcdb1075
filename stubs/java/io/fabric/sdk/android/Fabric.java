// Stand-in for the Fabric SDK (io.fabric.sdk.android), the host of the Crashlytics crash-report
// kit, an outside service. It starts nothing and records nothing.
package io.fabric.sdk.android;

import android.content.Context;

/**
 * Set-up entry of the crash-report SDK; the kits given are not started.
 */
public class Fabric {

    private Fabric() {
    }

    public static Fabric with(Context context, Object... kits) {
        return new Fabric();
    }
}
