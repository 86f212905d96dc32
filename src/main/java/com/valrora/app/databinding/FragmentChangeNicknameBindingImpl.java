/*
 * Keeps a nickname edit field and a save button in sync with the nickname value. setNickname
 * stores the value, sets dirty bit 0x1 and schedules a rebind; executeBindings then copies the
 * text into the field and enables save only for a non-null, non-empty nickname. Typing in the
 * field flows back through an inverse listener into setNickname, so the value follows the user's
 * edits.
 */
package com.valrora.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentChangeNicknameBindingImpl extends FragmentChangeNicknameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts or id-only views, so mapBindings collects only the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text of mboundView1 is written back to nickname
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            FragmentChangeNicknameBindingImpl binding = FragmentChangeNicknameBindingImpl.this;
            if (binding != null) {
                // Going through setNickname sets the dirty bit, so the save button's state is
                // recomputed after each edit.
                binding.setNickname(text);
            }
        }
    };

    public FragmentChangeNicknameBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: the root layout at 0, the edit field at 1 and the save
        // button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChangeNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Clears the layout tags mapBindings used to locate each view.
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Full invalidation makes the first pass set the text and button state and attach the text
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x2; both masks tested in executeBindings, 0x3 and
                // 0x2, include it.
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
        // Id 10 is the id setNickname sends to notifyPropertyChanged; any other id returns false,
        // and a non-String value throws ClassCastException.
        if (10 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNickname(@Nullable java.lang.String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The nickname is a plain String, not an observable, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setNickname during this pass schedules a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nickname = mNickname;
        boolean nicknameJavaLangObjectNull = false;
        boolean nicknameIsNotEmpty = false;
        boolean nicknameEntered = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // read nickname == null
                nicknameJavaLangObjectNull = (nickname) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 live only in the local copy and record whether nickname was
                // null; 0x4 gates the isEmpty read below.
                if(nicknameJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // read !nickname.isEmpty()
                nicknameIsNotEmpty = !((nickname) != (null) ? nickname.isEmpty() : false);
        }
        // Example: null gives false, "" gives false and "Sam" gives true.
        if ((dirtyFlags & 0x3L) != 0) {

                // read nickname == null ? false : !nickname.isEmpty()
                nicknameEntered = (nicknameJavaLangObjectNull) ? (false) : (nicknameIsNotEmpty);
        }
        // 0x3 is the nickname bit or invalidate-all, so the field text and button state are
        // refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSave.setEnabled(nicknameEntered);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nickname);
        }
        // Bit 0x2 comes only from invalidateAll, so the text listener is attached on the first
        // pass rather than after every edit.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nickname
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): nickname == null == false
        flag 3 (0x8L): nickname == null == true
    flag mapping end*/
}
