package calbetec;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.R;
import com.raldavex.messenger.reposms.Repo_Block;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's list of blocked numbers: a number typed in the add dialog is blocked, and the unblock
 * button of a row takes its number off the list.
 */
public final class BlockedNumbersController extends ScreenController {
    public final Repo_Block blockingRepo;
    public final BlockedAdapter adapter = new BlockedAdapter();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BlockedNumbersController() {
        this.blockingRepo = (Repo_Block) AppInjector.component().blockingRepoProvider.get();
        this.viewMode = 2;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.blocked_numbers, container, false);
        RecyclerView list = view.findViewById(R.id.rv_blocked);
        TextView empty = view.findViewById(R.id.tv_empty);
        list.setLayoutManager(new LinearLayoutManager(container.getContext()));
        this.adapter.emptyView = empty;
        list.setAdapter(this.adapter);
        this.adapter.setData(this.blockingRepo.sms_get_BlockedNumbers());
        view.findViewById(R.id.fab_add).setOnClickListener(v -> showAddDialog());
        this.disposables.add(this.adapter.unblockSubject
                .observeOn(Schedulers.io())
                .subscribe(this.blockingRepo::sms_unblock_Number));
        return view;
    }

    @Override
    public void onViewBound(View view) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(R.string.blocked_numbers_title);
            View title = activity.findViewById(R.id.tv_Title);
            if (title instanceof TextView) {
                ((TextView) title).setText(R.string.blocked_numbers_title);
            }
        }
    }

    private void showAddDialog() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_add_number, null, false);
        EditText input = content.findViewById(R.id.et_number);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.blocked_numbers_add)
                .setView(content)
                .setPositiveButton(R.string.btn_block, (dialog, which) -> {
                    String number = input.getText().toString().trim();
                    if (!number.isEmpty()) {
                        this.disposables.add(io.reactivex.Completable.fromAction(() -> this.blockingRepo.sms_block_Number(number))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe());
                    }
                })
                .setNegativeButton(R.string.btn_cancel, new CancelClickListener(0))
                .show();
    }

    @Override
    public void onDestroy() {
        this.disposables.dispose();
    }
}
