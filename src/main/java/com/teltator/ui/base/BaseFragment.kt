/*
 * Gives fragments a view binding tied to the view lifecycle. Subclasses build the binding in
 * getViewBinding, onCreateView stores it and returns its root, and onDestroyView drops it.
 * Subclasses put view setup in initViewAfterCreateView, which runs once the view exists.
 */
package com.teltator.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<Binding : ViewBinding>(
    private val layoutId: Int
) : Fragment() {

    private var _binding: Binding? = null

    /**
     * Valid only between onCreateView and view destruction; onDestroyView clears the binding.
     */
    protected val viewBinding: Binding get() = _binding ?: throw IllegalStateException("Trying to access the binding outside of the view lifecycle.")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null from getViewBinding makes the !! below throw.
        _binding = getViewBinding(inflater, container)

        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewAfterCreateView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on, viewBinding throws until the next onCreateView.
        _binding = null
    }

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): Binding?

    open fun initViewAfterCreateView() {
    }
}
