// Stand-in for Firebase's analytics connector registrar: Firebase analytics is not in this build, so the connector
// a component lookup asks for is absent (null).
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public final class AnalyticsConnectorRegistrar implements ComponentRegistrar {
    @Override
    public List getComponents() {
        return Collections.emptyList();
    }

    public static Object zza(Object componentLookup) {
        return null;
    }
}
