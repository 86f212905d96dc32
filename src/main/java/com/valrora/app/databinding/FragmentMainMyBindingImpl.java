/*
 * Binds a UserBean to the profile header of the main "my" screen. When a user is set, its name,
 * signature and avatar are pushed into the header views, and each header view also gets a flag
 * based on whether the user is null. setUser and invalidateAll set bits in mDirtyFlags and request
 * a rebind. The library later calls executeBindings, which takes and clears those bits under the
 * lock and then applies the adapters. Views listed in sViewsWithIds are only located and passed to
 * the superclass as fields; the views at slots 1 to 5 are the ones this class writes to.
 */
package com.valrora.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvinix.basic.bean.UserBean;
import com.valrora.app.R;

public class FragmentMainMyBindingImpl extends FragmentMainMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the user changed and bit 0x2 means a full refresh. Starting at -1, with every
     * bit set, keeps hasPendingBindings true until the first pass, and the constructor's
     * invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final AppCompatImageView mboundView4;

    static {
        sIncludes = null;
        // Maps layout ids to slots 6 to 17 of the bindings array. Slots 0 to 5 hold the root and
        // the views this class updates, and mapBindings finds those through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clUser, 6);
        sViewsWithIds.put(R.id.guideline6, 7);
        sViewsWithIds.put(R.id.ll1, 8);
        sViewsWithIds.put(R.id.vMyOrder, 9);
        sViewsWithIds.put(R.id.vMyCourse, 10);
        sViewsWithIds.put(R.id.vDataDownload, 11);
        sViewsWithIds.put(R.id.ll2, 12);
        sViewsWithIds.put(R.id.vAddress, 13);
        sViewsWithIds.put(R.id.vInvite, 14);
        sViewsWithIds.put(R.id.vCoupon, 15);
        sViewsWithIds.put(R.id.vService, 16);
        sViewsWithIds.put(R.id.vSettings, 17);
    }

    public FragmentMainMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 18 slots, one for each index from 0 to 17 that the private constructor reads,
        // and fills them from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.lorvinix.basic.widget.XItemView) bindings[13]
                , (com.lorvinix.basic.widget.XItemView) bindings[15]
                , (com.lorvinix.basic.widget.XItemView) bindings[11]
                , (com.lorvinix.basic.widget.XItemView) bindings[14]
                , (com.lorvinix.basic.widget.XItemView) bindings[10]
                , (com.lorvinix.basic.widget.XItemView) bindings[9]
                , (com.lorvinix.basic.widget.XItemView) bindings[16]
                , (com.lorvinix.basic.widget.XItemView) bindings[17]
                );
        // Clears the tags that mapBindings used to locate these views, so none of them keeps a
        // binding marker afterwards.
        this.ivPortrait.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLogin.setTag(null);
        this.tvNickname.setTag(null);
        this.tvSignature.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies every binding because bit 0x2 falls inside the
        // 0x3 mask checked in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 17 is handled, and it goes to setUser. Any other id returns false so
        // the caller knows the value was not applied, and a value that is not a UserBean fails the
        // cast.
        if (17 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 17, the same id that setVariable accepts, then asks for a
        // rebind. Bit 0x1 makes the next executeBindings update every header view.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass was given a local field count of
        // 0, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setUser call made during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAvatar = null;
        boolean userEqualsNull = false;
        com.lorvinix.basic.bean.UserBean user = mUser;
        java.lang.String userLoginName = null;
        java.lang.String userPersonsignature = null;
        boolean userNotEqualsNull = false;

        // Either bit in 0x3 triggers the same work. With a user, the name, avatar and signature
        // are read. With null they stay null, userEqualsNull becomes true and userNotEqualsNull
        // becomes false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.userName
                    userLoginName = user.getUserName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.personsignature
                    userPersonsignature = user.getPersonsignature();
                }


                // read !(user == null)
                userNotEqualsNull = !(user == null);
                // read user == null
                userEqualsNull = (user == null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The portrait, mboundView4, the nickname and the signature all receive
            // userEqualsNull, while tvLogin receives its negation, so the login prompt and the
            // profile views always get opposite flags.
            com.lorvinix.basic.adapter.MyBindingAdapterKt.isGone(this.ivPortrait, userEqualsNull);

            // Passes the ic_portrait drawable for both drawable arguments, each resolved through
            // AppCompatResources from the portrait's own context.
            com.lorvinix.basic.adapter.MyBindingAdapterKt.loadImage(this.ivPortrait, userAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPortrait.getContext(), R.drawable.ic_portrait), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPortrait.getContext(), R.drawable.ic_portrait));
            com.lorvinix.basic.adapter.MyBindingAdapterKt.isGone(this.mboundView4, userEqualsNull);
            com.lorvinix.basic.adapter.MyBindingAdapterKt.isGone(this.tvLogin, userNotEqualsNull);
            com.lorvinix.basic.adapter.MyBindingAdapterKt.isGone(this.tvNickname, userEqualsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userLoginName);
            com.lorvinix.basic.adapter.MyBindingAdapterKt.isGone(this.tvSignature, userEqualsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignature, userPersonsignature);
        }
    }
}
