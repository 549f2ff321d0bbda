/*
 * Adapts one of five MainViewModel observer handlers to the one-argument function interface,
 * chosen by variant and bound to a fixed view model and view.
 */
package calbetec;

import com.raldavex.messenger.home.MainViewModel;
import com.raldavex.messenger.home.View_main;

import java.util.List;

public final class MainViewAction implements FunctionOneArg {
    public final int variant;
    public final MainViewModel viewModel;
    public final View_main view;

    public MainViewAction(MainViewModel mainViewModel, View_main view_main, int variant) {
        this.variant = variant;
        this.viewModel = mainViewModel;
        this.view = view_main;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 to 3 pick a specific handler; any other variant goes to the Boolean handler,
        // and an argument of the wrong type throws ClassCastException at the cast.
        switch (this.variant) {
            case 0:
                return MainViewModel.onCountObserved(this.viewModel, this.view, (Integer) obj);
            case 1:
                return MainViewModel.onIndexObserved(this.viewModel, this.view, (Integer) obj);
            case 2:
                return MainViewModel.onListObserved(this.viewModel, this.view, (List) obj);
            case 3:
                return MainViewModel.onItemObserved(this.viewModel, this.view, (ItemModel) obj);
            default:
                return MainViewModel.onFlagObserved(this.viewModel, this.view, (Boolean) obj);
        }
    }
}
