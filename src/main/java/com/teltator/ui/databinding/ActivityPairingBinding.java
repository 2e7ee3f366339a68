/*
 * Binds the pairing screen's layout to typed view references so callers can reach each child
 * without calling findViewById themselves. Both inflate overloads build the tree from
 * R.layout.activity_pairing and pass its root to bind. bind looks up 42 child views by id, in a
 * fixed order, and stops at the first one that is absent. If every lookup succeeds, the private
 * constructor stores all of them in final fields. If one fails, bind throws a NullPointerException
 * that names the missing resource, so a partly bound object is never returned.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.base.view.PowerCustomButton;
import com.teltator.ui.view.LoadingView;
import com.teltator.ui.view.PowerPairingProgressBar;

/**
 * Holds only references to views that already exist; creating or using a binding does not change
 * the view tree or any view's state.
 */
public final class ActivityPairingBinding implements ViewBinding {
    /**
     * The root of the bound layout, returned by getRoot. It is typed ConstraintLayout because bind
     * casts the root to that class before calling the constructor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below is final and non-null once an instance exists, because bind reaches
     * the constructor only after each lookup has returned a view. Callers can use these fields
     * without null checks.
     */
    @NonNull
    public final PowerCustomButton btnCheck;

    @NonNull
    public final PowerCustomButton btnFinish;

    @NonNull
    public final PowerCustomButton btnFinish2;

    @NonNull
    public final ConstraintLayout clConnectStatus;

    @NonNull
    public final ConstraintLayout clDeviceInfo;

    /**
     * The four FrameLayout fields with the suffixes One to Four are looked up and stored
     * independently of one another. Because every lookup is required, the layout must declare all
     * four ids.
     */
    @NonNull
    public final FrameLayout flDeviceConnectCircleFour;

    @NonNull
    public final FrameLayout flDeviceConnectCircleOne;

    @NonNull
    public final FrameLayout flDeviceConnectCircleThree;

    @NonNull
    public final FrameLayout flDeviceConnectCircleTwo;

    @NonNull
    public final AppCompatImageView iv4gSign;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivConnectStatusFour;

    @NonNull
    public final ImageView ivConnectStatusOne;

    @NonNull
    public final ImageView ivConnectStatusThree;

    @NonNull
    public final ImageView ivConnectStatusTwo;

    @NonNull
    public final AppCompatImageView ivConnectSuccessFail;

    /**
     * There are three dashed image fields against four circle, status and progress-bar fields, so
     * code that loops over the numbered sets must not assume the same count for each kind.
     */
    @NonNull
    public final ImageView ivDashedOne;

    @NonNull
    public final ImageView ivDashedThree;

    @NonNull
    public final ImageView ivDashedTwo;

    @NonNull
    public final AppCompatImageView ivDeviceType;

    /**
     * Declared as the custom LoadingView, not ImageView, so the view with this id in the layout
     * must be a LoadingView or one of its subclasses.
     */
    @NonNull
    public final LoadingView ivDiagramPairing;

    @NonNull
    public final AppCompatImageView ivLanSign;

    @NonNull
    public final AppCompatImageView ivWifiSign;

    @NonNull
    public final LinearLayoutCompat llDevicePairType;

    @NonNull
    public final LinearLayout llPairFailBottom;

    /**
     * Uses the custom PowerPairingProgressBar type; bind assigns the found view to a variable of
     * this type, so a view of any other class under this id fails with a ClassCastException rather
     * than the missing-view error.
     */
    @NonNull
    public final PowerPairingProgressBar pbDeviceConnectFour;

    @NonNull
    public final PowerPairingProgressBar pbDeviceConnectOne;

    @NonNull
    public final PowerPairingProgressBar pbDeviceConnectThree;

    @NonNull
    public final PowerPairingProgressBar pbDeviceConnectTwo;

    @NonNull
    public final TextView tvImageStepFour;

