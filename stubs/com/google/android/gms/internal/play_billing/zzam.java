// Stand-in for Play Billing's in-app billing service interface (the AIDL service in the Play Store app, which is not
// here). Each call answers with a result Bundle, as the real service does; BillingServiceStandIn implements it.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzam {
    /** Acknowledges a purchase by its token. */
    Bundle zzd(int apiVersion, String packageName, String purchaseToken, Bundle extras) throws RemoteException;

    /** Asks for the intent that buys a product. */
    Bundle zzf(int apiVersion, String packageName, String productId, String productType, Bundle extras) throws RemoteException;

    /** Lists owned purchases of a type (legacy form without extras). */
    Bundle zzh(int apiVersion, String packageName, String productType, String continuationToken) throws RemoteException;

    /** Lists owned purchases of a type. */
    Bundle zzi(int apiVersion, String packageName, String productType, String continuationToken, Bundle extras) throws RemoteException;

    /** Returns the details of the products named in skus' ITEM_ID_LIST. */
    Bundle zzj(int apiVersion, String packageName, String productType, Bundle skus, Bundle extras) throws RemoteException;
}
