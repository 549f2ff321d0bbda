/*
 * Click callback for the floating caller-id view. Kind picks which binding field's current text is
 * read, and that text is passed to the owner's sendMessage together with the owner's context.
 * Every case returns Unit.
 */
package calbetec;

import kotlin.Unit;

import android.view.View;

public final class IndexedClickHandler implements FunctionOneArg {
    public final CallerIdViews binding;

    /**
     * 0 reads nameField, 1 reads displayField, and any other value reads isEnabled.
     */
    public final int kind;

    public final FloatingCallerIdView owner;

    public IndexedClickHandler(int kind, FloatingCallerIdView owner, CallerIdViews binding) {
        this.kind = kind;
        this.binding = binding;
        this.owner = owner;
    }

    @Override // calbetec.FunctionOneArg
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        // The clicked view must be non-null but does not affect which text is sent.
        View view = (View) obj;
        switch (kind) {
            case 0: {
                Preconditions.checkParameterNotNull(view, "it");
                // The text is read at click time, so edits made after construction are included.
                String text = this.binding.nameField.getText().toString();
                FloatingCallerIdView owner = this.owner;
                owner.sendMessage(owner.getContext(), text);
                return result;
            }
            case 1: {
                Preconditions.checkParameterNotNull(view, "it");
                String text = this.binding.displayField.getText().toString();
                FloatingCallerIdView owner = this.owner;
                owner.sendMessage(owner.getContext(), text);
                return result;
            }
            default: {
                Preconditions.checkParameterNotNull(view, "it");
                String text = this.binding.isEnabled.getText().toString();
                FloatingCallerIdView owner = this.owner;
                owner.sendMessage(owner.getContext(), text);
                return result;
            }
        }
    }
}