    @NonNull
    public final TextView tvImageStepOne;

    @NonNull
    public final TextView tvImageStepThree;

    @NonNull
    public final TextView tvImageStepTwo;

    @NonNull
    public final TextView tvPairingTips;

    @NonNull
    public final TextView tvRegistrationNumber;

    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final TextView tvStep2;

    @NonNull
    public final TextView tvStep3;

    @NonNull
    public final TextView tvStep4;

    @NonNull
    public final TextView tvTimeCountDown;

    @NonNull
    public final View viewSeparate4gLan;

    @NonNull
    public final View viewSeparateWifi4g;

    /**
     * Private, so bind is the only way to create an instance. The constructor performs no checks
     * and relies on bind having already found every view.
     */
    private ActivityPairingBinding(@NonNull ConstraintLayout rootView,
            @NonNull PowerCustomButton btnCheck, @NonNull PowerCustomButton btnFinish,
            @NonNull PowerCustomButton btnFinish2, @NonNull ConstraintLayout clConnectStatus,
            @NonNull ConstraintLayout clDeviceInfo,
            @NonNull FrameLayout flDeviceConnectCircleFour,
            @NonNull FrameLayout flDeviceConnectCircleOne,
            @NonNull FrameLayout flDeviceConnectCircleThree,
            @NonNull FrameLayout flDeviceConnectCircleTwo, @NonNull AppCompatImageView iv4gSign,
            @NonNull ImageView ivCancel, @NonNull ImageView ivConnectStatusFour,
            @NonNull ImageView ivConnectStatusOne, @NonNull ImageView ivConnectStatusThree,
            @NonNull ImageView ivConnectStatusTwo,
            @NonNull AppCompatImageView ivConnectSuccessFail, @NonNull ImageView ivDashedOne,
            @NonNull ImageView ivDashedThree, @NonNull ImageView ivDashedTwo,
            @NonNull AppCompatImageView ivDeviceType, @NonNull LoadingView ivDiagramPairing,
            @NonNull AppCompatImageView ivLanSign, @NonNull AppCompatImageView ivWifiSign,
            @NonNull LinearLayoutCompat llDevicePairType, @NonNull LinearLayout llPairFailBottom,
            @NonNull PowerPairingProgressBar pbDeviceConnectFour, @NonNull PowerPairingProgressBar pbDeviceConnectOne, @NonNull PowerPairingProgressBar pbDeviceConnectThree, @NonNull PowerPairingProgressBar pbDeviceConnectTwo,
            @NonNull TextView tvImageStepFour, @NonNull TextView tvImageStepOne,
            @NonNull TextView tvImageStepThree, @NonNull TextView tvImageStepTwo,
            @NonNull TextView tvPairingTips, @NonNull TextView tvRegistrationNumber,
            @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3,
            @NonNull TextView tvStep4, @NonNull TextView tvTimeCountDown,
            @NonNull View viewSeparate4gLan, @NonNull View viewSeparateWifi4g) {
        // Plain field assignments, one for each parameter; the argument order in bind's
        // constructor call must match this parameter list exactly, because many parameters share a
        // type and a swap would still compile.
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.btnFinish = btnFinish;
        this.btnFinish2 = btnFinish2;
        this.clConnectStatus = clConnectStatus;
        this.clDeviceInfo = clDeviceInfo;
        this.flDeviceConnectCircleFour = flDeviceConnectCircleFour;
        this.flDeviceConnectCircleOne = flDeviceConnectCircleOne;
        this.flDeviceConnectCircleThree = flDeviceConnectCircleThree;
        this.flDeviceConnectCircleTwo = flDeviceConnectCircleTwo;
        this.iv4gSign = iv4gSign;
        this.ivCancel = ivCancel;
        this.ivConnectStatusFour = ivConnectStatusFour;
        this.ivConnectStatusOne = ivConnectStatusOne;
        this.ivConnectStatusThree = ivConnectStatusThree;
        this.ivConnectStatusTwo = ivConnectStatusTwo;
        this.ivConnectSuccessFail = ivConnectSuccessFail;
        this.ivDashedOne = ivDashedOne;
        this.ivDashedThree = ivDashedThree;
        this.ivDashedTwo = ivDashedTwo;
        this.ivDeviceType = ivDeviceType;
        this.ivDiagramPairing = ivDiagramPairing;
        this.ivLanSign = ivLanSign;
        this.ivWifiSign = ivWifiSign;
        this.llDevicePairType = llDevicePairType;
        this.llPairFailBottom = llPairFailBottom;
        this.pbDeviceConnectFour = pbDeviceConnectFour;
        this.pbDeviceConnectOne = pbDeviceConnectOne;
        this.pbDeviceConnectThree = pbDeviceConnectThree;
        this.pbDeviceConnectTwo = pbDeviceConnectTwo;
        this.tvImageStepFour = tvImageStepFour;
        this.tvImageStepOne = tvImageStepOne;
        this.tvImageStepThree = tvImageStepThree;
        this.tvImageStepTwo = tvImageStepTwo;
        this.tvPairingTips = tvPairingTips;
        this.tvRegistrationNumber = tvRegistrationNumber;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep4 = tvStep4;
        this.tvTimeCountDown = tvTimeCountDown;
        this.viewSeparate4gLan = viewSeparate4gLan;
        this.viewSeparateWifi4g = viewSeparateWifi4g;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for a screen with no parent: it passes a null parent and false, so the
     * root is inflated without layout params from any container.
     */
    @NonNull
    public static ActivityPairingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPairingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot so the inflater returns the layout's own root
        // instead of the parent. When parent is non-null, the inflater still uses it to build
        // suitable LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_pairing, parent, false);
        // Attaching is done here, after inflation, so bind always receives the layout root itself.
        // A caller passing true must also pass a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs the same way whether or not the root was just added to the parent.
        return bind(root);
    }

