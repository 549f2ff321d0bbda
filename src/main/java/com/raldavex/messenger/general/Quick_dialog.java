package com.raldavex.messenger.general;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavex.messenger.R;

import calbetec.DialogCancelListener;
import calbetec.Producer;
import calbetec.QuickDialogClickListener;

/**
 * A dialog with a title, a subtitle, a list and up to two buttons. A button with a listener runs
 * it and closes the dialog; cancelling runs the cancel listener.
 */
public class Quick_dialog extends AlertDialog {
    public final Activity activity;
    public final View view;
    public final TextView title;
    public final TextView subtitle;
    public final RecyclerView list;
    public final TextView positiveButton;
    public final TextView negativeButton;

    public Producer positiveButtonListener;
    public Producer negativeButtonListener;
    public Producer cancelListener;

    public Quick_dialog(Activity activity) {
        super(activity);
        this.activity = activity;
        this.view = LayoutInflater.from(activity).inflate(R.layout.quick_dialog, null);
        this.title = view.findViewById(R.id.tv_title);
        this.subtitle = view.findViewById(R.id.tv_subtitle);
        this.list = view.findViewById(R.id.rv_list);
        this.positiveButton = view.findViewById(R.id.btn_positive);
        this.negativeButton = view.findViewById(R.id.btn_negative);
        list.setLayoutManager(new LinearLayoutManager(activity));
        setView(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        positiveButton.setOnClickListener(new QuickDialogClickListener(this, 0));
        negativeButton.setOnClickListener(new QuickDialogClickListener(this, 1));
        if (cancelListener != null) {
            setOnCancelListener(new DialogCancelListener(cancelListener, 1));
        }
    }

    public void setTitleRes(int titleRes) {
        title.setText(titleRes);
        title.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
        title.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setSubtitle(String text) {
        subtitle.setText(text);
        subtitle.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        list.setAdapter(adapter);
    }

    public void setPositiveButton(int textRes) {
        positiveButton.setText(textRes);
        positiveButton.setVisibility(View.VISIBLE);
    }

    public void setNegativeButton(int textRes) {
        negativeButton.setText(textRes);
        negativeButton.setVisibility(View.VISIBLE);
    }

    public void setPositiveButtonListener(Producer listener) {
        this.positiveButtonListener = listener;
    }

    public void setNegativeButtonListener(Producer listener) {
        this.negativeButtonListener = listener;
    }

    public void setCancelListener(Producer listener) {
        this.cancelListener = listener;
        setOnCancelListener(new DialogCancelListener(listener, 1));
    }

    /**
     * The positive button: its listener, then the dialog closes.
     */
    public static void onFirstClick(Quick_dialog dialog, View view) {
        if (dialog.positiveButtonListener != null) {
            dialog.positiveButtonListener.invoke();
        }
        dialog.dismiss();
    }

    /**
     * The negative button: its listener, then the dialog closes.
     */
    public static void onSecondClick(Quick_dialog dialog, View view) {
        if (dialog.negativeButtonListener != null) {
            dialog.negativeButtonListener.invoke();
        }
        dialog.dismiss();
    }

    public static void handleCancel(Producer listener, DialogInterface dialogInterface) {
        listener.invoke();
    }
}
