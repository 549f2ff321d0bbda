/*
 * A two-argument function object that forwards to one of eight static MainViewModel handlers,
 * chosen by the variant fixed at construction. Variants 0 to 4, and every value outside 0 to 6,
 * take an Integer and a List. Variant 5 takes a Unit and a Q_homestate, and 6 takes an Itm_nav and
 * a Q_homestate. The arguments are cast before the call, so mismatched types throw
 * ClassCastException.
 */
package calbetec;

import com.raldavex.messenger.home.Itm_nav;
import com.raldavex.messenger.home.MainViewModel;
import com.raldavex.messenger.home.Q_homestate;
import com.raldavex.messenger.home.View_main;

import java.util.List;
import kotlin.Unit;

public final class ViewModelLambda implements oOo000oO {
    /**
     * Selects the handler in invoke and never changes after construction.
     */
    public final int variant;
    public final MainViewModel viewModel;
    public final View_main view;

    public ViewModelLambda(MainViewModel viewModel, View_main view, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                Integer count = (Integer) p1;
                List unread = (List) p2;
                return MainViewModel.bindIndexedList(viewModel, view, count, unread);
            }
            case 1: {
                Integer count = (Integer) p1;
                List unread = (List) p2;
                return MainViewModel.mergeIndexedList(viewModel, view, count, unread);
            }
            case 2: {
                Integer count = (Integer) p1;
                List unread = (List) p2;
                return MainViewModel.updateIndexedList(viewModel, view, count, unread);
            }
            case 3: {
                Integer count = (Integer) p1;
                List unread = (List) p2;
                return MainViewModel.applyIndexedList(viewModel, view, count, unread);
            }
            case 4: {
                Integer count = (Integer) p1;
                List unread = (List) p2;
                return MainViewModel.collectIndexedList(viewModel, view, count, unread);
            }
            case 5: {
                Unit event = (Unit) p1;
                Q_homestate state = (Q_homestate) p2;
                // handleHomeEvent is the only handler that takes view before viewModel.
                return MainViewModel.handleHomeEvent(view, viewModel, event, state);
            }
            case 6: {
                Itm_nav nav = (Itm_nav) p1;
                Q_homestate state = (Q_homestate) p2;
                return MainViewModel.handleNavItem(viewModel, view, nav, state);
            }
            // Variant 7 and any value outside 0 to 6, negatives included, end up here.
            default: {
                Integer count = (Integer) p1;
                List unread = (List) p2;
                return MainViewModel.refreshIndexedList(viewModel, view, count, unread);
            }
        }
    }

    /**
     * Shorthand for variant 5; its parameters take view first, the reverse of the three-argument
     * constructor.
     */
    public ViewModelLambda(View_main view, MainViewModel viewModel) {
        this.variant = 5;
        this.view = view;
        this.viewModel = viewModel;
    }
}
