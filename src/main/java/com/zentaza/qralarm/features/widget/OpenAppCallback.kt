package com.zentaza.qralarm.features.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver
import com.zentaza.qralarm.app.activity.MainActivity

/** The widget's tap action: opens the app (its alarm list, or the editor to add one). */
class OpenAppCallback : ActionCallbackBroadcastReceiver.Callback {
    override fun onAction(context: Context, appWidgetId: Int, parameters: Bundle) {
        context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
