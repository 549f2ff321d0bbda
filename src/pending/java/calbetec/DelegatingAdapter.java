/*
 * Adapts one target object to many unrelated callback interfaces. The constructor that ran sets
 * the type of target, and each method casts it to the type it needs, so an instance must only be
 * used through the methods that match its constructor. The int constructor feeds addMigration or
 * findAssignableTypes, the Context constructor holds a preferences store, and the AppModule
 * constructor holds a provider chain. The remaining methods either forward to a target passed in
 * directly or return fixed values.
 */
package calbetec;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.zzbs;
import com.google.android.gms.internal.play_billing.zzc;
import com.raldavex.messenger.activitys.App_Main_Msg;
import com.raldavex.messenger.activitys.PurchaseActivity;

import io.reactivex.functions.BiFunction;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class DelegatingAdapter implements BillingStateListener, BiFunction, MenuCallback, LayoutBoundsHelper, ResultCallback, SegmentIndex, ViewAction, LoaderFactory, WebViewFactoryAdapter {
    /**
     * Public and mutable; calling a method whose cast does not match the stored object throws
     * ClassCastException.
     */
    public Object target;

    public DelegatingAdapter(Object target) {
        this.target = target;
    }

    /**
     * Builds the providers in dependency order: the module provider feeds the task provider, and
     * that provider, the params provider and the holder fill the composite factory. target ends up
     * as the memoized ScopedFactory at the top of the chain.
     */
    public DelegatingAdapter(AppModule module) {
        ShimmerAdHolder holder = new ShimmerAdHolder(module);
        MemoizedProvider moduleProvider = Memoizer.memoize(new ModuleFactory(holder, 22));
        MemoizedProvider taskProvider = Memoizer.memoize(new TaskCompletionAdapter(2, holder, moduleProvider));
        MemoizedProvider paramsProvider = Memoizer.memoize(new SkuParams(holder, 17));
        CompositeFactory factory = new CompositeFactory(0);
        factory.first = taskProvider;
        factory.second = paramsProvider;
        factory.source = holder;
        MemoizedProvider compositeProvider = Memoizer.memoize(factory);
        this.target = Memoizer.memoize(new ScopedFactory(compositeProvider));
    }

    public DelegatingAdapter(int i) {
        // 9 selects an ArrayList for findAssignableTypes; every other value selects a
        // LinkedHashMap for addMigration.
        switch (i) {
            case 9:
                this.target = new ArrayList();
                return;
            default:
                this.target = new LinkedHashMap();
                return;
        }
    }

    public DelegatingAdapter(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = sharedPreferences;
        File noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // The marker file in the no-backup directory is created once. Only the call whose
        // createNewFile returns true clears the preferences, and only if they hold entries; commit
        // writes synchronously. If the file already exists, nothing is cleared.
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    boolean isEmpty;
                    synchronized (this) {
                        isEmpty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!isEmpty) {
                        synchronized (this) {
                            sharedPreferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Leaves target null, so only methods that never read target, such as the fixed-value ones,
     * suit this instance.
     */
    public DelegatingAdapter() {
    }

    @Override
    public final boolean accepts(View view) {
        int currentItem;
        ViewPager2 viewPager2 = (ViewPager2) view;
        PopupDialogHolder holder = (PopupDialogHolder) this.target;
        // The index is read from the view argument but applied to the pager held in
        // holder.contentRef. Current item 2 gives 3, which is passed with true to OooO0OO when
        // Oooo000 is set. The call reports true either way.
        currentItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 v = (ViewPager2) holder.contentRef;
        if (v.Oooo000) {
            v.OooO0OO(currentItem, true);
        }
        return true;
    }

    /**
     * Stores migrations as start version mapped to a TreeMap of end version to migration, so the
     * end versions for each start stay sorted. Adding a second migration with the same start and
     * end logs a warning and replaces the first: 1 to 2 added twice keeps the later one.
     */
    public void addMigration(DbMigration migration) {
        Preconditions.checkNotNull(migration, "migration");
        int i = migration.startVersion;
        int i2 = migration.endVersion;
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
        Object obj = linkedHashMap.get(i);
        if (obj == null) {
            obj = new TreeMap();
            linkedHashMap.put(i, obj);
        }
        TreeMap treeMap = (TreeMap) obj;
        if (treeMap.containsKey(i2)) {
            Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(i2)) + " with " + migration);
        }
        treeMap.put(i2, migration);
    }

    /**
     * Synchronized on this instance. When cls is already a cls2, the result is just cls2.
     * Otherwise each TypeMapping whose source accepts cls and whose target is a cls2 adds its
     * target once, in list order. No match yields an empty list.
     */
    public synchronized ArrayList findAssignableTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            for (TypeMapping mapping : (ArrayList<TypeMapping>) this.target) {
                if (mapping.sourceClass.isAssignableFrom(cls) && cls2.isAssignableFrom(mapping.targetClass) && !arrayList.contains(mapping.targetClass)) {
                    arrayList.add(mapping.targetClass);
                }
            }
        }
        return arrayList;
    }

    /**
     * The timing methods below ignore target and return constants: zero offsets and deltas, a
     * scale and unit count of 1, and the second argument from selectSecond.
     */
    @Override
    public long getOffset() {
        return 0L;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public long computeTotal(long j, long j2) {
        return 0L;
    }

    @Override
    public long computeDelta(long j, long j2) {
        return 0L;
    }

    @Override
    public long getDuration(long j) {
        return 0L;
    }

    @Override
    public long getScale(long j) {
        return 1L;
    }

    @Override
    public long getUnitCount(long j, long j2) {
        return 1L;
    }

    @Override
    public long selectSecond(long j, long j2) {
        return j2;
    }

    @Override
    public long getUnsetValue(long j, long j2) {
        return -9223372036854775807L;
    }

    @Override
    public void onPurchaseDisconnected() {
        EventTracker.logEvent(App_Main_Msg.firebaseAnalytics, "PurchaseAct_not_Established");
    }

    @Override
    public void onPurchaseResult(BillingResult billingResult) {
        PurchaseActivity purchaseActivity = (PurchaseActivity) this.target;
        // Response code 0 is the billing library's OK; any other result ends here without logging
        // or querying.
        if (billingResult.responseCode != 0) {
            return;
        }
        EventTracker.logEvent(App_Main_Msg.firebaseAnalytics, "PurchaseAct_Established");
        int i = PurchaseActivity.defaultValue;
        ArrayList arrayList = new ArrayList();
        // Only one default Product is queried, and every product adds the same "inapp" type, so
        // the set stays at size one and the empty-list and mixed-type checks below do not trip.
        arrayList.add(new Product());
        ShimmerAdHolder shimmerAdHolder = new ShimmerAdHolder();
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet hashSet = new HashSet();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Product product = (Product) it.next();
            product.getClass();
            hashSet.add("inapp");
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        shimmerAdHolder.items = zzbs.zzj(arrayList);
        if (shimmerAdHolder.items == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        purchaseActivity.billingClient.queryProducts(new SkuParams(shimmerAdHolder), new ActivityHolder(purchaseActivity));
    }

    @Override
    public int getContentWidth() {
        androidx.recyclerview.widget.OooO0o0 manager = (androidx.recyclerview.widget.OooO0o0) this.target;
        return manager.OooOoo0 - manager.getPaddingRight();
    }

    @Override
    public View getChildAt(int i) {
        return ((androidx.recyclerview.widget.OooO0o0) this.target).Oooo000(i);
    }

    @Override
    public ItemRef getItemAt(long j) {
        // The id is ignored; the same target is returned for every id.
        return (ItemRef) this.target;
    }

    @Override
    public int getPaddingStart() {
        return ((androidx.recyclerview.widget.OooO0o0) this.target).getPaddingLeft();
    }

    @Override
    public int getStartInset(View view) {
        // getStartInset subtracts the item's left margin and getEndInset adds its right margin to
        // the manager's per-view values, so both bounds take the margins into account.
        return androidx.recyclerview.widget.OooO0o0.Oooo0o0(view) - ((ItemLayoutParams) view.getLayoutParams()).leftMargin;
    }

    @Override
    public int getEndInset(View view) {
        return ((ItemLayoutParams) view.getLayoutParams()).rightMargin + androidx.recyclerview.widget.OooO0o0.Oooo0oo(view);
    }

    @Override
    public boolean onMenuItemClick(MenuBuilder menuBuilder, MenuItem menuItem) {
        return false;
    }

    @Override
    public void dispatchMenuUpdate(MenuBuilder menuBuilder) {
        Toolbar toolbar = (Toolbar) this.target;
        OverflowPresenter presenter = toolbar.OooOOOO.OooOOoo;
        // Listeners are asked to prepare the menu only while no overflow presenter is showing, and
        // each must be a FragmentMenuListener. The CopyOnWriteArrayList iterator works on a
        // snapshot, so adding or removing listeners during the loop does not disturb it.
        if (presenter == null || !presenter.isShowing()) {
            Iterator it = ((CopyOnWriteArrayList) toolbar.OoooOO0.OooO0O0).iterator();
            while (it.hasNext()) {
                MenuListener listener = (MenuListener) it.next();
                ((FragmentMenuListener) listener).host.onPrepareMenu(menuBuilder);
            }
        }
        ShimmerAdHolder shimmerAdHolder = toolbar.Ooooo0o;
        // The holder is told of the change whether or not the listeners ran.
        if (shimmerAdHolder != null) {
            shimmerAdHolder.onMenuChanged(menuBuilder);
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        SimAccount account;
        List list = (List) obj2;
        Integer num = (Integer) obj;
        // With zero or one account, no account is chosen and null is published. With more, the
        // first account whose subscription id equals num wins, falling back to the first in the
        // list. For example, ids [3, 5] with num 5 pick the second, and with num 7 or null they
        // pick the first.
        if (list.size() <= 1) {
            account = null;
        } else {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    account = null;
                    break;
                }
                account = (SimAccount) it.next();
                if (num != null && (account.subscriptionInfo.getSubscriptionId() == num.intValue())) {
                    break;
                }
            }
            if (account == null) {
                account = (SimAccount) list.get(0);
            }
        }
        ((StateStore) this.target).newState(new SimStateUpdate(account, 1));
        return Unit.INSTANCE;
    }

    @Override
    public ResourceLoader createLoader(LoaderRegistry registry) {
        // Builds the loader from the Resources in target and the registry's
        // Uri-to-AssetFileDescriptor loader.
        return new ResourceUriLoader((Resources) this.target, registry.build(Uri.class, AssetFileDescriptor.class));
    }

    public List nextList() {
        Iterator it = (Iterator) this.target;
        // An exhausted iterator yields a new empty list instead of throwing
        // NoSuchElementException.
        if (!it.hasNext()) {
            return new ArrayList(0);
        }
        return (List) it.next();
    }

    @Override
    public String[] listSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        // Each boundary object from the factory in target is wrapped by FlowHelper.wrap as the
        // typed interface the caller expects.
        return (ProfileStoreBoundaryInterface) FlowHelper.wrap(ProfileStoreBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getProfileStore());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) FlowHelper.wrap(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) FlowHelper.wrap(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override
    public final void onProxyResult(Object obj) {
        int i;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        proxyBillingActivityV2.getClass();
        Intent intent = activityResult.data;
        // The response code comes from the result intent. When a result receiver is set, it gets
        // that code and the intent's extras, or null if there is no intent.
        i = zzc.zzi(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.OooOo00;
        if (resultReceiver != null) {
            resultReceiver.send(i, intent == null ? null : intent.getExtras());
        }
        int i2 = activityResult.resultCode;
        // -1 is Activity.RESULT_OK; any other result code, or a nonzero response code, is logged.
        // The activity finishes in every case.
        if (i2 != -1 || i != 0) {
            zzc.zzo("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + i2 + " and billing's responseCode: " + i);
        }
        proxyBillingActivityV2.finish();
    }
}
