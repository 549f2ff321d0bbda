/*
 * Chooses the WebView provider factory once, when the class loads. The factory found by reflection
 * is cast to the boundary interface and adapted, and a fallback provider is used when the class
 * cannot be found.
 */
package calbetec;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderHolder {
    public static final WebViewProviderFactory webViewProvider;

    static {
        WebViewProviderFactory provider;
        try {
            InvocationHandler webViewProviderFactory = Reflection.getWebViewProviderFactory();
            provider = new WebViewProviderAdapter((WebViewProviderFactoryBoundaryInterface) FlowHelper.castToInterface(WebViewProviderFactoryBoundaryInterface.class, webViewProviderFactory));
        } catch (ClassNotFoundException unused) {
            // A missing class gives the fallback provider, so WebViewProviderHolder still loads.
            provider = new FallbackProvider(9);
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            // Any other reflection failure stops class initialization with a RuntimeException that
            // wraps the cause.
            throw new RuntimeException(e);
        }
        webViewProvider = provider;
    }
}
