/*
 * Displays the progress of device pairing as a row of four PowerPairingItemView children, one per
 * stage. The constructor reads a starting step from XML attributes, builds the four items and then
 * calls updateSteps to paint them. Callers move the display forward later by calling updateSteps
 * again. Each updateSteps call first clears every progress indicator and connector. It then
 * applies the icons, the filled connectors and the single active progress indicator for the given
 * step, so for steps 0 to 5 the result depends only on the arguments, not on earlier calls.
 */
package com.teltator.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.teltator.link.R
import com.teltator.ui.enums.PairingModeEnum

/*
 * @description: ["用于展示配网状态进度的视图"]
 */
class PowerPairingView : LinearLayout {
    /**
     * The four stage items are lateinit and assigned in the constructor, so updateSteps would
     * throw if it ran before they are set.
     */
    private lateinit var itemApConnectView: PowerPairingItemView
    private lateinit var itemStatusCheckView: PowerPairingItemView
    private lateinit var itemWifiConnectView: PowerPairingItemView
    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        // Reads the starting step from the view's XML attributes. The value goes straight to
        // updateSteps, so any value outside 0 to 5 leaves the item icons unset.
        var typedArray = context.obtainStyledAttributes(attrs, R.styleable.PowerPairingView)
        try {
            currentProcessIndex = typedArray.getInt(R.styleable.PowerPairingView_currentProcessIndex, 0)
        } finally {
            // Recycled in finally so the attribute array is released even if reading it throws.
            typedArray.recycle()
        }

        // Horizontal, so the items sit side by side in the order they are added.
        orientation = HORIZONTAL

        itemApConnectView = PowerPairingItemView(context)
        itemStatusCheckView = PowerPairingItemView(context)
        itemWifiConnectView = PowerPairingItemView(context)
        itemCloudConnectView = PowerPairingItemView(context)
        //最后一个不需要显示进度

        itemCloudConnectView.setProgressVisible(INVISIBLE)

        // The order of these calls is the left-to-right order on screen, which the step logic in
        // updateSteps assumes.
        this.addView(itemApConnectView)
        this.addView(itemStatusCheckView)
        this.addView(itemWifiConnectView)
        this.addView(itemCloudConnectView)

