// Stand-in for the WebView support library boundary (androidx.webkit is not served): what the WebView provider
// factory offers.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    InvocationHandler getProfileStore();

    InvocationHandler getStatics();

    InvocationHandler createWebView(WebView webView);
}
