// Stand-in for the WebView support library boundary (androidx.webkit is not served).
package org.chromium.support_lib_boundary;

public interface ProfileStoreBoundaryInterface {
}
