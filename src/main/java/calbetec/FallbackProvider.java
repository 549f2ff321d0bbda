package calbetec;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

// The provider factory of a WebView without the support library glue: it supports no feature
public final class FallbackProvider implements WebViewProviderFactory {
    public final int kind;

    public FallbackProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public String[] listSupportedFeatures() {
        return new String[0];
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        throw unsupported();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        throw unsupported();
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        throw unsupported();
    }

    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("This WebView does not support the library's features");
    }
}
