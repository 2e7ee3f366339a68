/*
 * Binds the QR-scan screen's layout to typed view references. inflate builds the tree from
 * R.layout.activity_scan_qrcode, and bind looks up nine child views by id in a fixed order. bind
 * returns an instance holding all nine views, or throws a NullPointerException naming the first id
 * it cannot find. The layout root must be a ConstraintLayout.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.teltator.link.R;

public final class ActivityScanQrcodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Guideline is a positioning helper, but it is still required here: a
     * layout without guideline_middle fails to bind.
     */
    @NonNull
    public final Guideline guidelineMiddle;

    @NonNull
    public final ImageView ivQrcodeClose;

    @NonNull
    public final ImageView ivQrcodeInput;

    @NonNull
    public final ImageView ivQrcodeLight;

    @NonNull
    public final ImageView ivQrcodeScanbar;

    @NonNull
    public final TextView tvInputHint;

    @NonNull
    public final TextView tvLightHint;

    @NonNull
    public final TextView tvMiddleHint;

    /**
     * The ZXing Android Embedded DecoratedBarcodeView is only looked up and stored here; starting
     * and stopping the camera remains the caller's job.
     */
    @NonNull
    public final DecoratedBarcodeView zxingBarcodeScanner;

    /**
     * Private, so bind is the only way to create an instance; it stores the views it is given
     * without checking them.
     */
    private ActivityScanQrcodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineMiddle, @NonNull ImageView ivQrcodeClose,
            @NonNull ImageView ivQrcodeInput, @NonNull ImageView ivQrcodeLight,
            @NonNull ImageView ivQrcodeScanbar, @NonNull TextView tvInputHint,
            @NonNull TextView tvLightHint, @NonNull TextView tvMiddleHint,
            @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
        this.rootView = rootView;
        this.guidelineMiddle = guidelineMiddle;
        this.ivQrcodeClose = ivQrcodeClose;
        this.ivQrcodeInput = ivQrcodeInput;
        this.ivQrcodeLight = ivQrcodeLight;
        this.ivQrcodeScanbar = ivQrcodeScanbar;
        this.tvInputHint = tvInputHint;
        this.tvLightHint = tvLightHint;
        this.tvMiddleHint = tvMiddleHint;
        this.zxingBarcodeScanner = zxingBarcodeScanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot set to false and attaches manually below. A caller
        // passing true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.activity_scan_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanQrcodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break out of this labeled block jumps to the throw, with id still holding the id of
        // the failed lookup.
        missingId: {
            // The order of lookups decides which id is reported. For example, if both
            // tv_light_hint and zxing_barcode_scanner were absent, the message names
            // tv_light_hint.
            id = R.id.guideline_middle;
            Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
            if (guidelineMiddle == null) {
                break missingId;
            }

            id = R.id.iv_qrcode_close;
            ImageView ivQrcodeClose = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcodeClose == null) {
                break missingId;
            }

            id = R.id.iv_qrcode_input;
            ImageView ivQrcodeInput = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcodeInput == null) {
                break missingId;
            }

            id = R.id.iv_qrcode_light;
            ImageView ivQrcodeLight = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcodeLight == null) {
                break missingId;
            }

            id = R.id.iv_qrcode_scanbar;
            ImageView ivQrcodeScanbar = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcodeScanbar == null) {
                break missingId;
            }

            id = R.id.tv_input_hint;
            TextView tvInputHint = ViewBindings.findChildViewById(rootView, id);
            if (tvInputHint == null) {
                break missingId;
            }

            id = R.id.tv_light_hint;
            TextView tvLightHint = ViewBindings.findChildViewById(rootView, id);
            if (tvLightHint == null) {
                break missingId;
            }

            id = R.id.tv_middle_hint;
            TextView tvMiddleHint = ViewBindings.findChildViewById(rootView, id);
            if (tvMiddleHint == null) {
                break missingId;
            }

            // Last lookup. The found view must be a DecoratedBarcodeView, or the assignment throws
            // a ClassCastException.
            id = R.id.zxing_barcode_scanner;
            DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
            if (zxingBarcodeScanner == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. The argument order must
            // match the constructor's parameter list, since several parameters share the ImageView
            // and TextView types.
            return new ActivityScanQrcodeBinding((ConstraintLayout) rootView, guidelineMiddle,
                    ivQrcodeClose, ivQrcodeInput, ivQrcodeLight, ivQrcodeScanbar, tvInputHint,
                    tvLightHint, tvMiddleHint, zxingBarcodeScanner);
        }
        // Resolves the numeric id into its full resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