    /**
     * rootView must be the root of an activity_pairing layout that is a ConstraintLayout; any
     * other class at the root causes a ClassCastException at the final cast.
     * ViewBindings.findChildViewById searches only the descendants of rootView, not rootView
     * itself, and returns null when the root is not a ViewGroup.
     */
    @NonNull
    public static ActivityPairingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break out of this labeled block skips the return and falls through to the throw, with
        // id still holding the id of the lookup that failed.
        missingId: {
            // The lookup order sets which id is reported. If both btn_finish and tv_step4 were
            // absent, the check for btn_finish comes first and breaks out, so the message names
            // btn_finish and tv_step4 is never looked up.
            id = R.id.btn_check;
            // The returned view is assigned straight to the declared type. A view with this id but
            // an unrelated class therefore throws a ClassCastException here instead of the
            // missing-view exception.
            PowerCustomButton btnCheck = ViewBindings.findChildViewById(rootView, id);
            if (btnCheck == null) {
                break missingId;
            }

            id = R.id.btn_finish;
            PowerCustomButton btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.btn_finish_2;
            PowerCustomButton btnFinish2 = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish2 == null) {
                break missingId;
            }

            id = R.id.cl_connect_status;
            ConstraintLayout clConnectStatus = ViewBindings.findChildViewById(rootView, id);
            if (clConnectStatus == null) {
                break missingId;
            }

            id = R.id.cl_device_info;
            ConstraintLayout clDeviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (clDeviceInfo == null) {
                break missingId;
            }

            // The four circle frames are looked up in the order Four, One, Three, Two. This order
            // decides which one is reported when more than one is absent.
            id = R.id.fl_device_connect_circle_four;
            FrameLayout flDeviceConnectCircleFour = ViewBindings.findChildViewById(rootView, id);
            if (flDeviceConnectCircleFour == null) {
                break missingId;
            }

