/*
 * Keeps a signature string and a text field in sync in both directions, and enables the save
 * button only when the string is non-null and non-empty. Setting the value or invalidating
 * everything sets dirty bits and requests a rebind. executeBindings later reads and clears those
 * bits under the object's lock and pushes the value into the views. Text typed into the field
 * comes back through an inverse listener that calls setSignature, which starts the same cycle
 * again.
 */
package com.valrora.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

public class FragmentChangeSignatureBindingImpl extends FragmentChangeSignatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout has no included layouts and no id-only views, so every
        // bound view is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatEditText mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text watcher reports an edit. Routing the new text through setSignature
        // marks it dirty and schedules the rebind that updates the save button.
        @Override
        public void onChange() {
            // push the edited text back into Signature
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            setSignature(callbackArg_0);
        }
    };

    public FragmentChangeSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 is the root LinearLayout, 1 the edit field and 2 the save button,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChangeSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            );
        this.btnSave.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit by this point. invalidateAll
        // replaces them with 0x2 alone, which still makes the first pass set the text, the button
        // state and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies both the 0x3 checks for the value and the 0x2 check that installs
                // the text watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the generated id of the Signature variable. Any other id changes nothing and
        // returns false, and a non-String value makes the cast throw ClassCastException.
        if (16 == variableId) {
            setSignature((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignature(@Nullable java.lang.String Signature) {
        this.mSignature = Signature;
        synchronized(this) {
            // Bit 0x1 marks only the value as changed, so the next pass updates the text and
            // button but does not add the watcher again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change made during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Signature = mSignature;
        boolean SignatureJavaLangObjectNull = false;
        boolean SignatureIsEmpty = false;
        boolean SignatureJavaLangObjectNullBooleanFalseSignatureIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // read Signature == null
            SignatureJavaLangObjectNull = (Signature) == (null);
            // Bit 0x8 records the null branch and 0x4 the non-null branch; only the 0x4 branch
            // goes on to call isEmpty.
            if ((dirtyFlags & 0x3L) != 0) {
                if (SignatureJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {
            // read Signature.isEmpty()
            SignatureIsEmpty = (Signature != null) ? Signature.isEmpty() : false;
        }

        // Example: null gives false through the null branch, "" is non-null but empty so also
        // false, and "abc" gives true, which enables the button.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Signature == null ? false : !Signature.isEmpty()
            SignatureJavaLangObjectNullBooleanFalseSignatureIsEmpty = ((SignatureJavaLangObjectNull) ? (false) : (!SignatureIsEmpty));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSave.setEnabled(SignatureJavaLangObjectNullBooleanFalseSignatureIsEmpty);
            // The adapter's setText leaves the view alone when the contents are equal, so a value
            // echoed back from the user's own edit does not reset the field.
            TextViewBindingAdapter.setText(this.mboundView1, Signature);
        }
        // Only a full invalidation reaches this branch, so the watcher is attached once per
        // invalidateAll rather than on every value change.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Signature
        flag 1 (0x2L): null
        flag 2 (0x4L): Signature == null ? false : !Signature.isEmpty() -- Signature != null
        flag 3 (0x8L): Signature == null ? false : !Signature.isEmpty() -- Signature == null
    flag mapping end*/
}
