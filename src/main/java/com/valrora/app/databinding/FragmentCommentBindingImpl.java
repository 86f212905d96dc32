/*
 * Binds a comment string two ways to a text field and enables the save button only while the
 * comment is non-null and non-empty. setComment and invalidateAll set dirty bits and request a
 * rebind. executeBindings takes and clears those bits under the lock, derives the button state and
 * writes the text. User edits return through an inverse listener that calls setComment, so typed
 * text and code-set values follow the same path.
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

public class FragmentCommentBindingImpl extends FragmentCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings finds every view by its binding tag
        // alone.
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
        // Called by the text watcher after an edit. Reading the current text and passing it to
        // setComment keeps mComment current and triggers the button-state update.
        @Override
        public void onChange() {
            // push the edited text back into Comment
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            setComment(callbackArg_0);
        }
    };

    public FragmentCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 the edit field, 2 the save button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            );
        this.btnSave.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass binds the text, enables
        // or disables the button and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 value checks and also the 0x2 check that attaches the text
                // watcher.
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
        // 3 is the generated id of Comment; a different id returns false and a non-String value
        // fails the cast with ClassCastException.
        if (3 == variableId) {
            setComment((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Only bit 0x1 is set, so later passes refresh text and button without installing the
            // watcher again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields whose changes could start
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means edits arriving mid-pass set new bits that
            // the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Comment = mComment;
        boolean CommentJavaLangObjectNull = false;
        boolean CommentIsEmpty = false;
        boolean CommentJavaLangObjectNullBooleanFalseCommentIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // read Comment == null
            CommentJavaLangObjectNull = (Comment) == (null);
            // The null result picks bit 0x8 or 0x4; only the non-null 0x4 path calls isEmpty,
            // which avoids a NullPointerException.
            if ((dirtyFlags & 0x3L) != 0) {
                if (CommentJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {
            // read Comment.isEmpty()
            CommentIsEmpty = (Comment != null) ? Comment.isEmpty() : false;
        }

        // Example: null and "" both give false, while a single space is non-empty and gives true,
        // since only isEmpty is checked and spaces are not trimmed.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Comment == null ? false : !Comment.isEmpty()
            CommentJavaLangObjectNullBooleanFalseCommentIsEmpty = ((CommentJavaLangObjectNull) ? (false) : (!CommentIsEmpty));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSave.setEnabled(CommentJavaLangObjectNullBooleanFalseCommentIsEmpty);
            // The adapter skips setText when the contents already match, so echoing the user's own
            // edit back does not disturb the field.
            TextViewBindingAdapter.setText(this.mboundView1, Comment);
        }
        // Reached only after invalidateAll, so the watcher is attached once rather than on each
        // comment change.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Comment
        flag 1 (0x2L): null
        flag 2 (0x4L): Comment == null ? false : !Comment.isEmpty() -- Comment != null
        flag 3 (0x8L): Comment == null ? false : !Comment.isEmpty() -- Comment == null
    flag mapping end*/
}