        // Kotlin runs property initializers, including the later currentProcessIndex = 0, before
        // this constructor body, so the attribute value read above is the one used here.
        updateSteps(currentProcessIndex)
    }
    /**
     * Holds only the starting step from XML; updateSteps neither reads nor updates it.
     */
    private var currentProcessIndex = 0

    private lateinit var itemCloudConnectView: PowerPairingItemView
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measures each item again against the parent's own specs, after the LinearLayout pass in
        // super.onMeasure has set this view's size.
        measureChild(itemApConnectView, widthMeasureSpec, heightMeasureSpec)
        measureChild(itemStatusCheckView, widthMeasureSpec, heightMeasureSpec)
        measureChild(itemWifiConnectView, widthMeasureSpec, heightMeasureSpec)
        measureChild(itemCloudConnectView, widthMeasureSpec, heightMeasureSpec)

    }

    /**
     * index is the current step, 0 to 5. mode only changes the third item's icons: it uses the net
     * icons for FORTH_GENERATION and the Wi-Fi icons for every other mode.
     */
    fun updateSteps(index: Int, mode: PairingModeEnum = PairingModeEnum.WIFI):Unit{
        // All progress indicators are hidden first, so after the call at most one is visible, the
        // one belonging to the active step.
        itemApConnectView.setProgressVisible(INVISIBLE)
        itemStatusCheckView.setProgressVisible(INVISIBLE)
        itemWifiConnectView.setProgressVisible(INVISIBLE)
        itemCloudConnectView.setProgressVisible(INVISIBLE)
        // The cloud item is last, so its connector is hidden on every call.
        itemCloudConnectView.setTransitionVisible(GONE)
        // Connectors go back to the unconnected drawable first, so a lower step clears the ones an
        // earlier, higher step filled.
        itemApConnectView.setTransitionColor(resources.getDrawable(R.drawable.bg_pair_progress_point))
        itemStatusCheckView.setTransitionColor(resources.getDrawable(R.drawable.bg_pair_progress_point))
        itemWifiConnectView.setTransitionColor(resources.getDrawable(R.drawable.bg_pair_progress_point))
        itemCloudConnectView.setTransitionColor(resources.getDrawable(R.drawable.bg_pair_progress_point))
        // Any index outside 0 to 5 matches no branch. The resets above still apply, but the icons
        // stay as the previous call left them.
        when (index) {
            0 ->{
                itemApConnectView.setImageResource(R.mipmap.ic_btn_ap_unconnected)

                itemStatusCheckView.setImageResource(R.mipmap.ic_btn_status_uncheck)

                if(mode == PairingModeEnum.FORTH_GENERATION){
                    itemWifiConnectView.setImageResource(R.mipmap.ic_btn_net_unconnect)
                }
                else{
                    itemWifiConnectView.setImageResource(R.mipmap.ic_btn_wifi_unconnected)
                }



                itemCloudConnectView.setImageResource(R.mipmap.ic_btn_cloud_unconnect)
            }
            // Step 1: the first item is in progress; nothing is complete yet, so no connector is
            // filled.
            1 -> {
                itemApConnectView.setImageResource(R.mipmap.ic_btn_ap_connecting)
                itemStatusCheckView.setImageResource(R.mipmap.ic_btn_status_uncheck)
                if(mode == PairingModeEnum.FORTH_GENERATION){
                    itemWifiConnectView.setImageResource(R.mipmap.ic_btn_net_unconnect)
                }
                else{
                    itemWifiConnectView.setImageResource(R.mipmap.ic_btn_wifi_unconnected)
                }


                itemCloudConnectView.setImageResource(R.mipmap.ic_btn_cloud_unconnect)
                itemApConnectView.setProgressVisible(View.VISIBLE)
            }
            // Step 2: the first item is done, so its connector is filled, and the second item
            // shows progress.
            2 -> {
                itemApConnectView.setImageResource(R.mipmap.ic_btn_ap_connected)
                itemStatusCheckView.setImageResource(R.mipmap.ic_btn_status_checking)
                if(mode == PairingModeEnum.FORTH_GENERATION){
                    itemWifiConnectView.setImageResource(R.mipmap.ic_btn_net_unconnect)
                }
                else{
                    itemWifiConnectView.setImageResource(R.mipmap.ic_btn_wifi_unconnected)
                }


                itemCloudConnectView.setImageResource(R.mipmap.ic_btn_cloud_unconnect)
                itemApConnectView.setTransitionColor(resources.getDrawable(R.drawable.bg_pair_progress_point_connected))
                itemStatusCheckView.setProgressVisible(View.VISIBLE)
            }
            // Example, index 3 in WIFI mode: AP is connected, status is checked, Wi-Fi is
            // connecting and cloud is unconnected. The first two connectors are filled and the
            // progress indicator shows on the Wi-Fi item.
            3 ->{
                itemApConnectView.setImageResource(R.mipmap.ic_btn_ap_connected)
                itemStatusCheckView.setImageResource(R.mipmap.ic_btn_status_checked)
                if(mode == PairingModeEnum.FORTH_GENERATION){
                    itemWifiConnectView.setImageResource(R.mipmap.ic_btn_net_connecting)
                }
                else{
                    itemWifiConnectView.setImageResource(R.mipmap.ic_btn_wifi_connecting)
                }
                itemCloudConnectView.setImageResource(R.mipmap.ic_btn_cloud_unconnect)
                itemApConnectView.setTransitionColor(resources.getDrawable(R.drawable.bg_pair_progress_point_connected))
                itemStatusCheckView.setTransitionColor(resources.getDrawable(R.drawable.bg_pair_progress_point_connected))
                itemWifiConnectView.setProgressVisible(View.VISIBLE)
            }
            // Step 4: the first three items are done with their connectors filled, and progress
            // moves to the cloud item.
            4 ->{
                itemApConnectView.setImageResource(R.mipmap.ic_btn_ap_connected)
                itemStatusCheckView.setImageResource(R.mipmap.ic_btn_status_checked)
                if(mode == PairingModeEnum.FORTH_GENERATION){
                    itemWifiConnectView.setImageResource(R.mipmap.ic_btn_net_connected)
                }
                else{
                    itemWifiConnectView.setImageResource(R.mipmap.ic_btn_wifi_connected)
                }


                itemCloudConnectView.setImageResource(R.mipmap.ic_btn_cloud_connecting)
                itemWifiConnectView.setTransitionColor(resources.getDrawable(R.drawable.bg_pair_progress_point_connected))
                itemApConnectView.setTransitionColor(resources.getDrawable(R.drawable.bg_pair_progress_point_connected))
                itemStatusCheckView.setTransitionColor(resources.getDrawable(R.drawable.bg_pair_progress_point_connected))
                itemCloudConnectView.setProgressVisible(View.VISIBLE)
            }
            // Step 5: all four items are complete; no progress indicator is shown, since none is
            // set visible in this branch.
            5 ->{
                itemApConnectView.setImageResource(R.mipmap.ic_btn_ap_connected)
                itemStatusCheckView.setImageResource(R.mipmap.ic_btn_status_checked)
                if(mode == PairingModeEnum.FORTH_GENERATION){
                    itemWifiConnectView.setImageResource(R.mipmap.ic_btn_net_connected)
                }
                else{
                    itemWifiConnectView.setImageResource(R.mipmap.ic_btn_wifi_connected)
                }


                itemCloudConnectView.setImageResource(R.mipmap.ic_btn_cloud_connected)
                itemWifiConnectView.setTransitionColor(resources.getDrawable(R.drawable.bg_pair_progress_point_connected))
                itemApConnectView.setTransitionColor(resources.getDrawable(R.drawable.bg_pair_progress_point_connected))
                itemStatusCheckView.setTransitionColor(resources.getDrawable(R.drawable.bg_pair_progress_point_connected))
                itemCloudConnectView.setTransitionColor(resources.getDrawable(R.drawable.bg_pair_progress_point_connected))
            }
        }
        // Requests a redraw after the children have been updated.
        invalidate()
    }

}
