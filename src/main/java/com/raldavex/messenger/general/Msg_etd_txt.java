package com.raldavex.messenger.general;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

import com.raldavex.messenger.general.exts.Styler_txtview;

import calbetec.AppInjector;
import calbetec.CommittedContentInfo;
import calbetec.EditorEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.Unit;

/**
 * The app's edit text: app font and text size, backspace events, and images or GIFs a keyboard
 * commits (when supportsInputContent is set).
 */
public class Msg_etd_txt extends AppCompatEditText {
    public final Subject<Unit> backspaces = PublishSubject.create();
    public final Subject<Uri> contentSelected = PublishSubject.create();
    public boolean supportsInputContent;

    public Msg_etd_txt(Context context) {
        this(context, null);
    }

    public Msg_etd_txt(Context context, AttributeSet attrs) {
        super(context, attrs, androidx.appcompat.R.attr.editTextStyle);
        if (!isInEditMode()) {
            Styler_txtview styler = AppInjector.component().newStyler();
            styler.applyFont(this);
            float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
            styler.applyTextSize(this, getTextSize() / scaledDensity);
        }
    }

    /**
     * The URIs of content committed by the keyboard.
     */
    public Observable<Uri> getContentSelected() {
        return contentSelected;
    }

    public Observable<Unit> getBackspaces() {
        return backspaces;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection base = super.onCreateInputConnection(editorInfo);
        if (base == null) {
            return null;
        }
        InputConnection connection = new InputConnectionWrapper(base, true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    backspaces.onNext(Unit.INSTANCE);
                }
                return super.sendKeyEvent(event);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                if (beforeLength == 1 && afterLength == 0) {
                    backspaces.onNext(Unit.INSTANCE);
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
        if (!supportsInputContent) {
            return connection;
        }
        EditorInfoCompat.setContentMimeTypes(editorInfo, new String[]{"image/gif", "image/png", "image/jpeg"});
        return InputConnectionCompat.createWrapper(connection, editorInfo,
                (info, flags, opts) -> onContentCommitted(this, new CommittedContentInfo(info), flags, opts));
    }

    /**
     * Takes the keyboard's content when its read permission can be had; answers whether it was taken.
     */
    public static boolean onContentCommitted(Msg_etd_txt view, CommittedContentInfo info, int flags, Bundle opts) {
        boolean grantRead = (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && grantRead) {
            try {
                info.requestPermission();
            } catch (Exception e) {
                return false;
            }
        }
        view.contentSelected.onNext(info.getContentUri());
        return true;
    }

    /**
     * Runs an editor handler with this view.
     */
    public static Object handleEditorEvent(EditorEvent event, Msg_etd_txt view) {
        return event.invoke(view);
    }
}
