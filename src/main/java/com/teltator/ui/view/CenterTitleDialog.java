/*
 * The view is built in onCreate, which runs on the first show, so the message is kept in titleDes
 * and showTitleDes copies it into the view whenever a binding exists. Each button tap reads
 * onClickListener at that moment, so the listener can be set or replaced at any time; with none
 * set, taps do nothing.
 */
package com.teltator.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.teltator.link.R;
import com.teltator.ui.databinding.CenterTitleDialogBinding;

/**
 * Centred prompt with a message and two buttons: cancel on the left, go to settings on the right.
 * The buttons only report to the listener; the listener decides whether to dismiss.
 */
public class CenterTitleDialog extends Dialog {

    private String titleDes;
    private OnClickListener onClickListener;
    /**
     * Null until onCreate inflates the layout; showTitleDes, the only other reader, checks for
     * null first.
     */
    private CenterTitleDialogBinding binding;

    public CenterTitleDialog(Context context) {
        super(context, R.style.PairCustomDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CenterTitleDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // The dialog spans the full screen width, is as tall as its content, sits centred and
            // has a transparent window background.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        binding.tvCancel.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.leftBtnConfirm();
            }
        });
        binding.tvGoSetting.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.rightBtnConfirm();
            }
        });
        // Shows a message set before the first show, when setTitleDes had no binding to write to.
        showTitleDes();
    }

    public String getTitleDes() {
        return titleDes;
    }

    /**
     * May be called before or after the dialog is first shown.
     */
    public void setTitleDes(String titleDes) {
        this.titleDes = titleDes;
        showTitleDes();
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private void showTitleDes() {
        if (binding != null) {
            binding.tvTitleDesc.setText(titleDes);
        }
    }

    public interface OnClickListener {
        void leftBtnConfirm();

        void rightBtnConfirm();
    }
}
