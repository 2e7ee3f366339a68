package com.teltator.ui.view

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * DialogFragment of the pairing screens, with a one-argument show that is safe to call again and
 * again.
 */
open class BaseDialogFragment : DialogFragment() {

    /**
     * Shows under the class's simple name as tag. Skipped when the fragment is already added, so a
     * second call does not stack a second dialog, and after the state is saved, where the commit
     * would throw IllegalStateException.
     */
    fun show(manager: FragmentManager) {
        if (!isAdded && !manager.isStateSaved) {
            // The tag is the simple class name, so findFragmentByTag with that name finds this
            // dialog.
            show(manager, javaClass.simpleName)
        }
    }
}
