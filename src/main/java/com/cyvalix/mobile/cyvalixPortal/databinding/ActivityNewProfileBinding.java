/*
 * Declares final, typed handles to the profile screen's views. These are an app bar and toolbar, a
 * circular profile image with a camera card and a progress bar, name and email text, and
 * update-profile and change-password buttons. Five rows follow, for phone, email, language, time
 * zone and location, each with a ConstraintLayout, an icon, a title text and a value text. Every
 * static inflate and bind overload resolves to R.layout.activity_new_profile. The constructor
 * assigns all fields once.
 */
package com.cyvalix.mobile.cyvalixPortal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalix.mobile.cyvalixPortal.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityNewProfileBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final Button btnChangePassword;
    @NonNull
    public final Button btnUpdateProfile;
    @NonNull
    public final TextView createTitle;
    @NonNull
    public final ConstraintLayout emailLayout;
    /**
     * Typed as a CardView, not an ImageView, so image setters are not available on it without a
     * cast.
     */
    @NonNull
    public final CardView ivCamera;
    @NonNull
    public final ImageView ivEmail;
    @NonNull
    public final ImageView ivLanguage;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivPhone;
    /**
     * Uses CircleImageView from the de.hdodenhof library, which draws its image clipped to a
     * circle.
     */
    @NonNull
    public final CircleImageView ivProfile;
    @NonNull
    public final ImageView ivTimeZone;
    @NonNull
    public final ConstraintLayout languageLayout;
    @NonNull
    public final FrameLayout layoutProfile;
    @NonNull
    public final ConstraintLayout locationLayout;
    /**
     * The only progress indicator in this binding. It sits next to the profile image fields rather
     * than being screen-wide.
     */
    @NonNull
    public final ProgressBar pbProfile;
    /**
     * The phone row's container. The row's icon, title and value are separate fields: ivPhone,
     * tvPhoneTitle and tvPhone.
     */
    @NonNull
    public final ConstraintLayout phoneLayout;
    @NonNull
    public final Toolbar profileToolbar;
    @NonNull
    public final ConstraintLayout timeZoneLayout;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvEmailTitle;
    @NonNull
    public final TextView tvLanguage;
    @NonNull
    public final TextView tvLanguageTitle;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvLocationTitle;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhoneTitle;
    @NonNull
    public final TextView tvTimeZone;
    @NonNull
    public final TextView tvTimeZoneTitle;
    @NonNull
    public final TextView tvUserEmail;
    /**
     * tvUserName and tvUserEmail are separate from tvEmail. Each has its own view id, so setting
     * one does not change the other.
     */
    @NonNull
    public final TextView tvUserName;

    /**
     * The 31 view parameters follow alphabetical field order, appbar first and tvUserName last. A
     * caller that passes them in any other order puts the wrong widget behind a field.
     * _localFieldCount goes unchanged to the base class.
     */
    protected ActivityNewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar, Button btnChangePassword, Button btnUpdateProfile
        , TextView createTitle, ConstraintLayout emailLayout, CardView ivCamera, ImageView ivEmail
        , ImageView ivLanguage, ImageView ivLocation, ImageView ivPhone, CircleImageView ivProfile
        , ImageView ivTimeZone, ConstraintLayout languageLayout, FrameLayout layoutProfile
        , ConstraintLayout locationLayout, ProgressBar pbProfile, ConstraintLayout phoneLayout
        , Toolbar profileToolbar, ConstraintLayout timeZoneLayout, TextView tvEmail
        , TextView tvEmailTitle, TextView tvLanguage, TextView tvLanguageTitle, TextView tvLocation
        , TextView tvLocationTitle, TextView tvPhone, TextView tvPhoneTitle, TextView tvTimeZone
        , TextView tvTimeZoneTitle, TextView tvUserEmail, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.btnChangePassword = btnChangePassword;
        this.btnUpdateProfile = btnUpdateProfile;
        this.createTitle = createTitle;
        this.emailLayout = emailLayout;
        this.ivCamera = ivCamera;
        this.ivEmail = ivEmail;
        this.ivLanguage = ivLanguage;
        this.ivLocation = ivLocation;
        this.ivPhone = ivPhone;
        this.ivProfile = ivProfile;
        this.ivTimeZone = ivTimeZone;
        this.languageLayout = languageLayout;
        this.layoutProfile = layoutProfile;
        this.locationLayout = locationLayout;
        this.pbProfile = pbProfile;
        this.phoneLayout = phoneLayout;
        this.profileToolbar = profileToolbar;
        this.timeZoneLayout = timeZoneLayout;
        this.tvEmail = tvEmail;
        this.tvEmailTitle = tvEmailTitle;
        this.tvLanguage = tvLanguage;
        this.tvLanguageTitle = tvLanguageTitle;
        this.tvLocation = tvLocation;
        this.tvLocationTitle = tvLocationTitle;
        this.tvPhone = tvPhone;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvTimeZone = tvTimeZone;
        this.tvTimeZoneTitle = tvTimeZoneTitle;
        this.tvUserEmail = tvUserEmail;
        this.tvUserName = tvUserName;
    }
    @NonNull
    public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. With attachToRoot true, the inflated tree is added to
        // root. With false, root is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewProfileBinding>inflateInternal(inflater, R.layout.activity_new_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached view tree by way of the two-argument overload, with no parent layout
        // parameters applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false here is what makes the one-argument form return an unattached
        // tree.
        return ViewDataBinding.<ActivityNewProfileBinding>inflateInternal(inflater, R.layout.activity_new_profile, null, false, component);
    }
    public static ActivityNewProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated activity_new_profile layout.
        return (ActivityNewProfileBinding)bind(component, view, R.layout.activity_new_profile);
    }
}
