// Stand-in for androidx.glance.GlanceId: the id of one placed Glance widget.
package androidx.glance

interface GlanceId
