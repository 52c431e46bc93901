package com.zentaza.qralarm.app

import android.app.Application

/** The app's Application: it owns the app's component. */
class QRAlarmApplication : Application()
