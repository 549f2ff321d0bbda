/*
 * Two-argument function that routes to one of two MainViewModel state builders, chosen by kind.
 * Kind 0 pairs a List with the current Q_homestate through stateWithList. Any other kind pairs a
 * CharSequence with it through stateWithText.
 */
package calbetec;

import com.raldavex.messenger.home.MainViewModel;
import com.raldavex.messenger.home.Q_homestate;

import java.util.List;

public final class MainViewModelInvoker implements SuspendFunction2 {
    public final int kind;
    public final MainViewModel viewModel;

    public MainViewModelInvoker(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return MainViewModel.stateWithList(this.viewModel, (List) obj, (Q_homestate) obj2);
            default:
                return MainViewModel.stateWithText(this.viewModel, (CharSequence) obj, (Q_homestate) obj2);
        }
    }
}
