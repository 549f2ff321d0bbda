/*
 * Supplies one of Home_act's lazily computed values, chosen by the index fixed at construction.
 * invoke passes the stored activity to the matching static Home_act method, so a given index
 * always reaches the same method.
 */
package calbetec;

import com.raldavex.messenger.home.Home_act;

public final class HomeActionSupplier implements LazySupplier {
    public final int index;
    public final Home_act activity;

    public HomeActionSupplier(Home_act activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Home_act.firstLazyValue(this.activity);
            case 1:
                return Home_act.secondLazyValue(this.activity);
            case 2:
                return Home_act.thirdLazyValue(this.activity);
            case 3:
                return Home_act.fourthLazyValue(this.activity);
            case 4:
                return Home_act.fifthLazyValue(this.activity);
            case 5:
                return Home_act.sixthLazyValue(this.activity);
            case 6:
                return Home_act.seventhLazyValue(this.activity);
            case 7:
                return Home_act.eighthLazyValue(this.activity);
            case 8:
                return Home_act.ninthLazyValue(this.activity);
            case 9:
                return Home_act.tenthLazyValue(this.activity);
            // Every index outside 0 to 9, negatives included, falls through to the eleventh value.
            default:
                return Home_act.eleventhLazyValue(this.activity);
        }
    }
}
