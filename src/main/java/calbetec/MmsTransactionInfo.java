/*
 * Wraps a Bundle, and toString formats its type, uri, MMSC URL, proxy address and proxy port
 * entries on one line.
 */
package calbetec;

import android.os.Bundle;

public final class MmsTransactionInfo {
    public final Bundle bundle;

    public MmsTransactionInfo(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final String toString() {
        return "transactionType: " + this.bundle.getInt("type") + " uri: " + this.bundle.getString("uri") + " mmscUrl: " + this.bundle.getString("mmsc-url") + " proxyAddress: " + this.bundle.getString("proxy-address") + " proxyPort: " + this.bundle.getInt("proxy-port");
    }
}
