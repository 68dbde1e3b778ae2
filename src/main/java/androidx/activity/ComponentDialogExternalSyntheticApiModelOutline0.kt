/*
 * Wraps single framework calls in static helpers that build notification channels, render nodes
 * and editor bounds builders, cast to back or insets-animation callback types, fetch a dialog's
 * back dispatcher, or write a configuration or window field; no state is kept between calls.
 */
package androidx.activity

import android.app.NotificationChannel
import android.content.res.Configuration
import android.graphics.RenderNode
import android.view.WindowInsetsAnimationControlListener
import android.view.WindowManager
import android.view.inputmethod.EditorBoundsInfo
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

object ComponentDialogExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun m(id: String, name: CharSequence, importance: Int): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }

    @JvmStatic
    fun m(name: String): RenderNode {
        return RenderNode(name)
    }

    @JvmStatic
    fun m(listener: Any): WindowInsetsAnimationControlListener {
        // The cast is unchecked, so an object of another type throws ClassCastException here
        // rather than yielding null.
        return listener as WindowInsetsAnimationControlListener
    }

    @JvmStatic
    fun m(): EditorBoundsInfo.Builder {
        return EditorBoundsInfo.Builder()
    }

    @JvmStatic
    fun toOnBackInvokedCallback(callback: Any): OnBackInvokedCallback {
        return callback as OnBackInvokedCallback
    }

    /**
     * Overloads of m differ only by parameter types, so the argument type alone picks this
     * dispatcher lookup.
     */
    @JvmStatic
    fun m(dialog: ComponentDialog): OnBackInvokedDispatcher {
        return dialog.getOnBackInvokedDispatcher()
    }

    @JvmStatic
    fun m(configuration: Configuration, colorMode: Int) {
        configuration.colorMode = colorMode
    }

    @JvmStatic
    fun m(params: WindowManager.LayoutParams, layoutInDisplayCutoutMode: Int) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
    }
}
