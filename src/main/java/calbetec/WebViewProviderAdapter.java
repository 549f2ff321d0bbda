package calbetec;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

// The installed WebView's provider factory behind its boundary (the role of DelegatingAdapter's WebView factory)
public final class WebViewProviderAdapter implements WebViewProviderFactory {
    public final WebViewProviderFactoryBoundaryInterface target;

    public WebViewProviderAdapter(WebViewProviderFactoryBoundaryInterface target) {
        this.target = target;
    }

    @Override
    public String[] listSupportedFeatures() {
        return this.target.getSupportedFeatures();
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        return (ProfileStoreBoundaryInterface) FlowHelper.wrap(ProfileStoreBoundaryInterface.class, this.target.getProfileStore());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) FlowHelper.wrap(StaticsBoundaryInterface.class, this.target.getStatics());
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) FlowHelper.wrap(WebViewProviderBoundaryInterface.class, this.target.createWebView(webView));
    }
}
