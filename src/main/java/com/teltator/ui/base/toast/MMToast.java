/*
 * Builds a custom centered toast from the dialog_toast layout. A caller gives a Builder a context
 * and a message, then calls one of its create methods. Each create method inflates the layout,
 * fills in the text, hides the icon and returns an MMToast that still needs show(). The two create
 * methods differ only in how the duration is set.
 */
package com.teltator.ui.base.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.teltator.link.R;

public class MMToast extends Toast {
    /**
     * Constructs an empty Toast object.
     * @param context The context to use.  Usually your
     *                {android.app.Application} or {android.app.Activity} object.
     */
    public MMToast(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String message;
        private boolean isSuccess = true;

        public Builder (Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
            return this;
        }

        public MMToast createNoIcon() {
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_toast, null);
            MMToast toast = new MMToast(context);

            TextView text = layout.findViewById(R.id.t_text);
            ImageView image = layout.findViewById(R.id.t_image);
            // An empty message leaves whatever text the layout itself defines in place.
            if (!message.isEmpty()) {
                text.setText(message);
            }
            // Uses GONE rather than INVISIBLE, so the hidden icon takes no space and the text
            // alone sets the toast's size.
            image.setVisibility(View.GONE);

            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
            // Centers the toast with no x or y offset, in place of the platform's default bottom
            // position.
            toast.setGravity(Gravity.CENTER, 0, 0);
            return toast;
        }
        public MMToast createNoIconWithTime(int time) {
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_toast, null);
            MMToast toast = new MMToast(context);

            TextView text = layout.findViewById(R.id.t_text);
            ImageView image = layout.findViewById(R.id.t_image);
            if (!message.isEmpty()) {
                text.setText(message);
            }
            image.setVisibility(View.GONE);

            toast.setView(layout);
            // Passes the argument straight to setDuration, so callers pass Toast.LENGTH_SHORT or
            // Toast.LENGTH_LONG; createNoIcon is the LENGTH_SHORT case.
            toast.setDuration(time);
            toast.setGravity(Gravity.CENTER, 0, 0);
            return toast;
        }
    }
}