            id = R.id.fl_device_connect_circle_one;
            FrameLayout flDeviceConnectCircleOne = ViewBindings.findChildViewById(rootView, id);
            if (flDeviceConnectCircleOne == null) {
                break missingId;
            }

            id = R.id.fl_device_connect_circle_three;
            FrameLayout flDeviceConnectCircleThree = ViewBindings.findChildViewById(rootView, id);
            if (flDeviceConnectCircleThree == null) {
                break missingId;
            }

            id = R.id.fl_device_connect_circle_two;
            FrameLayout flDeviceConnectCircleTwo = ViewBindings.findChildViewById(rootView, id);
            if (flDeviceConnectCircleTwo == null) {
                break missingId;
            }

            // The network sign icons for 4G, LAN and Wi-Fi are not looked up next to one another,
            // so a missing one is reported only after every lookup before it has succeeded.
            id = R.id.iv_4g_sign;
            AppCompatImageView iv4gSign = ViewBindings.findChildViewById(rootView, id);
            if (iv4gSign == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_connect_status_four;
            ImageView ivConnectStatusFour = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectStatusFour == null) {
                break missingId;
            }

            id = R.id.iv_connect_status_one;
            ImageView ivConnectStatusOne = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectStatusOne == null) {
                break missingId;
            }

            id = R.id.iv_connect_status_three;
            ImageView ivConnectStatusThree = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectStatusThree == null) {
                break missingId;
            }

            id = R.id.iv_connect_status_two;
            ImageView ivConnectStatusTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectStatusTwo == null) {
                break missingId;
            }

            id = R.id.iv_connect_success_fail;
            AppCompatImageView ivConnectSuccessFail = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectSuccessFail == null) {
                break missingId;
            }

            id = R.id.iv_dashed_one;
            ImageView ivDashedOne = ViewBindings.findChildViewById(rootView, id);
            if (ivDashedOne == null) {
                break missingId;
            }

            id = R.id.iv_dashed_three;
            ImageView ivDashedThree = ViewBindings.findChildViewById(rootView, id);
            if (ivDashedThree == null) {
                break missingId;
            }

            id = R.id.iv_dashed_two;
            ImageView ivDashedTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivDashedTwo == null) {
                break missingId;
            }

            id = R.id.iv_device_type;
            AppCompatImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceType == null) {
                break missingId;
            }

            // Looked up under an iv_ id but typed as LoadingView, which matches the field
            // declaration.
            id = R.id.iv_diagram_pairing;
            LoadingView ivDiagramPairing = ViewBindings.findChildViewById(rootView, id);
            if (ivDiagramPairing == null) {
                break missingId;
            }

            id = R.id.iv_lan_sign;
            AppCompatImageView ivLanSign = ViewBindings.findChildViewById(rootView, id);
            if (ivLanSign == null) {
                break missingId;
            }

            id = R.id.iv_wifi_sign;
            AppCompatImageView ivWifiSign = ViewBindings.findChildViewById(rootView, id);
            if (ivWifiSign == null) {
                break missingId;
            }

            id = R.id.ll_device_pair_type;
            LinearLayoutCompat llDevicePairType = ViewBindings.findChildViewById(rootView, id);
            if (llDevicePairType == null) {
                break missingId;
            }

            id = R.id.ll_pair_fail_bottom;
            LinearLayout llPairFailBottom = ViewBindings.findChildViewById(rootView, id);
            if (llPairFailBottom == null) {
                break missingId;
            }

            // The progress bars follow the same Four, One, Three, Two order as the circle frames
            // and status icons.
            id = R.id.pb_device_connect_four;
            PowerPairingProgressBar pbDeviceConnectFour = ViewBindings.findChildViewById(rootView, id);
            if (pbDeviceConnectFour == null) {
                break missingId;
            }

            id = R.id.pb_device_connect_one;
            PowerPairingProgressBar pbDeviceConnectOne = ViewBindings.findChildViewById(rootView, id);
            if (pbDeviceConnectOne == null) {
                break missingId;
            }

            id = R.id.pb_device_connect_three;
            PowerPairingProgressBar pbDeviceConnectThree = ViewBindings.findChildViewById(rootView, id);
            if (pbDeviceConnectThree == null) {
                break missingId;
            }

            id = R.id.pb_device_connect_two;
            PowerPairingProgressBar pbDeviceConnectTwo = ViewBindings.findChildViewById(rootView, id);
            if (pbDeviceConnectTwo == null) {
                break missingId;
            }

            id = R.id.tv_image_step_four;
            TextView tvImageStepFour = ViewBindings.findChildViewById(rootView, id);
            if (tvImageStepFour == null) {
                break missingId;
            }

            id = R.id.tv_image_step_one;
            TextView tvImageStepOne = ViewBindings.findChildViewById(rootView, id);
            if (tvImageStepOne == null) {
                break missingId;
            }

            id = R.id.tv_image_step_three;
            TextView tvImageStepThree = ViewBindings.findChildViewById(rootView, id);
            if (tvImageStepThree == null) {
                break missingId;
            }

            id = R.id.tv_image_step_two;
            TextView tvImageStepTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvImageStepTwo == null) {
                break missingId;
            }

            id = R.id.tv_pairing_tips;
            TextView tvPairingTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPairingTips == null) {
                break missingId;
            }

            id = R.id.tv_registration_number;
            TextView tvRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistrationNumber == null) {
                break missingId;
            }

            // tv_step1 to tv_step4 are separate from tv_image_step_one to tv_image_step_four, and
            // bind requires all eight ids.
            id = R.id.tv_step1;
            TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tv_step2;
            TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.tv_step3;
            TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep3 == null) {
                break missingId;
            }

            id = R.id.tv_step4;
            TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep4 == null) {
                break missingId;
            }

            id = R.id.tv_time_count_down;
            TextView tvTimeCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeCountDown == null) {
                break missingId;
            }

            // Plain View lookups: any view class is accepted under these ids, so only a missing id
            // can make them fail.
            id = R.id.view_separate_4g_lan;
            View viewSeparate4gLan = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparate4gLan == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means all of the earlier lookups returned
            // non-null views.
            id = R.id.view_separate_wifi_4g;
            View viewSeparateWifi4g = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparateWifi4g == null) {
                break missingId;
            }

            // The cast relies on the layout root being a ConstraintLayout. The arguments are
            // passed in the constructor's parameter order.
            return new ActivityPairingBinding((ConstraintLayout) rootView, btnCheck, btnFinish,
                    btnFinish2, clConnectStatus, clDeviceInfo, flDeviceConnectCircleFour,
                    flDeviceConnectCircleOne, flDeviceConnectCircleThree, flDeviceConnectCircleTwo,
                    iv4gSign, ivCancel, ivConnectStatusFour, ivConnectStatusOne,
                    ivConnectStatusThree, ivConnectStatusTwo, ivConnectSuccessFail, ivDashedOne,
                    ivDashedThree, ivDashedTwo, ivDeviceType, ivDiagramPairing, ivLanSign,
                    ivWifiSign, llDevicePairType, llPairFailBottom, pbDeviceConnectFour, pbDeviceConnectOne, pbDeviceConnectThree, pbDeviceConnectTwo,
                    tvImageStepFour, tvImageStepOne, tvImageStepThree, tvImageStepTwo,
                    tvPairingTips, tvRegistrationNumber, tvStep1, tvStep2, tvStep3, tvStep4,
                    tvTimeCountDown, viewSeparate4gLan, viewSeparateWifi4g);
        }
        // Turns the numeric id kept from the failed lookup into its full resource name, in the
        // package:type/entry form, so the message names the view rather than printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name. The layout is expected to
        // declare every looked-up id, so this error means the XML and this class do not match.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
