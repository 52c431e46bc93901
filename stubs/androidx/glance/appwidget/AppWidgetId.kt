// Stand-in for androidx.glance.appwidget.AppWidgetId: a GlanceId that is an AppWidgetManager widget id.
package androidx.glance.appwidget

import androidx.glance.GlanceId

data class AppWidgetId(val appWidgetId: Int) : GlanceId
